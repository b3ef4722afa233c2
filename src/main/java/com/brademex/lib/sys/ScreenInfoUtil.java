/*
 * Reads the display metrics of the context's resources for screen sizes in pixels, and converts
 * between pixels and dp by the density factor, rounding to the nearest whole number.
 */
package com.brademex.lib.sys;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Screen size in pixels and dp, and conversions between the two.
 */
public class ScreenInfoUtil {

	private static DisplayMetrics metrics(Context context) {
		return context.getResources().getDisplayMetrics();
	}

	public static int screenWidth(Context context) {
		return metrics(context).widthPixels;
	}

	public static int screenHeight(Context context) {
		return metrics(context).heightPixels;
	}

	public static int screenWidthDp(Context context) {
		return px2dip(context, screenWidth(context));
	}

	public static int screenHeightDp(Context context) {
		return px2dip(context, screenHeight(context));
	}

	/**
	 * Adding 0.5 before the int cast rounds positive values to nearest: 3 dp at density 1.5 is
	 * 4.5, plus 0.5 gives 5.
	 */
	public static int dip2px(Context context, float dpValue) {
		return (int) (dpValue * metrics(context).density + 0.5f);
	}

	public static int px2dip(Context context, float pxValue) {
		return (int) (pxValue / metrics(context).density + 0.5f);
	}
}
