/*
 * Builds a horizontal strip of filter choices from types(), each icon being that filter run on one
 * small copy of the photo, and reports a tap to the listener. Call setSrcBitmap before initData,
 * since initData reads srcBitmap once to make the shared preview; subclasses change only types().
 */
package com.brademex.instafilter.activity.part;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;

import com.brademex.instafilter.resource.CPUFilterRes;
import com.brademex.lib.filter.cpu.CPUFilterType;
import com.brademex.lib.resource.WBRes;
import com.brademex.lib.resource.view.WBOnResourceChangedListener;
import com.brademex.lib.resource.widget.WBHorizontalListView;
import com.brademex.lib.resource.widget.WBScrollBarArrayAdapter;

/**
 * A strip of filters, each shown as a small preview of itself on the photo.
 */
public class ViewSelectorEffect extends FrameLayout implements AdapterView.OnItemClickListener {

	private final WBHorizontalListView listView;
	private Bitmap srcBitmap;
	private WBRes[] resArray;
	private WBOnResourceChangedListener listener;

	public ViewSelectorEffect(Context context, AttributeSet attrs) {
		super(context, attrs);
		listView = new WBHorizontalListView(context, null);
		addView(listView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}

	public void setSrcBitmap(Bitmap srcBitmap) {
		this.srcBitmap = srcBitmap;
	}

	public void setWBOnResourceChangedListener(WBOnResourceChangedListener listener) {
		this.listener = listener;
	}

	/** The types that this strip offers. */
	protected CPUFilterType[] types() {
		return new CPUFilterType[] { CPUFilterType.NOFILTER, CPUFilterType.GRAY, CPUFilterType.SEPIA,
				CPUFilterType.INVERT, CPUFilterType.BRIGHT };
	}

	public void initData() {
		CPUFilterType[] types = types();
		// Stays null for a missing or recycled photo, and then no resource has an icon.
		Bitmap preview = null;
		if (srcBitmap != null && !srcBitmap.isRecycled()) {
			// Scales the longer side to 120 px: 3000x2000 gives scale 0.04 and a 120x80 preview,
			// and Math.max keeps a very thin image such as 3000x10 at least 1 px high.
			float scale = 120f / Math.max(srcBitmap.getWidth(), srcBitmap.getHeight());
			preview = Bitmap.createScaledBitmap(srcBitmap, Math.max(1, (int) (srcBitmap.getWidth() * scale)),
					Math.max(1, (int) (srcBitmap.getHeight() * scale)), true);
		}
		resArray = new WBRes[types.length];
		for (int i = 0; i < types.length; i++) {
			CPUFilterRes res = new CPUFilterRes();
			res.setContext(getContext());
			res.setName(types[i].name());
			res.setFilterType(types[i]);
			// Every entry shares this one preview bitmap as its filtering source.
			res.setPreviewSrc(preview);
			resArray[i] = res;
		}
		WBScrollBarArrayAdapter adapter = new WBScrollBarArrayAdapter(getContext(), resArray);
		adapter.setImageBorderViewLayout(60, 60);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(this);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		if (listener != null) {
			// Sends the resource, the type tag "CPUFilterRes", the strip's size and the tapped
			// position; without a listener, taps are ignored.
			listener.resourceChanged(resArray[position], "CPUFilterRes", resArray.length, position);
		}
	}
}
