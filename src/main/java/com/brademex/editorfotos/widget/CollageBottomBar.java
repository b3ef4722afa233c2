/*
 * A two-item bottom bar for the collage screen, with a template item and a background item. It
 * swaps each item's icon between normal and pressed drawables and tells one listener which item
 * was tapped and whether it is now selected. curBottomItem holds the selected item, and None means
 * nothing is selected; resetSelectorStat and setInSelectorStat keep it in step with the icons. The
 * first tap on the background item stores a preference key, which hides a new-item marker here and
 * in every later instance.
 */
package com.brademex.editorfotos.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.brademex.editorfotos.R;
import com.brademex.lib.sysutillib.PreferencesUtil;

public class CollageBottomBar extends RelativeLayout{
	private ImageView img_template;
	private ImageView img_bg;
	private View ly_template;
	private View ly_bg;
	private CollageBottomItem curBottomItem=CollageBottomItem.None;
	/**
	 * Filter has no view in this bar. setInSelectorStat accepts it and only updates curBottomItem.
	 */
	public enum CollageBottomItem{Template,Filter,Background,None}
	OnCollageBottomBarItemClickListener mListener;
	public interface OnCollageBottomBarItemClickListener{
		public void OnCollageBottomBarItemClick(CollageBottomItem item,boolean selected);
	}
	public CollageBottomBar(Context context) {
		super(context);
		initView();
	}
	public CollageBottomBar(Context context,AttributeSet viewSet){
		super(context,viewSet);
		initView();
	}
	
	public void setOnCollageBottomBarItemClickListener(
			OnCollageBottomBarItemClickListener listener) {
		mListener = listener;
	}
	public void resetSelectorStat(){
		 
		img_template.setImageResource(R.drawable.img_collage);
		img_bg.setImageResource(R.drawable.img_bg);
		
		curBottomItem=CollageBottomItem.None;
	}
	/**
	 * Changes an icon only for Template or Background; any other item just records or clears the
	 * selection. Passing false always leaves curBottomItem at None, whatever item was given.
	 */
	public void setInSelectorStat(CollageBottomItem itemId,boolean isSelector){
		if(itemId==CollageBottomItem.Template){
			if(isSelector) {
				img_template.setImageResource(R.drawable.img_collage_press);
			}else {
				img_template.setImageResource(R.drawable.img_collage);
			}
		}else if(itemId==CollageBottomItem.Background){
			if(isSelector) {
				img_bg.setImageResource(R.drawable.img_bg_press);
			}else {
				img_bg.setImageResource(R.drawable.img_bg);
			}
			
		}
		if(isSelector){
			curBottomItem = itemId;
			
		}else{
			curBottomItem = CollageBottomItem.None;
		}
	}
	
	protected void initView(){
		LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.view_collage_bottom_bar, this, true);
        //check new mark imageview
        if(PreferencesUtil.get(getContext(), "temp", "collage_bg_new_clicked")!= null){
        	// Any stored value for the key counts. The marker is hidden before the first frame and
        	// stays hidden.
        	ImageView img = (ImageView)findViewById(R.id.img_new);
        	img.setVisibility(View.INVISIBLE);
        }
        //add listener;
		ly_template = findViewById(R.id.bottom_template);
		ly_template.setOnClickListener(new OnClickListener(){

			@Override
			public void onClick(View arg0) {
				if(mListener!=null){
					// A second tap on a selected Template unselects it and reports false. A tap
					// when it is not selected clears every icon first, then reports true.
					if(curBottomItem==CollageBottomItem.Template){
						resetSelectorStat();//全部取消选中
						setInSelectorStat(CollageBottomItem.Template, false);
						mListener.OnCollageBottomBarItemClick(CollageBottomItem.Template,false);
					}
					else{
						resetSelectorStat();//全部取消选中
						setInSelectorStat(CollageBottomItem.Template, true);
						mListener.OnCollageBottomBarItemClick(CollageBottomItem.Template,true);
					}
				}
			}
		});
		ly_bg = findViewById(R.id.bottom_background);
		ly_bg.setOnClickListener(new OnClickListener(){

			@Override
			public void onClick(View arg0) {
				PreferencesUtil.save(getContext(), "temp", "collage_bg_new_clicked", "yes");
				if(PreferencesUtil.get(getContext(), "temp", "collage_bg_new_clicked")!= null){
					ImageView img = (ImageView)findViewById(R.id.img_new);
		        	img.setVisibility(View.INVISIBLE);
		        	
		        }
				if(mListener!=null){
					// curBottomItem is Background only after a caller has run
					// setInSelectorStat(Background, true). The taps handled here leave it at None,
					// so they report true.
					if(curBottomItem==CollageBottomItem.Background){
						setInSelectorStat(CollageBottomItem.Background, false);
						mListener.OnCollageBottomBarItemClick(CollageBottomItem.Background,false);
					}
					else{
						// Background is never left pressed: both branches pass false here, and
						// only the value sent to the listener differs. Template is let go of too.
						resetSelectorStat();
						setInSelectorStat(CollageBottomItem.Background, false);
						mListener.OnCollageBottomBarItemClick(CollageBottomItem.Background,true);
					}
				}
			}
			
		});
		
		// The icons are looked up after the listeners are set but before resetSelectorStat, which
		// needs both of them.
		img_bg = (ImageView)findViewById(R.id.im_background);
		img_template = (ImageView)findViewById(R.id.im_edit);
		resetSelectorStat();
	}
}
