/*
 * Shared string constants: ad unit IDs, an info key, and the names of the shared-preferences file
 * and its first-run flag.
 */
package com.vp.database;

public interface C {
	
	String ADD_BANNER_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
	String ADD_INSERTIAL_ID  = "ca-app-pub-XXXXXXXXXXXXXXXX/YYYYYYYYYY";
	
	public String INFO="info";
	
	public String LOCATION = "location";
	public String SHARED_PREFRENCES = "shared_prefrences";
	public String SHARED_PREFRENCES_IS_FIRST_TIME = "isFirstTime";
	
	
}
