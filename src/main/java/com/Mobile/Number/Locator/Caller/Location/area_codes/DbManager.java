/*
 * Installs a prepackaged SQLite file from the app's assets as the MyAreaDB database and opens it.
 * The nested helper sets the static DB_PATH to the app's databases directory when it is
 * constructed. A DbManager must therefore be built before checkDataBase or copyDataBase use that
 * path. createDataBase copies the asset only when no file exists yet, and openDB then opens the
 * result for queries such as getSymbol.
 */
package com.Mobile.Number.Locator.Caller.Location.area_codes;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class DbManager {
	static String DATABASE_NAME = "MyAreaDB";
	private SQLiteDatabase mDb;
	private DatabaseHelper dataHelper;
	private static final int DATABASE_VERSION = 1;

	Context ctx;
	private static String DB_PATH = "";

	public DbManager(Context context) {
		ctx = context;
		dataHelper = new DatabaseHelper(context);

	}

	/**
	 * Streams the asset in 1024-byte chunks into DB_PATH plus the name, replacing any file already
	 * there; any failure is rethrown as an Error.
	 */
	private void copyDataBase() {
		try {
			InputStream in = ctx.getAssets().open(DATABASE_NAME);

			String opDbPath = DB_PATH + DATABASE_NAME;
			OutputStream op = new FileOutputStream(opDbPath);

			byte[] buffer = new byte[1024];
			int length;
			while ((length = in.read(buffer)) > 0)
				op.write(buffer, 0, length);

			op.flush();
			op.close();
			in.close();

		} catch (FileNotFoundException fe) {
			throw new Error("file not found --  " + fe.getMessage());
		} catch (IOException ee) {
			throw new Error("io exception " + ee.getMessage());
		} catch (Exception e) {
			throw new Error(" exception " + e.getMessage());
		}
	}

	public boolean checkDataBase() {
		File dbFile = new File(DB_PATH + DATABASE_NAME);
		return dbFile.exists();
	}

	public void close() {
		try {
			mDb.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void createDataBase() {
		boolean dbExist = checkDataBase();
		if (dbExist) {

		} else {
			// Letting the helper create and close an empty database first makes sure the databases
			// directory exists, so the FileOutputStream in copyDataBase can open its target; the
			// copy then overwrites that empty file.
			dataHelper.getWritableDatabase();
			dataHelper.close();

			copyDataBase();
		}
	}

	public String[] getSymbol() {
		Cursor cursor;
		try {
			cursor = mDb.rawQuery("select symbol,company_name from Scrip", null);

		} catch (SQLiteException mSQLException) {
			throw new Error(" *** ERROR in cursor *** "
					+ mSQLException.getMessage());
		}
		// Fixed at 1326 slots: a row past that throws ArrayIndexOutOfBoundsException, and slots
		// beyond the returned rows stay null.
		String symbols[] = new String[1326];
		int i = 0;
		if (cursor.moveToFirst()) {

			do {
				int symbolColumn = cursor.getColumnIndex("symbol");
				symbols[i++] = cursor.getString(symbolColumn);
			} while (cursor.moveToNext());

		}

		cursor.close();

		return symbols;

	}


	public DbManager openDB() {
		mDb = dataHelper.getWritableDatabase();
		return this;
	}

	private static class DatabaseHelper extends SQLiteOpenHelper {
		Context myContext = null;

		public DatabaseHelper(Context context) {
			super(context, DATABASE_NAME, null, DATABASE_VERSION);
			DB_PATH = context.getApplicationInfo().dataDir + "/databases/";
			myContext = context;

		}

		@Override
		public void onCreate(SQLiteDatabase db) {

		}

		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			Log.w("DBHelper",
					"Upgrading database from version " + oldVersion + " to "
							+ newVersion + ", which will destroy all old data");
			onCreate(db);
		}
	}
}
