package com.brademex.lib.io;

import android.os.Environment;
import android.os.StatFs;

/**
 * Free space of the shared storage.
 */
public class DiskSpace {

	/** Free kilobytes on the shared storage. */
	public static long sizeofSDCard() {
		StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
		// Bytes divided by 1024, rounding down: 1536 bytes gives 1.
		return stat.getAvailableBytes() / 1024;
	}
}
