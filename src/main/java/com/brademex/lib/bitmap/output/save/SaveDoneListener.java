/*
 * Callbacks for SaveToSD's background save: path and URI on success, or the exception.
 */
package com.brademex.lib.bitmap.output.save;

import android.net.Uri;

public interface SaveDoneListener {
	void onSaveDone(String path, Uri uri);
	void onSavingException(Exception ex);
}
