package com.brademex.editorfotos.activity.io;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

/**
 * Finds the Uri of a photo that a camera returned in its result extras.
 */
public class CameraTakenUri {

	/** Returns null when the camera gave only a thumbnail. */
	public static Uri uriFromCamera(Intent data) {
		// data must not be null; a result intent with no extras gives null.
		Bundle extras = data.getExtras();
		if (extras == null) {
			return null;
		}
		// EXTRA_OUTPUT may come back as a Uri or as its string form; any other value gives null.
		Object value = extras.get(android.provider.MediaStore.EXTRA_OUTPUT);
		if (value instanceof Uri) {
			return (Uri) value;
		}
		if (value instanceof String) {
			return Uri.parse((String) value);
		}
		return null;
	}
}
