/*
 * Callback pair telling a caller whether a camera-roll save succeeded.
 */
package com.brademex.lib.share;

public interface OnCameraRollSaveEventListener {
	public void onSaveFinish();
	public void onSaveFail();
}
