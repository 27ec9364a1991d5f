/*
 * Opens the SQLite database database_lbs at version 1 and creates the info table the first time it
 * is opened.
 */
package com.vp.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class myDbHelper extends SQLiteOpenHelper implements InterfaceInfo {
	private static final String DATABASE_NAME = "database_lbs";

	/**
	 * Raising this number makes the next open run onUpgrade, which drops and recreates the info
	 * table, so every stored row is lost.
	 */
	private static final int DATABASE_VERSION = 1;

	public myDbHelper(Context context, SQLiteDatabase.CursorFactory factory) {
		super(context, DATABASE_NAME, factory, DATABASE_VERSION);
		
	}

	// creates the tables
	@Override
	public void onCreate(SQLiteDatabase _db) {
		_db.execSQL(CREATE_TABLE_INFO);
		
	}

	@Override
	public void onUpgrade(SQLiteDatabase _db, int _oldVersion, int _newVersion) {
		// Old data is not migrated: the table is dropped, then onCreate rebuilds it empty.
		Log.i("TaskDBAdapter", "Upgrading from version " + _oldVersion + " to " +
				_newVersion + ", which will destroy all old data");
		// Drop the info table
		_db.execSQL("DROP TABLE IF EXISTS info");
		// and recreate it
		onCreate(_db);
	}
}
