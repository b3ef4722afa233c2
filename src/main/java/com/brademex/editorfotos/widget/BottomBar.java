/*
 * A bottom bar that inflates view_bottom_bar into itself and reports taps on its filter and edit
 * items to one OnBottomBarListener as integer ids. Only BOTTOM_FILTER (4) and BOTTOM_EDIT (2) are
 * sent by its click handlers.
 */
package com.brademex.editorfotos.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.brademex.editorfotos.R;

public class BottomBar extends LinearLayout {

    private View bottom_filter;
    private View bottom_edit;
    private OnBottomBarListener listener;
    public static final int BOTTOM_FILTER = 4;
    public static final int BOTTOM_EDIT = 2;
    public static final int BOTTOM_SHARE = 3;
    public static final int BOTTOM_BG = 5;

    public BottomBar(Context context) {
        super(context);
        init(context);
    }

    public BottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        // The bar asks to fill its parent. The same params object is reused for the inflated child
        // below.
        LinearLayout.LayoutParams lp = new LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        setLayoutParams(lp);
        // The layout is inflated with a null root, so its own root params are dropped and lp from
        // above is applied when the view is added.
        View v = LayoutInflater.from(context).inflate(R.layout.view_bottom_bar, null);
        addView(v, lp);
        bottom_filter = findViewById(R.id.bottom_filter);
        bottom_filter.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // The listener is read when the tap happens, so taps made before
                // setOnBottomBarListener is called are dropped.
                if (listener != null) {
                    listener.onBottomItemClick(BOTTOM_FILTER);
                }
            }
        });
        bottom_edit = findViewById(R.id.bottom_edit);
        bottom_edit.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onBottomItemClick(BOTTOM_EDIT);
                }
            }
        });
    }

    public void setOnBottomBarListener(OnBottomBarListener listener) {
        this.listener = listener;
    }

    public interface OnBottomBarListener {
        void onBottomItemClick(int id);
    }
}
