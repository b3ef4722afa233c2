package com.brademex.lib.bitmap;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

/**
 * Runs BitmapCrop off the main thread and hands the result to the listener on the main thread.
 */
public class AsyncBitmapCropExecute {

	public static void asyncBitmapCrop(final Context context, final Uri uri, final int size,
			final OnBitmapCropListener listener) {
		// The handler is bound to the main looper here, so this may be called from any thread.
		final Handler handler = new Handler(Looper.getMainLooper());
		new Thread(new Runnable() {
			@Override
			public void run() {
				// A new thread per call, with no cancelling: the listener is called even if the
				// screen has closed.
				final Bitmap bitmap = BitmapCrop.CropItemImage(context, uri, size);
				handler.post(new Runnable() {
					@Override
					public void run() {
						// bitmap is null when the image could not be read.
						listener.onBitmapCropFinish(bitmap);
					}
				});
			}
		}).start();
	}
}
