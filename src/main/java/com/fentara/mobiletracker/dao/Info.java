/*
 * Serializable record for one phone-number series, holding its series number, company and city,
 * plus an optional mobile number and country; TableInfo stores and reads back only the first
 * three, so the last two never reach the database.
 */
package com.fentara.mobiletracker.dao;

import java.io.Serializable;

public class Info implements Serializable {

	public String seriesNo;
	public String cityName;
	public String companyName;
	
	public String mobileNo;
	
	
	
	public String countryName;

	/**
	 * mobileNo and countryName stay null with this constructor.
	 */
	public Info(String _seriesNo,String _companyName,String _cityName) {
		seriesNo = _seriesNo;
		
		cityName = _cityName;
		companyName = _companyName;
		
	}
	
	public Info(String _seriesNo,String _companyName,String _cityName,String _countryName) {
		seriesNo = _seriesNo;
		
		cityName = _cityName;
		companyName = _companyName;
		countryName = _countryName;
		
	}

	
	/**
	 * Starts every field, mobileNo and countryName included, as an empty string rather than null.
	 */
	public Info() {
		seriesNo = "";
		cityName = "";
		companyName = "";
		mobileNo = "";
		countryName = "";
	}


	
	
	
}
