package com.brademex.editorfotos.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * The editors' top bar: the screen's title in the middle, over the back and share buttons that
 * the layout puts in it.
 */
public class TopBar extends FrameLayout {

	private final TextView title;

	public TopBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		title = new TextView(context);
		title.setTextColor(Color.WHITE);
		title.setTextSize(18);
		// The title is added in the constructor, before the layout's buttons are inflated into the
		// bar, so the buttons draw above it.
		addView(title, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
				Gravity.CENTER));
	}

	public void setBarTitle(String text) {
		title.setText(text);
	}
}
