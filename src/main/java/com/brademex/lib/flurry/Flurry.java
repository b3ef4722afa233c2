package com.brademex.lib.flurry;

import android.content.Context;

import com.flurry.android.FlurryAgent;

/**
 * Starts the analytics session of a screen; a failing analytics service never stops the screen.
 */
public class Flurry {

	public static void startSession(Context context, String appId) {
		try {
			// Any exception from the agent is swallowed.
			FlurryAgent.onStartSession(context, appId);
		} catch (Exception e) {
		}
	}
}
