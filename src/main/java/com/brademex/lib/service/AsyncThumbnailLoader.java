package com.brademex.lib.service;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads gallery thumbnails one after another on a worker thread and reports on the main thread.
 */
public class AsyncThumbnailLoader {

	/** Told when a thumbnail is ready or could not be read. */
	public interface OnImageLoadListener {
		void onLoadFinish(MediaItem item, Bitmap result);

		void onLoadFail(MediaItem item);
	}

	private static AsyncThumbnailLoader instance;
	/**
	 * One worker thread: thumbnails load in request order, one at a time.
	 */
	private final ExecutorService executor = Executors.newSingleThreadExecutor();
	/**
	 * Main looper, so listener calls run on the UI thread.
	 */
	private final Handler handler = new Handler(Looper.getMainLooper());

	/** Null until initThumbLoader runs. */
	public static AsyncThumbnailLoader getInstance() {
		return instance;
	}

	public static void initThumbLoader() {
		if (instance == null) {
			instance = new AsyncThumbnailLoader();
		}
	}

	public static void shutdownThumbLoder() {
		if (instance != null) {
			// Drops queued loads and interrupts the running one; a result already posted is still
			// delivered.
			instance.executor.shutdownNow();
			instance = null;
		}
	}

	/**
	 * The context is held until this load has run.
	 */
	public void thumbLoad(final Context context, final MediaItem item, final OnImageLoadListener listener) {
		executor.execute(new Runnable() {
			@Override
			public void run() {
				final Bitmap bmp = item.getThumbnail(context);
				handler.post(new Runnable() {
					@Override
					public void run() {
						if (bmp != null) {
							listener.onLoadFinish(item, bmp);
						} else {
							listener.onLoadFail(item);
						}
					}
				});
			}
		});
	}
}
