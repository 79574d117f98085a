/*
 * Covers the first-run country screen: picking a country writes it to the "mypref" preferences,
 * the next button passes through SpalshCode to FirstPage, a later run skips straight on, and the
 * privacy and terms links open web dialogs.
 */
package com.Mobile.Number.Locator.Caller.Location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListAdapter;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class CountryPickTest {

    /**
     * Idles so posted starts happen, then returns the oldest started intent not yet taken, or null
     * if there is none.
     */
    private Intent next() {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Taps a country picker and picks the listed item, as a user would; SearchEasy's tests use it too. */
    static void choose(View picker, String item) {
        picker.performClick();
        // The picker opens an AlertDialog list, and the latest one is read back to find the item.
        AlertDialog list = ShadowAlertDialog.getLatestAlertDialog();
        ListAdapter items = list.getListView().getAdapter();
        int at = 0;
        // Walks from index 0 until an item equals the label exactly, so the label must be listed
        // in that form, for example "India (+91)".
        while (!items.getItem(at).equals(item)) {
            at++;
        }
        shadowOf(list).clickOnItem(at);
    }

    @Test
    public void firstRunPicksCountryThenNextReachesFirstPage() {
        CountryPick pick = Robolectric.setupActivity(CountryPick.class);
        // On a first run, the screen stays put until the user acts.
        assertNull(next());
        choose(pick.findViewById(R.id.ccp), "India (+91)");
        SharedPreferences prefs = pick.getSharedPreferences("mypref", Context.MODE_PRIVATE);
        // The preferences hold the ISO code, the country name and the dialing prefix as separate
        // strings.
        assertEquals("IN", prefs.getString("country", null));
        assertEquals("India", prefs.getString("countryname", null));
        assertEquals("+91", prefs.getString("countrycode", null));

        pick.findViewById(R.id.searcheasynew).performClick();
        Intent splash = next();
        assertEquals(SpalshCode.class.getName(), splash.getComponent().getClassName());
        // SpalshCode is built with the intent it was started with; it then starts FirstPage and
        // finishes itself.
        SpalshCode code = Robolectric.buildActivity(SpalshCode.class, splash).setup().get();
        assertEquals(FirstPage.class.getName(), next().getComponent().getClassName());
        assertTrue(code.isFinishing());
    }

    @Test
    public void untouchedPickerIsTheCountryUsed() {
        CountryPick pick = Robolectric.setupActivity(CountryPick.class);
        // The picker's default text, with no choice made, is what SearchEasy's own picker shows
        // next.
        String shown = ((TextView) pick.findViewById(R.id.ccp)).getText().toString();
        pick.findViewById(R.id.searcheasynew).performClick();
        SearchEasy search = Robolectric.setupActivity(SearchEasy.class);
        assertEquals(shown, ((TextView) search.findViewById(R.id.spincountry)).getText().toString());
    }

    @Test
    public void laterRunGoesStraightOn() {
        // isFirst saved as false in "moreapps" marks a later run, so the screen forwards to
        // SpalshCode during setup.
        RuntimeEnvironment.getApplication().getSharedPreferences("moreapps", Context.MODE_PRIVATE).edit().putBoolean("isFirst", false).commit();
        Robolectric.setupActivity(CountryPick.class);
        assertEquals(SpalshCode.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void privacyAndTermsOpenTheirDialogs() {
        CountryPick pick = Robolectric.setupActivity(CountryPick.class);
        pick.findViewById(R.id.privacy_w).performClick();
        AlertDialog privacy = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Privacy Policy", shadowOf(privacy).getTitle().toString());
        // Each dialog's view is a WebView, and its shadow records the last URL it loaded.
        assertEquals("http://static.example/apps/privacy-policy.html", shadowOf((WebView) shadowOf(privacy).getView()).getLastLoadedUrl());
        pick.findViewById(R.id.terms_and_conditions_w).performClick();
        AlertDialog terms = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(terms.isShowing());
        assertEquals("Terms and Conditions", shadowOf(terms).getTitle().toString());
        assertEquals("http://static.example/apps/terms-and-conditions.html", shadowOf((WebView) shadowOf(terms).getView()).getLastLoadedUrl());
    }
}
