/*
 * Shows one page of the background grid and passes taps to a listener. initData stores the page
 * and mode, and onCreateView then builds the adapter from them. A tap sends the tapped resource
 * and the page number to the listener. onDestroy frees the adapter's bitmaps before the fragment
 * is torn down.
 */
package com.brademex.editorfotos.bg;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import com.brademex.editorfotos.R;
import com.brademex.lib.resource.WBRes;

public class BackgroundSelectGridFragment extends Fragment {
	private GridView mGridView;
	private BackgroundSelectGridAdapter mAdapter;
	private int mCurrPage;
	private int mMode;

	/**
	 * Must be called before onCreateView, which reads these values to fill the adapter.
	 */
	public void initData(int currPage, int mMode) {
		mCurrPage = currPage;
		this.mMode = mMode;
	}

	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.background_grid_fragment,
				container, false);
		mGridView = (GridView) v.findViewById(R.id.gridView);

		mAdapter = new BackgroundSelectGridAdapter();
		mAdapter.setContext(getActivity());
		mAdapter.initData(mCurrPage, mMode);
		mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View v, int pos,
					long id) {
				WBRes iconRes = (WBRes) mAdapter.getItem(pos);
				// The listener is optional; without one, taps are ignored.
				if (BackgroundSelectGridFragment.this.listener != null) {
					BackgroundSelectGridFragment.this.listener
							.onTemplateIconItemClick(iconRes, mCurrPage);
				}
			}
		});
		mGridView.setAdapter(mAdapter);
		// Both branches set five columns, so mode does not change the layout.
		if (mMode == 2 || mMode == 1)
			mGridView.setNumColumns(5);
		else
			mGridView.setNumColumns(5);
		return v;
	}

	public interface OnBackgroundIconItemClickListener {
		public void onTemplateIconItemClick(WBRes selectRes, int currPage);
	}

	private OnBackgroundIconItemClickListener listener;

	public void setOnTemplateIconItemClickListener(
			OnBackgroundIconItemClickListener l) {
		this.listener = l;
	}

	public void onDestroy() {
		// Bitmaps are recycled before super.onDestroy runs.
		clearBitmapMemory();
		super.onDestroy();
	}

	public void clearBitmapMemory() {
		if (mAdapter != null)
			mAdapter.clearAll();
	}
}
