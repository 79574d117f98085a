package com.Mobile.Number.Locator.Caller.Location;

import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;

import org.robolectric.Robolectric;

/**
 * The phone's contacts as the call screens query them: one saved contact, id 7, whose phone row
 * holds the number as it was saved, with spaces and a dash.
 */
public class ContactsFake extends FakeProvider {
    static final String NAME = "Ravi Kumar";
    static final String NUMBER = "+919810012345";

    static void install() {
        Robolectric.setupContentProvider(ContactsFake.class, ContactsContract.AUTHORITY);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        String last = uri.getLastPathSegment();
        MatrixCursor c = new MatrixCursor(new String[]{ContactsContract.PhoneLookup.DISPLAY_NAME,
                ContactsContract.PhoneLookup._ID, ContactsContract.CommonDataKinds.Phone.DATA1});
        if (NUMBER.equals(last) || uri.getPath().startsWith("/data/")) {
            c.addRow(new Object[]{NAME, 7, "+91 98100-12345"});
        }
        return c;
    }
}
