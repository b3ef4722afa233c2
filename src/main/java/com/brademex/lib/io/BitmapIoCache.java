package com.brademex.lib.io;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.brademex.editorfotos.Application.EditorFotosApplication;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

/**
 * Bitmaps kept under a key as files in the app's cache folder, to pass them between screens.
 */
public class BitmapIoCache {

	/**
	 * The key is used as the file name under the cache folder, so it must be a valid file name;
	 * putting under an existing key overwrites that file.
	 */
	static File file(String key) {
		return new File(EditorFotosApplication.getContext().getCacheDir(), key);
	}

	/** Null when nothing readable is stored under the key. */
	public static Bitmap getBitmap(String key) {
		File f = file(key);
		if (!f.exists()) {
			return null;
		}
		BitmapFactory.Options options = new BitmapFactory.Options();
		// Mutable so callers can draw on the decoded bitmap.
		options.inMutable = true;
		try {
			FileInputStream in = new FileInputStream(f);
			try {
				// decodeStream gives null for data it can't decode, and that null is returned as
				// is.
				return BitmapFactory.decodeStream(in, null, options);
			} finally {
				in.close();
			}
		} catch (Exception e) {
			return null;
		}
	}

	/** The stored file's path, or null when it could not be written. */
	public static String putJPG(String key, Bitmap bitmap) {
		return put(key, bitmap, Bitmap.CompressFormat.JPEG);
	}

	public static String putPNG(String key, Bitmap bitmap) {
		return put(key, bitmap, Bitmap.CompressFormat.PNG);
	}

	private static String put(String key, Bitmap bitmap, Bitmap.CompressFormat format) {
		if (bitmap == null || bitmap.isRecycled()) {
			return null;
		}
		File f = file(key);
		return writeFile(f, bitmap, format) ? f.getAbsolutePath() : null;
	}

	/** Writes the bitmap compressed at full quality; false when it could not be written. */
	public static boolean writeFile(File file, Bitmap bitmap, Bitmap.CompressFormat format) {
		try {
			FileOutputStream out = new FileOutputStream(file);
			try {
				// Quality 100 is the top of the 0 to 100 range; PNG is lossless and ignores it.
				return bitmap.compress(format, 100, out);
			} finally {
				// Closed even when compress throws; a failed close also gives false.
				out.close();
			}
		} catch (Exception e) {
			return false;
		}
	}
}
