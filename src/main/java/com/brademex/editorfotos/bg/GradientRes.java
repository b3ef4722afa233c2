package com.brademex.editorfotos.bg;

import android.graphics.drawable.GradientDrawable;

import com.brademex.lib.resource.WBRes;

/**
 * A background of two or more colours blending into each other.
 */
public class GradientRes extends WBRes {

	private int[] colors;
	private GradientDrawable.Orientation orientation = GradientDrawable.Orientation.TOP_BOTTOM;
	private int graType = GradientDrawable.LINEAR_GRADIENT;

	public void setColors(int[] colors) {
		this.colors = colors;
	}

	public void setOrientation(GradientDrawable.Orientation orientation) {
		this.orientation = orientation;
	}

	/** GradientDrawable's type: 0 linear, 1 radial, 2 sweep. */
	public void setGraType(int graType) {
		this.graType = graType;
	}

	/** A new drawable each call, so each user owns its own. */
	public GradientDrawable getGradientDrawable() {
		// The drawable takes colors as set, so setColors must come before this call.
		GradientDrawable drawable = new GradientDrawable(orientation, colors);
		drawable.setGradientType(graType);
		if (graType == GradientDrawable.RADIAL_GRADIENT) {
			// A radial gradient gets a fixed 300 px radius whatever the drawable's size.
			drawable.setGradientRadius(300);
		}
		return drawable;
	}
}
