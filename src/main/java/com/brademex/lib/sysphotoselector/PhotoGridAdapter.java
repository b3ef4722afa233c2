/*
 * Feeds a grid or list with one PhotoItemView per MediaItem from a list set through setPhotoItems,
 * and reuses recycled views when the framework offers them. Each view it hands out is also
 * recorded in a map keyed by itself, so clearAll can call clear on all of them at once, including
 * views no longer on screen.
 */
package com.brademex.lib.sysphotoselector;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

import com.brademex.lib.service.MediaItem;
import com.brademex.lib.view.PhotoItemView;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class PhotoGridAdapter extends BaseAdapter{

	List<MediaItem> mItems;
	private final Context mContext;
	private LayoutInflater mInflater;
	private AbsListView.LayoutParams mImageViewLayoutParams;
	/**
	 * Used as a set, with each key mapped to itself; entries are never removed.
	 */
	HashMap<PhotoItemView,PhotoItemView> bitmapHash = new HashMap<PhotoItemView,PhotoItemView>();
	private static final String TAG="PhotoGridAdapter";
	
	public PhotoGridAdapter(Context context) {
		super();
		mContext = context;
		mInflater = LayoutInflater.from(context);
		mImageViewLayoutParams = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,AbsListView.LayoutParams.MATCH_PARENT);
	}

	public void setPhotoItems(List<MediaItem> items) {
		// The list is kept by reference, and this method does not notify the view of the change.
		mItems = items;
	}

	@Override
	public int getCount() {
		// A null list counts as empty, so no items are requested before setPhotoItems runs.
		return mItems == null ? 0 : mItems.size();
	}

	@Override
	public Object getItem(int position) {
		return mItems.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public int getViewTypeCount() {
		return 2;
	}

	@Override
	public int getItemViewType(int position) {
		return 0;
	}
	

	@Override
	public boolean hasStableIds() {
		return true;
	}
	
	public void clearAll()
	{
		for(Iterator<PhotoItemView> iterator=bitmapHash.keySet().iterator();iterator.hasNext();)
		{
			PhotoItemView imageView=iterator.next();
			imageView.clear();
		}
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup container) {
		Log.v(TAG, "getView function exec");
		if (convertView == null) {
			// A new view is made only when convertView is null; a recycled one is cast below as a
			// PhotoItemView from an earlier call.
			convertView = new PhotoItemView(mContext);
		}
		PhotoItemView itemView = (PhotoItemView) convertView;
		// remember every created item view so clearAll() can release them
		if (bitmapHash.get(itemView) == null) {
			bitmapHash.put(itemView, itemView);
		}
		MediaItem item = mItems.get(position);
		itemView.setDataItem(item);
		return convertView;
	}
}
