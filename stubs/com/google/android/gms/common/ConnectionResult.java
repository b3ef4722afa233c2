// Stand-in for outside code that this build can't have; the class comment says what it does (README, "Stand-ins").
package com.google.android.gms.common;

/**
 * Stand-in for Play services' connection result codes.
 */
public class ConnectionResult {
	public static final int SUCCESS = 0;
	public static final int SERVICE_MISSING = 1;
}
