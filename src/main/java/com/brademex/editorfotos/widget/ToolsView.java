/*
 * Inflates the view_tools layout and turns taps on five edit items into integer codes for one
 * listener. When it is built, each item is made visible and given a handler that sends its EDIT_
 * constant: zoom 1, narrow 2, right90 3, left90 4, mirrorH 5. The listener is set through
 * setOnToolsClickedListener. The handlers call it without a null check, so it must be set before
 * the first tap.
 */
package com.brademex.editorfotos.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.brademex.editorfotos.R;

public class ToolsView extends LinearLayout {

    public ToolsView(Context context) {
        super(context);
        init(context);
    }

    public ToolsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Item views from the inflated layout, kept as plain Views because only visibility and clicks
     * are used.
     */
    View item_zoom, item_narrow, item_right90, item_left90, item_mirrorH;

    /**
     * Codes passed to ToolsClicked; the field names show which item sends each value.
     */
    public static final int EDIT_ZOOM = 1;
    public static final int EDIT_NARROW = 2;
    public static final int EDIT_RIGHT90 = 3;
    public static final int EDIT_LEFT90 = 4;
    public static final int EDIT_MIRRORH = 5;
    public static final int EDIT_MIRRORV = 6;

    /**
     * Private and set only through the setter; each handler reads it at tap time, so a later call
     * to the setter reroutes every item.
     */
    private OnToolsClickedListener mlistener;

    private void init(Context context) {

        LayoutInflater inflater = (LayoutInflater) this.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Attaching to this view lets the item lookups below find the children of this layout.
        inflater.inflate(R.layout.view_tools, this, true);

        item_zoom = findViewById(R.id.item_zoom);
        item_zoom.setVisibility(VISIBLE);
        item_zoom.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mlistener.ToolsClicked(EDIT_ZOOM);
            }
        });

        item_narrow = findViewById(R.id.item_narrow);
        item_narrow.setVisibility(VISIBLE);
        item_narrow.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mlistener.ToolsClicked(EDIT_NARROW);
            }
        });

        item_right90 = findViewById(R.id.item_right90);
        item_right90.setVisibility(VISIBLE);
        item_right90.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mlistener.ToolsClicked(EDIT_RIGHT90);
            }
        });

        item_left90 = findViewById(R.id.item_left90);
        item_left90.setVisibility(VISIBLE);
        item_left90.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mlistener.ToolsClicked(EDIT_LEFT90);
            }
        });

        item_mirrorH = findViewById(R.id.item_mirrorH);
        item_mirrorH.setVisibility(VISIBLE);
        item_mirrorH.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mlistener.ToolsClicked(EDIT_MIRRORH);
            }
        });

    }


    public static interface OnToolsClickedListener {
        public void ToolsClicked(int tool);
    }

    /**
     * Replaces the single listener; there is no list of several listeners.
     */
    public void setOnToolsClickedListener(OnToolsClickedListener listener) {
        this.mlistener = listener;
    }

}
