// Stand-in for outside code that this build can't have; the class comment says what it does (README, "Stand-ins").
package com.brademex.sysad.lib;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * Stand-in for the maker's ad loader interface.
 */
public interface AdLoader {

	void loadAdView(Activity activity, ViewGroup layout, String adId);

	void clearAdView();
}
