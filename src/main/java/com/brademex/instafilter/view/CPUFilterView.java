package com.brademex.instafilter.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.brademex.instafilter.resource.CPUFilterRes;
import com.brademex.lib.filter.cpu.AsyncCPUFilter;
import com.brademex.lib.filter.cpu.CPUFilterType;
import com.brademex.lib.filter.listener.OnFilterFinishedListener;
import com.brademex.lib.filter.listener.OnPostFilteredListener;
import com.brademex.lib.resource.WBRes;

/**
 * Shows the photo with a filter laid over it at the chosen strength, and the vignette over that.
 */
public class CPUFilterView extends FrameLayout {

	private final ImageView image;
	private Bitmap src;
	private Bitmap filtered;
	/**
	 * The bitmap on screen. This view made it and recycles it when it is replaced, unless it is
	 * src.
	 */
	private Bitmap shown;
	private int alpha = 255;
	private CPUFilterType vignette = CPUFilterType.NOFILTER;

	public CPUFilterView(Context context, AttributeSet attrs) {
		super(context, attrs);
		image = new ImageView(context);
		image.setScaleType(ImageView.ScaleType.FIT_CENTER);
		addView(image, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}

	public void setPictureImageBitmap(Bitmap bmp) {
		src = bmp;
		// A new photo drops the old filter result. The vignette and strength stay as chosen.
		filtered = null;
		show();
	}

	/** Filters the photo with the picked resource's type. */
	public void setFilter(WBRes res, String type, OnFilterFinishedListener listener) {
		// type is not used. The filter always runs on src, never on the last result, so effects do
		// not stack.
		apply(src, (CPUFilterRes) res, listener);
	}

	/** Lays the vignette over the result, whatever effect and strength are chosen. */
	public void withMaskFilter(CPUFilterRes res, OnFilterFinishedListener listener) {
		// The vignette is applied anew on each show, so changing the effect or strength keeps it.
		vignette = res.getFilterType();
		show();
		listener.postFinished();
	}

	private void apply(Bitmap input, CPUFilterRes res, final OnFilterFinishedListener listener) {
		if (input == null) {
			// Without a photo the listener is still told, so the caller's wait ends.
			listener.postFinished();
			return;
		}
		AsyncCPUFilter.executeAsyncFilter(getContext(), input, res.getFilterType(), new OnPostFilteredListener() {
			@Override
			public void postFiltered(Bitmap resultBitmap) {
				filtered = resultBitmap;
				// Each new filter result starts at full strength.
				alpha = 255;
				show();
				listener.postFinished();
			}
		});
	}

	/** 0 shows the photo, 255 the filter fully. */
	public void setFilterAlpha(int alpha) {
		this.alpha = alpha;
		show();
	}

	private void show() {
		// The old bitmap is recycled only after the ImageView holds the new one, so the bitmap on
		// screen is never recycled.
		Bitmap old = shown;
		shown = getResultBitmap();
		image.setImageBitmap(shown);
		// src belongs to the caller and is never recycled here.
		if (old != null && old != src && old != shown) {
			old.recycle();
		}
	}

	/** A new bitmap of the photo blended with the filter, then the vignette; the caller may recycle it. */
	public Bitmap getResultBitmap() {
		if (src == null) {
			return null;
		}
		// Allocates a full-size bitmap on every call; each strength change makes one.
		Bitmap out = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(out);
		canvas.drawBitmap(src, 0, 0, null);
		if (filtered != null) {
			Paint paint = new Paint();
			paint.setAlpha(alpha);
			canvas.drawBitmap(filtered, 0, 0, paint);
		}
		if (vignette != CPUFilterType.NOFILTER) {
			Bitmap vignetted = AsyncCPUFilter.filter(getContext(), out, vignette);
			// filter returns a new bitmap, so the intermediate one is recycled here.
			out.recycle();
			out = vignetted;
		}
		return out;
	}

	public void clearResource() {
		image.setImageBitmap(null);
		// src is left to the caller; only the view's own bitmap is recycled.
		if (shown != null && shown != src && !shown.isRecycled()) {
			shown.recycle();
		}
		shown = null;
		filtered = null;
		src = null;
	}
}
