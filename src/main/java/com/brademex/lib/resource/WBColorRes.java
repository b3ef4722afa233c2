package com.brademex.lib.resource;

/**
 * A resource that stands for one colour.
 */
public class WBColorRes extends WBRes {

	private int colorValue;

	public int getColorValue() {
		return colorValue;
	}

	public void setColorValue(int colorValue) {
		this.colorValue = colorValue;
	}

	/** Reads the colour from the resources; the context must be set first. */
	public void setColorID(int colorID) {
		// Throws when no context is set; replaces any value given to setColorValue.
		colorValue = context.getResources().getColor(colorID);
	}
}
