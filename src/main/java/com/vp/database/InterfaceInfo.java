/*
 * Schema for the info table, which holds an autoincrement id plus series number, city and company.
 */
package com.vp.database;

public interface InterfaceInfo {
	public static final String TABLE_INFO = "info";
	public static final String KEY_ID = "id";
	/**
	 * Each COLUMN_ index must match the column's position in both ALL and CREATE_TABLE_INFO,
	 * because TableInfo reads cursor columns by these indexes; reordering any one of the three
	 * breaks those reads.
	 */
	public static final int COLUMN_ID = 0;

	public static final String KEY_SERIALNO = "serialNo";
	public static final int COLUME_SERIALNO = 1;
	
	public static final String KEY_CITY_NAME = "cityname";
	public static final int COLUMN_CITY_NAME = 2;
	public static final String KEY_COMPANY_NAME = "companyname";
	public static final int COLUMN_COMPANY_NAME = 3;
	
	public static final String[] ALL = {KEY_ID, KEY_SERIALNO, KEY_CITY_NAME, KEY_COMPANY_NAME};
	
	
	
	public static final String CREATE_TABLE_INFO =
			"create table " + TABLE_INFO + " (" 
					+ KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT," 
					+ " " + KEY_SERIALNO + " VARCHAR,"
					
					+ " " + KEY_CITY_NAME + " VARCHAR,"
					+ " " + KEY_COMPANY_NAME + " VARCHAR );" ;
}
