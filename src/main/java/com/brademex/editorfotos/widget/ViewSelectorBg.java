/*
 * Builds a background picker panel with three content tabs (gradient, color, pattern) and a back
 * tab. Each content tab fills the ViewPager with a new BackgroundPagerAdapter of a different kind.
 * Grid taps arrive through OnTemplateItemClick and veins-strip taps through onItemClick. Both are
 * forwarded to the OnBackgroundChangedListener with a type string naming the resource kind. Each
 * tab switch detaches and clears the old pager adapter before building the next one, and
 * resetSelectorStat plus setInSelectorStat keep the tab images, tab backgrounds and
 * mBackgroundItem in step. The hosting Context must be a FragmentActivityTemplate, because the
 * pager adapters are built on its support fragment manager.
 */
package com.brademex.editorfotos.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.brademex.editorfotos.R;
import com.brademex.editorfotos.bg.BackgroundPagerAdapter;
import com.brademex.editorfotos.bg.BackgroundSelectGridFragment;
import com.brademex.editorfotos.bg.GradientRes;
import com.brademex.editorfotos.bg.PattenRes;
import com.brademex.editorfotos.bg.VeinsManager;
import com.brademex.lib.activity.FragmentActivityTemplate;
import com.brademex.lib.resource.WBColorRes;
import com.brademex.lib.resource.WBRes;
import com.brademex.lib.resource.manager.WBManager;
import com.brademex.lib.resource.widget.WBHorizontalListView;
import com.brademex.lib.resource.widget.WBScrollBarArrayAdapter;
import com.brademex.lib.sys.ScreenInfoUtil;
import com.brademex.viewpagerindicator.LinePageIndicator;
import com.brademex.viewpagerindicator.PageIndicator;

public class ViewSelectorBg extends FrameLayout implements AdapterView.OnItemClickListener {

	// ----------------------------------------------------
	private OnBackgroundChangedListener mListener;
	/**
	 * Adapter of the veins strip, built once by setVenisAdapter and released by dispose.
	 */
	WBScrollBarArrayAdapter scrollBarAdapter;
	/**
	 * Current pager adapter, replaced on every content-tab switch after its listener is detached
	 * and its content cleared.
	 */
	BackgroundPagerAdapter mBgAdapter;
	// ----------------------------------------------------
	public static enum BackgroundItem {
		None, Gradient, Color, Patten, Back
	};

	/**
	 * realType is one of ColorRes, GradientRes, PattenRes or VeinsRes; backOnClick fires only
	 * after the panel has hidden itself.
	 */
	public static interface OnBackgroundChangedListener {
		void resourceChanged(WBRes res, String realType);
		void backOnClick();
	}

	// ----------------------------------------------------
	// Business
	// ----------------------------------------------------
	BackgroundItem mBackgroundItem = BackgroundItem.None;
	private WBHorizontalListView toolView;
	VeinsManager veinsManager;
	// ----------------------------------------------------
	// View
	View ly_bg;
	ViewPager mPager;
	PageIndicator mIndicator;
	View vGradient, vColor, vPatten, vBack;
	private ImageView img_Gradient, img_Color, img_Patten;
	View v_veins;
	/**
	 * Set once the veins strip has an adapter, so later color-tab switches skip setVenisAdapter.
	 */
	private boolean isSetVeinsAdpater = false;

	public ViewSelectorBg(Context context, AttributeSet attrs) {
		super(context, attrs);

		LayoutInflater inflater = (LayoutInflater) getContext()
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.view_selector_bg2, this, true);

		veinsManager = new VeinsManager();
		toolView = (WBHorizontalListView) findViewById(R.id.horizontalListView1);
		toolView.setOnItemClickListener(ViewSelectorBg.this);

		mPager = (ViewPager) findViewById(R.id.pager);
		mIndicator = (LinePageIndicator) findViewById(R.id.indicator);

		vGradient = findViewById(R.id.vGradient);
		vGradient.setOnClickListener(new OnItemClick());

		vColor = findViewById(R.id.vColor);
		vColor.setOnClickListener(new OnItemClick());

