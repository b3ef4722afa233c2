/*
 * Draws its image either normally or clipped to the largest circle centred in the view. It then
 * strokes a 4 px border over it in the same shape when the border flag is set. Both setters redraw
 * the view at once.
 */
package com.brademex.lib.view.image;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An image that can be cut to a circle and marked with a border when selected.
 */
public class BorderImageView extends ImageView {

	private boolean showBorder;
	private boolean circle;
	private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public BorderImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		borderPaint.setStyle(Paint.Style.STROKE);
		borderPaint.setStrokeWidth(4);
		borderPaint.setColor(0xff4a9fd1);
	}

	public void setShowBorder(boolean showBorder) {
		this.showBorder = showBorder;
		invalidate();
	}

	/** Shows a plain colour instead of an image. */
	public void setImageColor(int color) {
		setImageDrawable(new android.graphics.drawable.ColorDrawable(color));
	}

	public void setCircleState(boolean circle) {
		this.circle = circle;
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// The radius is half the shorter side: a 100 x 60 view gives 30.
		float r = Math.min(getWidth(), getHeight()) / 2f;
		if (circle) {
			Path clip = new Path();
			clip.addCircle(getWidth() / 2f, getHeight() / 2f, r, Path.Direction.CW);
			// Save and restore bracket the clip, so the border drawn afterwards is not limited by
			// it.
			canvas.save();
			canvas.clipPath(clip);
			super.onDraw(canvas);
			canvas.restore();
		} else {
			super.onDraw(canvas);
		}
		if (showBorder) {
			if (circle) {
				// The border is inset by 2, half the 4 px stroke width, so the whole stroke stays
				// inside the view's bounds.
				canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, r - 2, borderPaint);
			} else {
				canvas.drawRect(2, 2, getWidth() - 2, getHeight() - 2, borderPaint);
			}
		}
	}
}
