/*
 * Saves a bitmap to a folder through ShareOtherApp.saveToCameraRoll on a new background thread,
 * then posts the outcome to a Handler made when this object was built, so the listener runs on
 * that thread's looper.
 */
package com.brademex.lib.share;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;

public class AsyncCameraRollSave23 {
	private final Handler handler = new Handler();
	private Context context;
	private Bitmap bmp;
	private String folder;
	private OnCameraRollSaveEventListener listener;//call saved complete

	public AsyncCameraRollSave23(Context context, String folder, Bitmap bmp) {
		this.context = context;
		this.folder = folder;
		this.bmp = bmp;
	}

	public void setOnCameraRollSaveEventListener(OnCameraRollSaveEventListener listener) {
		this.listener = listener;
	}

	public void execute() {
		new Thread(new Runnable() {

			@Override
			public void run() {
				boolean isSaved = false;
				// A null or recycled bitmap skips the save and reports onSaveFail.
				if (bmp != null && !bmp.isRecycled()) {
					synchronized (bmp) {
						isSaved = ShareOtherApp.saveToCameraRoll(context, folder, bmp);
					}
				}

				final boolean result = isSaved;
				handler.post(new Runnable() {
					@Override
					public void run() {
						// With no listener set, the result is dropped.
						if (listener != null) {
							if (result) {
								listener.onSaveFinish();
							} else {
								listener.onSaveFail();
							}
						}
					}
				});
			}
		}).start();
	}

}
