/*
 * Exercises Search lookups by country position and typed number, plus the map and menu it opens.
 * Setup seeds three series rows, clears the static Search.lat and reaches Search the way its home
 * tile does, through AdUntil.callActivity(14), then builds the activity from the intent that
 * started. find() picks a country, types, submits and idles; results are read from the result
 * views, the field's error, and the statics Search.lat and Search.areaAddress.
 */
package com.Mobile.Number.Locator.Caller.Location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.text.InputFilter;
import android.text.SpannedString;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    private Search search;

    private static Intent next() {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Before
    public void openSearchFromHomeTile() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // Static, so a latitude left by an earlier test is cleared; the last test expects no map
        // without a lookup.
        Search.lat = null;
        DatabaseHandler db = new DatabaseHandler(RuntimeEnvironment.getApplication());
        // One four-digit series for position 0 and one three-digit prefix each for positions 1 and
        // 2, all with coordinates.
        db.addContact(new Contact(9810, "Airtel", "Delhi", 2, "28.6139", "77.2090"));
        db.addContact(new Contact(212, "AT&T", "New York", 0, "40.7128", "-74.0060"));
        db.addContact(new Contact(416, "Rogers", "Ontario", 0, "43.6532", "-79.3832"));
        // Tile 14 must start Search; the assertion guards that mapping before the activity is
        // built from its intent.
        new AdUntil(RuntimeEnvironment.getApplication()).callActivity(14);
        Intent intent = next();
        assertEquals(Search.class.getName(), intent.getComponent().getClassName());
        search = Robolectric.buildActivity(Search.class, intent).setup().get();
    }

    private void find(int country, String number) {
        ((Spinner) search.findViewById(R.id.spincountry)).setSelection(country);
        // Selection callbacks are delivered through the looper, so idling applies the country
        // before the number is typed and submitted.
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) search.findViewById(R.id.et1)).setText(number);
        search.findViewById(R.id.submit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String text(int id) {
        return ((TextView) search.findViewById(id)).getText().toString();
    }

    private String error() {
        CharSequence error = ((EditText) search.findViewById(R.id.et1)).getError();
        return error == null ? null : error.toString();
    }

    @Test
    public void indianSeriesShowsOperatorStateLogoAndOpensItsMap() {
        find(0, "9810123456");
        assertEquals(View.VISIBLE, search.findViewById(R.id.mainviewlay).getVisibility());
        assertEquals("Airtel", text(R.id.operator));
        assertEquals("Delhi", text(R.id.state));
        assertEquals("INDIA", text(R.id.country));
        ImageView logo = search.findViewById(R.id.operatorImage);
        // Compares the logo by the drawable resource it was created from.
        assertEquals(R.drawable.airtel, shadowOf(logo.getDrawable()).getCreatedFromResId());

        // Tapping the result opens Location, whose marker sits at the seeded coordinates, titled
        // with the state; the small tolerance allows for coordinates parsed from text.
        search.findViewById(R.id.mainviewlay).performClick();
        Intent map = next();
        assertEquals(Location.class.getName(), map.getComponent().getClassName());
        Location location = Robolectric.buildActivity(Location.class, map).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(28.6139, location.marker.getPosition().latitude, 1e-9);
        assertEquals(77.2090, location.marker.getPosition().longitude, 1e-9);
        assertEquals("Delhi", location.marker.getTitle());
    }

    @Test
    public void usaAndCanadaLookUpThreeDigitPrefixes() {
        // Three digits are enough at position 1; at position 2 a ten-digit number still matches
        // its three-digit prefix, and Search.lat holds the seeded latitude as a string.
        find(1, "212");
        assertEquals("New York", text(R.id.state));
        assertEquals("USA", text(R.id.country));
        find(2, "4165550123");
        assertEquals("Rogers", text(R.id.operator));
        assertEquals("CANADA", text(R.id.country));
        assertEquals("43.6532", Search.lat);
    }

    @Test
    public void pakistanGoesByItsFirstTwoDigits() {
        // Position 3 has no seeded rows: numbers beginning 30 and 34 resolve to two operators,
        // while 36 hides the result and sets the not-found error.
        find(3, "3001234567");
        assertEquals("Mobilink", text(R.id.operator));
        assertEquals("Pakistan", text(R.id.state));
        assertEquals("Pakistan", Search.areaAddress);
        find(3, "3451234567");
        assertEquals("Telenor", text(R.id.operator));
        find(3, "3612345678");
        assertEquals(View.GONE, search.findViewById(R.id.mainviewlay).getVisibility());
        assertEquals("Phone number not found.", error());
    }

    @Test
    public void unknownOrShortInputShowsItsError() {
        // "1234" has enough digits but no row; three digits at position 0 and two at position 1
        // fall under each minimum; empty input has its own message and keeps the result hidden.
        find(0, "1234");
        assertEquals("Phone number not found.", error());
        find(0, "981");
        assertEquals("Please enter atlest 4 numbers.", error());
        find(1, "21");
        assertEquals("Please enter atlest 3 numbers.", error());
        find(0, "");
        assertEquals("Please enter any number.", error());
        assertEquals(View.GONE, search.findViewById(R.id.mainviewlay).getVisibility());
        // The field's key listener also filters input: "+91 98200" keeps only digits, giving
        // "9198200".
        InputFilter typed = (InputFilter) ((EditText) search.findViewById(R.id.et1)).getKeyListener();
        assertEquals("9198200", String.valueOf(typed.filter("+91 98200", 0, 9, new SpannedString(""), 0, 0)));
    }

    @Test
    public void resultTapWithoutCoordinatesStaysAndMenuOpensPublisherPage() {
        // No lookup has run, so tapping the result area starts nothing.
        search.findViewById(R.id.mainviewlay).performClick();
        assertNull(next());
        shadowOf((Activity) search).clickMenuItem(R.id.apps);
        // The apps menu item starts a web URL.
        assertTrue(next().getDataString().startsWith("http"));
    }
}
