package com.brademex.lib.bitmap.output.share;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.brademex.lib.otherapp.OtherApp;
import com.brademex.lib.share.ShareOtherApp;

/**
 * Sends an image to one app: its store page when that app is not installed.
 */
public class ShareToApp {

	/** A bitmap goes through a file in the app's cache. */
	public static void shareImage(Activity activity, String packageName, String event, String tag, Bitmap bmp) {
		if (!OtherApp.isInstalled(activity, packageName)) {
			// Not installed: the store page opens and nothing is shared.
			OtherApp.openInMarket(activity, packageName);
			return;
		}
		// tag goes in as both text arguments.
		ShareOtherApp.toOtherApp(activity, packageName, tag, tag, bmp);
	}

	public static void shareImageFromUri(Activity activity, String packageName, String event, String tag, Uri uri) {
		if (!OtherApp.isInstalled(activity, packageName)) {
			OtherApp.openInMarket(activity, packageName);
			return;
		}
		// Sent to the one package only; EXTRA_TEXT carries the tag.
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("image/*");
		intent.setPackage(packageName);
		intent.putExtra(Intent.EXTRA_STREAM, uri);
		intent.putExtra(Intent.EXTRA_TEXT, tag);
		activity.startActivity(intent);
	}
}
