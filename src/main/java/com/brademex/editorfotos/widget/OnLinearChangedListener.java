package com.brademex.editorfotos.widget;

/**
 * Callback that receives the index of the changed linear item.
 */
public interface OnLinearChangedListener {
	public void linearChanged(int index);
}
