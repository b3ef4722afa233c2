/*
 * Holds static app settings and identifiers. getImageQuality maps the stored "ImgQuality" setting
 * and the device memory class to a working image width in pixels. isShowAd ties ads to screens
 * taller than 480 dp; SizeActivity uses it for the ad layout and for the height it reserves.
 */
package com.brademex.editorfotos.activity;

import android.content.Context;

import com.brademex.editorfotos.Application.EditorFotosApplication;
import com.brademex.lib.store.StoreUtil;
import com.brademex.lib.sys.ScreenInfoUtil;

public class SysConfig {
	public static final String ADMOB_MEDIA_ID = "YOUR_ADMOB_MEDIA_ID";
	static final String app_id = "com.brademex.editorfotos";
	static final String prefsName = "Config";
	public static final String admob_id = "YOUR_ADMOB_ID";
	public static final String flurry_id = "YOUR_FLURRY_ID";

	/**
	 * Width for "high" on devices that are neither low- nor large-memory, and for any unrecognised
	 * setting.
	 */
	static final int onLoad_Resolution = 960;

	static final String key_save_pix = "key_save_pix";

	public static int getImageQuality() {
		String publicKey = "Setting";
		String privateKey = "ImgQuality";
		String rate = StoreUtil.get(EditorFotosApplication.getContext(), publicKey, privateKey);
		String high = "high";
		String middle = "middle";
		String lower = "lower";
		int width = 800;

		// A missing setting counts as "high". For example, "middle" on a large-memory device gives
		// 960, and "lower" on a low-memory one gives 480.
		if (rate == null) {
			rate = high;
		}
		if (rate.equals(high)) {
			width = EditorFotosApplication.isLowMeoryDevice() ? 800
					: (EditorFotosApplication.isLargeMemoryDevice() ? 1280 : onLoad_Resolution);
		} else if (rate.equals(middle)) {
			width = EditorFotosApplication.isLowMeoryDevice() ? 600
					: (EditorFotosApplication.isLargeMemoryDevice() ? 960 : 800);
		} else if (rate.equals(lower)) {
			width = EditorFotosApplication.isLowMeoryDevice() ? 480
					: (EditorFotosApplication.isLargeMemoryDevice() ? 800 : 612);
		} else {
			width = onLoad_Resolution;
		}
		return width;
	}

	public static boolean isEnableRotation(Context cx) {
		// Passes the call straight to SettingActivity, which reads the stored rotation setting.
		return SettingActivity.isEnableRotation(cx);
	}

	public static boolean isShowAd(Context cx) {
		return ScreenInfoUtil.screenHeightDp(cx) > 480;
	}

	public static String getAppid() {
		return app_id;
	}

}
