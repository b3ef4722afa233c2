package com.brademex.lib.bitmap;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.InputStream;

/**
 * Decoding, orientation and recycling helpers for bitmaps.
 */
public class BitmapUtil {

	/**
	 * Decodes an image scaled down by a power of two so that it is no smaller than needed for
	 * reqWidth x reqHeight; the first stream is read for the bounds, the second for the pixels.
	 */
	public static Bitmap sampledBitmapFromStream(InputStream boundsStream, InputStream imageStream,
			int reqWidth, int reqHeight) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		// Reads only the size into outWidth and outHeight. An undecodable stream leaves them at
		// -1, which gives a sample of 1.
		BitmapFactory.decodeStream(boundsStream, null, options);
		options.inSampleSize = sampleSize(options.outWidth, options.outHeight, reqWidth, reqHeight);
		options.inJustDecodeBounds = false;
		return BitmapFactory.decodeStream(imageStream, null, options);
	}

	/** The largest power of two that keeps both sides at least the requested ones. */
	static int sampleSize(int width, int height, int reqWidth, int reqHeight) {
		int sample = 1;
		// Both requests must be above 0. For 4000x3000 and 960x960 the result is 2: doubling to 4
		// would leave a height of 750, below 960.
		while (width / (sample * 2) >= reqWidth && height / (sample * 2) >= reqHeight) {
			sample *= 2;
		}
		return sample;
	}

	/** The rotation in degrees that the media store records for an image, or -1. */
	public static int getOrientation(Context context, Uri uri) {
		Cursor cursor = null;
		try {
			cursor = context.getContentResolver().query(uri,
					new String[] { MediaStore.Images.ImageColumns.ORIENTATION }, null, null, null);
			if (cursor != null && cursor.moveToFirst()) {
				return cursor.getInt(0);
			}
		} catch (Exception e) {
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		// -1 when there is no row or the query fails.
		return -1;
	}

	public static int exifOrientationToDegrees(int exifOrientation) {
		if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_90) {
			return 90;
		} else if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_180) {
			return 180;
		} else if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_270) {
			return 270;
		}
		// Every other EXIF value, flips included, counts as no rotation.
		return 0;
	}

	/** Recycles a live bitmap; with gc set, asks the collector to run as well. */
	public static void ourBitmapRecycle(Bitmap bitmap, boolean gc) {
		if (bitmap != null && !bitmap.isRecycled()) {
			bitmap.recycle();
		}
		if (gc) {
			// System.gc only asks for a collection; the collector may not run.
			System.gc();
		}
	}
}
