package com.brademex.lib.bitmap;

import android.app.Activity;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.InputStream;

/**
 * Reads bitmaps from the app's assets and resources, and file paths from the media store.
 */
public class BitmapDbUtil {

	/** Null when the asset is missing or not an image. */
	public static Bitmap getImageFromAssetsFile(Resources res, String fileName) {
		try {
			InputStream in = res.getAssets().open(fileName);
			try {
				return BitmapFactory.decodeStream(in);
			} finally {
				// Closed in finally, whether or not decoding succeeds.
				in.close();
			}
		} catch (Exception e) {
			return null;
		}
	}

	public static Bitmap getImageFromResourceFile(Resources res, int id) {
		try {
			// decodeResource gives null for a resource that is not an image.
			return BitmapFactory.decodeResource(res, id);
		} catch (Exception e) {
			return null;
		}
	}

	/** The file path that the media store keeps for a content Uri, or null. */
	public static String imagelPathFromURI(Activity activity, Uri uri) {
		Cursor cursor = null;
		try {
			// Null when there is no row or the query fails. The cursor is closed either way.
			cursor = activity.getContentResolver().query(uri,
					new String[] { MediaStore.Images.Media.DATA }, null, null, null);
			if (cursor != null && cursor.moveToFirst()) {
				return cursor.getString(0);
			}
		} catch (Exception e) {
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return null;
	}
}
