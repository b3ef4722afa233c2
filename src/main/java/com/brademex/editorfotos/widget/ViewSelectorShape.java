/*
 * Offers a strip of shapes from a ShapeManager and a 0 to 255 transparency seek bar. A strip tap
 * reports the ShapeRes at that position to mResListener under the type ShapeRes. Seek bar moves
 * store the value in trans and report it to mTransListener when one is set. setShapeAlpha drives
 * the same seek bar from code.
 */
package com.brademex.editorfotos.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import com.brademex.editorfotos.R;
import com.brademex.editorfotos.manager.resource.shape.ShapeRes;
import com.brademex.editorfotos.manager.resource.shape.mg.ShapeManager;
import com.brademex.lib.resource.WBRes;
import com.brademex.lib.resource.widget.WBHorizontalListView;
import com.brademex.lib.resource.widget.WBScrollBarArrayAdapter;
import com.brademex.lib.sys.ScreenInfoUtil;

public class ViewSelectorShape extends FrameLayout implements
		AdapterView.OnItemClickListener {

	// ----------------------------------------------------
	// Event
	public OnResourceChangedListener mResListener;

	public static final int SHAPE = 1;
	public static final int ALPHE = 2;
	public int mode = 1;
	protected void resetSelStatus() {
		
	}
	public OnLinearChangedListener mTransListener;

	/**
	 * Last transparency value; it starts at 220 while the bar starts at 255, and it changes only
	 * while mTransListener is set.
	 */
	int trans = 220;

	ShapeManager mManager;
	private WBHorizontalListView toolView;

	// ----------------------------------------------------
	// View
	View layout_pager;
	View layout_trans;

	private SeekBar seekBarCommon;

	View layout_mask;

	View vSel_shape, vSel_trans;
	View tab_shape, tab_trans;

	@SuppressWarnings("deprecation")
	public ViewSelectorShape(Context context, AttributeSet attrs) {
		super(context, attrs);

		LayoutInflater inflater = (LayoutInflater) getContext()
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.view_selector_shape, this, true);
		mManager = new ShapeManager(getContext());
		toolView = (WBHorizontalListView) findViewById(R.id.horizontalListView2);

		setDataAdapter();

		layout_trans = findViewById(R.id.layout_trans);

		seekBarCommon = (SeekBar) findViewById(R.id.seekBarTrans);
		// The bar starts at its maximum of 255, and the listener is attached afterwards, so this
		// initial value is never reported.
		seekBarCommon.setMax(255);
		seekBarCommon.setProgress(255);
		seekBarCommon
				.setOnSeekBarChangeListener(new OnTransSeekBarChangeListener());

	}

	/**
	 * A changed value passes through the seek bar listener, so setting alpha from code also calls
	 * linearChanged when a listener is set.
	 */
	public void setShapeAlpha(int alpha) {
		this.seekBarCommon.setProgress(alpha);
	}

	/**
	 * Copies every shape in index order, which onItemClick relies on to map strip position to
	 * manager entry.
	 */
	private void setDataAdapter() {
		int count = mManager.getCount();
		WBRes[] resArray = new WBRes[count];
		for (int i = 0; i < count; i++) {
			resArray[i] = mManager.getRes(i);
		}
		int width = ScreenInfoUtil.screenWidthDp(getContext());
		if (width > 360) {
			width -= 60;
			width = width / 5;
		}
		WBScrollBarArrayAdapter scrollBarAdapter = new WBScrollBarArrayAdapter(
				this.getContext(), resArray);

		scrollBarAdapter.setImageBorderViewLayout(42, 42, 42);
		scrollBarAdapter.setIsWithHalfShow(true);
		toolView.setAdapter(scrollBarAdapter);
		toolView.setOnItemClickListener(ViewSelectorShape.this);

	}

	class OnTransSeekBarChangeListener implements
			SeekBar.OnSeekBarChangeListener {

		@Override
		public void onProgressChanged(SeekBar seekBar, int progress,
				boolean fromUser) {
			if (mTransListener != null) {
				trans = progress;
				mTransListener.linearChanged(trans);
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
	 * Needs mResListener to be set, and the cast requires every manager entry to be a ShapeRes.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		ShapeRes res = null;

		res = (ShapeRes) mManager.getRes(position);

		mResListener.resourceChanged(res, "ShapeRes");
	}

}
