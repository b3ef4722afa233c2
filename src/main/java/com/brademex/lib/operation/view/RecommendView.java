/*
 * ImageView subclass that adds no behavior and can only be constructed from code with a Context.
 */
package com.brademex.lib.operation.view;

import android.content.Context;
import android.widget.ImageView;

/**
 * 推荐应用View
 * 
 *
 */
public class RecommendView extends ImageView {

	
	
	public RecommendView(Context context) {
		super(context);
	}
	
	
	
	
	
	
	
	
}
