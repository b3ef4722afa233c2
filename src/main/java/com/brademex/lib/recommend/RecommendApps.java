/*
 * Starts LocalRecommendActivity with topcolor as a decimal string; any exception or error while
 * starting is swallowed, so the call never throws.
 */
package com.brademex.lib.recommend;

import android.app.Activity;
import android.content.Intent;

import com.brademex.lib.recommend.local.LocalRecommendActivity;

/**
 * 推荐应用主入口
 */
public class RecommendApps {

	public static void recommend(Activity activity,int topcolor) {
		try {
			Intent it = new Intent(activity, LocalRecommendActivity.class);
			it.putExtra("topcolor", String.valueOf(topcolor));
			activity.startActivity(it);
		} catch (Exception e) {
		} catch (Throwable t) {
		}
	}

}
