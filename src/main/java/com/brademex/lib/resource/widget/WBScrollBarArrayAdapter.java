/*
 * Builds a new FrameLayout for each item, ignoring convertView, and centres a BorderImageView in
 * it with sizes given in dp. Colour resources fill the image's background. Other resources load
 * their icon bitmap, and every non-null bitmap is kept in a list. dispose recycles all of them, so
 * call it only once no view still shows those icons.
 */
package com.brademex.lib.resource.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.brademex.lib.resource.WBColorRes;
import com.brademex.lib.resource.WBRes;
import com.brademex.lib.sys.ScreenInfoUtil;
import com.brademex.lib.view.image.BorderImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows resources as icons in a horizontal strip: a colour as a filled square, any other
 * resource as its icon image.
 */
public class WBScrollBarArrayAdapter extends ArrayAdapter<WBRes> {

	/**
	 * By default a 60 dp slot holds a 50 by 50 dp image.
	 */
	private int itemWidthDp = 60;
	private int imageWidthDp = 50;
	private int imageHeightDp = 50;
	private boolean withHalfShow;
	private final List<Bitmap> icons = new ArrayList<Bitmap>();

	public WBScrollBarArrayAdapter(Context context, WBRes[] values) {
		super(context, 0, values);
	}

	public void setImageBorderViewLayout(int imageWidthDp, int imageHeightDp) {
		// This form makes the slot 8 dp wider than the image: a width of 50 gives a 58 dp slot.
		setImageBorderViewLayout(imageWidthDp + 8, imageWidthDp, imageHeightDp);
	}

	public void setImageBorderViewLayout(int itemWidthDp, int imageWidthDp, int imageHeightDp) {
		this.itemWidthDp = itemWidthDp;
		this.imageWidthDp = imageWidthDp;
		this.imageHeightDp = imageHeightDp;
	}

	/** Spaces the items so that the last one on screen shows only half, hinting at more. */
	public void setIsWithHalfShow(boolean withHalfShow) {
		this.withHalfShow = withHalfShow;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Context context = getContext();
		WBRes res = getItem(position);
		// Resources without a context get the adapter's, since loadBitmap returns null when there
		// is no context.
		if (res.getContext() == null) {
			res.setContext(context);
		}
		// With half-show on, each slot gains 10 dp converted to pixels, so a default 60 dp slot
		// becomes 70 dp wide.
		int gap = withHalfShow ? ScreenInfoUtil.dip2px(context, 10) : 0;
		FrameLayout item = new FrameLayout(context);
		item.setLayoutParams(new ViewGroup.LayoutParams(ScreenInfoUtil.dip2px(context, itemWidthDp) + gap,
				ViewGroup.LayoutParams.MATCH_PARENT));
		BorderImageView icon = new BorderImageView(context, null);
		icon.setScaleType(ImageView.ScaleType.CENTER_CROP);
		if (res instanceof WBColorRes) {
			icon.setBackgroundColor(((WBColorRes) res).getColorValue());
		} else {
			Bitmap bmp = res.getIconBitmap();
			if (bmp != null) {
				// Every getView call loads the icon again and adds it here, so each rebuild of the
				// strip grows the list until dispose runs.
				icons.add(bmp);
			}
			icon.setImageBitmap(bmp);
		}
		item.addView(icon, new FrameLayout.LayoutParams(ScreenInfoUtil.dip2px(context, imageWidthDp),
				ScreenInfoUtil.dip2px(context, imageHeightDp), android.view.Gravity.CENTER));
		return item;
	}

	/** Recycles the icons this adapter made. */
	public void dispose() {
		for (Bitmap bmp : icons) {
			if (!bmp.isRecycled()) {
				bmp.recycle();
			}
		}
		// Clearing the list lets icons from later getView calls be tracked from an empty list.
		icons.clear();
	}
}
