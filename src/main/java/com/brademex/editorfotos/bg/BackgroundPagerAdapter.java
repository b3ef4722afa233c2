/*
 * Supplies a view pager with a new BackgroundSelectGridFragment per page, taking the page count
 * and titles from a BackgroundSelectOperation built lazily from the stored context and mode. Each
 * fragment receives its page index, the mode and the click listener set earlier.
 */
package com.brademex.editorfotos.bg;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

public class BackgroundPagerAdapter extends
        FragmentStatePagerAdapter {

    protected Context   mContext;
    protected int       mMode               = 0;
    /**
     * Built once by whichever of getItem, getCount or getPageTitle runs first, then reused.
     */
    BackgroundSelectOperation selectOperation;
    BackgroundSelectGridFragment.OnBackgroundIconItemClickListener listener;

    /**
     * Only the fragment from the latest getItem call, so clearAll reaches just that one.
     */
    BackgroundSelectGridFragment gridFragment;

    public BackgroundPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public BackgroundPagerAdapter(FragmentManager fm, int mode) {
        super(fm);
        mMode = mode;
    }

    public BackgroundPagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        mContext            = context;
    }

    /**
     * Set this before pages are created, because getItem copies the listener into each fragment as
     * it is built.
     */
    public void setOnBackgroundIconItemClickListener(
            BackgroundSelectGridFragment.OnBackgroundIconItemClickListener l) {
        listener = l;
    }

    @Override
    public Fragment getItem(int position) {
        if (selectOperation == null) {
            selectOperation = new BackgroundSelectOperation(mContext, mMode);
        }

        gridFragment = new BackgroundSelectGridFragment();
        gridFragment.initData(position, mMode);
        gridFragment.setOnTemplateIconItemClickListener(listener);
        return gridFragment;
    }

    @Override
    public int getCount() {
        if (selectOperation == null) {
            selectOperation = new BackgroundSelectOperation(mContext, mMode);
        }

        return selectOperation.getPageCount();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (selectOperation == null) {
            selectOperation = new BackgroundSelectOperation(mContext, mMode);
        }
        return selectOperation.getPageTitleByIndex(position);
    }

    public void clearAll(){
        if (gridFragment != null) {
            gridFragment.clearBitmapMemory();
        }
    }
}
