package com.Mobile.Number.Locator.Caller.Location;

import android.app.Dialog;
import android.content.Context;

/**
 * Loading dialog shown while the splash ad loads.
 */
public class CustomProgressDialog extends Dialog {
    public CustomProgressDialog(Context context) {
        super(context, R.style.CustomProgressDialog);
        setContentView(R.layout.custom_progress_dialog);
        setCancelable(false);
    }
}
