/*
 * Describes one image resource and loads its bitmap on demand from app resources or from assets,
 * depending on the location type set for the image.
 */
package com.brademex.editorfotos.manager.resource.shape;

import android.graphics.Bitmap;

import com.brademex.editorfotos.manager.resource.TRes;
import com.brademex.lib.bitmap.BitmapDbUtil;

public class ImageRes extends TRes {
    /**
     * 그림 자원 파일 경로/ID
     */
    private String imageFileName;
    private int imageID;
    /**
     * 이미지 그리기 방법
     */
    public static enum FitType {
        TITLE, SCALE
    };
    /**
     * Set through setScaleType and read through getFitType.
     */
    private FitType fitType;

    /**
     * 그림 자원 위치 유형
     */
    private LocationType imageType;

    public String getImageFileName() {
        return imageFileName;
    }

    public void setImageFileName(String image) {
        imageFileName = image;
    }

    public LocationType getImageType() {
        return imageType;
    }

    public void setImageType(LocationType imageType) {
        this.imageType = imageType;
    }

    /**
     * Calls the loader every time, with no caching here. RES loads by resource ID and ASSERT loads
     * imageFileName from assets. The result is null when the type is unset or has any other value.
     */
    public Bitmap getImageBitmap() {

        Bitmap bitmap = null;
        if (imageType != null) {
            if (imageType == LocationType.RES) {
                bitmap = BitmapDbUtil.getImageFromResourceFile(
                        res, imageID);
            } else if (imageType == LocationType.ASSERT) {
                bitmap = BitmapDbUtil.getImageFromAssetsFile(res,
                        imageFileName);
            }
        }
        return bitmap;
    }

    public FitType getFitType() {
        return fitType;
    }

    public void setScaleType(FitType fitType) {
        this.fitType = fitType;
    }

}
