package com.vp.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.fentara.mobiletracker.dao.Info;

import java.util.ArrayList;

public class TableInfo implements InterfaceInfo {
	String TAG = getClass().getSimpleName();
	
	private SQLiteDatabase db;
	private final Context context;
	private myDbHelper dbHelper;
	
	public TableInfo(Context _context) {
		this.context = _context;
		dbHelper = new myDbHelper(context, null);
	}
	
	// open database in writable mode
	public TableInfo open_writeable() throws SQLException
	{
		db = dbHelper.getWritableDatabase();
		return this;
	}

	// open database in readable mode
	public TableInfo open_Readable() throws SQLException
	{
		db = dbHelper.getReadableDatabase();
		return this;
	}
	//close database
	public void close()
	{
		if (db != null) {
			db.close();
		}
		db = null;
	}

	/**
	 * Fallback that closes a still-open database when this object is garbage collected.
	 */
	@Override
	protected void finalize() {
		// when db is not closed and this object is garbage collected
		if (db != null) {
			db.close();
			db = null;
		}
	}


	
	///// insert a new row in Information Table //////
	public int insertEntry(Info obj)
	{
		// Every call reopens the database and leaves it open. Callers release it with close().
		open_writeable();
		ContentValues values = new ContentValues();
		values.put(KEY_SERIALNO, obj.seriesNo);
		values.put(KEY_COMPANY_NAME, obj.companyName);
		values.put(KEY_CITY_NAME, obj.cityName);
		
		// insert returns -1 on failure. The long row id is narrowed to int here.
		int id = (int) db.insert(TABLE_INFO, null, values);
		if(id == -1){
			Log.e(TAG, "ID is -1...!");
			Log.e(TAG, "DAO : " + obj.toString());
		}
		Log.i("", "id "+ id); 
		return id;
	}
	
	
	
	// convert the record in cursor to an Info object
	public Info cursorToInfo(Cursor cursor) {
		
	
		// Reads by fixed index, so the cursor must carry columns in table order, as ALL and SELECT
		// * do.
		String seriesNo = cursor.getString(COLUME_SERIALNO);
		String companyName = cursor.getString(COLUMN_COMPANY_NAME);
		String cityName = cursor.getString(COLUMN_CITY_NAME);

		// Argument order follows the constructor: company before city.
		Info obj = new Info(seriesNo, companyName, cityName);

		return obj;
	}
	

/**
	 * Get all entries, newest first
	 */
	public ArrayList<Info> getAll() {
		open_Readable();
		ArrayList<Info> list = new ArrayList<Info>();
		Cursor c = db.query(TABLE_INFO, ALL, null, null, null, null, null);
		c.moveToFirst();
		while (!c.isAfterLast()) {
			Info temp =cursorToInfo(c);
			// Inserting at index 0 reverses the cursor's row order in the list.
			list.add(0, temp);
			c.moveToNext();
		}
		c.close();
		return list;
	}
	
	// get information for the row having the given serial number

	public Info getWhere(String serial) {
		Info obj = null;
		open_Readable();

		String selectQuery = "SELECT * from " + TABLE_INFO + " where " + KEY_SERIALNO + "=?";
		Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(serial)});

		cursor.moveToFirst();

		// Only the first matching row is used; null is returned when no row matches.
		if (!cursor.isAfterLast()) {
			obj = cursorToInfo(cursor);
		}
		cursor.close();

		return obj;
	}
	
	
	/**
	 * Returns the first row of the table, or null when the table is empty.
	 */
	public Info getFirst() {
		Info obj = null;
		open_Readable();

		String selectQuery = "SELECT * FROM " + TABLE_INFO;
		Cursor cursor = db.rawQuery(selectQuery, null);

		cursor.moveToFirst();

		if (!cursor.isAfterLast()) {
			obj = cursorToInfo(cursor);
		}
		cursor.close();

		return obj;
	}

	
	
	
	
	
	
}
