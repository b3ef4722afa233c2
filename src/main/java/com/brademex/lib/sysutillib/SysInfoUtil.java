package com.brademex.lib.sysutillib;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Facts about the system the app runs on.
 */
public class SysInfoUtil {

	/** A WebView, which ad banners need, may fail to open where no WebView package is installed. */
	public static boolean isWebViewMayNotOpen(Context context) {
		// Only the absence of the feature flag is tested; its presence doesn't mean a WebView will
		// open.
		return !context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_WEBVIEW);
	}
}
