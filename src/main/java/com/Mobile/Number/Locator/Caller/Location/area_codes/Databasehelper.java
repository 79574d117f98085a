package com.Mobile.Number.Locator.Caller.Location.area_codes;

import android.content.Context;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteOpenHelper;

/**
 * SearchEasy's helper over the number prefix database that the root DatabaseHandler fills: the
 * same file, version and tables, so either helper may create it first.
 */
public class Databasehelper extends SQLiteOpenHelper {
	private static final int DATABASE_VERSION = 1;
	private static Databasehelper instance;

	private Databasehelper(Context context) {
		super(context, com.Mobile.Number.Locator.Caller.Location.DatabaseHandler.DATABASE_NAME, null, DATABASE_VERSION);
	}

	public static synchronized Databasehelper getInstance(Context context) {
		if (instance == null) {
			instance = new Databasehelper(context.getApplicationContext());
		}
		return instance;
	}

	/**
	 * Opens the database, creating its tables when the file is new.
	 */
	public void createOpenDataBase(String password) {
		getWritableDatabase(password);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		for (String table : com.Mobile.Number.Locator.Caller.Location.DatabaseHandler.CREATE_TABLES) {
			db.execSQL(table);
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		for (String table : com.Mobile.Number.Locator.Caller.Location.DatabaseHandler.TABLES) {
			db.execSQL("DROP TABLE IF EXISTS " + table);
		}
		onCreate(db);
	}

}
