/*
 * Runs a bottom bar with four items (edit, filter, shape and background), each an icon inside a
 * clickable area. curBottomItem records which item counts as selected, and a selected item shows
 * its pressed drawable. Edit and shape toggle: tapping the selected one clears the selection, and
 * tapping the other one resets every icon first and then selects it. Filter only notifies the
 * listener. Background saves a preference flag that hides the "new" badge and then notifies. Every
 * click result is passed to the listener as an item plus a selected flag.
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

public class ShapeBottomBar extends RelativeLayout {

	public  ShapeBottomBar(Context context, AttributeSet attrs)  {
		super(context, attrs);
		initView();
	}
	
	public ShapeBottomBar(Context context) {
		super(context);
		initView();
	}
	
	/**
	 * None means that no item is selected; it is the starting state and the state after any
	 * deselect.
	 */
	public static enum ShapeBottomItem {
		Shape,
		Edit,
		Filter,
		Background,
		None,
	}

	/**
	 * While this is null, taps on edit, shape and filter change nothing at all, because the
	 * selection changes happen inside the null check.
	 */
	OnShapeBottomBarItemClickListener mListener;
	private ImageView img_bg,img_edit,img_filter,img_shape;
	private View ly_bg,ly_edit,ly_filter,ly_shape;
	private  ShapeBottomItem curBottomItem = ShapeBottomItem.None;
    /**
     * Puts all four icons back to their normal drawables and clears the selection; callers run
     * this before selecting so that only one icon looks pressed.
     */
    public void resetSelectorStat(){
        img_edit.setImageResource(R.drawable.img_edit);
        img_bg.setImageResource(R.drawable.img_bg);
        img_filter.setImageResource(R.drawable.img_filter);
        img_shape.setImageResource(R.drawable.img_shape);
        curBottomItem = ShapeBottomItem.None;
    }

	/**
	 * Changes only the icon of itemId and leaves the other three as they are. A true flag records
	 * itemId as the selection. A false flag sets the selection to None whatever was selected
	 * before. Passing None changes no icon.
	 */
	public void setInSelectorStat(ShapeBottomItem itemId,boolean isSelector){
        if(itemId == ShapeBottomItem.Edit){
            if(isSelector) {
                img_edit.setImageResource(R.drawable.img_edit_press);
            }else{
                img_edit.setImageResource(R.drawable.img_edit);
            }
        }else if(itemId == ShapeBottomItem.Background){
            if(isSelector) {
                img_bg.setImageResource(R.drawable.img_bg_press);
            }else{
                img_bg.setImageResource(R.drawable.img_bg);
            }
        }else if(itemId == ShapeBottomItem.Filter){
            if(isSelector) {
                img_filter.setImageResource(R.drawable.img_filter_press);
            }else{
                img_filter.setImageResource(R.drawable.img_filter);
            }
        }else if(itemId == ShapeBottomItem.Shape){
            if(isSelector) {
                img_shape.setImageResource(R.drawable.img_shape_press);

            }else{
                img_shape.setImageResource(R.drawable.img_shape);
            }
        }
        if(isSelector){
            curBottomItem = itemId;
        }else{
            curBottomItem = ShapeBottomItem.None;
        }
    }

	protected void initView(){

		LayoutInflater inflater = (LayoutInflater) this.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.view_shape_bottom_bar, this, true);
        // Any stored value hides the badge, so after the background item has been tapped once,
        // every later bar starts without it.
        if(PreferencesUtil.get(getContext(), "temp", "shape_bg_new_clicked")!=null){
            ImageView iv_newBg=(ImageView)findViewById(R.id.img_new);
            iv_newBg.setVisibility(INVISIBLE);
        }
		ly_edit = findViewById(R.id.bottom_edit);
        ly_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mListener != null){
                    // Toggle example: with Edit selected, a tap resets, reports (Edit, false) and
                    // leaves None. With Shape selected, a tap resets Shape's icon, presses Edit
                    // and reports (Edit, true).
                    if(curBottomItem == ShapeBottomItem.Edit){
                        resetSelectorStat();
                        setInSelectorStat(ShapeBottomItem.Edit,false);
                        mListener.OnShapeBottomBarItemClick(ShapeBottomItem.Edit,false);
                    }else{
                        resetSelectorStat();
                        setInSelectorStat(ShapeBottomItem.Edit,true);
                        mListener.OnShapeBottomBarItemClick(ShapeBottomItem.Edit,true);
                    }
                }
            }
        });
		ly_filter = findViewById(R.id.bottom_filter);
        ly_filter.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mListener != null){
                    // Filter always reports true and leaves curBottomItem and all icons unchanged.
                    mListener.OnShapeBottomBarItemClick(ShapeBottomItem.Filter,true);
                }
            }
        });
		ly_shape = findViewById(R.id.bottom_shape);
        ly_shape.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mListener != null){
                    if(curBottomItem == ShapeBottomItem.Shape){
                        resetSelectorStat();
                        setInSelectorStat(ShapeBottomItem.Shape,false);
                        mListener.OnShapeBottomBarItemClick(ShapeBottomItem.Shape,false);
                    }else{
                        resetSelectorStat();
                        setInSelectorStat(ShapeBottomItem.Shape,true);
                        mListener.OnShapeBottomBarItemClick(ShapeBottomItem.Shape,true);
                    }
                }
            }
        });
		ly_bg = findViewById(R.id.bottom_background);
        ly_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saving happens before the listener check, so the badge state is recorded even
                // when no listener is set. It is saved first so the read below finds it and hides
                // the badge at once.
                PreferencesUtil.save(getContext(), "temp", "shape_bg_new_clicked", "yes");
                if(PreferencesUtil.get(getContext(), "temp", "shape_bg_new_clicked")!=null){
                    ImageView iv_newBg=(ImageView)findViewById(R.id.img_new);
                    iv_newBg.setVisibility(INVISIBLE);
                }
                if(mListener != null){
                    // Unlike edit and shape, no reset happens here. Both branches show the
                    // background icon unpressed and set the selection to None, and the listener
                    // gets false only when Background was the recorded selection.
                    if(curBottomItem == ShapeBottomItem.Background){
                        setInSelectorStat(ShapeBottomItem.Background,false);
                        mListener.OnShapeBottomBarItemClick(ShapeBottomItem.Background,false);
                    }else{
                        setInSelectorStat(ShapeBottomItem.Background,false);
                        mListener.OnShapeBottomBarItemClick(ShapeBottomItem.Background,true);
                    }
                }
            }
        });
		// The icon lookups come after the handlers are attached but before resetSelectorStat,
		// which needs all four to be non-null.
		img_bg = (ImageView) findViewById(R.id.im_background);
        img_edit = (ImageView) findViewById(R.id.im_edit);
        img_filter = (ImageView) findViewById(R.id.im_filter);
        img_shape = (ImageView)findViewById(R.id.im_shape);
        // The bar starts with normal icons and no selection.
        resetSelectorStat();
	}


	public static interface OnShapeBottomBarItemClickListener{

		public void OnShapeBottomBarItemClick(ShapeBottomItem  bottomItem,boolean isSelector);
	}


	public void setOnShapeBottomBarItemClickListener(OnShapeBottomBarItemClickListener listener){
		this.mListener = listener;
	}
}
