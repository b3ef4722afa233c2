package com.brademex.lib.filter.listener;

import android.graphics.Bitmap;

/**
 * Gets the bitmap that a filter made.
 */
public interface OnPostFilteredListener {
	/**
	 * The bitmap is new, and the receiver owns it.
	 */
	void postFiltered(Bitmap resultBitmap);
}
