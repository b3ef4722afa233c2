/*
 * Crops a list of image URIs on a new background thread and reports the outcome through a
 * listener. execute starts the thread, which calls onBitmapCutStart, crops each URI in turn with
 * BitmapCrop, and then posts the full list back through the handler. Any exception instead
 * triggers onBitmapCutFail. The static helper wraps construction, listener setup and execute in
 * one call.
 */
package com.brademex.lib.bitmap;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;

import java.util.ArrayList;
import java.util.List;

public class AsyncBitmapCut {
    
    public interface OnBitmapCutListener {
    	public void onBitmapCutStart();
        public void onBitmapCutSuccess(List<Bitmap> result);
        public void onBitmapCutFail();
    }
    
    private int maxSize;
    private Context context;
    private List<Uri> uris;
    private OnBitmapCutListener listener;
    /**
     * A no-argument Handler binds to the looper of the thread that builds this object, so
     * construct it on a looper thread such as the main one. Only the success callback is delivered
     * there.
     */
    private final Handler handler = new Handler();
    
    public static void AsyncBitmapCutExecute(Context context, List<Uri> uris, int maxSize, OnBitmapCutListener listener)
    {
    	AsyncBitmapCut cropTask = new AsyncBitmapCut(context, uris, maxSize);
    	cropTask.setOnBitmapCutListener(listener);
    	cropTask.execute();
    }
    
    public AsyncBitmapCut(Context context, List<Uri> uris, int maxSize) {
        this.context = context;
        this.uris = uris;
        this.maxSize = maxSize;
    }
    
    public void setOnBitmapCutListener(OnBitmapCutListener listener)
    {
    	this.listener = listener;
    }
    
    public void execute() {
        new Thread(new Runnable() {
            public void run() {
                try {
                	
                	if(listener!=null)
                	{
                		// The start and fail callbacks run on the worker thread, not through the
                		// handler.
                		listener.onBitmapCutStart();
                	}
                	
                	final List<Bitmap> result = new ArrayList<Bitmap>();
                	
                	// Results keep the order of uris. One exception drops the whole batch, and no
                	// partial list is delivered.
                	for (Uri uri : uris) {
                        final Bitmap bitmap = BitmapCrop.CropItemImage(context, uri, maxSize);
                        result.add(bitmap);
					}
                    
                    handler.post(new Runnable() {
                        public void run() {
                            if(listener!=null&&result!=null)
                            	listener.onBitmapCutSuccess(result);
                        }
                    });
                    
                } catch(Exception e) {
                	if(listener!=null)
                		listener.onBitmapCutFail();
                }
            }
        }).start();
    }
}
