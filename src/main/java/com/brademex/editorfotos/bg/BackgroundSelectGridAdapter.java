/*
 * Supplies one page of background swatches to a grid view. initData asks a
 * BackgroundSelectOperation for the mode's manager and copies that page's slice of resources into
 * list. getView inflates or reuses item views and keeps every new holder in holderList. It then
 * draws each entry in one of three ways: a colour as a filled circle, a gradient as its icon
 * bitmap, or a pattern as a circular icon bitmap. clearAll drops the list and recycles every
 * holder's bitmap. setContext must run before initData, because both the operation and the pixel
 * sizes use mContext.
 */
package com.brademex.editorfotos.bg;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;

import com.brademex.editorfotos.R;
import com.brademex.lib.resource.WBColorRes;
import com.brademex.lib.resource.WBRes;
import com.brademex.lib.sys.ScreenInfoUtil;
import com.brademex.lib.view.image.BorderImageView;

import java.util.ArrayList;
import java.util.List;

public class BackgroundSelectGridAdapter extends BaseAdapter {
	private Context mContext;
	private List<WBRes> list = new ArrayList<WBRes>(); // 数据项
	BackgroundSelectOperation sto;
	/**
	 * Default page size; initData replaces it with 15 or 10 whenever the manager is not null.
	 */
	private int pageItemCount = 14;
	/**
	 * Every holder ever created, so clearAll can recycle bitmaps of views that are not on screen.
	 */
	private List<SelectViewHolder> holderList = new ArrayList<SelectViewHolder>();
	/**
	 * Item frame height in pixels: 46dp from setContext, replaced by 57dp in initData.
	 */
	int actualHeight;

	public void setContext(Context context) {
		mContext = context;
		actualHeight = ScreenInfoUtil.dip2px(context, 46);
	}

	/**
	 * Appends to list without clearing it, so a second call adds the page's entries again.
	 */
	public void initData(int currPage, int mode) {
		if (sto == null)
			sto = new BackgroundSelectOperation(mContext);
		// The page index is ignored by getManagerByPage, which builds a new manager for the mode
		// on each call.
		BackgroundManager manager = sto.getManagerByPage(-1, mode);
		if (manager != null) {
			if (mode == 2 || mode == 1) {
				pageItemCount = 15;
				actualHeight = ScreenInfoUtil.dip2px(mContext, 57);
			} else {
				pageItemCount = 10;
				actualHeight = ScreenInfoUtil.dip2px(mContext, 57);
			}
			// Takes positions currPage*pageItemCount up to but not including
			// (currPage+1)*pageItemCount, capped at the manager count; for example, mode 1 on page
			// 2 with 38 resources gives positions 30 to 37.
			for (int i = (currPage * pageItemCount); i < (pageItemCount + pageItemCount
					* currPage)
					&& i < manager.getCount(); i++) {
				WBRes res = manager.getRes(i);
				list.add(res);
			}
		}

	}

	public int getCount() {
		if (list == null) {
			return 0;
		} else {
			return list.size();
		}
	}

