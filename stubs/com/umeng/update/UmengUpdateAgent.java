package com.umeng.update;

import android.app.Activity;

/**
 * Stand-in for the Umeng update service: the check finds no update, so nothing is shown.
 */
public class UmengUpdateAgent {

	public static void setDefault() {
	}

	public static void update(Activity activity) {
	}
}
