/*
 * A size-edit strip that pairs a ToolsView of transform buttons with one seek bar for a corner
 * value, and forwards both to an OnSizeEditBarViewListener. Tool taps go through ToolsClicked,
 * which maps each ToolsView code onto the id of the same name in this class. Seek-bar moves are
 * reported as progressChanged(mode, progress) only after the user has started a drag. The last
 * value reported while mode is ZOOM is kept in corner. Tapping the corner layout clears the drag
 * flag and puts the saved corner back on the bar, so this restore is not echoed to the listener.
 */
package com.brademex.editorfotos.view.size;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.brademex.editorfotos.R;
import com.brademex.editorfotos.widget.ToolsView;

public class SizeEditBarView extends RelativeLayout implements ToolsView.OnToolsClickedListener {
    static String TAG="SizeEditBarView";
    private ToolsView editToolView;

    private FrameLayout bg_mask;
    private View bg;
    
    public static final int ZOOM = 1;
    public static final int NARROW = 2;

    public static final int RIGHT90 = 3;
    public static final int LEFT90 = 4;
    public static final int MIRRORH = 5;
	public static final int MIRRORV = 6;
    private OnSizeEditBarViewListener mListener;
    private SeekBar seekBarCommon;
    View vCorner;
    /**
     * The seek-bar context sent with each progress report. It starts at 1, and the corner layout
     * sets it back to 1, which equals ZOOM.
     */
    int mode=1;
    int corner=0;
    /**
     * Set on the first touch of the bar. While it is false, progress changes made in code are not
     * reported.
     */
    private boolean seekbarTouched=false;
    ImageView imgBack;
    public SizeEditBarView(Context context) {
        super(context);
        init(context);
    }

    public SizeEditBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }
    public interface OnSizeEditBarViewListener {
        void onSizeFrameEditItemClick(int id);
        void progressChanged(int mode,int value);
        void onSizeFrameEditBarDisappear();
    }
    public void setOnShapeEditBarViewListener(OnSizeEditBarViewListener listener) {
        mListener = listener;
    }
    
    private void init(Context context) {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.view_size_edit, this, true);
        editToolView = (ToolsView) findViewById(R.id.toolsView1);
        editToolView.setOnToolsClickedListener(this);
        
        //for seekBar;
        seekBarCommon = (SeekBar)findViewById(R.id.seekBarCorner);
        seekBarCommon.setOnSeekBarChangeListener(new OnSeekBarCornerChangeListener());
        vCorner = findViewById(R.id.layout_corner);
        vCorner.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				mode=1;
				seekbarTouched=false;
				// The flag is cleared first, so this setProgress does not reach the listener. If
				// the value already matches the current progress, the bar fires nothing anyway.
				seekBarCommon.setProgress(corner);
			}
		});
        
    }
    @Override
    public void ToolsClicked(int mode) {
		if (mListener != null) {
	        switch (mode) {
			case ToolsView.EDIT_ZOOM:
				mListener.onSizeFrameEditItemClick(SizeEditBarView.ZOOM);
				break;
			case ToolsView.EDIT_NARROW:
				mListener.onSizeFrameEditItemClick(SizeEditBarView.NARROW);
				break;
			case ToolsView.EDIT_RIGHT90:
				mListener.onSizeFrameEditItemClick(SizeEditBarView.RIGHT90);
				break;
			case ToolsView.EDIT_LEFT90:
				mListener.onSizeFrameEditItemClick(SizeEditBarView.LEFT90);
				break;	
			case ToolsView.EDIT_MIRRORH:
				mListener.onSizeFrameEditItemClick(SizeEditBarView.MIRRORH);
				break;
			case ToolsView.EDIT_MIRRORV:
				mListener.onSizeFrameEditItemClick(SizeEditBarView.MIRRORV);
				break;	
			}
	       
		}
		
	}
    class OnSeekBarCornerChangeListener implements SeekBar.OnSeekBarChangeListener {

		@Override
		public void onProgressChanged(SeekBar seekBar, int progress,
				boolean fromUser) {
			if(mListener!=null){
				if(seekbarTouched){
					// Example: a drag to 30 while mode is 1 sends progressChanged(1, 30) and
					// stores corner = 30. fromUser is not checked, so once a drag has happened,
					// later setProgress calls from reset or setRadius are reported too.
					mListener.progressChanged(mode, progress);
					if(mode==ZOOM){
						corner = progress;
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
    /**
     * Zeroes the stored corner and moves the bar to 0 to match.
     */
    public void reset(){
    	corner = 0;
    	seekBarCommon.setProgress(0);
    }
    /**
     * Loads a radius into both the stored corner and the bar, so a later tap on the corner layout
     * restores this value.
     */
    public void setRadius(int radius) {
    	corner = radius;
		seekBarCommon.setProgress(corner);
	}
	 
}
