/*
 * Shows a pop-up picker whose horizontal list holds either color resources or image resources. It
 * starts in COLOR mode with colorManager's items and only the color indicator showing. Tapping vBg
 * switches to BASEMAP and loads imageManager's items, and tapping vColor switches back; each
 * switch moves the indicator and rebuilds the list adapter. Tapping layout_mask hides the whole
 * picker. setAdapter copies every resource from a manager into an array for a
 * ScrollBarArrayAdapter.
 */
package com.brademex.editorfotos.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;

import com.brademex.editorfotos.R;
import com.brademex.editorfotos.manager.resource.TManager;
import com.brademex.editorfotos.manager.resource.TRes;
import com.brademex.editorfotos.manager.resource.background.scroll.ScrollBarArrayAdapter;
import com.brademex.editorfotos.manager.resource.shape.mg.ColorManager;
import com.brademex.editorfotos.manager.resource.shape.mg.ImageManager;
import com.brademex.lib.resource.widget.WBHorizontalListView;

public class ViewSelectorBase extends FrameLayout implements AdapterView.OnItemClickListener {
	/**
	 * vSel_bg and vSel_Color mark the active mode; vBg and vColor are the tap targets that switch
	 * it; layout_mask covers the area that closes the picker.
	 */
	View vSel_bg,vSel_Color, vBg,vColor, layout_mask;
	ImageManager imageManager = new ImageManager();
	ColorManager colorManager = new ColorManager();
	// Item clicks are not handled here
	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int pos, long arg3) {
	}
	
	public OnResourceChangedListener mListener;
	/**
	 * These values are the reverse of MoveBarView's, where BASEMAP is 1 and COLOR is 2.
	 */
	public static final int COLOR = 1;
	public static final int BASEMAP = 2;
	/**
	 * Controls which manager fills the list; it changes only through the two mode taps or direct
	 * writes to this public field.
	 */
	public int mode = COLOR;
	
	public ViewSelectorBase(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(
				Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.view_selector_base, this, true);
		
		toolView = (WBHorizontalListView)findViewById(R.id.horizontalListView1);
		// toolView must be found first, because setAdapter calls methods on it.
		setAdapter(colorManager);
		vSel_bg = findViewById(R.id.vSel_bg);
		vSel_Color = findViewById(R.id.vSel_Color);
		// Hiding the image indicator makes the display match the starting COLOR mode.
		vSel_bg.setVisibility(View.INVISIBLE);
		layout_mask = findViewById(R.id.layout_mask);
		layout_mask.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Hides this whole picker, not just the mask, and keeps the current mode for the
				// next time it is shown.
				setVisibility(View.INVISIBLE);
			}
		});
		vBg = findViewById(R.id.vBg);
		vBg.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Tapping the mode that is already active does nothing, so the list is not rebuilt
				// for no reason.
				if (mode == COLOR) {
					vSel_Color.setVisibility(View.INVISIBLE);
					vSel_bg.setVisibility(View.VISIBLE);
					mode = BASEMAP;
					setAdapter(imageManager);
				}
			}
		});
		
		vColor = findViewById(R.id.vColor);
		vColor.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mode == BASEMAP) {
					vSel_Color.setVisibility(View.VISIBLE);
					vSel_bg.setVisibility(View.INVISIBLE);
					mode = COLOR;
					setAdapter(colorManager);
				}
			}
		});
	}
	private WBHorizontalListView toolView;

	/**
	 * Reads getCount once and fills the array in index order. A manager with a count of 0 gives an
	 * empty array and an empty list. The new adapter replaces the old one, and this view is
	 * registered again as the click listener each time.
	 */
	private void setAdapter(TManager manager) {
		int count = manager.getCount();
		TRes[] resArray = new TRes[count];
		for (int i = 0; i < count; i++) {
			resArray[i] = manager.getRes(i);
		}
		

		ScrollBarArrayAdapter scrollBarAdapter = new ScrollBarArrayAdapter(getContext(),
				resArray);
		toolView.setAdapter(scrollBarAdapter);
		toolView.setOnItemClickListener(this);
	}
}
