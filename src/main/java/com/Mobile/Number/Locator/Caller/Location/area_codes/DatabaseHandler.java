/*
 * Opens the MyAreaDB SQLite database and runs read queries over its area and country tables. It
 * returns raw cursors that the caller must step through and close. The queries look up area names
 * and phone codes by country locale, list the distinct locales, and fetch a country's phone code.
 * onCreate and onUpgrade define only the mobileNumberfinder, stdcodes and isdcodes tables, so the
 * area and country tables queried here must already exist in the file.
 */
package com.Mobile.Number.Locator.Caller.Location.area_codes;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseHandler extends SQLiteOpenHelper {
	Context ctx;
	private static final int DATABASE_VERSION = 1;
	private static final String DATABASE_NAME = "MyAreaDB";
	private static final String TABLE_MOBILENUMBERFINDER = "mobileNumberfinder";
	private static final String TABLE_STDCODES = "stdcodes";
	private static final String TABLE_ISDCODES = "isdcodes";
	public static final String COUNTRY_LOCALE_TZ="locale";

	// Table column names
	public static final String PHONE_CODE = "phonecode";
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


	public static final String COUNTRY_LOCALE = "countrylocale";
	private static final String AREA_TABLE="area";
	private static final String AREA_NAME="name";
	private static final String AREA_ID="_id";

	/**
	 * Returns DISTINCT name/phonecode pairs for one country locale; the locale is bound as a ?
	 * argument, so it is never spliced into the SQL text.
	 */
	public Cursor STDAreas(String key){
		SQLiteDatabase db = this.getWritableDatabase();
		Cursor cursor=db.rawQuery("SELECT DISTINCT name,phonecode "+" "+" from area WHERE countrylocale= ? " ,new String[]{key});
		return cursor;
	}

	/**
	 * Returns name and phonecode for every area row whose countrylocale is IN.
	 */
	public Cursor getAreaNameandCode(){
		SQLiteDatabase db=this.getWritableDatabase();
		Cursor cursor=db.rawQuery("SELECT name FROM sqlite_master WHERE type='table'",null);
		if(cursor.moveToFirst())
		{
			String name="";
			while(cursor.isAfterLast()==false)
			{
				name+=cursor.getString(0)+",";
				cursor.moveToNext();
			}
		}
		cursor.close();
		return db.rawQuery("select name,phonecode from area where countrylocale=\"IN\"",null);
	}



	public Cursor getDistinctCountries() {
		SQLiteDatabase db = this.getWritableDatabase();
		Cursor cursor = db.rawQuery("SELECT DISTINCT countrylocale" + " " + " from area", null);
		return cursor;
	}

	/**
	 * Reads phonecode from the country table for one locale; several matching rows give several
	 * rows, and an unknown locale gives an empty cursor.
	 */
	public Cursor getISD(String key){
		SQLiteDatabase db=this.getWritableDatabase();
		Cursor cursor=db.rawQuery("SELECT phonecode from country where locale= ? ",new String[]{key});
		return cursor;
	}

	public DatabaseHandler(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
		this.ctx=context;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {

		String CREATE_MOBILE_TABLE = "CREATE TABLE " + TABLE_MOBILENUMBERFINDER + "("
				+ KEY_MOBILENUMBER + " INTEGER PRIMARY KEY,"+ KEY_OPERATORNAME + " TEXT,"
				+ KEY_STATENAME + " TEXT,"+ KEY_ICONVAL+ " INTEGER, "+ KEY_LAT
				+ " TEXT,"+ KEY_LANG + " TEXT)";
		String CREATE_STDCODE_TABLE = "CREATE TABLE " + TABLE_STDCODES + "("
				+ KEY_CITY + " TEXT,"+ KEY_STDCODE + " INTEGER )";
		String CREATE_ISD_TABLE = "CREATE TABLE " + TABLE_ISDCODES + "("
				+ KEY_COUNTRY + " TEXT,"+ KEY_ISDCODE + " INTEGER )";

		db.execSQL(CREATE_MOBILE_TABLE);
		db.execSQL(CREATE_STDCODE_TABLE);
		db.execSQL(CREATE_ISD_TABLE);

	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Drops all three tables before recreating them, so any rows they held are lost on a
		// version change.
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_MOBILENUMBERFINDER);
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_STDCODES);
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_ISDCODES);
		onCreate(db);
	}

}
