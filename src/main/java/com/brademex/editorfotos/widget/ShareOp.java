/*
 * Inflates the share_op layout and turns taps on its three frames into the codes TOP_SAVE,
 * TOP_INSTAGRAM and TOP_SHARE, which go to one listener. Taps while no listener is set are
 * ignored. setTextSaveLocal changes the save label to the has_saved string.
 */
package com.brademex.editorfotos.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brademex.editorfotos.R;

public class ShareOp extends LinearLayout{

	public  ShareOp(Context context, AttributeSet attrs)  {
		super(context, attrs);
		init(context);
	}
	
	public ShareOp(Context context) {
		super(context);
		init(context);
	}
	
	/**
	 * Item codes sent to onShareOpItemClick: 1, 2 and 3.
	 */
	public static final int TOP_SAVE = 1;
	public static final int TOP_INSTAGRAM = 2;
	public static final int TOP_SHARE = 3;
	
	
	private OnShareOpListener listener;
	private FrameLayout ly_save,ly_instagram,ly_share;


	private void init(Context context){
		
		LayoutInflater inflater = (LayoutInflater) this.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.share_op, this, true);
		
		ly_save = (FrameLayout)findViewById(R.id.ly_save);
		ly_save.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				
				if(listener!=null){
					listener.onShareOpItemClick(TOP_SAVE);
				}
			}
		});
		
		ly_instagram = (FrameLayout)findViewById(R.id.ly_instagram);
		ly_instagram.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				
				if(listener!=null){
					listener.onShareOpItemClick(TOP_INSTAGRAM);
				}
			}
		});
		
		// The frame that sends TOP_SHARE has the layout id ly_more.
		ly_share = (FrameLayout)findViewById(R.id.ly_more);
		ly_share.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				
				if(listener!=null){
					listener.onShareOpItemClick(TOP_SHARE);
				}
			}
		});

		

		
	}
    /**
     * Looks up the label again each time it is called and replaces its text with the has_saved
     * string resource.
     */
    public void setTextSaveLocal(){
        TextView save_Text;
        String saveText= getResources().getString(R.string.has_saved);
        save_Text=(TextView)findViewById(R.id.save_text);
        save_Text.setText(saveText);
    }

	
	public static interface OnShareOpListener{
		public void onShareOpItemClick(int item);
	}
	
	/**
	 * Passing null turns off all three click reports.
	 */
	public void setOnShareOpListener(OnShareOpListener listener){
		this.listener = listener;
	}

}
