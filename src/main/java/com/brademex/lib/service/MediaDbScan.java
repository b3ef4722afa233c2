/*
 * Queries the external MediaStore images table once and turns each row into a MediaItem added to a
 * MediaBucket. The id, bucket id, bucket display name, file path, date added and orientation of
 * each row are copied into the item. On any exception the error is logged and null is returned, so
 * callers get either a filled bucket or null.
 */
package com.brademex.lib.service;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore.Images.Media;
import android.util.Log;

public class MediaDbScan {
    static String TAG = "MediaDbScan";
    public MediaBucket scan(Context context){
        // Declared outside the try block so finally can close it on both the success and the
        // failure paths.
        Cursor cursor = null;
        MediaBucket our_bucket = new MediaBucket(context);
        try {
            ContentResolver cr = context.getContentResolver();
            String projection[] = new String[]{
                    Media._ID,
                    Media.DATA,
                    Media.DATE_TAKEN,
                    Media.BUCKET_ID,
                    Media.BUCKET_DISPLAY_NAME,
                    Media.ORIENTATION,
                    Media.SIZE,
                    Media.DATE_ADDED,
                    Media.DATE_MODIFIED};
            // Sorting by DATA DESC orders items by file path, not by date.
            cursor = cr.query(Media.EXTERNAL_CONTENT_URI, projection, null, null, Media.DATA + " DESC");
            // An empty result skips the loop and still returns an empty bucket rather than null.
            if (cursor.moveToFirst()) {
                int imageId_idx = cursor.getColumnIndexOrThrow(Media._ID);
                // The bucket columns use getColumnIndex, which gives -1 for a missing column,
                // while the other lookups throw.
                int bucketId_idx =cursor.getColumnIndex(Media.BUCKET_ID);
                int bucketDis_idx =cursor.getColumnIndex(Media.BUCKET_DISPLAY_NAME);
                int dataIdx = cursor.getColumnIndexOrThrow(Media.DATA);
                int dateAddIdx = cursor.getColumnIndexOrThrow(Media.DATE_ADDED);
                int orientationIdx = cursor.getColumnIndexOrThrow(Media.ORIENTATION);
                do {
                    MediaItem item = new MediaItem();
                    String imgId = cursor.getString(imageId_idx);
                    item.setImgId(imgId);
                    String bucketId  = cursor.getString(bucketId_idx);
                    item.setBuketId(bucketId);
                    String bucketDisName  = cursor.getString(bucketDis_idx);
                    item.setBuketDisplayName(bucketDisName);
                    String filename = cursor.getString(dataIdx);
                    item.setData(filename);
                    long dateAdded = cursor.getLong(dateAddIdx);
                    item.setDateAdded(dateAdded);
                    int orientation = cursor.getInt(orientationIdx);
                    item.setOrientation(orientation);
                    our_bucket.addMediaItem(item);
                }while (cursor.moveToNext());
            }


            // Returning inside try still runs finally, so the cursor is closed before the caller
            // receives the bucket.
            return our_bucket;
        }catch (Exception e){
            e.printStackTrace();
            Log.e(TAG,"Read images db failed"+e.getMessage());
        }finally {
            if(cursor!=null){
                cursor.close();
            }
        }
        // Reached only after an exception was caught; this null is what listeners receive as the
        // scan result.
        return null;
    }
}
