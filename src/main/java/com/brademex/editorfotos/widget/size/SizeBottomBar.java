/*
 * A bottom toolbar with edit, filter and background buttons that inflates its own layout, swaps
 * each icon between normal and pressed versions, and reports taps to a listener along with whether
 * the item is being selected. The selected item is kept in curBottomItem. Tapping edit toggles its
 * own icon. Tapping background only reports the change, so the caller must call setInSelectorStat
 * for the next tap to toggle. A saved preference hides the "new" badge after background has been
 * tapped once.
 */
package com.brademex.editorfotos.widget.size;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.brademex.editorfotos.R;
import com.brademex.lib.sysutillib.PreferencesUtil;

public class SizeBottomBar extends RelativeLayout {
	
	public interface OnSizeBottomBarItemClickListener{		
		public void OnSizeBottomBarItemClick(SizeBottomItem itemId, boolean inSelector);
	}
	
	public enum SizeBottomItem {
		Edit,
		Filter,
		Background,
		None
	};
	
	private ImageView img_edit, img_bg, img_filter;	
	private View ly_filter, ly_bg, ly_adjust;
	
	/**
	 * The selected item, or None; a tap on an item that is already selected turns into a deselect
	 * report.
	 */
	private SizeBottomItem curBottomItem = SizeBottomItem.None;
	
	OnSizeBottomBarItemClickListener mListener;
	
	public SizeBottomBar(Context context) {
		super(context);
		
		initView();
	}

	public SizeBottomBar(Context context, AttributeSet attrs) {
		super(context, attrs);
	
		initView();
	}
	
	/**
	 * Restores all three normal icons and clears the selection, so calling it before
	 * setInSelectorStat leaves at most one pressed icon.
	 */
	public void resetSelectorStat(){
		img_edit.setImageResource(R.drawable.img_edit);
		img_bg.setImageResource(R.drawable.img_bg);
		img_filter.setImageResource(R.drawable.img_filter);
		curBottomItem = SizeBottomItem.None;
	}
	
	/**
	 * Only the icon of itemId changes, and None changes no icon; curBottomItem still follows
	 * isSelector, so (Filter, false) sets None even if edit was selected.
	 */
	public void setInSelectorStat(SizeBottomItem itemId, boolean isSelector){
		if(itemId == SizeBottomItem.Edit){
			if(isSelector)
				img_edit.setImageResource(R.drawable.img_edit_press);
			else
				img_edit.setImageResource(R.drawable.img_edit);
		}
		else if(itemId == SizeBottomItem.Background){
			if(isSelector)
				img_bg.setImageResource(R.drawable.img_bg_press);
			else
				img_bg.setImageResource(R.drawable.img_bg);
		}
		else if(itemId == SizeBottomItem.Filter){
			if(isSelector)
				img_filter.setImageResource(R.drawable.img_filter_press);
			else
				img_filter.setImageResource(R.drawable.img_filter);
		}
		
		if(isSelector)
			curBottomItem = itemId;
		else
			curBottomItem = SizeBottomItem.None;
	}
	
	/**
	 * Runs from both constructors; the final resetSelectorStat needs the three image fields looked
	 * up just before it.
	 */
	protected void initView(){    
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.view_size_bottom_bar, this, true);
        
      //如果用户点了new标签，则不显示new标识
        if ( PreferencesUtil.get(getContext(), "temp", "size_bg_new_clicked") != null ) {
	    	 ImageView img_new = (ImageView)findViewById(R.id.img_new);
	    	 img_new.setVisibility(View.INVISIBLE);
        }
        
        ly_adjust = findViewById(R.id.bottom_edit);
        ly_adjust.setOnClickListener(new View.OnClickListener() {			
			@Override
			public void onClick(View v) {
				// With no listener, an edit tap changes neither icons nor selection.
				if(mListener != null){
					// Edit selected: clear and report false; otherwise press edit, set
					// curBottomItem = Edit and report true.
					if(curBottomItem == SizeBottomItem.Edit){
						resetSelectorStat();
						setInSelectorStat(SizeBottomItem.Edit, false);
						mListener.OnSizeBottomBarItemClick(SizeBottomItem.Edit, false);
					}else{
						resetSelectorStat();
						setInSelectorStat(SizeBottomItem.Edit, true);
						mListener.OnSizeBottomBarItemClick(SizeBottomItem.Edit, true);
					}
				}
			}
		});
        
        ly_filter = findViewById(R.id.bottom_filter);
        ly_filter.setOnClickListener(new View.OnClickListener() {			
			@Override
			public void onClick(View v) {
				// Filter always reports true and never touches icons or curBottomItem.
				if(mListener != null)
					mListener.OnSizeBottomBarItemClick(SizeBottomItem.Filter, true);
			}
		});
        
        ly_bg = findViewById(R.id.bottom_background);
        ly_bg.setOnClickListener(new View.OnClickListener() {			
			@Override
			public void onClick(View v) {
				//背景图标点过后后，以后就不显示new标记了
			    PreferencesUtil.save(getContext(), "temp", "size_bg_new_clicked", "yes");
			    if ( PreferencesUtil.get(getContext(), "temp", "size_bg_new_clicked") != null ) {
		    		 ImageView img_new = (ImageView)findViewById(R.id.img_new);
		    		 img_new.setVisibility(View.INVISIBLE);
			    }
				// Sends false only when curBottomItem is already Background, which only
				// setInSelectorStat can set.
				if(mListener != null){
					if(curBottomItem == SizeBottomItem.Background)
						mListener.OnSizeBottomBarItemClick(SizeBottomItem.Background, false);
					else
						mListener.OnSizeBottomBarItemClick(SizeBottomItem.Background, true);
				}
			}
		});
        
        img_bg = (ImageView) findViewById(R.id.im_background);
        img_edit = (ImageView) findViewById(R.id.im_edit);
        img_filter = (ImageView) findViewById(R.id.im_filter);
        
        resetSelectorStat();
    }
	
	/**
	 * Passing null makes edit, filter and background taps report nothing.
	 */
	public void setOnSizeBottomBarItemClickListener(OnSizeBottomBarItemClickListener listener) {
        mListener = listener;
    }
}
