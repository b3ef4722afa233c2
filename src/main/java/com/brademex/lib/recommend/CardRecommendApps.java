/*
 * Static entry points that start CardRecommendActivity, passing colors as decimal strings because
 * the activity reads them back with Integer.parseInt.
 */
package com.brademex.lib.recommend;

import android.app.Activity;
import android.content.Intent;

import com.brademex.lib.recommend.local.CardRecommendActivity;

/**
 * 图片推荐入口
 * 
 */
public class CardRecommendApps {
	
	/**
	 * Also sets textcolor, so the activity recolors its title and back text.
	 */
	public static void recommend(Activity activity,
			int topcolor, int textColor) {
		Intent it;
		try {
			it = new Intent(activity, CardRecommendActivity.class);
			it.putExtra("topcolor", String.valueOf(topcolor));
			it.putExtra("textcolor", String.valueOf(textColor));
			activity.startActivity(it);
		} catch (Exception e) {
			e.printStackTrace();
		} catch (Throwable t) {}
	}

	/**
	 * Without textcolor the activity keeps its layout's text colors.
	 */
	public static void recommend(Activity activity, int topcolor) {
		Intent it;
		try {
			it = new Intent(activity, CardRecommendActivity.class);
			it.putExtra("topcolor", String.valueOf(topcolor));
			activity.startActivity(it);
		} catch (Exception e) {
			e.printStackTrace();
		} catch (Throwable t) {}
	}

	/**
	 * nativeAdId makes the activity request one Facebook native ad card; any failure to start is
	 * dropped without a trace.
	 */
	public static void recommendWithFacebookAd(Activity activity,int topcolor, String nativeFaceboodId) {
		Intent it;
		try {
			it = new Intent(activity, CardRecommendActivity.class);
			it.putExtra("topcolor", String.valueOf(topcolor));
			it.putExtra("nativeAdId", nativeFaceboodId);
			activity.startActivity(it);
		} catch (Exception e) {
		} catch (Throwable t) {}
	}

	
	
	
}
