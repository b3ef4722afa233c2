// Stand-in for outside code that this build can't have; the class comment says what it does (README, "Stand-ins").
package com.sephiroth.android.library.imagezoom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;

/**
 * Stand-in for the modified image-zoom view of a collage or mirror cell, with the members this
 * app calls: the photo is panned and zoomed inside its cell, cut to the cell's rounded corners,
 * framed when selected; a tap, a long press and each move are reported.
 */
public class MaskScrollImageViewTouch extends ImageViewTouch {

	public interface OnCustomeClickListener {
		void CustomeClick(int index);
	}

	public interface OnCustomeLongClickListener {
		void CustomeLongClick(int index);
	}

	/** Gets the cell's new picture, which it then owns. */
	public interface OnMoveListener {
		void OnMove(Bitmap bmp);
	}

	public OnCustomeClickListener mClickListener;
	public OnMoveListener mMoveListener;
	private OnCustomeLongClickListener longClickListener;
	private int index;
	private int radius;
	private boolean drawRectangle;
	private boolean isLongClick = true;
	private boolean longClickEnable = true;
	private float downX, downY;
	private long downTime;
	private boolean moved;
	private final Paint rectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public MaskScrollImageViewTouch(Context context) {
		this(context, null);
	}

	public MaskScrollImageViewTouch(Context context, AttributeSet attrs) {
		super(context, attrs);
		rectPaint.setStyle(Paint.Style.STROKE);
		rectPaint.setStrokeWidth(6);
		rectPaint.setColor(0xff4a9fd1);
		setFitToScreen(true);
	}

	public void setCustomeLongClickListener(OnCustomeLongClickListener listener) {
		longClickListener = listener;
	}

	public void setIndex(int index) {
		this.index = index;
	}

	/** Whether this cell may start a swap with a long press. */
	public void setIsLongclick(boolean isLongClick) {
		this.isLongClick = isLongClick;
	}

	/** Off only until the next touch starts. */
	public void setlongclickEnable(boolean enable) {
		longClickEnable = enable;
	}

	public void setDrowRectangle(boolean draw) {
		drawRectangle = draw;
		invalidate();
	}

	public boolean getDrowRectangle() {
		return drawRectangle;
	}

	public void setRadius(int radius) {
		this.radius = radius;
		invalidate();
	}

	public void changeRadius(int radius) {
		setRadius(radius);
	}

	public void setMin_zoom(float minZoom) {
		mMinZoom = minZoom;
	}

	public void clear() {
		setImageBitmap(null);
	}

	public void resetDisplayMatrix() {
		mSuppMatrix.reset();
		updateBaseMatrix();
	}

	public void ResetImageView() {
		resetDisplayMatrix();
	}

	public void PostTranslate(float dx, float dy) {
		postTranslate(dx, dy);
		notifyMove();
	}

	public void Zoom(float scale) {
		zoomToWithoutCenter(getScale() * scale, 0);
		notifyMove();
	}

	/** The cell as shown, drawn into a new width x height bitmap; null when it shows nothing. */
	public Bitmap getDispalyImage(int width, int height) {
		Bitmap src = getImageBitmap();
		if (src == null || src.isRecycled() || getWidth() <= 0 || getHeight() <= 0 || width <= 0 || height <= 0) {
			return null;
		}
		Bitmap out = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(out);
		Matrix m = new Matrix(getImageViewMatrix());
		m.postScale((float) width / getWidth(), (float) height / getHeight());
		float r = radius * (float) width / getWidth();
		if (r > 0) {
			Path clip = new Path();
			clip.addRoundRect(new RectF(0, 0, width, height), r, r, Path.Direction.CW);
			canvas.clipPath(clip);
		}
		canvas.drawBitmap(src, m, new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG));
		return out;
	}

	private void notifyMove() {
		if (mMoveListener != null) {
			mMoveListener.OnMove(getDispalyImage(getWidth(), getHeight()));
		}
	}

	/** The photo covers its whole cell; the part outside is cut off. */
	@Override
	protected float baseScale(float vw, float vh, float bw, float bh) {
		return Math.max(vw / bw, vh / bh);
	}

	@Override
	protected void updateBaseMatrix() {
		super.updateBaseMatrix();
		if (getWidth() > 0 && getImageBitmap() != null) {
			notifyMove();
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			downX = event.getX();
			downY = event.getY();
			downTime = event.getEventTime();
			moved = false;
			longClickEnable = true;
			break;
		case MotionEvent.ACTION_MOVE:
			int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
			if (Math.abs(event.getX() - downX) > slop || Math.abs(event.getY() - downY) > slop) {
				moved = true;
			}
			break;
		case MotionEvent.ACTION_UP:
			if (!moved) {
				if (event.getEventTime() - downTime >= ViewConfiguration.getLongPressTimeout()) {
					if (isLongClick && longClickEnable && longClickListener != null) {
						longClickListener.CustomeLongClick(index);
					}
				} else if (mClickListener != null) {
					mClickListener.CustomeClick(index);
				}
			}
			break;
		default:
			break;
		}
		boolean handled = super.onTouchEvent(event);
		if (moved && event.getActionMasked() == MotionEvent.ACTION_MOVE) {
			notifyMove();
		}
		return handled;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (radius > 0) {
			Path clip = new Path();
			clip.addRoundRect(new RectF(0, 0, getWidth(), getHeight()), radius, radius, Path.Direction.CW);
			canvas.save();
			canvas.clipPath(clip);
			super.onDraw(canvas);
			canvas.restore();
		} else {
			super.onDraw(canvas);
		}
		if (drawRectangle) {
			canvas.drawRect(3, 3, getWidth() - 3, getHeight() - 3, rectPaint);
		}
	}
}
