/*
 * Square grid cell that shows one MediaItem's thumbnail under a checkbox from the inflated layout.
 * setDataItem clears the old image, asks the shared AsyncThumbnailLoader for the new item's
 * thumbnail, and when the load ends for the item still shown, keeps and displays that bitmap.
 * clear detaches and recycles the kept bitmap.
 */
package com.brademex.lib.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.brademex.lib.service.AsyncThumbnailLoader;
import com.brademex.lib.service.MediaItem;
import com.brademex.lib.sysphotoselector.R;

public class PhotoItemView extends FrameLayout{
	private static final String TAG = "PhotoItemView";
	private ImageView mImgView;
	private CheckBox mCheckBox;
	private MediaItem mItem;
	/**
	 * 用于及时的回收Bitmap
	 */
	private Bitmap bitmap;
	public PhotoItemView(Context context) {
		super(context);
		initView();
	}
	
	/**
	 * Inflating with this view as root adds the layout's children directly to this cell, where the
	 * image view and checkbox are then looked up.
	 */
	private void initView() {
		//inflate the layout
		ViewGroup view = (ViewGroup) View.inflate(getContext(), R.layout.view_photo_item, this);
		
        mImgView = (ImageView)findViewById(R.id.imgView);
        mCheckBox = (CheckBox) view.findViewById(R.id.checkBox1);
        mImgView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				
			}
		});
	}

	/**
	 * The image view drops the bitmap before it is recycled so it never draws a recycled bitmap; a
	 * second call does nothing more, as the field is then null.
	 */
	public void clear() {
		mImgView.setImageBitmap(null);
		if (bitmap != null && !bitmap.isRecycled()) {
			bitmap.recycle();
		}
		bitmap = null;
	}
	
    public void setDataItem(MediaItem data){
    	// A null item or the item already shown leaves the view unchanged and starts no new load.
    	if(data == null || data == mItem){
    		return;
    	}
    	clear();
    	mItem=data;
    	AsyncThumbnailLoader loader = AsyncThumbnailLoader.getInstance();
    	// With no loader instance, the loader is shut down, set up again and fetched once more; if
    	// that still gives none, no thumbnail is requested.
    	if(loader == null){
    		AsyncThumbnailLoader.shutdownThumbLoder();
    		AsyncThumbnailLoader.initThumbLoader();
    		loader = AsyncThumbnailLoader.getInstance();
    	}
    	if(loader != null){
    		loader.thumbLoad(getContext(),data,new AsyncThumbnailLoader.OnImageLoadListener(){

				@Override
				public void onLoadFinish(MediaItem item, Bitmap result) {
					// A load for an item this view no longer shows is dropped. The loaded bitmap
					// is kept so that clear can recycle it when the item changes.
					if (item != mItem) {
						return;
					}
					bitmap = result;
					mImgView.setImageBitmap(bitmap);	
				}

				@Override
				public void onLoadFail(MediaItem item) {
					
				}
    			
    		});
    	}
    }
    


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The cell takes the sizes its parent allows, then the width spec is passed for both
        // sides, so 120 wide measures as 120 by 120.
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec),
                getDefaultSize(0, heightMeasureSpec));
        int childWidthSize = getMeasuredWidth();
        int childHeightSize = getMeasuredHeight();
        // square item: the width is used for both dimensions
        int childWidthMeasureSpec = MeasureSpec.makeMeasureSpec(childWidthSize,MeasureSpec.EXACTLY);
        super.onMeasure(childWidthMeasureSpec, childWidthMeasureSpec);
    }

	
}
