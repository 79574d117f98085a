package com.Mobile.Number.Locator.Caller.Location.area_codes;

import android.content.Context;
import android.database.Cursor;

import com.Mobile.Number.Locator.Caller.Location.Contact;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteOpenHelper;

import jxl.Sheet;
import jxl.Workbook;

/**
 * SearchEasy's helper over the number prefix database that the root DatabaseHandler fills: the
 * same file, version and tables, so either helper may create it first.
 */
public class Databasehelper extends SQLiteOpenHelper {
	private static final int DATABASE_VERSION = 1;
	private static Databasehelper instance;
	private final Context context;

	private Databasehelper(Context context) {
		super(context, com.Mobile.Number.Locator.Caller.Location.DatabaseHandler.DATABASE_NAME, null, DATABASE_VERSION);
		this.context = context;
	}

	public static synchronized Databasehelper getInstance(Context context) {
		if (instance == null) {
			instance = new Databasehelper(context.getApplicationContext());
		}
		return instance;
	}

	/**
	 * Opens the database, creating its tables when the file is new, and fills an empty prefix table
	 * from sheet 0 of mobile.xls as Splash's first-run import does; Splash's own import later skips
	 * the prefixes already stored.
	 */
	public void createOpenDataBase(String password) {
		Cursor count = getWritableDatabase(password).rawQuery("SELECT COUNT(*) FROM mobileNumberfinder", null);
		count.moveToFirst();
		boolean empty = count.getInt(0) == 0;
		count.close();
		if (empty) {
			try {
				Sheet sheet = Workbook.getWorkbook(context.getAssets().open("mobile.xls")).getSheet(0);
				com.Mobile.Number.Locator.Caller.Location.DatabaseHandler prefixes = new com.Mobile.Number.Locator.Caller.Location.DatabaseHandler(context);
				for (int row = 0; row < sheet.getRows(); row++) {
					String operator = sheet.getCell(1, row).getContents().trim();
					String state = sheet.getCell(2, row).getContents().trim();
					if (!operator.equals("") && !state.equals("")) {
						prefixes.addContact(new Contact(Integer.parseInt(sheet.getCell(0, row).getContents().trim()), operator, state,
								Integer.parseInt(sheet.getCell(3, row).getContents().trim()),
								sheet.getCell(4, row).getContents().trim(), sheet.getCell(5, row).getContents().trim()));
					}
				}
			} catch (Exception ex) {
			}
		}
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
