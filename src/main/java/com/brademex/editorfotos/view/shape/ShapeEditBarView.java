/*
 * A tool strip that inflates the shape-edit layout, listens to the ToolsView inside it, and turns
 * each ToolsView tool code into this class's own action id for a single
 * OnShapeEditBarViewListener. Events go from the ToolsView through ToolsClicked to
 * onShapeFrameEditItemClick. When no listener is set, taps are dropped.
 */
package com.brademex.editorfotos.view.shape;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.brademex.editorfotos.R;
import com.brademex.editorfotos.widget.ToolsView;

public class ShapeEditBarView extends RelativeLayout implements ToolsView.OnToolsClickedListener {
	 
  
    private ToolsView editToolView;

    private FrameLayout bg_mask;
    private View bg;
    
    /**
     * These ids are what the listener receives. They are separate from the ToolsView.EDIT_* codes,
     * which ToolsClicked maps onto them.
     */
    public static final int RECOVER = 0;
    public static final int ZOOM = 1;
    public static final int NARROW = 2;

    public static final int RIGHT90 = 3;
    public static final int LEFT90 = 4;
    private OnShapeEditBarViewListener mListener;
    
    public static final int MIRRORH = 5;
	public static final int MIRRORV = 6;
	private ImageView imgBack;
    public ShapeEditBarView(Context context) {
        super(context);
        init(context);
    }

    public ShapeEditBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }
    /**
     * Receiver for the action ids: onShapeFrameEditItemClick is given one of the constants
     * declared above.
     */
    public interface OnShapeEditBarViewListener {
        void onShapeFrameEditItemClick(int id);
        void onShapeFrameEditBarDisappear();
    }
    public void setOnShapeEditBarViewListener(OnShapeEditBarViewListener listener) {
        mListener = listener;
    }
    
    /**
     * Inflates view_shape_edit with this view as its root and attaches it, then registers this bar
     * as the ToolsView's click listener. Both constructors run this, so the child views exist as
     * soon as construction ends.
     */
    private void init(Context context) {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.view_shape_edit, this, true);
        editToolView = (ToolsView) findViewById(R.id.editToolView);
        editToolView.setOnToolsClickedListener(this);
    }
    @Override
    public void ToolsClicked(int mode) {
		// The listener is read at click time, so one set after construction still receives events.
		// ToolsView codes not listed below fall through the switch and are ignored.
		if (mListener != null) {
	        switch (mode) {
			case ToolsView.EDIT_ZOOM:
				mListener.onShapeFrameEditItemClick(ShapeEditBarView.ZOOM);
				break;
			case ToolsView.EDIT_NARROW:
				mListener.onShapeFrameEditItemClick(ShapeEditBarView.NARROW);
				break;
			case ToolsView.EDIT_RIGHT90:
				mListener.onShapeFrameEditItemClick(ShapeEditBarView.RIGHT90);
				break;
			// The left turn is reported as RECOVER, not LEFT90, so LEFT90 is never sent from this
			// bar.
			case ToolsView.EDIT_LEFT90:
				mListener.onShapeFrameEditItemClick(ShapeEditBarView.RECOVER);
				break;	
			case ToolsView.EDIT_MIRRORH:
					mListener.onShapeFrameEditItemClick(ShapeEditBarView.MIRRORH);
					break;
			case ToolsView.EDIT_MIRRORV:
					mListener.onShapeFrameEditItemClick(ShapeEditBarView.MIRRORV);
					break;	
			}
	       
		}
		
	}

   
       
}