		vPatten = findViewById(R.id.vPatten);
		vPatten.setOnClickListener(new OnItemClick());

		vBack = findViewById(R.id.vBack);
		vBack.setOnClickListener(new OnItemClick());

		img_Gradient = (ImageView) findViewById(R.id.imgGradient);
		img_Color = (ImageView) findViewById(R.id.imgColor);
		img_Patten = (ImageView) findViewById(R.id.imgpatten);
		v_veins = findViewById(R.id.v_veins);
		ly_bg = findViewById(R.id.ly_bg);
		// Opening on the gradient tab already builds a pager adapter through getMyContext, so the
		// Context must be a FragmentActivityTemplate at construction time.
		onGradientClicked();
	}

	/**
	 * Routes clicks by comparing the clicked view with the four tab views; each content tab first
	 * greys all three tab backgrounds, then its handler highlights its own.
	 */
	public class OnItemClick implements android.view.View.OnClickListener {
		@Override
		public void onClick(View v) {
			if (v == vGradient) {
				resetForItemColor();
				onGradientClicked();
			} else if (v == vColor) {
				resetForItemColor();
				onColorClicked();
			} else if (v == vPatten) {
				resetForItemColor();
				onPatternsClicked();
			} else if (v == vBack) {
				// Back hides the panel before notifying, and leaves both adapters in place.
				setVisibility(View.INVISIBLE);
				if (mListener != null) {
					mListener.backOnClick();
				}
			}
		}

	}

	/**
	 * Copies every resource from the manager in index order, so strip position i matches
	 * m.getRes(i); the null check turns repeat calls into no-ops.
	 */
	private void setVenisAdapter(WBManager m) {
		if (scrollBarAdapter == null) {// 只加载一次
			int count = m.getCount();
			WBRes[] resArray = new WBRes[count];

			for (int i = 0; i < count; i++) {
				resArray[i] = m.getRes(i);
			}

			scrollBarAdapter = new WBScrollBarArrayAdapter(
					this.getContext(), resArray);
			scrollBarAdapter.setImageBorderViewLayout(48, 48);
			toolView.setAdapter(scrollBarAdapter);
			toolView.setOnItemClickListener(ViewSelectorBg.this);
			isSetVeinsAdpater = true;
		}
	}

	public void setOnBackgroundChangedListener(OnBackgroundChangedListener l) {
		mListener = l;
	}

	/**
	 * Reads the resource at the tapped position from the strip's current adapter and forwards it
	 * as VeinsRes; a listener must already be set.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {

		WBScrollBarArrayAdapter adapter = (WBScrollBarArrayAdapter) (toolView
				.getAdapter());

		WBRes res = adapter.getItem(position);

		mListener.resourceChanged(res, "VeinsRes");
	}

	/**
	 * Picks the type string from the icon's runtime class; an icon of any other class is dropped
	 * without notifying, and selectorId is not consulted.
	 */
	public class OnTemplateItemClick implements
			BackgroundSelectGridFragment.OnBackgroundIconItemClickListener {

		@Override
		public void onTemplateIconItemClick(WBRes iconRes,
				int selectorId) {
			if (iconRes instanceof WBColorRes) {
				mListener.resourceChanged(iconRes, "ColorRes");
			} else if (iconRes instanceof GradientRes) {
				mListener.resourceChanged(iconRes, "GradientRes");
			} else if (iconRes instanceof PattenRes) {
				mListener.resourceChanged(iconRes, "PattenRes");
			}
		}

	}

	/**
	 * Kind 0 of BackgroundPagerAdapter backs the color tab; the previous adapter is detached from
	 * its listener and cleared before being dropped.
	 */
	private void setColorAdapter() {
		if (mBgAdapter != null) {
			mBgAdapter.setOnBackgroundIconItemClickListener(null);
			mBgAdapter.clearAll();
			mBgAdapter = null;
		}

		mBgAdapter = new BackgroundPagerAdapter(getMyContext()
				.getSupportFragmentManager(), 0);
		mBgAdapter.setOnBackgroundIconItemClickListener(new OnTemplateItemClick());

		mPager.setAdapter(mBgAdapter);

		// Rebinding the indicator and resetting it to page 0 keeps it aligned with the new
		// adapter's pages.
		mIndicator.setViewPager(mPager);
		mIndicator.setCurrentItem(0);
		mIndicator.notifyDataSetChanged();
		// Only the color tab builds the veins strip, because only that tab shows v_veins.
		if (!isSetVeinsAdpater)
			setVenisAdapter(veinsManager);
		// Clearing all tab images first leaves only the color tab in its pressed state.
		resetSelectorStat();
		setInSelectorStat(BackgroundItem.Color, true);

	}

	/**
	 * Same sequence as setColorAdapter with pager kind 1, but without touching the veins strip.
	 */
	private void setGradientAdapter() {
		if (mBgAdapter != null) {
			mBgAdapter.setOnBackgroundIconItemClickListener(null);
			mBgAdapter.clearAll();
			mBgAdapter = null;
		}
		mBgAdapter = new BackgroundPagerAdapter(getMyContext()
				.getSupportFragmentManager(), 1);
		mBgAdapter.setOnBackgroundIconItemClickListener(new OnTemplateItemClick());

		mPager.setAdapter(mBgAdapter);

		mIndicator.setViewPager(mPager);
		mIndicator.setCurrentItem(0);
		mIndicator.notifyDataSetChanged();
		resetSelectorStat();
		setInSelectorStat(BackgroundItem.Gradient, true);

	}

	/**
	 * Same sequence as setGradientAdapter with pager kind 2 for patterns.
	 */
	private void setPattenAdapter() {
		if (mBgAdapter != null) {
			mBgAdapter.setOnBackgroundIconItemClickListener(null);
			mBgAdapter.clearAll();
			mBgAdapter = null;
		}
		mBgAdapter = new BackgroundPagerAdapter(getMyContext()
				.getSupportFragmentManager(), 2);
		mBgAdapter.setOnBackgroundIconItemClickListener(new OnTemplateItemClick());

		mPager.setAdapter(mBgAdapter);

		mIndicator.setViewPager(mPager);
		mIndicator.setCurrentItem(0);
		mIndicator.notifyDataSetChanged();
		resetSelectorStat();
		setInSelectorStat(BackgroundItem.Patten, true);

	}

	/**
	 * The cast throws ClassCastException if the view sits in any other kind of Context.
	 */
	private FragmentActivityTemplate getMyContext() {
		return ((FragmentActivityTemplate) getContext());
	}

	/**
	 * Greys every tab background; the clicked tab's handler then sets its own background back to
	 * bg_middle.
	 */
	private void resetForItemColor() {
		vGradient.setBackgroundColor(getContext().getResources().getColor(
				R.color.grey));
		vColor.setBackgroundColor(getContext().getResources().getColor(
				R.color.grey));
		vPatten.setBackgroundColor(getContext().getResources().getColor(
				R.color.grey));
	}

	/**
	 * Sizes the pager and ly_bg to 200 dp converted to pixels and hides the veins area; the casts
	 * need the pager inside a FrameLayout and ly_bg inside a RelativeLayout.
	 */
	private void onGradientClicked() {
		vGradient.setBackgroundColor(getContext().getResources().getColor(
				R.color.bg_middle));
		FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mPager
				.getLayoutParams();
		RelativeLayout.LayoutParams lf_bg = (RelativeLayout.LayoutParams) ly_bg
				.getLayoutParams();
		lf_bg.height = ScreenInfoUtil.dip2px(getContext(), 200);
		params.height = ScreenInfoUtil.dip2px(getContext(), 200);
		mPager.setLayoutParams(params);
		v_veins.setVisibility(View.INVISIBLE);
		resetSelectorStat();
		setInSelectorStat(BackgroundItem.Gradient, true);
		setGradientAdapter();
	}

	/**
	 * The color tab uses a shorter 140 dp pager and is the one tab that shows v_veins; the strip
	 * adapter is set up inside setColorAdapter before the area becomes visible.
	 */
	private void onColorClicked() {
		vColor.setBackgroundColor(getContext().getResources().getColor(
				R.color.bg_middle));
		FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mPager
				.getLayoutParams();
		RelativeLayout.LayoutParams lf_bg = (RelativeLayout.LayoutParams) ly_bg
				.getLayoutParams();
		lf_bg.height = ScreenInfoUtil.dip2px(getContext(), 140);
		params.height = ScreenInfoUtil.dip2px(getContext(), 140);
		mPager.setLayoutParams(params);
		resetSelectorStat();
		setInSelectorStat(BackgroundItem.Color, true);
		setColorAdapter();
		v_veins.setVisibility(View.VISIBLE);
	}

	/**
	 * Patterns use the same 200 dp height as gradients and hide the veins area.
	 */
	private void onPatternsClicked() {
		vPatten.setBackgroundColor(getContext().getResources().getColor(
				R.color.bg_middle));
		FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mPager
				.getLayoutParams();
		RelativeLayout.LayoutParams lf_bg = (RelativeLayout.LayoutParams) ly_bg
				.getLayoutParams();
		lf_bg.height = ScreenInfoUtil.dip2px(getContext(), 200);
		params.height = ScreenInfoUtil.dip2px(getContext(), 200);
		mPager.setLayoutParams(params);

		resetSelectorStat();
		setInSelectorStat(BackgroundItem.Patten, true);
		setPattenAdapter();
		v_veins.setVisibility(View.INVISIBLE);
	}

	/**
	 * Restores the unpressed image on all three tabs and marks nothing selected, but leaves tab
	 * background colors as they are.
	 */
	public void resetSelectorStat() {
		img_Gradient.setImageResource(R.drawable.img_bg_gradient);
		img_Color.setImageResource(R.drawable.img_bg_color);
		img_Patten.setImageResource(R.drawable.img_bg_patten);
		mBackgroundItem = BackgroundItem.None;
	}

	/**
	 * Swaps the tab image to pressed or normal and the background to bg_middle or grey; Back and
	 * None change no views. Deselecting always sets None, so setInSelectorStat(Color, false)
	 * clears mBackgroundItem even while Gradient is selected.
	 */
	public void setInSelectorStat(BackgroundItem itemId, boolean isSelector) {
		if (itemId == BackgroundItem.Gradient) {
			if (isSelector) {
				img_Gradient.setImageResource(R.drawable.img_bg_gradient_press);
				vGradient.setBackgroundColor(getContext().getResources()
						.getColor(R.color.bg_middle));
			} else {
				img_Gradient.setImageResource(R.drawable.img_bg_gradient);
				vGradient.setBackgroundColor(getContext().getResources()
						.getColor(R.color.grey));
			}

		} else if (itemId == BackgroundItem.Color) {
			if (isSelector) {
				img_Color.setImageResource(R.drawable.img_bg_color_press);
				vColor.setBackgroundColor(getContext().getResources().getColor(
						R.color.bg_middle));
			} else {
				img_Color.setImageResource(R.drawable.img_bg_color);
				vColor.setBackgroundColor(getContext().getResources().getColor(
						R.color.grey));
			}
		} else if (itemId == BackgroundItem.Patten) {
			if (isSelector) {
				img_Patten.setImageResource(R.drawable.img_bg_patten_press);
				vPatten.setBackgroundColor(getContext().getResources().getColor(
						R.color.bg_middle));
			} else {
				img_Patten.setImageResource(R.drawable.img_bg_patten);
				vPatten.setBackgroundColor(getContext().getResources().getColor(
						R.color.grey));
			}
		}

		if (isSelector) {
			mBackgroundItem = itemId;
		} else {
			mBackgroundItem = BackgroundItem.None;
		}
	}

	/**
	 * Releases the strip adapter and the current pager adapter; the next content-tab tap builds a
	 * fresh pager adapter.
	 */
	public void dispose() {
		if (scrollBarAdapter != null) {
			scrollBarAdapter.dispose();
		}
		scrollBarAdapter = null;
		if (mBgAdapter != null) {
			mBgAdapter.setOnBackgroundIconItemClickListener(null);
			mBgAdapter.clearAll();
			mBgAdapter = null;
		}
	}

}
