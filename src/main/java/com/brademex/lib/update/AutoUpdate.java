/*
 * Restores the Umeng update agent defaults, then starts an update check for the activity.
 */
package com.brademex.lib.update;

import android.app.Activity;

import com.umeng.update.UmengUpdateAgent;

public class AutoUpdate {
	/**
	 * 应用自动更新功能调用
	 * @param activity
	 */
	public void update(Activity activity){
		UmengUpdateAgent.setDefault();
		UmengUpdateAgent.update(activity);
	}
}
