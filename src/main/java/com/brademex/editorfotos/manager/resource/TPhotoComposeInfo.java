/*
 * Holds one photo-compose template as an image resource: its frame width, corner radius, aspect
 * ratio, index and a list of frame rectangles. Builders create it and fill it through the setters,
 * and readers take the values back through the getters.
 */
package com.brademex.editorfotos.manager.resource;

import android.graphics.Rect;

import com.brademex.lib.resource.WBImageRes;

import java.util.List;

public class TPhotoComposeInfo extends WBImageRes {
    private String image;
    private int mFrameWidth;
    int mRadius;

    int mAspectRatio;

    int mindex;

    List<Rect> mPhotoFrameArray;

    public TPhotoComposeInfo() {
        mRadius = 10;
        mAspectRatio = 1;
        mindex = 0;
        mPhotoFrameArray = null;
        mFrameWidth = 12;
    }

    public TPhotoComposeInfo(int index, int radius, int aspectratio,
                             List<Rect> PhotoFrameArray) {
        // The same defaults as the no-argument constructor are set first. Frame width has no
        // parameter here, so it always stays 12 after this constructor.
        mRadius = 10;
        mAspectRatio = 1;
        mindex = 0;
        mPhotoFrameArray = null;
        mFrameWidth = 12;
        mindex = index;
        mRadius = radius;
        mAspectRatio = aspectratio;
        mPhotoFrameArray = PhotoFrameArray;
    }


    public String getImage() {
        return image;
    }

    /**
     * 이미지 파일 이름 설정
     *
     * @param image 이미지 파일 이름
     */
    public void setImage(String image) {
        this.image = image;
    }

    public int getFrameWidth() {
        return mFrameWidth;
    }

    public void setFrameWidth(int mFrameWidth) {
        this.mFrameWidth = mFrameWidth;
    }

    public int getIndex() {
        return mindex;
    }

    public int getAspectRatio() {
        return mAspectRatio;
    }


    public List<Rect> getPhotoFrameArray() {
        return mPhotoFrameArray;
    }


    public int getRoundRadius() {
        return mRadius;
    }


    public void setAspectRatio(int aspectratio) {
        mAspectRatio = aspectratio;
    }


    public void setIndex(int index) {
        mindex = index;
    }

    /**
     * The given list itself is stored, so later changes the caller makes to it show through
     * getPhotoFrameArray.
     */
    public void setPhotoFrameArray(List<Rect> PhotoFrameArray) {
        mPhotoFrameArray = PhotoFrameArray;
    }


    public void setRoundRadius(int radius) {
        mRadius = radius;
    }


}
