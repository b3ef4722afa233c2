package com.brademex.lib.flurry;

import android.content.Context;

/**
 * The analytics id of each of the maker's apps, by package name.
 */
public class FlurryAppIDs {

	public static String getFlurryID(Context context) {
		// The id differs between apps only by package name.
		return "YOUR_FLURRY_ID_" + context.getPackageName();
	}
}
