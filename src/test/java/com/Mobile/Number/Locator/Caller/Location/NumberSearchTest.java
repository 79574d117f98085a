/*
 * Tests SearchEasy, the number search screen, with a fake contacts provider and a two-row prefix
 * table. A typed number is checked, looked up among contacts and prefixes, shown with name,
 * carrier, state and country, and saved to recent searches, after which a rating dialog may
 * appear. The country comes from the "mypref" preferences written before each screen starts, and
 * the rating outcome is kept in "ExitMyPrefs". setUp resets SearchEasy's database helper
 * singleton, makes AsyncTask work run inline and registers the provider. The call, SMS,
 * add-contact and block buttons, the country picker, language labels and FirstPage tiles are
 * covered too.
 */
package com.Mobile.Number.Locator.Caller.Location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.text.InputFilter;
import android.text.SpannedString;
import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.Mobile.Number.Locator.Caller.Location.area_codes.Databasehelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.InlineExecutorService;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class NumberSearchTest {
    /**
     * The one number the fake contacts provider knows; in India its 9810 prefix resolves to Airtel
     * in Delhi.
     */
    private static final String ASHA = "9810012345";

    /** The device's contacts: one person, Asha, on an Airtel Delhi number. */
    public static class Contacts extends FakeProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // Only phone-lookup URIs are answered; any other query gets null.
            if (!uri.getPath().startsWith("/phone_lookup")) {
                return null;
            }
            MatrixCursor c = new MatrixCursor(projection);
            // A lookup matches only when its last segment is exactly ASHA, so a number written
            // with a country prefix or spaces finds no one.
            if (ASHA.equals(uri.getLastPathSegment())) {
                Object[] row = new Object[projection.length];
                for (int i = 0; i < row.length; i++) {
                    // Each requested column gets "Asha" if it is display_name and "7" otherwise,
                    // so the row fits whatever projection the screen asks for.
                    row[i] = projection[i].equals("display_name") ? "Asha" : "7";
                }
                c.addRow(row);
            }
            return c;
        }
    }

    private Context app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // SearchEasy's helper is a process-wide singleton: drop the one a former test opened.
        Field instance = Databasehelper.class.getDeclaredField("instance");
        instance.setAccessible(true);
        // Setting the static field to null makes the next SearchEasy create a fresh helper.
        instance.set(null, null);
        // Runs AsyncTask work inline on the calling thread, so results are on screen once the main
        // looper is idled.
        ShadowPausedAsyncTask.overrideExecutor(new InlineExecutorService());
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        DatabaseHandler prefixes = new DatabaseHandler(app);
        // Prefix rows: 9810 gives Airtel in Delhi and 212 gives New York.
        prefixes.addContact(new Contact(9810, "Airtel", "Delhi", 2, "28.61", "77.21"));
        prefixes.addContact(new Contact(212, "Verizon", "New York", 0, "40.71", "-74.01"));
    }

    private SearchEasy open(String country, String name, String code) {
        // The country must be saved before the screen starts, because the screen reads it while
        // being created.
        app.getSharedPreferences("mypref", Context.MODE_PRIVATE).edit().putString("country", country)
                .putString("countryname", name).putString("countrycode", code).commit();
        return Robolectric.setupActivity(SearchEasy.class);
    }

    private SearchEasy india() {
        return open("IN", "India", "+91");
    }

    private void find(SearchEasy s, String number) {
        ((EditText) s.findViewById(R.id.et1)).setText(number);
        s.findViewById(R.id.submit).performClick();
        // Idling lets the lookup's results and any posted dialog reach the screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String text(SearchEasy s, int id) {
        return ((TextView) s.findViewById(id)).getText().toString();
    }

    private Intent next() {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private SharedPreferences rate() {
        return app.getSharedPreferences("ExitMyPrefs", Context.MODE_PRIVATE);
    }

    private void stars(SearchEasy s, float n) {
        // The rating dialog is expected to be open already after a find.
        assertTrue(s.dialog.isShowing());
        ((RatingBar) s.dialog.findViewById(R.id.ratingBar)).setRating(n);
        s.dialog.findViewById(R.id.rate_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void indianNumberShowsContactCarrierAreaAndState() {
        SearchEasy s = india();
        // contactsFound is static and keeps its value across tests, so the check is made against
        // the count before this search.
        int profiles = SearchEasy.contactsFound;
        find(s, ASHA);
        assertEquals(profiles + 1, SearchEasy.contactsFound);
        assertEquals(View.VISIBLE, s.findViewById(R.id.all_details).getVisibility());
        assertEquals("Asha", text(s, R.id.name));
        assertEquals("Airtel", text(s, R.id.operator));
        assertEquals("Delhi", text(s, R.id.state));
        assertEquals("India", text(s, R.id.country));
        // The comma between area and state shows only when a state was found.
        assertEquals(View.VISIBLE, s.findViewById(R.id.comma).getVisibility());
    }

    @Test
    public void firstSearchBeforeCallerLocationFindsTheStateOnce() {
        // Deleting the prefix database makes this search the first to fill it, and the state is
        // still found.
        app.deleteDatabase(DatabaseHandler.DATABASE_NAME);
        SearchEasy s = india();
        find(s, ASHA);
        assertEquals("Delhi", text(s, R.id.state));
        long rows = DatabaseUtils.queryNumEntries(new DatabaseHandler(app).getReadableDatabase(), "mobileNumberfinder");
        Robolectric.setupActivity(Splash.class);
        // Starting Splash afterwards leaves the row count unchanged, so the table is filled only
        // once.
        assertEquals(rows, DatabaseUtils.queryNumEntries(new DatabaseHandler(app).getReadableDatabase(), "mobileNumberfinder"));
    }

    @Test
    public void usNumberShowsAreaAndStateAndUnknownCarrier() {
        SearchEasy s = open("US", "United States", "+1");
        find(s, "2122001234");
        // No contact matches, so the name field shows the dialing prefix and the number; the
        // operator shows "Unknown" and the country line "New York, NY".
        assertEquals("+1 2122001234", text(s, R.id.name));
        assertEquals("Unknown", text(s, R.id.operator));
        assertEquals("New York", text(s, R.id.state));
        assertEquals("New York, NY", text(s, R.id.country));
    }

    @Test
    public void prefixNotInTableHidesState() {
        SearchEasy s = india();
        // 9876 has no prefix row, so both the state and the comma are hidden.
        find(s, "9876543210");
        assertEquals(View.GONE, s.findViewById(R.id.state).getVisibility());
        assertEquals(View.GONE, s.findViewById(R.id.comma).getVisibility());
    }

    @Test
    public void findChecksTheTypedNumber() {
        SearchEasy s = india();
        // Empty, too short and invalid input each get their own toast.
        find(s, "");
        assertEquals("Please enter mobile number.", ShadowToast.getTextOfLatestToast());
        find(s, "981");
        assertEquals("Please enter complete mobile number.", ShadowToast.getTextOfLatestToast());
        find(s, "12345");
        assertEquals("Invalid Number", ShadowToast.getTextOfLatestToast());
        // The field's key listener is also an InputFilter that keeps digits only: "+91 98200"
        // filters to "9198200".
        InputFilter typed = (InputFilter) ((EditText) s.findViewById(R.id.et1)).getKeyListener();
        assertEquals("9198200", String.valueOf(typed.filter("+91 98200", 0, 9, new SpannedString(""), 0, 0)));
    }

    @Test
    public void eachFindIsListedInRecentSearches() {
        SearchEasy s = india();
        find(s, ASHA);
        // The rating dialog from the first find is closed so the second find starts with no dialog
        // open.
        s.dialog.dismiss();
        find(s, "12345");
        RecentActivity recent = Robolectric.setupActivity(RecentActivity.class);
        ListView list = recent.findViewById(R.id.recentsearchlist);
        assertEquals(View.VISIBLE, list.getVisibility());
        ListAdapter rows = list.getAdapter();
        assertEquals(2, rows.getCount());
        View asha = rows.getView(0, null, list);
        assertEquals("Asha", ((TextView) asha.findViewById(R.id.name)).getText().toString());
        assertEquals("India", ((TextView) asha.findViewById(R.id.areaname)).getText().toString());
        assertEquals("Airtel", ((TextView) asha.findViewById(R.id.network)).getText().toString());
        View other = rows.getView(1, null, list);
        // "12345" was rejected as invalid yet is still listed, named by the prefix plus the number
        // and with "unknown" area and network.
        assertEquals("+91 12345", ((TextView) other.findViewById(R.id.name)).getText().toString());
        assertEquals("unknown", ((TextView) other.findViewById(R.id.areaname)).getText().toString());
        assertEquals("unknown", ((TextView) other.findViewById(R.id.network)).getText().toString());
    }

    @Test
    public void noRecentSearchesShowsEmptyState() {
        RecentActivity recent = Robolectric.setupActivity(RecentActivity.class);
        assertEquals(View.VISIBLE, recent.findViewById(R.id.norecentsearch).getVisibility());
        assertEquals(View.GONE, recent.findViewById(R.id.recentsearchlist).getVisibility());
    }

    @Test
    public void callSmsAddContactAndBlockActOnTheNumber() {
        SearchEasy s = open("US", "United States", "+1");
        find(s, "2122001234");
        s.findViewById(R.id.se_call).performClick();
        // Without CALL_PHONE, the tap only requests it and starts no call.
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(s).getLastRequestedPermission().requestedPermissions[0]);
        assertFalse(Intent.ACTION_CALL.equals(next().getAction()));
        shadowOf(s.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        // Granting and delivering the result with request code 1 places the call to the typed
        // number without its prefix.
        s.onRequestPermissionsResult(1, new String[]{Manifest.permission.CALL_PHONE}, new int[]{PackageManager.PERMISSION_GRANTED});
        Intent call = next();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:2122001234", call.getDataString());

        s.findViewById(R.id.se_sms).performClick();
        Intent sms = next();
        // The SMS intent uses the mms-sms dir type with the number in its address extra.
        assertEquals("vnd.android-dir/mms-sms", sms.getType());
        assertEquals("2122001234", sms.getStringExtra("address"));

        s.findViewById(R.id.se_track).performClick();
        Intent add = next();
        assertEquals("com.android.contacts.action.SHOW_OR_CREATE_CONTACT", add.getAction());
        assertEquals("tel:2122001234", add.getDataString());

        s.findViewById(R.id.se_block).performClick();
        // Block asks for confirmation; the positive button stores the name and number in DBclass's
        // table.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Contact has been blocked successfully", ShadowToast.getTextOfLatestToast());
        Cursor blocked = new DBclass(app).openDatabase().getAllValues();
        assertTrue(blocked.moveToFirst());
        // Column 1 holds the name as shown, "+1 2122001234", and column 2 the bare number.
        assertEquals("+1 2122001234", blocked.getString(1));
        assertEquals("2122001234", blocked.getString(2));
    }

    @Test
    public void pickedCountryIsKeptForTheNextStart() {
        SearchEasy s = open("US", "United States", "+1");
        CountryPickTest.choose(s.findViewById(R.id.spincountry), "India (+91)");
        SharedPreferences prefs = app.getSharedPreferences("mypref", Context.MODE_PRIVATE);
        assertEquals("IN", prefs.getString("country", null));
        assertEquals("+91", prefs.getString("countrycode", null));
        SearchEasy again = Robolectric.setupActivity(SearchEasy.class);
        // A new SearchEasy reads the stored country back, shows it as "India +91" and sets the
        // static selectedCountryCode.
        assertEquals("India +91", text(again, R.id.spincountry));
        assertEquals("IN", SearchEasy.selectedCountryCode);
    }

    @Test
    public void fiveStarsFirstTryTheReviewThenNoMoreDialog() {
        SearchEasy s = india();
        find(s, ASHA);
        stars(s, 5f);
        assertFalse(s.dialog.isShowing());
        // A first five-star rating sets posi to 50, keeps isInappShown false and starts no
        // activity.
        assertEquals(50, rate().getInt("posi", 0));
        assertFalse(rate().getBoolean("isInappShown", false));
        assertNull(next());
        find(s, ASHA);
        // After that, a further find shows no rating dialog.
        assertFalse(s.dialog.isShowing());
    }

    @Test
    public void fiveStarsAfterTheReviewOpenTheStorePage() {
        // With isInappShown already true, five stars open the store page instead, set posi to 1
        // and show a toast.
        rate().edit().putBoolean("isInappShown", true).commit();
        SearchEasy s = india();
        find(s, ASHA);
        stars(s, 5f);
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=" + app.getPackageName()), next().getData());
        assertEquals(1, rate().getInt("posi", 0));
        assertEquals("Please give rating on PlayStore", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void lowerRatingCountsAndThanks() {
        SearchEasy s = india();
        find(s, ASHA);
        stars(s, 3.5f);
        assertFalse(s.dialog.isShowing());
        assertEquals(1, rate().getInt("posi", 0));
        assertEquals("Thanks for the feedback.We will look into this", ShadowToast.getTextOfLatestToast());
        // The country picker still works after the rating dialog has closed, and the new choice is
        // stored.
        CountryPickTest.choose(s.findViewById(R.id.spincountry), "United States (+1)");
        assertEquals("US", app.getSharedPreferences("mypref", Context.MODE_PRIVATE).getString("country", null));
    }

    @Test
    public void labelsFollowTheChosenLanguage() {
        // Setting French before the screen starts makes its labels French.
        LocaleHelper.setLocale(app, "fr");
        SearchEasy s = india();
        assertEquals("Zone", text(s, R.id.area_search));
        assertEquals("Appelant", text(s, R.id.search_caller));
        assertEquals("Saisissez le numéro de mobile", ((EditText) s.findViewById(R.id.et1)).getHint().toString());
    }

    @Test
    public void tilesOpenCallerLocationAndAreaCodes() {
        FirstPage first = Robolectric.setupActivity(FirstPage.class);
        first.findViewById(R.id.number_s).performClick();
        assertEquals(SearchEasy.class.getName(), next().getComponent().getClassName());
        first.findViewById(R.id.recentsearch).performClick();
        assertEquals(RecentActivity.class.getName(), next().getComponent().getClassName());
        SearchEasy s = india();
        s.findViewById(R.id.searcheasy_caller).performClick();
        assertEquals(HomePage.class.getName(), next().getComponent().getClassName());
        s.findViewById(R.id.searcheasy_mnl).performClick();
        // The area-codes tile is checked through the static AdUntil.activity_num it sets, 13 here,
        // rather than through a started intent.
        assertEquals(13, AdUntil.activity_num);
    }
}
