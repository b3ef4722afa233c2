// Stand-in for outside code that this build can't have; the class comment says what it does (README, "Stand-ins").
package it.sephiroth.android.library.imagezoom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import it.sephiroth.android.library.imagezoom.graphics.FastBitmapDrawable;

/**
 * Stand-in for the image-zoom library's base view, with the members this app calls: a bitmap
 * shown through a base matrix that fits it in the view and a user matrix of zoom, pan, rotation
 * and flips on top.
 */
public class ImageViewTouchBase extends ImageView {

	/** How the bitmap is fitted when shown. */
	public enum DisplayType {
		NONE, FIT_TO_SCREEN, FIT_IF_BIGGER
	}

	protected final Matrix mBaseMatrix = new Matrix();
	protected final Matrix mSuppMatrix = new Matrix();
	private final Matrix mDisplayMatrix = new Matrix();
	protected DisplayType mDisplayType = DisplayType.FIT_IF_BIGGER;
	protected float mMaxZoom = 3f;
	protected float mMinZoom = 0.1f;

	public ImageViewTouchBase(Context context, AttributeSet attrs) {
		super(context, attrs);
		setScaleType(ScaleType.MATRIX);
	}

	public void setImageBitmap(Bitmap bitmap) {
		setImageBitmap(bitmap, true, null, mMaxZoom);
	}

	/** Shows the bitmap; with reset the user matrix starts again from matrix, or from none. */
	public void setImageBitmap(Bitmap bitmap, boolean reset, Matrix matrix, float maxZoom) {
		mMaxZoom = maxZoom;
		super.setImageDrawable(bitmap == null ? null : new FastBitmapDrawable(getResources(), bitmap));
		if (reset) {
			mSuppMatrix.reset();
			if (matrix != null) {
				mSuppMatrix.set(matrix);
			}
		}
		updateBaseMatrix();
	}

	/** Shows another bitmap with the zoom, pan and rotation kept. */
	public void setImageBitmapWithStatKeep(Bitmap bitmap) {
		setImageBitmap(bitmap, false, null, mMaxZoom);
	}

	public Bitmap getImageBitmap() {
		Drawable d = getDrawable();
		return d instanceof FastBitmapDrawable ? ((FastBitmapDrawable) d).getBitmap() : null;
	}

	public void setDisplayType(DisplayType type) {
		mDisplayType = type;
		updateBaseMatrix();
	}

	public void setFitToScreen(boolean fit) {
		setDisplayType(fit ? DisplayType.FIT_TO_SCREEN : DisplayType.FIT_IF_BIGGER);
	}

	public void setMaxZoom(float maxZoom) {
		mMaxZoom = maxZoom;
	}

	/** Base and user matrix together: bitmap pixels to view pixels. */
	public Matrix getImageViewMatrix() {
		mDisplayMatrix.set(mBaseMatrix);
		mDisplayMatrix.postConcat(mSuppMatrix);
		return mDisplayMatrix;
	}

	/** The user zoom, 1 when the bitmap is just fitted. */
	public float getScale() {
		float[] v = new float[9];
		mSuppMatrix.getValues(v);
		return (float) Math.sqrt(v[Matrix.MSCALE_X] * v[Matrix.MSCALE_X] + v[Matrix.MSKEW_Y] * v[Matrix.MSKEW_Y]);
	}

	public void resetMatrix() {
		mSuppMatrix.reset();
		applyMatrix();
	}

	/** Zooms to scale about the view's centre, kept between the minimum and maximum zoom. */
	public void zoomToWithoutCenter(float scale, int durationMs) {
		scale = Math.max(mMinZoom, Math.min(mMaxZoom, scale));
		float delta = scale / getScale();
		mSuppMatrix.postScale(delta, delta, getWidth() / 2f, getHeight() / 2f);
		applyMatrix();
	}

	public void postRotation(float degrees) {
		mSuppMatrix.postRotate(degrees, getWidth() / 2f, getHeight() / 2f);
		applyMatrix();
	}

	/** 180 mirrors left to right, 0 top to bottom. */
	public void reversal(float angle) {
		if (angle == 180) {
			mSuppMatrix.postScale(-1, 1, getWidth() / 2f, getHeight() / 2f);
		} else {
			mSuppMatrix.postScale(1, -1, getWidth() / 2f, getHeight() / 2f);
		}
		applyMatrix();
	}

	protected void postTranslate(float dx, float dy) {
		mSuppMatrix.postTranslate(dx, dy);
		applyMatrix();
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		if (changed) {
			updateBaseMatrix();
		}
	}

	/** Fits the bitmap centred in the view, scaled up too when fitting to the screen. */
	protected void updateBaseMatrix() {
		mBaseMatrix.reset();
		Drawable d = getDrawable();
		int vw = getWidth(), vh = getHeight();
		if (d != null && vw > 0 && vh > 0) {
			float bw = d.getIntrinsicWidth(), bh = d.getIntrinsicHeight();
			float scale = baseScale(vw, vh, bw, bh);
			mBaseMatrix.postScale(scale, scale);
			mBaseMatrix.postTranslate((vw - bw * scale) / 2f, (vh - bh * scale) / 2f);
		}
		applyMatrix();
	}

	/** The scale that shows a bw x bh bitmap in a vw x vh view before any user zoom. */
	protected float baseScale(float vw, float vh, float bw, float bh) {
		float scale = Math.min(vw / bw, vh / bh);
		if (mDisplayType == DisplayType.NONE || (mDisplayType == DisplayType.FIT_IF_BIGGER && scale > 1)) {
			scale = 1;
		}
		return scale;
	}

	protected void applyMatrix() {
		setImageMatrix(getImageViewMatrix());
		invalidate();
	}
}
