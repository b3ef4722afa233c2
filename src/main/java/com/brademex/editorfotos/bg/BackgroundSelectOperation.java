/*
 * Builds background managers for a mode and reports how many pages that mode has.
 */
package com.brademex.editorfotos.bg;

import android.content.Context;

/**
 * 背景的操作类
 */
public class BackgroundSelectOperation {
	private Context mContext;
	private int mMode = 0;

	public BackgroundSelectOperation(Context context) {
		mContext = context;
	}

	public BackgroundSelectOperation(Context context, int mode) {
		mContext = context;
		mMode = mode;
	}

	/**
	 * Modes 0 and 2 give 3 pages and other modes give 2; mode stays 0 unless the two-argument
	 * constructor sets it.
	 */
	public int getPageCount() {
		if (mMode == 2 || mMode == 0)
			return 3;
		else
			return 2;
	}

	public String getPageTitleByIndex(int i) {
		return "";
	}

	/**
	 * index is not used; each call returns a new manager for bgMode.
	 */
	public BackgroundManager getManagerByPage(int index, int bgMode) {
		return new BackgroundManager(mContext, bgMode);
	}
}
