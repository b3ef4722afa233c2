package com.brademex.lib.resource;

import android.graphics.Bitmap;

/**
 * A resource that also has a full-size image, drawn tiled or scaled.
 */
public class WBImageRes extends WBRes {

	/** How the image fills its area: tiled or scaled. */
	public enum FitType {
		TITLE, SCALE
	}

	private String imageFileName;
	private int imageID;
	/**
	 * Without an image type the image loads as null.
	 */
	private LocationType imageType;
	private FitType fitType;

	public String getImageFileName() {
		return imageFileName;
	}

	public void setImageFileName(String imageFileName) {
		this.imageFileName = imageFileName;
	}

	public void setImageID(int imageID) {
		this.imageID = imageID;
	}

	public LocationType getImageType() {
		return imageType;
	}

	public void setImageType(LocationType imageType) {
		this.imageType = imageType;
	}

	public FitType getFitType() {
		return fitType;
	}

	/**
	 * Sets fitType, which stays null until set.
	 */
	public void setScaleType(FitType fitType) {
		this.fitType = fitType;
	}

	/** A new bitmap of the image, or null when it can't be read. */
	public Bitmap getLocalImageBitmap() {
		// Uses this resource's context, so setContext must come first; each call reads the file
		// again.
		return loadBitmap(imageType, imageID, imageFileName);
	}
}
