/*
 * Shows a horizontal strip of collage templates from a ClTemplateManager, plus a seek bar for a
 * corner value. A strip tap looks up the same index in the manager and passes the template and its
 * icon bitmap to mListener. Seek bar moves report their progress to mCornorListener and store it
 * in corner only when that listener is set. setManager swaps the manager and rebuilds the strip,
 * so strip positions keep matching the manager in use.
 */
package com.brademex.editorfotos.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import com.brademex.editorfotos.R;
import com.brademex.editorfotos.manager.resource.TPhotoComposeInfo;
import com.brademex.editorfotos.manager.resource.collage.ClTemplateManager;
import com.brademex.lib.resource.WBRes;
import com.brademex.lib.resource.widget.WBHorizontalListView;
import com.brademex.lib.resource.widget.WBScrollBarArrayAdapter;
import com.brademex.lib.sys.ScreenInfoUtil;

public class ViewSelectorCollageTemplate extends FrameLayout implements
		AdapterView.OnItemClickListener {
	// ----------------------------------------------------
	// Constant
	String TAG = "CollageTemplateBarView";

	// ----------------------------------------------------
	// Event
	// ----------------------------------------------------
	public static interface OnTemplateChangedListener {
		/**
		 * Receives the tapped template's icon bitmap together with the template itself.
		 */
		void TemplateChanged(Bitmap rmap, WBRes tpRes);
	}

	public OnTemplateChangedListener mListener;
	public static final int BASEMAP = 1;
	public static final int COLOR = 2;
	/**
	 * Reset to BASEMAP every time the strip is rebuilt.
	 */
	public int mode = 1;
	public OnCornerClickListener mCornerClickListener;
	public OnCropSeekBarChangeListener mCornorListener;

	/**
	 * Last corner value; the seek bar updates it only while a corner listener is set, while reset
	 * and setCornerValue write it directly.
	 */
	int corner = 10;

	public static interface OnCornerClickListener {
		void onClick();
	}

	public static interface OnCropSeekBarChangeListener {
		void progressChanged(int res, int type);
	}

	// ----------------------------------------------------
	// Business
	// ----------------------------------------------------
	ClTemplateManager mManager = new ClTemplateManager(this.getContext());
	private WBHorizontalListView toolView;
	View vCornor;
	View vTemplate;
	View vSel_Template, vSel_Cornor;
	View bg_function_area;

	public void setManager(ClTemplateManager _manager) {
		this.mManager = _manager;
		setBgAdapter();
	}

	// ----------------------------------------------------
	// View
	View layout_pager;
	View layout_resize_container;
	SeekBar seekBarResize;

	@SuppressWarnings("deprecation")
	public ViewSelectorCollageTemplate(Context context, AttributeSet attrs) {
		super(context, attrs);

		LayoutInflater inflater = (LayoutInflater) getContext()
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.view_collage_template, this, true);

		toolView = (WBHorizontalListView) findViewById(R.id.horizontalListView22);

		setBgAdapter();
		layout_pager = findViewById(R.id.layout_pager);

		layout_resize_container = findViewById(R.id.layout_resize_container);
		seekBarResize = (SeekBar) findViewById(R.id.seekBarCorner);
		seekBarResize
				.setOnSeekBarChangeListener(new OnSeekBarCornerChangeListener());

	}

	/**
	 * Copies every template in index order, so strip position i matches mManager.getRes(i) in
	 * onItemClick.
	 */
	private void setBgAdapter() {
		int count = mManager.getCount();
		WBRes[] resArray = new WBRes[count];
		for (int i = 0; i < count; i++) {
			resArray[i] = mManager.getRes(i);
		}

		int width = ScreenInfoUtil.screenWidthDp(getContext());

		if (width > 300) {
			width -= 50;
			width = width / 5;
		}
		WBScrollBarArrayAdapter scrollBarAdapter = new WBScrollBarArrayAdapter(
				this.getContext(), resArray);

		scrollBarAdapter.setImageBorderViewLayout(40, 40, 40);
		scrollBarAdapter.setIsWithHalfShow(true);
		toolView.setAdapter(scrollBarAdapter);
		toolView.setOnItemClickListener(ViewSelectorCollageTemplate.this);

		mode = BASEMAP;
	}

	class OnSeekBarCornerChangeListener implements SeekBar.OnSeekBarChangeListener {

		@Override
		public void onProgressChanged(SeekBar seekBar, int progress,
				boolean fromUser) {
			if (mCornorListener != null) {

				// Reports the type COLOR together with the raw progress.
				mCornorListener.progressChanged(
						ViewSelectorCollageTemplate.this.COLOR, progress);
				corner = progress;
			}
		}

		@Override
		public void onStartTrackingTouch(SeekBar seekBar) {

		}

		@Override
		public void onStopTrackingTouch(SeekBar seekBar) {

		}

	}

	/**
	 * Changing the progress makes SeekBar call onProgressChanged, so a set corner listener also
	 * hears the new 0 value.
	 */
	public void reset() {
		this.corner = 0;
		seekBarResize.setProgress(0);
	}

	/**
	 * Besides storing the value, this moves the bar, and a changed value is reported to
	 * mCornorListener through the seek bar listener.
	 */
	public void setCornerValue(int conor) {
		this.corner = conor;
		seekBarResize.setProgress(conor);

	}

	/**
	 * Needs mListener to be set, and position must index the current mManager.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		TPhotoComposeInfo res = mManager.getRes(position);
		mListener.TemplateChanged(res.getIconBitmap(), res);

	}

}
