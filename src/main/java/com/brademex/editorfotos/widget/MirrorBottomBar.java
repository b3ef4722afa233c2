/*
 * A two-item bottom bar for the mirror screen, with a mirror item and a move item, where each item
 * toggles. Tapping an item selects it and clears the other; tapping it again clears it.
 * curBottomItem records the selected item, or None when neither is selected, and the icons are
 * swapped between normal and pressed drawables to match. Each tap is reported to one listener with
 * the item and its new selected state. When no listener is set, taps change nothing, not even the
 * icons.
 */
package com.brademex.editorfotos.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.brademex.editorfotos.R;

public class MirrorBottomBar extends RelativeLayout {
	private ImageView img_move;
	private ImageView img_mirror;
	private View ly_mirror;
	private View ly_move;
	/**
	 * Filter is never chosen by this bar's clicks; only Mirror, Move and None are.
	 */
	private MirrorBottomItem curBottomItem = MirrorBottomItem.None;

	public enum MirrorBottomItem {
		Mirror, Filter, Move, None
	}

	OnMirrorBottomBarItemClickListener mListener;

	public interface OnMirrorBottomBarItemClickListener {
		public void OnMirrorBottomBarItemClick(MirrorBottomItem item,
				boolean selected);
	}

	public MirrorBottomBar(Context context) {
		super(context);
		initView();
	}

	public MirrorBottomBar(Context context, AttributeSet viewSet) {
		super(context, viewSet);
		initView();
	}

	/**
	 * Both setters write the same mListener field, so whichever is called last takes effect.
	 */
	public void setOnTemplateBottomBarItemClickListener(
			OnMirrorBottomBarItemClickListener listener) {
		mListener = listener;
	}

	public void resetSelectorStat() {

		img_mirror.setImageResource(R.drawable.img_mirror);
		img_move.setImageResource(R.drawable.img_move);
		curBottomItem = MirrorBottomItem.None;
	}

	/**
	 * Passing false sets curBottomItem to None whatever item was selected, but it redraws only the
	 * icon of the item passed in.
	 */
	public void setInSelectorStat(MirrorBottomItem itemId, boolean isSelector) {
		if (itemId == MirrorBottomItem.Mirror) {
			if (isSelector) {
				img_mirror.setImageResource(R.drawable.img_mirror_press);
			} else {
				img_mirror.setImageResource(R.drawable.img_mirror);
			}
		} else if (itemId == MirrorBottomItem.Move) {
			if (isSelector) {
				img_move.setImageResource(R.drawable.img_move_press);
			} else {
				img_move.setImageResource(R.drawable.img_move);
			}

		}
		if (isSelector) {
			curBottomItem = itemId;

		} else {
			curBottomItem = MirrorBottomItem.None;
		}
	}

	protected void initView() {
		LayoutInflater inflater = (LayoutInflater) getContext()
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.view_mirror_bottom_bar, this, true);
		// add listener;
		ly_mirror = findViewById(R.id.bottom_mirror);
		ly_mirror.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				if (mListener != null) {
					// Example: with Move selected, a tap here fails this test, clears Move's icon,
					// presses Mirror and reports (Mirror, true). A second tap reports (Mirror,
					// false) and leaves both icons normal.
					if (curBottomItem == MirrorBottomItem.Mirror) {
						resetSelectorStat();// 全部取消选中
						setInSelectorStat(MirrorBottomItem.Mirror, false);
						mListener.OnMirrorBottomBarItemClick(MirrorBottomItem.Mirror,
								false);
					} else {
						resetSelectorStat();// 全部取消选中
						setInSelectorStat(MirrorBottomItem.Mirror, true);
						mListener.OnMirrorBottomBarItemClick(
								MirrorBottomItem.Mirror, true);
					}
				}
			}
		});
		ly_move = findViewById(R.id.bottom_move);
		ly_move.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				if (mListener != null) {
					if (curBottomItem == MirrorBottomItem.Move) {
						resetSelectorStat();// 全部取消选中
						setInSelectorStat(MirrorBottomItem.Move, false);
						mListener.OnMirrorBottomBarItemClick(MirrorBottomItem.Move, false);
					} else {
						resetSelectorStat();// 全部取消选中
						setInSelectorStat(MirrorBottomItem.Move, true);
						mListener.OnMirrorBottomBarItemClick(MirrorBottomItem.Move, true);
					}
				}
			}

		});

		// Looked up after the click handlers are set. resetSelectorStat needs both views, so it
		// runs last.
		img_move = (ImageView) findViewById(R.id.im_move );
		img_mirror = (ImageView) findViewById(R.id.im_mirror );
		
		resetSelectorStat();
	}

	/**
	 * Same field as setOnTemplateBottomBarItemClickListener writes.
	 */
	public void setOnMirrorBottomBarItemClickListener(
			OnMirrorBottomBarItemClickListener listener) {
		mListener = listener;
	}

}
