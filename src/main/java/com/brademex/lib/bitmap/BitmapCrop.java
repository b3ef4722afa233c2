package com.brademex.lib.bitmap;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;

import java.io.InputStream;

/**
 * Reads a picked image at a working size: its longer side at most maxSize, turned upright.
 */
public class BitmapCrop {

	/** Null when the image can't be read. */
	public static Bitmap CropItemImage(Context context, Uri uri, int maxSize) {
		try {
			// Two streams, because the first is used up reading the bounds.
			Bitmap bitmap = BitmapUtil.sampledBitmapFromStream(
					context.getContentResolver().openInputStream(uri),
					context.getContentResolver().openInputStream(uri), maxSize, maxSize);
			if (bitmap == null) {
				return null;
			}
			int degrees = orientation(context, uri);
			// Sampling can leave the image up to twice maxSize. For 4000x3000 and 960, sampling
			// halves it to 2000x1500, then scale 0.48 gives 960x720.
			float scale = Math.min(1f, (float) maxSize / Math.max(bitmap.getWidth(), bitmap.getHeight()));
			// An upright image already small enough is returned without a copy.
			if (degrees > 0 || scale < 1f) {
				Matrix m = new Matrix();
				m.postScale(scale, scale);
				m.postRotate(degrees);
				Bitmap result = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
				// createBitmap may hand back its input; recycling then would destroy the result.
				if (result != bitmap) {
					bitmap.recycle();
				}
				bitmap = result;
			}
			return bitmap;
		} catch (Exception e) {
			// Any exception while reading gives null.
			return null;
		}
	}

	/** From the file's EXIF data, else from the media store; 0 when neither tells. */
	static int orientation(Context context, Uri uri) {
		try {
			InputStream in = context.getContentResolver().openInputStream(uri);
			try {
				int exif = new ExifInterface(in).getAttributeInt(ExifInterface.TAG_ORIENTATION,
						ExifInterface.ORIENTATION_NORMAL);
				int degrees = BitmapUtil.exifOrientationToDegrees(exif);
				// EXIF 0 means no rotation found, so the media store is asked next.
				if (degrees != 0) {
					return degrees;
				}
			} finally {
				in.close();
			}
		} catch (Exception e) {
		}
		if ("content".equals(uri.getScheme())) {
			// getOrientation gives -1 when unknown; Math.max turns that into 0.
			return Math.max(0, BitmapUtil.getOrientation(context, uri));
		}
		return 0;
	}
}
