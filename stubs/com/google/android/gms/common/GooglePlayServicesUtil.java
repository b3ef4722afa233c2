// Stand-in for outside code that this build can't have; the class comment says what it does (README, "Stand-ins").
package com.google.android.gms.common;

import android.content.Context;

/**
 * Stand-in for Play services' availability check, as on a phone that has Play services.
 */
public class GooglePlayServicesUtil {

	public static int isGooglePlayServicesAvailable(Context context) {
		return ConnectionResult.SUCCESS;
	}
}
