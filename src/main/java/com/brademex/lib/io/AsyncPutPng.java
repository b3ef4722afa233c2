package com.brademex.lib.io;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

/**
 * Stores a bitmap as PNG under a key off the main thread and reports on the main thread.
 */
public class AsyncPutPng {

	/** Told whether the bitmap was stored. */
	public interface OnPutPngListener {
		void onPutPngProcessFinish(Boolean result);
	}

	/** With recycle set, the bitmap is recycled once stored. */
	public static void asyncPutPng(final String key, final Bitmap bitmap, final boolean recycle,
			final OnPutPngListener listener) {
		final Handler handler = new Handler(Looper.getMainLooper());
		new Thread(new Runnable() {
			@Override
			public void run() {
				// A non-null return from putPNG counts as stored.
				final boolean result = BitmapIoCache.putPNG(key, bitmap) != null;
				// Recycled on the worker thread, whether storing worked or not; the caller must
				// not use the bitmap afterwards.
				if (recycle && bitmap != null && !bitmap.isRecycled()) {
					bitmap.recycle();
				}
				handler.post(new Runnable() {
					@Override
					public void run() {
						// A null listener is allowed; the result is then dropped.
						if (listener != null) {
							listener.onPutPngProcessFinish(result);
						}
					}
				});
			}
		}).start();
	}
}
