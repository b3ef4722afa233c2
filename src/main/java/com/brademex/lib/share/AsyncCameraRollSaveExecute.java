package com.brademex.lib.share;

import android.app.Activity;
import android.graphics.Bitmap;

/**
 * Saves a picture to the gallery off the main thread; the listener is told on the main thread.
 */
public class AsyncCameraRollSaveExecute {

	public static void executeAsyncTask(Activity activity, String folder, Bitmap bmp,
			OnCameraRollSaveEventListener listener) {
		// The listener is set before execute so no result can arrive without it.
		AsyncCameraRollSave23 task = new AsyncCameraRollSave23(activity, folder, bmp);
		task.setOnCameraRollSaveEventListener(listener);
		task.execute();
	}
}
