// Stand-in for outside code that this build can't have; the class comment says what it does (README, "Stand-ins").
package com.brademex.viewpagerindicator;

import android.support.v4.view.ViewPager;

/**
 * Stand-in for the view pager indicator library's interface: shows which page of a pager is
 * current.
 */
public interface PageIndicator {

	void setViewPager(ViewPager view);

	void setCurrentItem(int item);

	void notifyDataSetChanged();
}
