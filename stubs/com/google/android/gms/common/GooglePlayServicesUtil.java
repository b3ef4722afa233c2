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
