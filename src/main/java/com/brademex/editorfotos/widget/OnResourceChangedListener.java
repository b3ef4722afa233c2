package com.brademex.editorfotos.widget;

import com.brademex.lib.resource.WBRes;

/**
 * Callback that receives a changed resource and its string key.
 */
public interface OnResourceChangedListener {
	public void resourceChanged(WBRes fTyper, String key);
}
