/*
 * Feeds a list with one row per media bucket, taken from the MediaBucket given to setBuckets,
 * which must run before the list asks for rows because every count and row reads the list it
 * stores. Each bucket is a list of MediaItem, and its first item supplies the bucket id and
 * display name. A row shows that name, the item count in parentheses and a cover image that
 * MediaBucket delivers through a callback.
 */
package com.brademex.lib.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.brademex.lib.service.MediaBucket;
import com.brademex.lib.service.MediaItem;
import com.brademex.lib.sysphotoselector.R;

import java.util.List;

public class BucketListAdapter extends BaseAdapter{
	static final String TAG = "BucketListAdapter";
	MediaBucket buckets;
	List<List<MediaItem>> bucketsList;
	private LayoutInflater mInflater;
	private Context context;
	
	public BucketListAdapter(Context context){
		this.context = context;
		mInflater = LayoutInflater.from(context);
	}
	
	public void setBuckets(MediaBucket mBuckets){
		buckets = mBuckets;
		bucketsList = buckets.getBucketList();
	}
	
	@Override
	public int getCount() {
		return bucketsList.size();
	}

	@Override
	public Object getItem(int position) {
		return bucketsList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is the first item's bucket id string parsed as a long, so each bucket needs at
		// least one item and a numeric id, or parseLong throws.
		return Long.parseLong(bucketsList.get(position).get(0).getBuketId());
	}
	
	public String getBuckDisName(int position){
		return bucketsList.get(position).get(0).getBuketDisplayName();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		 ViewHolder holder ;  
	        // Rows are inflated once and their child views kept in a ViewHolder stored as the
	        // view's tag, so recycled rows skip the findViewById lookups.
	        if (convertView == null) {  
	            holder=new ViewHolder();   
	            convertView = mInflater.inflate(R.layout.view_list_bucket, null);
	            holder.img=(ImageView) convertView.findViewById(R.id.img);  
	            holder.title=(TextView) convertView.findViewById(R.id.title); 
	            holder.info=(TextView) convertView.findViewById(R.id.info); 

	            convertView.setTag(holder);  
	        } else {  
	            holder = (ViewHolder)convertView.getTag();  
	        }
        String bucketId = bucketsList.get(position).get(0).getBuketId();
        String bucketDisName = bucketsList.get(position).get(0).getBuketDisplayName();
        // The anonymous listener may only capture final locals, so the holder is copied here
        // before the cover request.
        final ViewHolder f_hodler = holder;
        buckets.bucketCover(context, bucketId, new MediaBucket.OnBucketCoverLoadListener(){

			@Override
			public void onBucketCoverLoadSuccess(Bitmap bmp) {
				f_hodler.img.setImageBitmap(bmp);
			}
        });
        holder.title.setText(bucketDisName);
        // The count is the bucket's list size, for example a bucket of 12 items shows "(12)".
        int count = bucketsList.get(position).size();
        Log.v(TAG,"bucketDisName = " + bucketDisName + " count = " + count);
		holder.info.setText("(" + String.valueOf(count) + ")");
	        return convertView;  
	}
	
	final class ViewHolder {  
		public ImageView img;  
		public TextView title;  
		public TextView info;  
	    }

}
