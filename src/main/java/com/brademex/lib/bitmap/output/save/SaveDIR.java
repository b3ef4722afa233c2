/*
 * Destination choices that SaveToSD maps to folders; DCIM is also its default.
 */
package com.brademex.lib.bitmap.output.save;

public enum SaveDIR {
	DCIM,
	SDROOT,
	APPDIR,
	PICTURES,
	PICTURESAPPDIR,
}
