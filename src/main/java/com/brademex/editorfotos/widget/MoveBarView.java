/*
 * Wraps a MirrorToolsView strip inside the view_mirror_move layout and passes its taps on to
 * outside listeners. Button numbers from the strip go unchanged to mEditClickedListener. List item
 * clicks are turned into an ImageRes from a MoveManager and sent to mListener together with the
 * current mode. The bg_function_area view and layout_pager are looked up when the view is built,
 * and mode starts as COLOR.
 */
package com.brademex.editorfotos.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;

import com.brademex.editorfotos.R;
import com.brademex.editorfotos.manager.resource.TRes;
import com.brademex.editorfotos.manager.resource.mirror.MoveManager;
import com.brademex.editorfotos.manager.resource.shape.ImageRes;
import com.brademex.editorfotos.manager.resource.shape.mg.ColorManager;

public class MoveBarView extends FrameLayout implements AdapterView.OnItemClickListener {
    MirrorToolsView bar_tools;
    View vBg;
    String TAG = "BackgroundBarView";

    View bg_function_area;

    public MoveBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.view_mirror_move, this, true);

        setBgAdapter();

        bar_tools = (MirrorToolsView) findViewById(R.id.tool_bar);
        // Replaces any listener the strip already had, so this bar becomes the only receiver of
        // its button numbers.
        bar_tools.mlistener = new MirrorToolsView.OnToolsClickedListener() {
            @Override
            public void ToolsClicked(int mode) {
                // Taps that come before mEditClickedListener is set are dropped here rather than
                // passed on.
                if (mEditClickedListener != null)
                    mEditClickedListener.EditClicked(mode);
            }
        };

        bg_function_area = findViewById(R.id.bg_function_area);
        // Consumes clicks on the function area without any action
        bg_function_area.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        layout_pager = findViewById(R.id.layout_pager);
    }

    public interface OnEditClickedListener {
        public void EditClicked(int mode);
    }

    /**
     * Set from outside; it receives the tool number 1 to 6 from the inner strip.
     */
    public OnEditClickedListener mEditClickedListener;

    @Override
    public void onItemClick(AdapterView<?> arg0, View arg1, int pos, long arg3) {
        // The position indexes straight into bgManager, and the cast expects the resource stored
        // there to be an ImageRes.
        ImageRes res = (ImageRes) bgManager.getRes(pos);

        // Sends whatever mode is current, which is COLOR (2) unless an outside caller has changed
        // the public field.
        mListener.backgroundChanged(mode, res);
    }

    public OnBackgroundChangedListener mListener;

    public interface OnBackgroundChangedListener {
        public void backgroundChanged(int mode, TRes res);
    }

    MoveManager bgManager = new MoveManager();
    ColorManager bgColorManager = new ColorManager();
    /**
     * These values differ from ViewSelectorBase, where COLOR is 1 and BASEMAP is 2, so mode
     * numbers from the two views are not interchangeable.
     */
    public static final int BASEMAP = 1;
    public static final int COLOR = 2;
    public int mode = COLOR;
    View layout_pager;

    // No background adapter is set up for this bar
    private void setBgAdapter() {
    }
}