	public Object getItem(int position) {
		return list.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	/**
	 * After this list is null, so getCount returns 0.
	 */
	public void clearAll() {
		if (list != null) {
			list.clear();
			list = null;
		}
		for (int i = 0; i < holderList.size(); ++i) {

			SelectViewHolder holder = holderList.get(i);
			holder.img_icon.setImageBitmap(null);
			if (holder.iconBitmap != null && !holder.iconBitmap.isRecycled())
				holder.iconBitmap.recycle();
			holder.iconBitmap = null;
		}
		holderList.clear();
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		SelectViewHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(
					R.layout.view_template_icon_item, parent, false);
			holder = new SelectViewHolder();

			holder.img_icon = (BorderImageView) convertView
					.findViewById(R.id.img_icon);
			holder.img_icon.getWidth();

			holder.frameLayout = convertView.findViewById(R.id.FrameLayout1);
			convertView.setTag(holder);
			// A holder is stored only when its view is first inflated, so each one appears once.
			holderList.add(holder);
		} else {
			// A reused view still shows the previous item's bitmap, so it is cleared and recycled
			// before the new item is drawn.
			holder = (SelectViewHolder) convertView.getTag();
			holder.img_icon.setImageBitmap(null);
			if (holder.iconBitmap != null && !holder.iconBitmap.isRecycled())
				holder.iconBitmap.recycle();
			holder.iconBitmap = null;

		}

		WBRes res = list.get(position);
		if (res instanceof WBColorRes) { // 颜色背景
			// Height and 8dp margins are set again in each branch because a reused view may carry
			// values from an earlier item.
			holder.frameLayout.getLayoutParams().height = actualHeight;
			RelativeLayout.LayoutParams lf_border = (RelativeLayout.LayoutParams) holder.img_icon
					.getLayoutParams();
			lf_border.topMargin = ScreenInfoUtil.dip2px(mContext, 8);
			lf_border.leftMargin = ScreenInfoUtil.dip2px(mContext, 8);
			lf_border.bottomMargin = ScreenInfoUtil.dip2px(mContext, 8);
			lf_border.rightMargin = ScreenInfoUtil.dip2px(mContext, 8);

			WBColorRes bgColorRes = (WBColorRes) res;
			holder.img_icon.setImageBitmap(null);
			holder.img_icon.setImageColor(bgColorRes.getColorValue());
			holder.img_icon.setCircleState(true);
			holder.img_icon.invalidate();
			// A colour swatch needs no bitmap, so any bitmap left on the holder is freed.
			if (holder.iconBitmap != null && !holder.iconBitmap.isRecycled())
				holder.iconBitmap.recycle();
			holder.iconBitmap = null;
		} else if (res instanceof GradientRes) {
			holder.frameLayout.getLayoutParams().height = actualHeight;
			RelativeLayout.LayoutParams lf_border = (RelativeLayout.LayoutParams) holder.img_icon
					.getLayoutParams();
			lf_border.topMargin = ScreenInfoUtil.dip2px(mContext, 8);
			lf_border.leftMargin = ScreenInfoUtil.dip2px(mContext, 8);
			lf_border.bottomMargin = ScreenInfoUtil.dip2px(mContext, 8);
			lf_border.rightMargin = ScreenInfoUtil.dip2px(mContext, 8);

			GradientRes bgRes = (GradientRes) res;
			if (holder.iconBitmap != null && !holder.iconBitmap.isRecycled())
				holder.iconBitmap.recycle();
			holder.iconBitmap = null;
			Bitmap iconBt = bgRes.getIconBitmap();
			// The holder keeps the bitmap it shows, so it can be recycled when the view is reused
			// or clearAll runs.
			holder.iconBitmap = iconBt;
			holder.img_icon.setImageBitmap(iconBt);
		} else if (res instanceof PattenRes) {
			holder.frameLayout.getLayoutParams().height = actualHeight;
			RelativeLayout.LayoutParams lf_border = (RelativeLayout.LayoutParams) holder.img_icon
					.getLayoutParams();
			lf_border.topMargin = ScreenInfoUtil.dip2px(mContext, 8);
			lf_border.leftMargin = ScreenInfoUtil.dip2px(mContext, 8);
			lf_border.bottomMargin = ScreenInfoUtil.dip2px(mContext, 8);
			lf_border.rightMargin = ScreenInfoUtil.dip2px(mContext, 8);
			PattenRes bgRes = (PattenRes) res;
			if (holder.iconBitmap != null && !holder.iconBitmap.isRecycled())
				holder.iconBitmap.recycle();
			holder.iconBitmap = null;
			Bitmap iconBt = bgRes.getIconBitmap();
			holder.iconBitmap = iconBt;
			holder.img_icon.setCircleState(true);
			holder.img_icon.setImageBitmap(iconBt);
		}
		holder.img_icon.invalidate();

		return convertView;
	}

	// 视图容器
	public final class SelectViewHolder {
		public BorderImageView img_icon;
		public View frameLayout;
		/**
		 * Bitmap now shown in img_icon, or null for a colour swatch.
		 */
		public Bitmap iconBitmap;
	}

}
