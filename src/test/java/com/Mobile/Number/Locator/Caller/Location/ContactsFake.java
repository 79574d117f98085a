package com.Mobile.Number.Locator.Caller.Location;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;

import org.robolectric.Robolectric;

/** The phone's contacts as the call screens query them: one saved contact, id 7. */
public class ContactsFake extends ContentProvider {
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
            c.addRow(new Object[]{NAME, 7, NUMBER});
        }
        return c;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
