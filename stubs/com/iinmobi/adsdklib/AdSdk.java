// Stand-in for the iinmobi ad SDK: there is no ad service here, so it shows nothing.
package com.iinmobi.adsdklib;

import android.app.Activity;

public class AdSdk {
	public static void initSdk(Activity activity) {
	}

	public static void dismissFloat(Activity activity) {
	}
}
