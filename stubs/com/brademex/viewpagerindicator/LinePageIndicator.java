// Stand-in for outside code that this build can't have; the class comment says what it does (README, "Stand-ins").
package com.brademex.viewpagerindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the view pager indicator library's line indicator: a short line per page, the
 * current page's line in a stronger colour.
 */
public class LinePageIndicator extends View implements PageIndicator, ViewPager.OnPageChangeListener {

	private ViewPager pager;
	private int current;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public LinePageIndicator(Context context, AttributeSet attrs) {
		super(context, attrs);
		paint.setStrokeWidth(4 * context.getResources().getDisplayMetrics().density);
	}

	@Override
	public void setViewPager(ViewPager view) {
		// This takes a pager with no adapter; the library's indicator throws
		// IllegalStateException.
		pager = view;
		pager.setOnPageChangeListener(this);
		invalidate();
	}

	@Override
	public void setCurrentItem(int item) {
		current = item;
		// When unbound, the item is just kept here; the library throws.
		if (pager != null) {
			pager.setCurrentItem(item);
		}
		invalidate();
	}

	@Override
	public void notifyDataSetChanged() {
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		int count = pager == null || pager.getAdapter() == null ? 0 : pager.getAdapter().getCount();
		if (count == 0) {
			return;
		}
		float lineWidth = getWidth() / (3f * count);
		float start = (getWidth() - lineWidth * (2 * count - 1)) / 2f;
		float y = getHeight() / 2f;
		for (int i = 0; i < count; i++) {
			paint.setColor(i == current ? 0xff4a9fd1 : 0xffb0b0b0);
			float x = start + i * 2 * lineWidth;
			canvas.drawLine(x, y, x + lineWidth, y, paint);
		}
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageSelected(int position) {
		current = position;
		invalidate();
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}
}
