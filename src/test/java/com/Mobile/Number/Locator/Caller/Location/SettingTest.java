/*
 * Checks that Setting stores its incoming and outgoing switches and info position in default
 * SharedPreferences under "inChecked", "outChecked" and "pos", and restores them on reopening.
 * openSetting reaches Setting through AdUntil.callActivity(9) and idles so deferred callbacks have
 * run. The second test writes the same keys directly and reads them back through PreferenceClass.
 */
package com.Mobile.Number.Locator.Caller.Location;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.preference.PreferenceManager;
import android.widget.CheckBox;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingTest {

    private static Setting openSetting() {
        new AdUntil(RuntimeEnvironment.getApplication()).callActivity(9);
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Setting.class.getName(), intent.getComponent().getClassName());
        Setting setting = Robolectric.buildActivity(Setting.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return setting;
    }

    @Test
    public void switchesAndPositionAreStoredAndReopened() {
        Setting setting = openSetting();
        CheckBox incoming = setting.findViewById(R.id.incoming);
        // Checked when nothing has been stored yet.
        assertTrue(incoming.isChecked());
        incoming.performClick();
        ((Spinner) setting.findViewById(R.id.infoPos)).setSelection(2);
        // Lets the spinner's selection callback run so the position is saved.
        shadowOf(Looper.getMainLooper()).idle();

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        assertFalse(prefs.getBoolean("inChecked", true));
        // The position is stored as its index in text form: selection 2 becomes "2".
        assertEquals("2", prefs.getString("pos", null));

        // A fresh instance restores the saved switch and position, while the untouched outgoing
        // switch stays checked.
        Setting again = openSetting();
        assertFalse(((CheckBox) again.findViewById(R.id.incoming)).isChecked());
        assertTrue(((CheckBox) again.findViewById(R.id.outgoing)).isChecked());
        assertEquals(2, ((Spinner) again.findViewById(R.id.infoPos)).getSelectedItemPosition());
        ((CheckBox) again.findViewById(R.id.outgoing)).performClick();
        assertFalse(prefs.getBoolean("outChecked", true));
        // Toggling outgoing writes only its own key; pos stays "2".
        assertEquals("2", prefs.getString("pos", null));
    }

    @Test
    @SuppressWarnings("deprecation")
    public void preferenceClassShowsTheSameThreeSettings() {
        // commit writes synchronously, so the screen built next reads these values.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("outChecked", false).putString("pos", "1").commit();
        PreferenceClass screen = Robolectric.setupActivity(PreferenceClass.class);
        // inChecked was never written, so its preference shows checked.
        assertTrue(((CheckBoxPreference) screen.findPreference("inChecked")).isChecked());
        assertFalse(((CheckBoxPreference) screen.findPreference("outChecked")).isChecked());
        ListPreference pos = (ListPreference) screen.findPreference("pos");
        // Stored "1" maps to the CENTER entry; the entry values are index strings, matching what
        // Setting stores.
        assertEquals("CENTER", pos.getEntry().toString());
        assertArrayEquals(new CharSequence[]{"0", "1", "2"}, pos.getEntryValues());
    }
}
