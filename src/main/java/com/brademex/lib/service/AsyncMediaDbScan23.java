/*
 * Performs the same scan as the AsyncTask runner but with a plain thread. execute starts a worker
 * that runs MediaDbScan, then posts the result through a Handler back to the thread that built
 * this object, where the listener is called.
 */
package com.brademex.lib.service;

import android.content.Context;
import android.os.Handler;

public class AsyncMediaDbScan23{
    OnMediaDbScanListener mListener;
    Context mContext;
    /**
     * Created at construction, so it binds to the constructing thread's Looper; that thread must
     * have one, and callbacks run there.
     */
    private final Handler handler = new Handler();

    public AsyncMediaDbScan23(Context context){
        mContext = context;
    }
    public void setOnMediaDbScanListener(OnMediaDbScanListener listener){
        this.mListener = listener;
    }
    public void execute(){
        new Thread(new Runnable() {

            @Override
            public void run() {
                MediaDbScan scan = new MediaDbScan();
                // Declared final so the posted Runnable can capture it; it is null when the scan
                // failed.
                final MediaBucket buckets = scan.scan(mContext);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Checked on the handler thread, so a listener set after execute but
                        // before delivery is still used.
                        if(mListener!=null){
                            mListener.onMediaDbScanFinish(buckets);
                        }
                    }
                });
            }
        }).start();
    }
}
