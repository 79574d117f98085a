/*
 * Shows the app's settings screen, built from the settings preference XML; a failure to load it is
 * swallowed and the screen shows no preferences.
 */
package com.Mobile.Number.Locator.Caller.Location;

import android.os.Bundle;
import android.preference.PreferenceActivity;

public class PreferenceClass extends PreferenceActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            addPreferencesFromResource(R.xml.settings);
        } catch (Exception e) {
        }
    }
}
