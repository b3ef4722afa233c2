/*
 * Lays out every adapter item in one horizontal LinearLayout inside the scroll view, with no view
 * recycling. Setting an adapter, or a change it reports through onChanged, rebuilds the whole row.
 * Taps are forwarded to an AdapterView.OnItemClickListener along with the item's position and id.
 */
package com.brademex.lib.resource.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

/**
 * A row of an adapter's items that scrolls sideways; a tap on an item goes to the item click
 * listener.
 */
public class WBHorizontalListView extends HorizontalScrollView {

	private final LinearLayout row;
	private ListAdapter adapter;
	private android.widget.AdapterView.OnItemClickListener itemClickListener;
	private final DataSetObserver observer = new DataSetObserver() {
		@Override
		public void onChanged() {
			fill();
		}
	};

	public WBHorizontalListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setHorizontalScrollBarEnabled(false);
		row = new LinearLayout(context);
		row.setOrientation(LinearLayout.HORIZONTAL);
		// A wrap-content width lets the row grow wider than the view, which is what makes it
		// scroll.
		addView(row, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
	}

	public ListAdapter getAdapter() {
		return adapter;
	}

	public void setAdapter(ListAdapter adapter) {
		// Unregistering stops the old adapter's changes from rebuilding this row.
		if (this.adapter != null) {
			this.adapter.unregisterDataSetObserver(observer);
		}
		this.adapter = adapter;
		if (adapter != null) {
			adapter.registerDataSetObserver(observer);
		}
		fill();
	}

	public void setOnItemClickListener(android.widget.AdapterView.OnItemClickListener listener) {
		itemClickListener = listener;
	}

	private void fill() {
		// Clearing first keeps items from being added twice when fill runs again after a data
		// change.
		row.removeAllViews();
		if (adapter == null) {
			return;
		}
		for (int i = 0; i < adapter.getCount(); i++) {
			final int position = i;
			// Passing a null convertView means each rebuild asks the adapter for new views.
			View item = adapter.getView(i, null, row);
			item.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (itemClickListener != null) {
						// The AdapterView argument is passed as null, so a listener can rely only
						// on the view, position and id.
						itemClickListener.onItemClick(null, v, position, adapter.getItemId(position));
					}
				}
			});
			row.addView(item);
		}
	}
}
