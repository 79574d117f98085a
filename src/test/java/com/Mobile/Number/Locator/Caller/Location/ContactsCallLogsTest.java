/*
 * Drives the Contacts and CallLogs screens and their detail screens against a fake phone provider
 * backed by in-memory SQLite, with a small operator prefix table written through DatabaseHandler
 * before each test. Rows are added through the content resolver and the screen is started with
 * Robolectric. The main looper is then idled so loaded data reaches the list, and rows are bound
 * straight from the adapter to read their texts and drawable resource ids. Taps and permission
 * results are replayed next: each started intent is taken with next() and, where it opens a
 * screen, built with open(). setUp must run first, since it registers the providers, makes
 * AsyncTask work run inline and grants the read permissions.
 */
package com.Mobile.Number.Locator.Caller.Location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Looper;
import android.provider.CallLog;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.text.DateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class ContactsCallLogsTest {

    /** The contacts and call-log providers of a phone: one table per last path segment. */
    public static class PhoneProvider extends FakeProvider {
        /**
         * Each provider instance has its own database; the two registrations in setUp each create
         * an instance, so contact rows and call rows sit in separate databases.
         */
        SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            // Passing null creates an in-memory database, so each test's providers start with
            // empty tables.
            db = SQLiteDatabase.create(null);
            // Table and column names match the last path segment of the URIs and the contract
            // column names used here, so the screens' projections and selections run unchanged as
            // SQL: Contacts.CONTENT_URI ends in "contacts", Phone.CONTENT_URI in "phones",
            // Calls.CONTENT_URI in "calls", and Phone.NUMBER is "data1".
            db.execSQL("CREATE TABLE contacts (_id INTEGER PRIMARY KEY, display_name TEXT, has_phone_number INTEGER)");
            db.execSQL("CREATE TABLE phones (contact_id INTEGER, data1 TEXT)");
            db.execSQL("CREATE TABLE calls (name TEXT, number TEXT, type INTEGER, date INTEGER, duration INTEGER)");
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // The URI's last segment picks the table; projection, selection, arguments and sort
            // order pass straight to SQLite, with no group-by or having, so a column the table
            // lacks makes the query fail.
            return db.query(uri.getLastPathSegment(), projection, selection, args, null, null, sort);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Returns the new row id appended to the URI, which addContact parses back to link a
            // phone row to its contact.
            return ContentUris.withAppendedId(uri, db.insert(uri.getLastPathSegment(), null, values));
        }
    }

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Runs AsyncTask background work on the calling thread, so loading is done once the screen
        // is set up and the main looper idled.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        Robolectric.setupContentProvider(PhoneProvider.class, ContactsContract.AUTHORITY);
        Robolectric.setupContentProvider(PhoneProvider.class, CallLog.AUTHORITY);
        // Prefix rows the screens look up: as the expected rows show, 9810 resolves to Airtel in
        // Delhi, 9820 to Vodafone in Mumbai and 212 to New York City in New York.
        DatabaseHandler db = new DatabaseHandler(app);
        db.addContact(new Contact(9810, "Airtel", "Delhi", 2, "28.6139", "77.2090"));
        db.addContact(new Contact(9820, "Vodafone", "Mumbai", 22, "19.0760", "72.8777"));
        db.addContact(new Contact(212, "New York City", "New York", 0, "40.7128", "-74.0060"));
        // Read permissions are granted up front so the screens load at once; the permission test
        // denies READ_CONTACTS again.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.READ_CALL_LOG);
    }

    private void addContact(String name, String number) {
        ContentValues contact = new ContentValues();
        contact.put(ContactsContract.Contacts.DISPLAY_NAME, name);
        // has_phone_number is 1 only when a number is given; a contact with a null number gets no
        // phone row and is left out of the list, as Chandra is in the first test.
        contact.put(ContactsContract.Contacts.HAS_PHONE_NUMBER, number == null ? 0 : 1);
        // Inserts the contact and parses the new row id from the returned URI to use as the phone
        // row's contact_id.
        long id = ContentUris.parseId(app.getContentResolver().insert(ContactsContract.Contacts.CONTENT_URI, contact));
        if (number != null) {
            ContentValues phone = new ContentValues();
            phone.put(ContactsContract.CommonDataKinds.Phone.CONTACT_ID, id);
            phone.put(ContactsContract.CommonDataKinds.Phone.NUMBER, number);
            app.getContentResolver().insert(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, phone);
        }
    }

    private void addCall(String name, String number, int type, long date, int seconds) {
        ContentValues call = new ContentValues();
        // Stored in the calls table's name column; with a null name the screens show the number in
        // its place, as the expected rows show.
        call.put(CallLog.Calls.CACHED_NAME, name);
        call.put(CallLog.Calls.NUMBER, number);
        call.put(CallLog.Calls.TYPE, type);
        call.put(CallLog.Calls.DATE, date);
        call.put(CallLog.Calls.DURATION, seconds);
        app.getContentResolver().insert(CallLog.Calls.CONTENT_URI, call);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static int image(View view, int id) {
        // getCreatedFromResId gives the resource id the drawable was loaded from, so images are
        // compared by R.drawable ids.
        return shadowOf(((ImageView) view.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /** A list row as the screen binds it. */
    private static View row(ListView list, int position) {
        // Binding with a null convert view builds a fresh row, so nothing from another position
        // carries over.
        return list.getAdapter().getView(position, null, list);
    }

    private Intent next() {
        // Idling first lets posted work start its activity; the queue then yields the oldest
        // started intent not yet taken, or null.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(app).getNextStartedActivity();
    }

    private <T extends android.app.Activity> T open(Class<T> screen, Intent started) {
        // Fails if the intent targets another screen, then creates, starts and resumes the screen
        // with that intent so it can read its extras.
        assertEquals(screen.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(screen, started).setup().get();
    }

    @Test
    public void contactsShowSeriesOperatorAndCallTheTappedContact() {
        addContact("Asha", "+91 98100 12345");
        addContact("Chandra", null);
        addContact("Bala", "91981 00123");
        Contacts contacts = Robolectric.setupActivity(Contacts.class);
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = contacts.findViewById(R.id.log_list);
        // Three contacts were inserted but only two are listed, because Chandra has no number.
        assertEquals(2, list.getAdapter().getCount());
        View asha = row(list, 0);
        // "+91 98100 12345" is shown as the digits 919810012345, and through the 9810 prefix row
        // it resolves to Airtel in Delhi.
        assertEquals("Asha|919810012345|Airtel|Delhi", text(asha, R.id.tv1) + "|" + text(asha, R.id.tv4) + "|" + text(asha, R.id.tv5) + "|" + text(asha, R.id.tv3));
        assertEquals(R.drawable.airtel, image(asha, R.id.icon));
        View bala = row(list, 1);
        // Bala's number, shown later as 9198100123, finds no operator row, so the row shows the
        // not-found text and the invalid logo.
        assertEquals("Bala|Number not found.", text(bala, R.id.tv1) + "|" + text(bala, R.id.tv5));
        assertEquals(R.drawable.invalid, image(bala, R.id.icon));

        list.performItemClick(bala, 1, 1);
        // The detail screen starts only after the looper clock has run six seconds, so a plain
        // idle would not reach it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        ContactsCallActivity screen = open(ContactsCallActivity.class, shadowOf(app).getNextStartedActivity());
        View root = screen.getWindow().getDecorView();
        assertEquals("Bala|9198100123|Number not found.", text(root, R.id.name) + "|" + text(root, R.id.number) + "|" + text(root, R.id.operator));
        screen.findViewById(R.id.call).performClick();
        // Tapping call without CALL_PHONE only asks for it; the call goes out once the grant is
        // recorded and the result is delivered with request code 1.
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(screen).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        screen.onRequestPermissionsResult(1, new String[]{Manifest.permission.CALL_PHONE}, new int[]{PackageManager.PERMISSION_GRANTED});
        Intent call = next();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:9198100123", call.getDataString());
    }

    @Test
    public void contactsWaitForPermissionThenSayWhenThereAreNone() {
        // With READ_CONTACTS denied, the screen shows its permission dialog and keeps the info
        // text hidden until the grant arrives.
        shadowOf(app).denyPermissions(Manifest.permission.READ_CONTACTS);
        Contacts contacts = Robolectric.setupActivity(Contacts.class);
        TextView info = contacts.findViewById(R.id.info);
        assertEquals(View.GONE, info.getVisibility());
        ShadowDialog.getLatestDialog().findViewById(R.id.allowper).performClick();
        assertEquals(Manifest.permission.READ_CONTACTS, shadowOf(contacts).getLastRequestedPermission().requestedPermissions[0]);
        // Delivers the grant as the system would; the screen then loads, finds no contacts and
        // shows its empty text.
        contacts.onRequestPermissionsResult(1, new String[]{Manifest.permission.READ_CONTACTS}, new int[]{PackageManager.PERMISSION_GRANTED});
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("NO CONTACTS EXISTS.", info.getText().toString());
        assertEquals(View.VISIBLE, info.getVisibility());
    }

    @Test
    public void callLogsListNewestFirstAndTapOpensThatCall() {
        // Milliseconds in a day; the dates put the newest-first order at 5, 4, 3, 1 and 0 days:
        // Ravi, +12125550100, +919810012345, 121, then the rejected call.
        long day = 86400000L;
        addCall(null, "+919810012345", CallLog.Calls.INCOMING_TYPE, 3 * day, 65);
        addCall("Ravi", "09820012345", CallLog.Calls.OUTGOING_TYPE, 5 * day, 3725);
        addCall(null, "+12125550100", CallLog.Calls.MISSED_TYPE, 4 * day, 0);
        addCall(null, "121", CallLog.Calls.INCOMING_TYPE, day, 7);
        addCall(null, "9198100123", CallLog.Calls.REJECTED_TYPE, 0, 0);
        CallLogs logs = Robolectric.setupActivity(CallLogs.class);
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = logs.findViewById(R.id.log_list);
        assertEquals(5, list.getAdapter().getCount());
        // Durations show as hours:minutes:seconds, with 00 for a zero field and no padding
        // otherwise: 3725 s is 1:2:5, 65 s is 00:1:5, 7 s is 00:00:7 and 0 s is 00:00:00. The +1
        // number gets New York City but the invalid logo, and 121 gets the not-found text with an
        // empty state.
        String[] shown = {"Ravi|1:2:5|Vodafone|Mumbai", "+12125550100|00:00:00|New York City|New York",
                "+919810012345|00:1:5|Airtel|Delhi", "121|00:00:7|Number not found.|"};
        int[] types = {R.drawable.out, R.drawable.miscall, R.drawable.in, R.drawable.in};
        int[] logos = {R.drawable.vodafone, R.drawable.invalid, R.drawable.airtel, R.drawable.invalid};
        for (int i = 0; i < 4; i++) {
            View row = row(list, i);
            assertEquals(shown[i], text(row, R.id.tv1) + "|" + text(row, R.id.tv2) + "|" + text(row, R.id.tv4) + "|" + text(row, R.id.tv5));
            assertEquals(types[i], image(row, R.id.calltype));
            assertEquals(logos[i], image(row, R.id.icon));
        }
        // The date column is the call's date in the default locale's date-time format.
        assertEquals(DateFormat.getDateTimeInstance().format(new Date(5 * day)), text(row(list, 0), R.id.tv3));
        // Row 0, an outgoing call that has a call-type image, is passed as the recycled view, so
        // this checks that binding the rejected call leaves the call-type image empty.
        View rejected = list.getAdapter().getView(4, row(list, 0), list);
        assertEquals("9198100123|Number not found.", text(rejected, R.id.tv1) + "|" + text(rejected, R.id.tv4));
        assertNull(((ImageView) rejected.findViewById(R.id.calltype)).getDrawable());
        assertEquals(R.drawable.invalid, image(rejected, R.id.icon));

        // Position 2 is the incoming call from +919810012345.
        list.performItemClick(row(list, 2), 2, 2);
        CallActivity call = open(CallActivity.class, next());
        View root = call.getWindow().getDecorView();
        // With no cached name, the detail screen shows the number as both name and number.
        assertEquals("+919810012345|+919810012345|00:1:5|Airtel|Delhi", text(root, R.id.name) + "|" + text(root, R.id.number)
                + "|" + text(root, R.id.tv2) + "|" + text(root, R.id.operator) + "|" + text(root, R.id.state));
        assertEquals(R.drawable.in, image(root, R.id.calltype));
        // The message button starts an SMS intent carrying the number in its address extra.
        call.findViewById(R.id.msg).performClick();
        assertEquals("+919810012345", next().getStringExtra("address"));
    }

    @Test
    public void callLogsSayWhenThereAreNone() {
        CallLogs logs = Robolectric.setupActivity(CallLogs.class);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("NO CALL LOGS EXISTS.", ((TextView) logs.findViewById(R.id.info)).getText().toString());
    }

    private void longPress(CallLogs logs, int position, int choice) {
        ListView list = logs.findViewById(R.id.log_list);
        // The list is measured and laid out so it has child views; before layout, getChildAt finds
        // none.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        // The context menu comes up as an AlertDialog whose items are clicked by index: as the
        // test shows, 0 calls, 1 messages and 2 blocks.
        assertTrue(list.showContextMenuForChild(list.getChildAt(position)));
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(choice);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void longPressCallsMessagesAndBlocksThatNumber() {
        // Dates 2000 and 1000 put Ravi at position 0 and the unnamed incoming call at position 1.
        addCall("Ravi", "09820012345", CallLog.Calls.OUTGOING_TYPE, 2000, 30);
        addCall(null, "+919810012345", CallLog.Calls.INCOMING_TYPE, 1000, 65);
        CallLogs logs = Robolectric.setupActivity(CallLogs.class);
        shadowOf(Looper.getMainLooper()).idle();
        longPress(logs, 1, 0);
        assertEquals("tel:+919810012345", next().getDataString());
        longPress(logs, 0, 1);
        assertEquals("09820012345", next().getStringExtra("address"));
        longPress(logs, 1, 2);
        assertEquals("Contact added to Blocklist.", ShadowToast.getTextOfLatestToast());
        Cursor blocked = new DBclass(app).openDatabase().getAllValues();
        assertTrue(blocked.moveToFirst());
        // Columns 1 and 2 of the blocklist hold name and number; the name is "Unknown" because the
        // call had no cached name.
        assertEquals("Unknown|+919810012345", blocked.getString(1) + "|" + blocked.getString(2));
    }

    @Test
    public void shareMenuSharesTheStoreLink() {
        CallLogs logs = Robolectric.setupActivity(CallLogs.class);
        shadowOf(Looper.getMainLooper()).idle();
        ArrayList<View> share = new ArrayList<>();
        // Finds the share menu item by its content description in the window's views.
        logs.getWindow().getDecorView().findViewsWithText(share, "Share", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        share.get(0).performClick();
        Intent chooser = next();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the text intent in EXTRA_INTENT; its text holds the store link built
        // from this app's package name.
        Intent text = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Please Download Caller Location Tracker App from Google Play: https://play.google.com/store/apps/details?id=" + app.getPackageName(),
                text.getStringExtra(Intent.EXTRA_TEXT));
    }
}
