/*
 * Wraps the SQLite database "callblocking", which has three tables: a block list (autoincrement
 * rowid, name, number), a call log (name, number, time) and recents (name, area, network). Callers
 * must call openDatabase before any insert, delete or query, and closeDatabase afterwards. On the
 * first open, DBHelper creates all three tables; at version 1, onUpgrade does nothing.
 */
package com.Mobile.Number.Locator.Caller.Location;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DBclass 
{
	/**
	 * Null until openDatabase runs; every insert, delete and query goes through it.
	 */
	SQLiteDatabase CBdb;
	Context context;

	public static final String DATABASE_NAME="callblocking";
	public static final String TABLE_NAME="callblocktable";
	public static final String TABLE_NAME2="calllogtable";
	public static final String TABLE_NAME3="recentstab";
	public static final int DATABASE_VERSION=1;


	public static final String COL_ROWID="rowid";
	public static final String COL_NAME="personname";
	public static final String COL_MOBILENUMBER="mobilenumber";

	public static final String COL_BNAME="contactname";
	public static final String COL_CONTACTNUMBER="contactnumber";
	public static final String COL_TIME="time";

	public static final String COL_RNAME="newcontactname";
	public static final String COL_RAREA="newarea";
	public static final String COL_RNETWORK="newnetwork";
	public static final String COL_RECENTNUMBER="recentnumber";

	/**
	 * Declaring rowid as an integer autoincrement primary key makes it the row's SQLite id, and
	 * ids are never reused; deleteOneRecord removes rows by this id.
	 */
	String CREATE_TABLE="create table "+TABLE_NAME+"("
			+COL_ROWID+" integer primary key autoincrement,"
			+COL_NAME+" text not null,"
			+COL_MOBILENUMBER+" text not null)";

	/**
	 * Every column is not null, so an insert with a null value fails and insert returns -1 instead
	 * of a row id.
	 */
	String CREATE_TABLE2="create table "+TABLE_NAME2+"("
			+COL_BNAME+" text not null,"
			+COL_CONTACTNUMBER+" text not null,"
			+COL_TIME+" text not null)";

	String CREATE_TABLE3="create table "+TABLE_NAME3+"("
			+COL_RNAME+" text not null,"
			+COL_RAREA+" text not null,"
			+COL_RNETWORK+" text not null)";
	DBHelper dbHelper;
	public DBclass (Context context) {
		this.context =context;
		dbHelper=new DBHelper(this.context);

	}

	/**
	 * Leaves context and dbHelper null; only the Context constructor prepares the helper that
	 * openDatabase uses.
	 */
	public DBclass(BlockCall call) {}

	class DBHelper extends SQLiteOpenHelper{

		public DBHelper(Context context) {
			super(context, DATABASE_NAME, null, DATABASE_VERSION);
		}

		/**
		 * Runs only when the database file doesn't exist yet, during the first getWritableDatabase
		 * call.
		 */
		public void onCreate(SQLiteDatabase db)
		{
			db.execSQL(CREATE_TABLE);
			System.out.println("databasetable created....");
			db.execSQL(CREATE_TABLE2);
			System.out.println("databasetable created....");
			db.execSQL(CREATE_TABLE3);
			System.out.println("databasetable created....");
		}
		/**
		 * Raising DATABASE_VERSION makes the helper call this with the old and new numbers; since
		 * it is empty, existing installs would keep their old schema.
		 */
		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion,
							  int newVersion) 
		{
			
		}
		
	}
	//---opens the database---
	DBclass openDatabase()
	{
		CBdb=dbHelper.getWritableDatabase();
		return this;
	}
	
	//---closes the database--- 
	void closeDatabase() {
		// Closes the database that CBdb refers to, so it must be reopened with openDatabase before
		// further use.
		dbHelper.close();
	}


	//---inserts a record into the database---
	long insertValues(String name,String mobilenumber) {
		ContentValues initialValues = new ContentValues();
		initialValues.put(COL_NAME,name);
		initialValues.put(COL_MOBILENUMBER,mobilenumber);
		 // Returns the new row id, or -1 if the insert fails.
		 return CBdb.insert(TABLE_NAME, null, initialValues);
	}
	long insertconValues(String cname,String cnumber,String time) {
		ContentValues initialValues = new ContentValues();
		initialValues.put(COL_BNAME,cname);
		initialValues.put(COL_CONTACTNUMBER,cnumber);
		initialValues.put(COL_TIME,time);
		 return CBdb.insert(TABLE_NAME2, null, initialValues);
	}
	long insertrecentValues(String Rname,String Rarea,String Rnetwork) {
		ContentValues initialValues = new ContentValues();
		initialValues.put(COL_RNAME, Rname);
		initialValues.put(COL_RAREA,Rarea);
		initialValues.put(COL_RNETWORK, Rnetwork);
		 return CBdb.insert(TABLE_NAME3, null, initialValues);
	}
	
	//---deletes a particular record---
	void deleteOneRecord(String rowno)
	{		
		// rowno is bound as a parameter against rowid; a value that matches no row deletes
		// nothing.
		CBdb.delete(TABLE_NAME, COL_ROWID+"=?", new String[]{String.valueOf(rowno)});
	}

	//---retrieves all the records---
	Cursor getAllValues() {
		// No selection or ORDER BY, so every row comes back in SQLite's default order; the caller
		// must close the Cursor.
		return CBdb.query(TABLE_NAME, new String[] {COL_ROWID,
                COL_NAME,COL_MOBILENUMBER}, 
                null, 
                null, 
                null, 
                null, 
                null);
	}
	
	Cursor getAllContactValues() {
		return CBdb.query(TABLE_NAME2, new String[] {COL_BNAME,
                COL_CONTACTNUMBER,COL_TIME}, 
                null, 
                null, 
                null, 
                null, 
                null);
	}

	Cursor getAllRecentValues() {
		return CBdb.query(TABLE_NAME3, new String[] {COL_RNAME,
                COL_RAREA,COL_RNETWORK}, 
                null, 
                null, 
                null, 
                null, 
                null);
	}


	Cursor reverseData()
	{
		// A null column list returns all three recentstab columns; with no ORDER BY, the rows come
		// in the same order as in getAllRecentValues.
		return CBdb.query(TABLE_NAME3,null,null,null,null,null,null);
	}

}
