package com.brademex.lib.share;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.Toast;

import com.brademex.lib.io.BitmapIoCache;
import com.brademex.lib.otherapp.OtherApp;
import com.brademex.lib.packages.OtherAppPackages;

import java.io.File;

/**
 * Saves a picture to the gallery and hands pictures or text to other apps.
 */
public class ShareOtherApp {

	/** Saves as JPEG under Pictures/folder with a time-stamped name. */
	public static boolean saveToCameraRoll(Context context, String folder, Bitmap bmp) {
		// The name is IMG_ plus the current milliseconds and .jpg; two saves in the same
		// millisecond share a name and the later overwrites.
		return saveToCameraRoll(context, folder, "IMG_" + System.currentTimeMillis() + ".jpg", bmp,
				Bitmap.CompressFormat.JPEG) ;
	}

	/** Writes the file under Pictures/folder and registers it with the media store. */
	public static boolean saveToCameraRoll(Context context, String folder, String filename, Bitmap bmp,
			Bitmap.CompressFormat format) {
		if (bmp == null || bmp.isRecycled()) {
			return false;
		}
		// A subfolder of the shared Pictures directory, made when missing.
		File file = saveFile(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
				folder), filename, bmp, format);
		if (file == null) {
			return false;
		}
		ContentValues values = new ContentValues();
		// DATA points the media store at the file already written on disk.
		values.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
		values.put(MediaStore.Images.Media.DISPLAY_NAME, filename);
		values.put(MediaStore.Images.Media.MIME_TYPE,
				format == Bitmap.CompressFormat.PNG ? "image/png" : "image/jpeg");
		try {
			// A failed media store insert is ignored: the file is written, so true is still
			// returned.
			context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
		} catch (Exception e) {
		}
		return true;
	}

	/** Null when the folder is not there or the file could not be written. */
	static File saveFile(File dir, String filename, Bitmap bmp, Bitmap.CompressFormat format) {
		// getExternalCacheDir gives null when shared storage is not available.
		if (dir == null) {
			return null;
		}
		// The mkdirs result is not checked; a folder that can't be made shows up as a failed
		// write.
		dir.mkdirs();
		File file = new File(dir, filename);
		return BitmapIoCache.writeFile(file, bmp, format) ? file : null;
	}

	/** Offers the text to any app that takes it. */
	public static void toOtherApp(Activity activity, String packageName, String title, String text) {
		toOtherApp(activity, packageName, title, text, null);
	}

	/** Offers the picture (when given) and text to any app that takes it, or to the named one. */
	public static void toOtherApp(Activity activity, String packageName, String title, String text, Bitmap bmp) {
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.putExtra(Intent.EXTRA_SUBJECT, title);
		intent.putExtra(Intent.EXTRA_TEXT, text);
		intent.setType("text/plain");
		if (bmp != null && !bmp.isRecycled()) {
			// Fixed name, so each share overwrites the previous picture.
			File file = saveFile(activity.getExternalCacheDir(), "share.jpg", bmp, Bitmap.CompressFormat.JPEG);
			// When the write fails, the text alone is sent as text/plain.
			if (file != null) {
				intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
				intent.setType("image/jpeg");
			}
		}
		if (packageName != null) {
			// Goes straight to that app; startActivity throws when nothing there takes the intent.
			intent.setPackage(packageName);
			activity.startActivity(intent);
		} else {
			activity.startActivity(Intent.createChooser(intent, title));
		}
	}

	public static boolean isInstagramInstall(Context context) {
		return OtherApp.isInstalled(context, OtherAppPackages.instagramPackage);
	}

	/** Sends the picture to Instagram with the caption; mode is not used by Instagram. */
	public static void toInstagram(Activity activity, Bitmap bmp, String caption, int mode) {
		if (bmp == null || bmp.isRecycled()) {
			Toast.makeText(activity, "No image", Toast.LENGTH_LONG).show();
			return;
		}
		// The caption is sent as both subject and text.
		toOtherApp(activity, OtherAppPackages.instagramPackage, caption, caption, bmp);
	}
}
