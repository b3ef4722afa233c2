package com.brademex.lib.resource;

import android.content.Context;
import android.graphics.Bitmap;

import com.brademex.lib.bitmap.BitmapDbUtil;

/**
 * A named resource with an icon that lives in the app's assets or resources.
 */
public class WBRes {

	/** Where a file of the resource lives: the app's resources or its assets. */
	public enum LocationType {
		RES, ASSERT
	}

	/**
	 * Not set on construction; until setContext runs, both bitmap getters return null.
	 */
	protected Context context;
	private String name;
	private String iconFileName;
	private int iconID;
	private LocationType iconType;

	public Context getContext() {
		return context;
	}

	public void setContext(Context context) {
		this.context = context;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getIconFileName() {
		return iconFileName;
	}

	public void setIconFileName(String iconFileName) {
		this.iconFileName = iconFileName;
	}

	public void setIconID(int iconID) {
		this.iconID = iconID;
	}

	public LocationType getIconType() {
		return iconType;
	}

	public void setIconType(LocationType iconType) {
		this.iconType = iconType;
	}

	/** Null when the resource has no icon or no context to read it with. */
	public Bitmap getIconBitmap() {
		return loadBitmap(iconType, iconID, iconFileName);
	}

	/** A resource's file read from where its type says, or null without a context or type. */
	protected Bitmap loadBitmap(LocationType type, int id, String fileName) {
		if (context == null || type == null) {
			return null;
		}
		// RES reads by id and ignores the file name; ASSERT reads the file name from the assets
		// and ignores the id.
		if (type == LocationType.RES) {
			return BitmapDbUtil.getImageFromResourceFile(context.getResources(), id);
		}
		return BitmapDbUtil.getImageFromAssetsFile(context.getResources(), fileName);
	}
}
