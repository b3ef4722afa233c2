package com.brademex.lib.resource.manager;

import com.brademex.lib.resource.WBRes;

/**
 * A fixed list of resources, addressed by position or by name.
 */
public interface WBManager {

	/**
	 * Valid positions for getRes(int) are 0 to getCount() - 1.
	 */
	int getCount();

	WBRes getRes(int pos);

	WBRes getRes(String name);

	boolean isRes(String name);
}
