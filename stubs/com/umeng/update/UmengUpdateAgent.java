// Stand-in for outside code that this build can't have; the class comment says what it does (README, "Stand-ins").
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
