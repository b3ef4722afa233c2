/*
 * Runs MediaDbScan on an AsyncTask worker thread, then hands the resulting MediaBucket, which is
 * null if the scan failed, to the listener from onPostExecute on the UI thread.
 */
package com.brademex.lib.service;

import android.content.Context;
import android.os.AsyncTask;

public class AsyncMediaDbScan extends AsyncTask<String, Void, MediaBucket> {
    OnMediaDbScanListener mListener;
    Context mContext;

    public AsyncMediaDbScan(Context context){
        mContext = context;
    }
    public void setOnMediaDbScanListener(OnMediaDbScanListener listener){
        this.mListener = listener;
    }

    @Override
    protected MediaBucket doInBackground(String... params) {
        MediaDbScan scan = new MediaDbScan();
        return scan.scan(mContext);
    }

    @Override
    protected void onPostExecute(MediaBucket result) {
        // The listener only needs to be set before the task finishes; without one the result is
        // dropped.
        if(mListener!=null){
            mListener.onMediaDbScanFinish(result);
        }
    }
}
