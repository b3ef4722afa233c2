/*
 * Holds two bitmaps in static fields that any class can read or replace.
 */
package com.brademex.lib.swap;

import android.graphics.Bitmap;

public class SwapBitmap {
	public static Bitmap swapIn, swapOut;
}
