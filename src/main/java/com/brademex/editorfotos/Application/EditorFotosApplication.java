package com.brademex.editorfotos.Application;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;

/**
 * The application: keeps its context, the bitmap handed from the home screen to an editor, and
 * the device's memory class.
 */
public class EditorFotosApplication extends Application {

	private static Context context;
	/**
	 * Holds one bitmap at a time; setting a new one replaces the reference without recycling the
	 * old one.
	 */
	private static Bitmap swapBitmap;

	@Override
	public void onCreate() {
		super.onCreate();
		// memoryClass reads this context, so the memory checks work only after onCreate has run.
		context = getApplicationContext();
	}

	/** The heap size in MB that the device gives each app. */
	private static int memoryClass() {
		return ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryClass();
	}

	public static Context getContext() {
		return context;
	}

	public static Bitmap getSwapBitmap() {
		return swapBitmap;
	}

	public static void setSwapBitmap(Bitmap bitmap) {
		swapBitmap = bitmap;
	}

	/** Up to 32 MB of heap per app. */
	public static boolean isLowMeoryDevice() {
		return memoryClass() <= 32;
	}

	/** 128 MB of heap per app or more. */
	public static boolean isLargeMemoryDevice() {
		return memoryClass() >= 128;
	}
}
