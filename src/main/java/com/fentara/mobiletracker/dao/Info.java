package com.fentara.mobiletracker.dao;

import java.io.Serializable;

public class Info implements Serializable {

	public String seriesNo;
	public String cityName;
	public String companyName;
	
	public String mobileNo;
	
	
	
	public String countryName;

	/**
	 * The second argument sets companyName and the third sets cityName. mobileNo and countryName
	 * stay null with this constructor.
	 */
	public Info(String _id,String _name,String coname) {
		seriesNo = _id;
		
		cityName = coname;
		companyName = _name;
		
	}
	
	public Info(String _id,String _name,String coname,String countryN) {
		seriesNo = _id;
		
		cityName = coname;
		companyName = _name;
		countryName = countryN;
		
	}

	
	/**
	 * Every field starts as an empty string, not null.
	 */
	public Info() {
		seriesNo = "";
		cityName = "";
		companyName = "";
		mobileNo = "";
		countryName = "";
	}


	
	
	
}
