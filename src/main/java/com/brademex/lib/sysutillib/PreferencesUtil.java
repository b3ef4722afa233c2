package com.brademex.lib.sysutillib;

import android.content.Context;

import com.brademex.lib.store.StoreUtil;

/**
 * Keeps small flags (such as an item's "new" mark) under a preferences file and key.
 */
public class PreferencesUtil {

	/**
	 * Reads and writes the same preferences files as StoreUtil, so values saved through either
	 * class are visible to both.
	 */
	public static String get(Context context, String publicKey, String privateKey) {
		return StoreUtil.get(context, publicKey, privateKey);
	}

	public static void save(Context context, String publicKey, String privateKey, String value) {
		StoreUtil.save(context, publicKey, privateKey, value);
	}
}
