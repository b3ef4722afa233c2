/*
 * Static wrappers over AsyncCPUFilter: one returns the filtered bitmap directly, the other runs
 * the filter asynchronously.
 */
package com.brademex.instafilter;

import android.content.Context;
import android.graphics.Bitmap;

import com.brademex.lib.filter.cpu.AsyncCPUFilter;
import com.brademex.lib.filter.cpu.CPUFilterType;
import com.brademex.lib.filter.listener.OnPostFilteredListener;

public class CPUFilter {

    public static Bitmap filterForType(Context context, Bitmap src, CPUFilterType filterType) {
        return AsyncCPUFilter.filter(context, src, filterType);
    }

    public static void asyncFilterForType(Context context, Bitmap src, CPUFilterType filterType, final OnPostFilteredListener postListener){
        // The anonymous listener passes the result unchanged to postListener, so postListener must
        // not be null.
        AsyncCPUFilter.executeAsyncFilter(context, src, filterType, new OnPostFilteredListener(){
            @Override
            public void postFiltered(Bitmap resultBitmap){
                postListener.postFiltered(resultBitmap);
            }
        });
    }
}
