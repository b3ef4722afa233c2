/*
 * Holds one image row from the media store and builds a small square thumbnail for it.
 * getThumbnail looks up the system thumbnail file for imgId, decodes it in RGB_565, rotates it by
 * the stored orientation and centre-crops a non-square result to 90x90. If no thumbnail decodes,
 * it crops the full image through BitmapCrop and extracts 90x90 from that. imgId must be set
 * before getImgUri or getThumbnail is used.
 */
package com.brademex.lib.service;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapFactory.Options;
import android.graphics.Matrix;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.provider.MediaStore.Images.Media;
import android.provider.MediaStore.Images.Thumbnails;
import android.util.Log;

import com.brademex.lib.bitmap.BitmapCrop;

public class MediaItem {
    private String imgId;
    private String thumbId;
    private String buketId;
    private String buketDisplayName;
    private boolean isCamera;
    private String data;
    private long dateAdded;
    private int orientation;
    public String getImgId() {
        return imgId;
    }
    public void setImgId(String imgId) {
        this.imgId = imgId;
    }
    /**
     * Appends imgId as a path segment, so id 42 gives the external images URI ending in /42.
     */
    public Uri getImgUri() {
        return Uri.withAppendedPath(Media.EXTERNAL_CONTENT_URI,imgId);
    }
    public String getThumbId() {
        return thumbId;
    }
    public void setThumbId(String thumbId) {
        this.thumbId = thumbId;
    }
    public boolean isCamera() {
        return isCamera;
    }
    public void setCamera(boolean isCamera) {
        this.isCamera = isCamera;
    }
    public String getBuketDisplayName() {
        return buketDisplayName;
    }
    public void setBuketDisplayName(String bukeDisplayName) {
        this.buketDisplayName = bukeDisplayName;
    }
    public String getBuketId() {
        return buketId;
    }
    public void setBuketId(String buketId) {
        this.buketId = buketId;
    }

    public Bitmap getThumbnail(Context context){
        ContentResolver testcr = context.getContentResolver();
        Bitmap bitmap = null;
        Options options = new Options();
        options.inDither = false;
        // RGB_565 takes 2 bytes per pixel, half of ARGB_8888, and has no alpha.
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        Log.v("sys_photo_selector",String.valueOf(imgId));
        String  thumbPath = thumbPath(testcr,imgId);
        // decodeFile yields null when the thumbnail file cannot be decoded, which selects the
        // fallback branch below.
        bitmap = BitmapFactory.decodeFile(thumbPath, options);
        if(bitmap == null){
            // No stored thumbnail: build one from the full image
            Bitmap sBitmap = BitmapCrop.CropItemImage(context,getImgUri(),180);
            bitmap = ThumbnailUtils.extractThumbnail(sBitmap,90,90);
            // extractThumbnail can return its input unchanged, so the source is recycled only when
            // a different bitmap came back; otherwise the bitmap returned to the caller would be
            // recycled.
            if(sBitmap!=bitmap){
                sBitmap.recycle();
            }
        }else {
            Bitmap sBitmap;
            // Both -1 and 0 mean no rotation; other values are degrees, so 90 turns a 96x72
            // thumbnail into 72x96.
            if(orientation!=-1&&orientation!=0){
                Bitmap oriBmp = bitmap;
                Matrix m = new Matrix();
                m.setRotate(orientation, (float)oriBmp.getWidth(), (float)oriBmp.getHeight());
                Bitmap destBmp =Bitmap.createBitmap(oriBmp, 0, 0, oriBmp.getWidth(), oriBmp.getHeight(), m, true);
                bitmap = destBmp;
            }

            // Keeps the pre-crop bitmap so it can be recycled if cropping replaces it.
            sBitmap = bitmap;
            // A square bitmap is returned at its own size rather than scaled to 90x90.
            if(bitmap.getWidth()!=bitmap.getHeight()){
                bitmap = ThumbnailUtils.extractThumbnail(sBitmap,90,90);
            }
            if(sBitmap!=bitmap){
                sBitmap.recycle();
            }
        }

        return bitmap;
    }
    /**
     * Returns the DATA path of the first thumbnail row for the image id, or null when there is no
     * row or the query returns null.
     */
    private String thumbPath(ContentResolver testcr,String imageId) {
        String thumbPath = null;
        String projectionT[] = new String[]{Thumbnails.DATA, Thumbnails.KIND, Thumbnails._ID};
        Cursor cursor = testcr.query(Thumbnails.EXTERNAL_CONTENT_URI, projectionT, "image_id=" + imageId, null, null);
        if(cursor!=null&&cursor.getCount()>0&&cursor .getCount() > 0 ) {
            cursor .moveToFirst();
            int thumbnailDataidx = cursor .getColumnIndexOrThrow(Thumbnails.DATA);
            thumbPath = cursor .getString(thumbnailDataidx);
        }
        // Closed whether or not a row was found.
        if(cursor!=null){
            cursor.close();
        }
        return thumbPath;
    }
    public String getData() {
        return data;
    }
    public void setData(String data) {
        this.data = data;
    }
    public long getDateAdded() {
        return dateAdded;
    }
    public void setDateAdded(long dateAdded) {
        this.dateAdded = dateAdded;
    }
    public int getOrientation() {
        return orientation;
    }
    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }
}
