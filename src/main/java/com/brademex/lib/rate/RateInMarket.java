/*
 * Rating entry point: Rate passes the activity and package name straight to OtherApp.openInMarket.
 */
package com.brademex.lib.rate;

import android.app.Activity;

import com.brademex.lib.otherapp.OtherApp;

public class RateInMarket {
	
	/**
	 * 评分主入口函数
	 * 
	 * @param context
	 * @param packageName
	 */
	public static void Rate(Activity context,String packageName){
		OtherApp.openInMarket(context, packageName);
	}
	
	
}
