package com.Mobile.Number.Locator.Caller.Location;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.HashMap;

/**
 * Shows the contact that Contacts.listpos points at in Contacts.CantactList: name, number,
 * operator, state and operator logo, with a button that calls the number.
 */
public class ContactsCallActivity extends Activity {

    private static final int CALL_REQUEST_CODE = 1;
    String number;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showRow();

        findViewById(R.id.call).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callAct();
            }
        });
    }

    /**
     * Lays out the screen and shows the row's fields; sets the number that the call button dials.
     */
    void showRow() {
        setContentView(R.layout.activity_contacts_call);

        HashMap<String, Object> contact = Contacts.CantactList.get(Contacts.listpos);
        number = String.valueOf(contact.get("no"));
        show(R.id.name, contact.get("name"));
        show(R.id.number, number);
        show(R.id.operator, contact.get("operator"));
        show(R.id.state, contact.get("state"));
        show(R.id.icon, contact.get("icon"));
    }

    /**
     * Integers are drawable ids for image views; anything else is text. A missing value, such as
     * the call type of a type other than in, out or missed, leaves the view empty.
     */
    void show(int viewId, Object value) {
        if (value instanceof Integer) {
            ((ImageView) findViewById(viewId)).setImageResource((Integer) value);
        } else if (value != null) {
            ((TextView) findViewById(viewId)).setText(value.toString());
        }
    }

    /**
     * CALL_PHONE is asked for first when it is missing; the call follows once it is granted.
     */
    void callAct() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, CALL_REQUEST_CODE);
            return;
        }
        Intent callIntent = new Intent(Intent.ACTION_CALL);
        callIntent.setData(Uri.parse("tel:" + number));
        startActivity(callIntent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == CALL_REQUEST_CODE && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            callAct();
        }
    }
}
