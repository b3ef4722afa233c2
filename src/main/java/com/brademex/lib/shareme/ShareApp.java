/*
 * Shares a title and message through ShareOtherApp.toOtherApp, passing null as its second
 * argument.
 */
package com.brademex.lib.shareme;

import android.app.Activity;

import com.brademex.lib.share.ShareOtherApp;

public class ShareApp {

	public static void share(Activity activity, String title, String message) {
		ShareOtherApp.toOtherApp(activity, null, title, message);
	}
}
