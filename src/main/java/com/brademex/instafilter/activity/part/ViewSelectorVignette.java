/*
 * Inherits all of ViewSelectorEffect's building and tap handling; only types() differs, so
 * position 0 is no filter and position 1 the vignette.
 */
package com.brademex.instafilter.activity.part;

import android.content.Context;
import android.util.AttributeSet;

import com.brademex.lib.filter.cpu.CPUFilterType;

/**
 * A strip of vignettes: none, or edges darkened.
 */
public class ViewSelectorVignette extends ViewSelectorEffect {

	public ViewSelectorVignette(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected CPUFilterType[] types() {
		return new CPUFilterType[] { CPUFilterType.NOFILTER, CPUFilterType.VIGNETTE };
	}
}
