// Stand-in for outside code that this build can't have; the class comment says what it does (README, "Stand-ins").
package com.brademex.sysad.lib;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * Stand-in for the maker's ad loader factory: its loader loads no ad, the banner stays empty.
 */
public class AdLoaderFactory {

	private static final AdLoader NO_AD = new AdLoader() {
		@Override
		public void loadAdView(Activity activity, ViewGroup layout, String adId) {
		}

		@Override
		public void clearAdView() {
		}
	};

	public static AdLoader getDefaultAdLoader() {
		return NO_AD;
	}
}
