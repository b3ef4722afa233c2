/*
 * Builds a strip of six image buttons from the view_mirror_tools layout and reports taps as
 * numbers to one listener. When it is built, it finds each button, makes it visible and gives it a
 * click handler that passes the button's position, 1 to 6, to the public mlistener field. The
 * handlers call mlistener without a null check, so the owner must assign it before any button can
 * be tapped. SetEnable turns off only the second button.
 */
package com.brademex.editorfotos.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.brademex.editorfotos.R;
import com.brademex.lib.view.image.BorderImageView;

public class MirrorToolsView extends LinearLayout {

    public MirrorToolsView(Context context) {
        super(context);
        init(context);
    }

    public MirrorToolsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * The six buttons from the inflated layout; each one's number in the click code matches its
     * field suffix.
     */
    BorderImageView img_item1, img_item2, img_item3, img_item4, img_item5, img_item6;


    /**
     * Both constructors run this, so the layout and the handlers exist however the view is
     * created.
     */
    private void init(Context context) {
        LayoutInflater inflater = (LayoutInflater) this.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Attaching the layout to this view lets the findViewById calls below search this view's
        // own children.
        inflater.inflate(R.layout.view_mirror_tools, this, true);


        img_item1 = (BorderImageView) findViewById(R.id.img_item1);
        img_item1.setVisibility(VISIBLE);
        img_item1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each handler sends a fixed literal, so tapping img_item1 sends 1 and tapping
                // img_item6 sends 6.
                mlistener.ToolsClicked(1);
            }
        });

        img_item2 = (BorderImageView) findViewById(R.id.img_item2);
        img_item2.setVisibility(VISIBLE);
        img_item2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mlistener.ToolsClicked(2);
            }
        });

        img_item3 = (BorderImageView) findViewById(R.id.img_item3);
        img_item3.setVisibility(VISIBLE);
        img_item3.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mlistener.ToolsClicked(3);
            }
        });

        img_item4 = (BorderImageView) findViewById(R.id.img_item4);
        img_item4.setVisibility(VISIBLE);
        img_item4.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mlistener.ToolsClicked(4);
            }
        });

        img_item5 = (BorderImageView) findViewById(R.id.img_item5);
        img_item5.setVisibility(VISIBLE);
        img_item5.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mlistener.ToolsClicked(5);
            }
        });

        img_item6 = (BorderImageView) findViewById(R.id.img_item6);
        img_item6.setVisibility(VISIBLE);
        img_item6.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mlistener.ToolsClicked(6);
            }
        });

    }

    /**
     * Disables img_item2 only; the other five buttons keep their enabled state and their handlers.
     */
    public void SetEnable() {
        img_item2.setEnabled(false);
    }

    /**
     * Owners set this field directly because there is no setter; every button handler reads it at
     * tap time.
     */
    public OnToolsClickedListener mlistener;

    /**
     * Receives the 1-based number of the button that was tapped.
     */
    public interface OnToolsClickedListener {
        public void ToolsClicked(int tool);
    }
}
