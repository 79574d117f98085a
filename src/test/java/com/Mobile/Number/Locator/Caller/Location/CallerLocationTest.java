/*
 * End-to-end tests for the main screens: first-run import on the splash, the contacts list and its
 * details, home tiles, rating, the overlay-permission gate, and the share menu. Each test clicks
 * real views and follows navigation through next(), which drains the looper and then takes the
 * next started activity intent from the application shadow. open() checks that the intent targets
 * the expected class before building that activity from it. Data comes from the app's own SQLite
 * tables read through DatabaseHandler, and contacts come from the Phones provider registered under
 * the contacts authority. overlayAllowed grants overlay drawing before every test so that HomePage
 * does not redirect to Condition, unless a test turns it off.
 */
package com.Mobile.Number.Locator.Caller.Location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CallerLocationTest {

    /** The phone's contacts: Phone rows with the columns Contact_test reads. */
    public static class Phones extends FakeProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // data1, display_name, contact_id and photo_uri are the phone-data column keys. Five
            // rows include a spaced number, a +1 number, a dashed number and a second number for
            // contact id 1, and the list test expects four entries from them.
            MatrixCursor rows = new MatrixCursor(new String[]{"data1", "display_name", "contact_id", "photo_uri"});
            rows.addRow(new Object[]{"98100 12345", "Asha", "1", null});
            rows.addRow(new Object[]{"+14155550123", "Bala", "2", null});
            rows.addRow(new Object[]{"98-2101-2345", "Amit", "3", null});
            rows.addRow(new Object[]{"9845012345", "Zoya", "4", null});
            rows.addRow(new Object[]{"98100 54321", "Asha", "1", null});
            return rows;
        }
    }

    /**
     * Robolectric records a runtime permission request as a started activity with this action.
     */
    private static final String ASK = "android.content.pm.action.REQUEST_PERMISSIONS";
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void overlayAllowed() {
        ShadowSettings.setCanDrawOverlays(true);
    }

    private Intent next() {
        // Draining first means starts that were posted to the looper are included in the result.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(app).getNextStartedActivity();
    }

    private <T extends Activity> T open(Class<T> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private <T extends Activity> T fromHome(int tile, Class<T> screen) {
        HomePage home = Robolectric.setupActivity(HomePage.class);
        home.findViewById(tile).performClick();
        return open(screen, next());
    }

    private int rows(String sql) {
        // Returns the first column of the first row, so callers pass either a count or a query
        // that yields a single value.
        Cursor c = new DatabaseHandler(app).getReadableDatabase().rawQuery(sql, null);
        c.moveToFirst();
        int n = c.getInt(0);
        c.close();
        return n;
    }

    @Test
    public void callerTileFirstRunImportsPrefixesAndOpensHome() {
        // On first run, the caller tile of FirstPage leads to Splash.
        Robolectric.setupActivity(FirstPage.class).findViewById(R.id.caller).performClick();
        Splash splash = open(Splash.class, next());
        // The splash records the import by setting "newdb".
        assertTrue(app.getSharedPreferences("myPrefs", 0).getBoolean("newdb", false));
        DatabaseHandler db = new DatabaseHandler(app);
        Contact airtel = db.getContactVal("9810").get(0);
        assertEquals("Airtel", airtel.getOperatorname());
        assertEquals("Delhi", airtel.getStatename());
        assertEquals(2, airtel.getIconVal());
        // An unknown prefix yields an empty list rather than null.
        assertTrue(db.getContactVal("1234").isEmpty());
        // The import fills 40 STD rows and 30 ISD rows. rows() reads values through getInt, so a
        // stored code comes back as a plain integer.
        assertEquals(40, rows("SELECT count(*) FROM stdcodes"));
        assertEquals(11, rows("SELECT stdcode FROM stdcodes WHERE city = 'Delhi'"));
        assertEquals(30, rows("SELECT count(*) FROM isdcodes"));
        assertEquals(91, rows("SELECT isdcode FROM isdcodes WHERE country = 'India'"));
        // The splash requests all three permissions in a single call.
        List<String> asked = Arrays.asList(shadowOf(splash).getLastRequestedPermission().requestedPermissions);
        assertTrue(asked.containsAll(Arrays.asList(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_CONTACTS, Manifest.permission.READ_CALL_LOG)));

        // The permission request is the first start. Nothing else is started until the splash time
        // has passed.
        assertEquals(ASK, next().getAction());
        assertNull(next());
        // Advancing the clock by SPLASH_SHOW_TIME starts HomePage and finishes the splash.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Splash.SPLASH_SHOW_TIME));
        assertEquals(HomePage.class.getName(), next().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void laterRunKeepsTheDataAndDeniedPermissionsWarn() {
        // With "newdb" already true the import is skipped, so the 9810 lookup finds nothing.
        app.getSharedPreferences("myPrefs", 0).edit().putBoolean("newdb", true).commit();
        Splash splash = Robolectric.setupActivity(Splash.class);
        assertTrue(new DatabaseHandler(app).getContactVal("9810").isEmpty());
        String[] asked = shadowOf(splash).getLastRequestedPermission().requestedPermissions;
        // A zero-filled array is all PERMISSION_GRANTED, which shows no dialog.
        splash.onRequestPermissionsResult(1, asked, new int[asked.length]);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        int[] denied = new int[asked.length];
        // -1 is PERMISSION_DENIED, which brings up the warning dialog.
        Arrays.fill(denied, -1);
        splash.onRequestPermissionsResult(1, asked, denied);
        assertEquals("Sorry, Permissions Denied.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    }

    private Contact_test contacts() {
        // The provider must be registered before Contact_test opens, because the list is read from
        // it.
        Robolectric.setupContentProvider(Phones.class, ContactsContract.AUTHORITY);
        return fromHome(R.id.contacts, Contact_test.class);
    }

    @Test
    public void contactsListAllFilterByNameAndOpenDetails() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
        Contact_test.isshowadfirst = false;
        Contact_test list = contacts();
        ListView rows = list.findViewById(R.id.l_contact);
        assertEquals(4, rows.getAdapter().getCount());
        assertEquals("Zoya", Custom_Contact.mDisplayedValues.get(3).name);

        ((EditText) list.findViewById(R.id.autoCompl)).setText("a");
        for (int i = 0; i < 100 && rows.getAdapter().getCount() != 2; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertEquals("Amit", Custom_Contact.mDisplayedValues.get(1).name);
        rows.performItemClick(null, 1, 1);
        // The item click starts nothing at once. The detail intent appears only after 5.5 seconds
        // of simulated time.
        assertNull(next());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5500));
        Intent detail = next();
        Bundle extras = detail.getExtras();
        assertEquals("Amit", extras.getString("name"));
        assertEquals("98-2101-2345", extras.getString("number"));
        // A null photo_uri is passed on as "no_image".
        assertEquals("no_image", extras.getString("contact_uri"));
        // callActivity with AdUntil.activity_num starts the same detail intent again.
        new AdUntil(list).callActivity(AdUntil.activity_num);
        assertEquals("Amit", shadowOf(app).getNextStartedActivity().getStringExtra("name"));

        Contact_fast_single single = open(Contact_fast_single.class, detail);
        // The detail screen removes dashes, turning "98-2101-2345" into "9821012345", and resolves
        // the network and area from that number.
        assertEquals("9821012345", ((TextView) single.findViewById(R.id.c_number)).getText().toString());
        assertEquals("Airtel", ((TextView) single.findViewById(R.id.c_network)).getText().toString());
        assertEquals("India", ((TextView) single.findViewById(R.id.c_area)).getText().toString());
        single.findViewById(R.id.call_single).performClick();
        // Without CALL_PHONE, the first tap on call only requests the permission.
        assertEquals(ASK, next().getAction());
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(single).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        // Once the permission is granted, the tap starts ACTION_CALL with a tel: URI.
        single.findViewById(R.id.call_single).performClick();
        Intent call = next();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:9821012345", call.getDataString());
        single.findViewById(R.id.sms_single).performClick();
        assertEquals("sms:9821012345", next().getDataString());
    }

    @Test
    public void contactsWaitForPermissionThenList() {
        Contact_test list = contacts();
        ListView rows = list.findViewById(R.id.l_contact);
        // Without READ_CONTACTS no adapter is set, and a dialog asks for the permission.
        assertNull(rows.getAdapter());
        android.app.Dialog ask = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ask.findViewById(R.id.allowper).performClick();
        assertEquals(Manifest.permission.READ_CONTACTS, shadowOf(list).getLastRequestedPermission().requestedPermissions[0]);
        // A denied result (-1) leaves the list empty. A granted result (0), together with the real
        // grant, loads the four entries.
        list.onRequestPermissionsResult(1, new String[]{Manifest.permission.READ_CONTACTS}, new int[]{-1});
        assertNull(rows.getAdapter());
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
        list.onRequestPermissionsResult(1, new String[]{Manifest.permission.READ_CONTACTS}, new int[]{0});
        assertEquals(4, rows.getAdapter().getCount());
    }

    private RateActivity rate(float stars) {
        RateActivity rate = fromHome(R.id.ratethisapp, RateActivity.class);
        ((RatingBar) rate.findViewById(R.id.ratingBar)).setRating(stars);
        rate.findViewById(R.id.rate_button).performClick();
        return rate;
    }

    @Test
    public void homeTilesOpenTheirScreens() {
        HomePage home = Robolectric.setupActivity(HomePage.class);
        home.findViewById(R.id.search).performClick();
        // The search tile starts its screen only after a delay, hence the 5.8-second idle.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5800));
        assertEquals(Search.class.getName(), next().getComponent().getClassName());
        // Parallel arrays. The other four tiles start their screens without a delay.
        int[] tiles = {R.id.stdcodes, R.id.settings, R.id.calllogs, R.id.callblock};
        Class<?>[] screens = {StdIsdActivity.class, Setting.class, CallLogs.class, CallBlockActivity.class};
        for (int i = 0; i < tiles.length; i++) {
            home.findViewById(tiles[i]).performClick();
            assertEquals(screens[i].getName(), next().getComponent().getClassName());
        }
    }

    @Test
    public void rateTileAsksForStarsThenStoreOrThanks() {
        // Zero stars only shows a toast, and the screen stays open.
        RateActivity none = rate(0f);
        assertEquals("Please select the rating", ShadowToast.getTextOfLatestToast());
        assertFalse(none.isFinishing());

        // 3.5 stars thanks the user and finishes without opening the store.
        RateActivity low = rate(3.5f);
        assertEquals("Thanks for the feedback.We will look into this", ShadowToast.getTextOfLatestToast());
        assertTrue(low.isFinishing());
        assertNull(next());

        // Five stars finishes and opens the store page for this package.
        RateActivity five = rate(5f);
        assertTrue(five.isFinishing());
        Intent store = next();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=" + app.getPackageName(), store.getDataString());
    }

    @Test
    public void missingOverlayOpensConditionWhichOpensOverlaySettings() {
        // With overlays allowed, HomePage starts nothing.
        Robolectric.setupActivity(HomePage.class);
        assertNull(next());
        // Without the overlay permission, HomePage opens Condition.
        ShadowSettings.setCanDrawOverlays(false);
        Robolectric.setupActivity(HomePage.class);
        Intent opened = next();
        assertEquals(Condition.class.getName(), opened.getComponent().getClassName());
        ActivityController<Condition> controller = Robolectric.buildActivity(Condition.class, opened).setup();
        Condition condition = controller.get();
        // The button opens the overlay-permission settings for this package, and Condition stays
        // open.
        condition.findViewById(R.id.overper).performClick();
        Intent settings = next();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, settings.getAction());
        assertEquals("package:" + app.getPackageName(), settings.getDataString());
        assertFalse(condition.isFinishing());
        ShadowSettings.setCanDrawOverlays(true);
        // Going through pause and resume makes Condition check again, and it finishes once drawing
        // is allowed.
        controller.pause().resume();
        assertTrue(condition.isFinishing());
    }

    @Test
    public void shareMenuSharesTheStoreLink() {
        HomePage home = Robolectric.setupActivity(HomePage.class);
        RoboMenu menu = new RoboMenu(home);
        assertTrue(home.onCreateOptionsMenu(menu));
        MenuItem share = menu.findItem(R.id.menu_share);
        // Clicking the share provider's view starts a chooser. Its EXTRA_INTENT carries the actual
        // send intent.
        share.getActionProvider().onCreateActionView().performClick();
        Intent sent = next().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", sent.getType());
        // The shared text holds a fixed package id rather than the one read from the context.
        assertEquals("Please Download Caller Location Tracker App from Google Play: https://play.google.com/store/apps/details?id=com.Mobile.Number.Locator.Caller.Location",
                sent.getStringExtra(Intent.EXTRA_TEXT));
    }
}
