/*
 * Does the same background save as AsyncCameraRollSave23 but also passes a file name and
 * compression format to saveToCameraRoll; the boolean result is posted to the Handler created at
 * construction, whose looper thread then calls onSaveFinish or onSaveFail.
 */
package com.brademex.lib.share;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;

public class AsyncRollSaveTempFile23 {
	private final Handler handler = new Handler();
	private Context context;
	private Bitmap bmp;
	private String folder, filename;
	private Bitmap.CompressFormat format;
	private OnCameraRollSaveEventListener listener;//call saved complete

	public AsyncRollSaveTempFile23(Context context, String folder, String filename, Bitmap bmp, Bitmap.CompressFormat format) {
		this.context = context;
		this.folder = folder;
		this.bmp = bmp;
		this.filename = filename;
		this.format = format;
	}

	public void setOnRollSaveTempFileEventListener(OnCameraRollSaveEventListener listener) {
		this.listener = listener;
	}

	public void execute() {
		new Thread(new Runnable() {

			@Override
			public void run() {
				boolean isSaved = false;
				if (bmp != null && !bmp.isRecycled()) {
					// Locking on the bitmap keeps other code that synchronizes on the same bitmap
					// from running during the save.
					synchronized (bmp) {
						isSaved = ShareOtherApp.saveToCameraRoll(context, folder, filename, bmp, format);
					}
				}

				// Copied into a final local so the anonymous Runnable can capture it.
				final boolean result = isSaved;
				handler.post(new Runnable() {
					@Override
					public void run() {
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
