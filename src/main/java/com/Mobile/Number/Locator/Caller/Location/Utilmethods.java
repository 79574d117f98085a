package com.Mobile.Number.Locator.Caller.Location;

import android.content.Context;
import android.widget.ArrayAdapter;

/**
 * Small helpers shared by the screens.
 */
public class Utilmethods {

    /**
     * A spinner adapter over items: it hands back the same String objects, and an item's id is its
     * position.
     */
    public ArrayAdapter<String> createSpinAdapter(String[] items, Context context) {
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, items);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        return adapter;
    }
}
