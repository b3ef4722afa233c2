/*
 * A panel with two seek bars, one for a corner value and one for a scale value. It reports user
 * changes to a listener as progressChanged with a fixed code per bar: 1 for seekBarResize and 2
 * for seekBarFillet. Each bar gets its own instance of the same inner listener class, which tells
 * the bars apart by reference and copies each reported value into corner or scale. Nothing is
 * reported until a drag has started on either bar. reset, setCornerValue and setScaleValue move
 * the bars in code to load or restore values.
 */
package com.brademex.editorfotos.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.brademex.editorfotos.R;

public class FilletResizeView extends RelativeLayout {
    static String TAG="ResizeBarView";
    private FrameLayout bg_mask;

    
    /**
     * A public field that callers set directly; the class has no setter for it.
     */
    public OnCropSeekBarChangeListener mListener;
    private SeekBar seekBarResize,seekBarFillet;
    View vRotate,vResize,vCorner,vSel_Rotate,vSel_Resize,vSel_Cornor;
    int mode=1;
    int corner=0,rotation=50,scale=50;
    private boolean seekbarTouched=false;
    private RelativeLayout resize_function_layout;
    public FilletResizeView(Context context) {
        super(context);
        init(context);
    }

    public FilletResizeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }
    public interface OnCropSeekBarChangeListener {
        void progressChanged(int mode,int value);
    }
    public interface OnRizeOperationListener{
    	void onResizeRounderConrner(int value);
    }
    
    private void init(Context context) {     
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.view_size_filletresize, this, true);
        
        bg_mask = (FrameLayout) findViewById(R.id.bg_mask);
        // Giving the mask a click listener makes it clickable, so taps on it are consumed instead
        // of reaching the views behind it.
        bg_mask.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
			}
		});
        resize_function_layout = (RelativeLayout) findViewById(R.id.resize_function_layout);
        resize_function_layout.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Log.v(TAG,"resize_function_layout");
			}
		});
        
        //for seekBar;
        seekBarResize = (SeekBar)findViewById(R.id.seekBarCorner);
        seekBarResize.setOnSeekBarChangeListener(new OnSeekBarCornerChangeListener());
        seekBarFillet = (SeekBar)findViewById(R.id.seekBarfillet);
        seekBarFillet.setOnSeekBarChangeListener(new OnSeekBarCornerChangeListener());
    }
    protected void resetSelStatus(){
    }
    
    class OnSeekBarCornerChangeListener implements SeekBar.OnSeekBarChangeListener {

		@Override
		public void onProgressChanged(SeekBar seekBar, int progress,
				boolean fromUser) {
			if(mListener!=null){
				// The flag is shared by both bars and never cleared, so after the first drag,
				// progress set in code is reported as well. For example, reset then sends (1, 0)
				// and (2, 50) if the bars were at other values.
				if(seekbarTouched){
					if(seekBar == seekBarResize){
						mListener.progressChanged(1, progress);
						corner=progress;
					}else{
						mListener.progressChanged(2, progress);
						scale=progress;
					}
				}
			}
		}

		@Override
		public void onStartTrackingTouch(SeekBar seekBar) {
			seekbarTouched = true;
		}

		@Override
		public void onStopTrackingTouch(SeekBar seekBar) {
			
		}
    	
    }
    public void reset(){
    	corner = 0;
    	seekBarResize.setProgress(0);
    	scale=50;
    	// 50 is the starting scale, the same as the field's initial value.
    	seekBarFillet.setProgress(50);
    	
    }
    public void setCornerValue(int value) {
    	corner = value;
		seekBarResize.setProgress(corner);
	}
    public void setScaleValue(int value){
    	scale = value;
		seekBarFillet.setProgress(value);
    }
    /**
     * Enables or disables only the scale bar; the corner bar stays usable.
     */
    public void SetEnable(Boolean bln){
    	seekBarFillet.setEnabled(bln);
    }
    
    
	 
}
