/*
 * Callback interface with one method that receives the resulting Bitmap.
 */
package com.brademex.lib.bitmap;

import android.graphics.Bitmap;

public interface OnBitmapCropListener {
	public void onBitmapCropFinish(Bitmap resultBitmap);
}
