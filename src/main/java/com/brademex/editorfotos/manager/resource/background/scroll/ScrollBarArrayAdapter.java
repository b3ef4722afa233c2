/*
 * Supplies the row views for a list of resources, drawing each one as a color swatch or an icon
 * bitmap, and keeps a single bordered selection. getView binds and reuses rows and records which
 * view currently shows each position. setSelectPosition moves the border using that record, so it
 * only works for positions already bound by getView. The selected position and view are shared
 * between the two methods, so a reused row keeps or loses the border correctly.
 */
package com.brademex.editorfotos.manager.resource.background.scroll;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.brademex.editorfotos.R;
import com.brademex.editorfotos.manager.SizeBgOnClickListener;
import com.brademex.editorfotos.manager.resource.TRes;
import com.brademex.editorfotos.manager.resource.shape.ColorRes;
import com.brademex.editorfotos.manager.resource.shape.ImageRes;
import com.brademex.lib.view.image.BorderImageView;

import java.util.HashMap;

public class ScrollBarArrayAdapter extends ArrayAdapter<TRes> {

    private LayoutInflater mInflater;
    BorderImageView mCurSelectedItem;
    /**
     * -1 means no position is selected, so no row shows the border until setSelectPosition is
     * called.
     */
    int mCurSelectedPos = -1;
    /**
     * Maps each position to the row view that last displayed it; a view appears under at most one
     * position.
     */
    HashMap<Integer, View> posViewMap = new HashMap<>();
    public SizeBgOnClickListener listener;
    public ScrollBarArrayAdapter(Context context, TRes[] values) {
        super(context, R.layout.view_widget_selectitem, values);
        mInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }


public void setSizeBgOnClickListener(SizeBgOnClickListener listener) {
    this.listener = listener;
}
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final Holder holder;
        try {
            TRes posRes = getItem(position);

            if (convertView == null) {

                convertView = mInflater
                        .inflate(R.layout.view_widget_selectitem, parent, false);

                BorderImageView icon = (BorderImageView) convertView.findViewById(R.id.item_icon);
                icon.setTag(posRes);

                holder = new Holder();

                holder.icon = icon;

                convertView.setTag(holder);
            } else {
                holder = (Holder) convertView.getTag();
                // On reuse the icon tag is replaced with the new item, so it always names the
                // resource currently shown.
                holder.icon.setTag(posRes);
                if (holder.iconBitmap != null && !holder.iconBitmap.isRecycled()) {
                    holder.iconBitmap.recycle();
                    holder.iconBitmap = null;
                }

            }
            if (posRes instanceof ColorRes) {
                ColorRes bgColorRes = (ColorRes) posRes;
                // The bitmap is cleared so that a row reused from an image item shows only the
                // background color.
                holder.icon.setImageBitmap(null);
                holder.icon.setBackgroundColor(bgColorRes.getColorValue());
                holder.iconBitmap = null;
            } else if (posRes instanceof ImageRes) {
                ImageRes bgRes = (ImageRes) posRes;
                Bitmap bmp = bgRes.getIconBitmap();
                holder.icon.setImageBitmap(bmp);
            }
            // A recycled row drops the position it showed before, and carries the border only
            // when its new position is the selected one.
            posViewMap.values().remove(convertView);
            posViewMap.put(position, convertView);
            holder.icon.setShowBorder(position == mCurSelectedPos);
            if (position == mCurSelectedPos) {
                mCurSelectedItem = holder.icon;
            } else if (holder.icon == mCurSelectedItem) {
                mCurSelectedItem = null;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return convertView;

    }
    public void setSelectPosition(int pos) {
        // pos must be a position currently held in posViewMap. A position never bound, or whose
        // view has since been rebound to another position, gives null here, and the next line
        // throws.
        View sel_View = posViewMap.get(pos);
        Holder hd = (Holder) sel_View.getTag();
        BorderImageView img_v = hd.icon;

        if (img_v != mCurSelectedItem) {
            if (mCurSelectedItem != null) {
                mCurSelectedItem.setShowBorder(false);
            }
            img_v.setShowBorder(true);
        }
        mCurSelectedItem = img_v;
        mCurSelectedPos = pos;
    }

    private static class Holder {
        public BorderImageView icon;
        public Bitmap iconBitmap;
    }
}
