package com.Mobile.Number.Locator.Caller.Location;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The number prefix, STD and ISD tables that Splash fills from mobile.xls; the callers look up a
 * number prefix in mobileNumberfinder.
 */
public class DatabaseHandler extends SQLiteOpenHelper {
	private static final int DATABASE_VERSION = 1;
	public static final String DATABASE_NAME = "MobileNumberDB";
	private static final String TABLE_MOBILENUMBERFINDER = "mobileNumberfinder";
	private static final String TABLE_STDCODES = "stdcodes";
	private static final String TABLE_ISDCODES = "isdcodes";

	// Table column names
	private static final String KEY_MOBILENUMBER = "mobilenumber";
	private static final String KEY_OPERATORNAME = "operatorname";
	private static final String KEY_STATENAME = "statename";
	private static final String KEY_ISDCODE = "isdcode";
	private static final String KEY_LAT = "lat";
	private static final String KEY_LANG = "lang";

	private static final String KEY_CITY = "city";
	private static final String KEY_COUNTRY = "country";
	private static final String KEY_STDCODE = "stdcode";
	private static final String KEY_ICONVAL = "iconval";

	public DatabaseHandler(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	/**
	 * The three tables; area_codes.Databasehelper opens the same file and creates them alike.
	 */
	public static final String[] TABLES = {TABLE_MOBILENUMBERFINDER, TABLE_STDCODES, TABLE_ISDCODES};
	public static final String[] CREATE_TABLES = {
			"CREATE TABLE " + TABLE_MOBILENUMBERFINDER + "("
					+ KEY_MOBILENUMBER + " INTEGER PRIMARY KEY,"+ KEY_OPERATORNAME + " TEXT,"
					+ KEY_STATENAME + " TEXT,"+ KEY_ICONVAL+ " INTEGER, "+ KEY_LAT
					+ " TEXT,"+ KEY_LANG + " TEXT)",
			"CREATE TABLE " + TABLE_STDCODES + "("
					+ KEY_CITY + " TEXT,"+ KEY_STDCODE + " INTEGER )",
			"CREATE TABLE " + TABLE_ISDCODES + "("
					+ KEY_COUNTRY + " TEXT,"+ KEY_ISDCODE + " INTEGER )"};

	@Override
	public void onCreate(SQLiteDatabase db) {
		for (String table : CREATE_TABLES) {
			db.execSQL(table);
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		for (String table : TABLES) {
			db.execSQL("DROP TABLE IF EXISTS " + table);
		}
		onCreate(db);
	}

	/**
	 * One prefix row. insert (not insertOrThrow) logs and skips a prefix that a former import
	 * already stored.
	 */
	public void addContact(Contact contact) {
		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put(KEY_MOBILENUMBER, contact.getMobilenumber());
		values.put(KEY_OPERATORNAME, contact.getOperatorname());
		values.put(KEY_STATENAME, contact.getStatename());
		values.put(KEY_ICONVAL, contact.getIconVal());
		values.put(KEY_LAT, contact.getLat());
		values.put(KEY_LANG, contact.getLang());
		db.insert(TABLE_MOBILENUMBERFINDER, null, values);
		db.close();
	}

	/**
	 * Contact(city, stdcode): the city is in the state name, the code in the icon value.
	 */
	public void addStdValue(Contact contact) {
		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put(KEY_CITY, contact.getStatename());
		values.put(KEY_STDCODE, contact.getIconVal());
		db.insert(TABLE_STDCODES, null, values);
		db.close();
	}

	/**
	 * Contact(country, isdcode): the country is in the state name, the code in the icon value.
	 */
	public void addIsdValue(Contact contact) {
		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put(KEY_COUNTRY, contact.getStatename());
		values.put(KEY_ISDCODE, contact.getIconVal());
		db.insert(TABLE_ISDCODES, null, values);
		db.close();
	}

	/**
	 * The rows whose mobilenumber equals the prefix read as a number; an unknown prefix gives an
	 * empty list, a prefix that is no number throws NumberFormatException.
	 */
	public List<Contact> getContactVal(String prefix) {
		int key = Integer.parseInt(prefix);
		List<Contact> contactList = new ArrayList<Contact>();
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery("SELECT " + KEY_MOBILENUMBER + "," + KEY_OPERATORNAME + "," + KEY_STATENAME + ","
				+ KEY_ICONVAL + "," + KEY_LAT + "," + KEY_LANG + " FROM " + TABLE_MOBILENUMBERFINDER
				+ " WHERE " + KEY_MOBILENUMBER + " = ?", new String[]{String.valueOf(key)});
		while (cursor.moveToNext()) {
			contactList.add(new Contact(cursor.getInt(0), cursor.getString(1), cursor.getString(2),
					cursor.getInt(3), cursor.getString(4), cursor.getString(5)));
		}
		cursor.close();
		db.close();
		return contactList;
	}

}
