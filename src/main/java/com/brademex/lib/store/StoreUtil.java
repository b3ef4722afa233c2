package com.brademex.lib.store;

import android.content.Context;

/**
 * Small key-value store: each public key is a preferences file, each private key a value in it.
 */
public class StoreUtil {

	/** Returns null when nothing is stored under the keys. */
	public static String get(Context context, String publicKey, String privateKey) {
		return context.getSharedPreferences(publicKey, Context.MODE_PRIVATE).getString(privateKey, null);
	}

	public static void save(Context context, String publicKey, String privateKey, String value) {
		// commit, unlike apply, writes to storage before returning, so the value is stored by the
		// time save returns.
		context.getSharedPreferences(publicKey, Context.MODE_PRIVATE).edit().putString(privateKey, value)
				.commit();
	}
}
