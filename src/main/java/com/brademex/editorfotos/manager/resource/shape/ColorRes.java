package com.brademex.editorfotos.manager.resource.shape;

import com.brademex.editorfotos.manager.resource.TRes;

/**
 * Resource that stands for a single colour value.
 */
public class ColorRes extends TRes {

	private int colorValue;

	public int getColorValue() {
		return colorValue;
	}

	public void setColorValue(int color) {
		this.colorValue = color;
	}

	/**
	 * 색 자원 ID로 색 값 설정
	 * 
	 * @param colorID
	 *            색 자원 ID
	 */
	public void setColorID(int colorID) {
		colorValue = res.getColor(colorID);
	}
}
