// Stand-in for outside code that this build can't have; the class comment says what it does (README, "Stand-ins").
package com.flurry.android;

import android.content.Context;

/**
 * Stand-in for the Flurry analytics agent: sessions and events are accepted and recorded
 * nowhere.
 */
public class FlurryAgent {

	public static void onStartSession(Context context, String apiKey) {
	}

	public static void onEndSession(Context context) {
	}

	public static void logEvent(String eventId) {
	}
}
