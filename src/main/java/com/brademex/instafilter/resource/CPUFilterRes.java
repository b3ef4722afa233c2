package com.brademex.instafilter.resource;

import android.graphics.Bitmap;

import com.brademex.lib.filter.cpu.AsyncCPUFilter;
import com.brademex.lib.filter.cpu.CPUFilterType;
import com.brademex.lib.resource.WBImageRes;

/**
 * A filter to pick: its type, and as icon a small preview of it on the photo.
 */
public class CPUFilterRes extends WBImageRes {

	private CPUFilterType filterType = CPUFilterType.NOFILTER;
	private Bitmap previewSrc;

	public CPUFilterType getFilterType() {
		return filterType;
	}

	public void setFilterType(CPUFilterType filterType) {
		this.filterType = filterType;
	}

	/** The small copy of the photo that the preview is made from. */
	public void setPreviewSrc(Bitmap previewSrc) {
		this.previewSrc = previewSrc;
	}

	@Override
	public Bitmap getIconBitmap() {
		// With no preview, or a recycled one, there is no icon.
		if (previewSrc == null || previewSrc.isRecycled()) {
			return null;
		}
		// Every call filters the whole preview again and returns a new bitmap.
		return AsyncCPUFilter.filter(context, previewSrc, filterType);
	}
}
