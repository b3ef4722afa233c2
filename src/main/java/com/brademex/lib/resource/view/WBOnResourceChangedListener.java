package com.brademex.lib.resource.view;

import com.brademex.lib.resource.WBRes;

/**
 * Told which resource was picked in a selector, its kind, the item count and its position.
 */
public interface WBOnResourceChangedListener {

	void resourceChanged(WBRes res, String type, int count, int pos);
}
