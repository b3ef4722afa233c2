package com.brademex.lib.otherapp;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

/**
 * Opens other apps, or their store page when they are not installed.
 */
public class OtherApp {

	public static boolean isInstalled(Context context, String packageName) {
		try {
			// Flags 0: only whether the package exists matters; an unknown package throws and
			// gives false.
			context.getPackageManager().getPackageInfo(packageName, 0);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}

	/** The store app's page, or the web page when no store app is there. */
	public static void openInMarket(Activity activity, String packageName) {
		try {
			// Without an app that handles market: links this throws, and the web page is opened
			// instead.
			activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
		} catch (ActivityNotFoundException e) {
			activity.startActivity(new Intent(Intent.ACTION_VIEW,
					Uri.parse("http://play.google.com/store/apps/details?id=" + packageName)));
		}
	}

	/** Starts the named activity of an installed app; otherwise its store page. */
	public static void openIntentOrInMarket(Activity activity, String packageName, String activityName) {
		if (!isInstalled(activity, packageName)) {
			openInMarket(activity, packageName);
			return;
		}
		Intent intent = null;
		// An empty name counts as none, so rows with "" use the app's launcher entry.
		if (activityName != null && activityName.length() > 0) {
			intent = new Intent(Intent.ACTION_MAIN);
			intent.setComponent(new ComponentName(packageName, activityName));
		} else {
			intent = activity.getPackageManager().getLaunchIntentForPackage(packageName);
		}
		// getLaunchIntentForPackage gives null for an app without a launcher activity; the store
		// page opens then.
		if (intent == null) {
			openInMarket(activity, packageName);
			return;
		}
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		activity.startActivity(intent);
	}
}
