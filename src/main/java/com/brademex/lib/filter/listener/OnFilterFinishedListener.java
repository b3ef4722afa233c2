package com.brademex.lib.filter.listener;

/**
 * Told when a view has finished applying a filter.
 */
public interface OnFilterFinishedListener {
	/**
	 * CPUFilterView calls this once per filter or vignette request, even when there is no photo.
	 */
	void postFinished();
}
