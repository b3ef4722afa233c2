/*
 * Shrinks the text so one measured line fits inside the view's box less its padding, starting each
 * time from the size the view was inflated with. The text is refitted whenever it changes and
 * whenever the view's width or height changes.
 */
package com.brademex.lib.view;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * A text view whose text shrinks until it fits its box.
 */
public class FontFitTextView extends TextView {

	private final float maxTextSize;

	public FontFitTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// This starting size is the upper bound, and every refit starts again from it, so text can
		// grow back after a shorter string is set.
		maxTextSize = getTextSize();
	}

	private void refitText(CharSequence text, int boxWidth, int boxHeight) {
		int width = boxWidth - getPaddingLeft() - getPaddingRight();
		int height = boxHeight - getPaddingTop() - getPaddingBottom();
		// Before layout the box is zero, so nothing is fitted until onSizeChanged passes a real
		// width and height.
		if (width <= 0 || height <= 0) {
			return;
		}
		Paint paint = new Paint(getPaint());
		float size = maxTextSize;
		paint.setTextSize(size);
		// Steps down one pixel at a time until both the text width and the line spacing fit, and
		// stops at 2 px even if they still don't.
		while (size > 2 && (paint.measureText(text.toString()) > width
				|| paint.getFontSpacing() > height)) {
			size -= 1;
			paint.setTextSize(size);
		}
		setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
	}

	@Override
	protected void onTextChanged(CharSequence text, int start, int before, int after) {
		super.onTextChanged(text, start, before, after);
		refitText(text, getWidth(), getHeight());
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		if (w != oldw || h != oldh) {
			refitText(getText(), w, h);
		}
	}
}
