/*
 * A horizontal strip that lists every resource held by a MirrorTemplateManager and reports the
 * tapped one, with its icon bitmap, to an OnTemplateChangedListener. The constructor builds a
 * default manager from the context and fills the list; setManager swaps in another manager and
 * rebuilds the adapter. List positions map straight to manager indexes, because the adapter array
 * is filled in index order and onItemClick reads from the same manager.
 */
package com.brademex.editorfotos.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;

import com.brademex.editorfotos.R;
import com.brademex.editorfotos.manager.resource.TPhotoComposeInfo;
import com.brademex.editorfotos.manager.resource.mirror.MirrorTemplateManager;
import com.brademex.lib.resource.WBRes;
import com.brademex.lib.resource.widget.WBHorizontalListView;
import com.brademex.lib.resource.widget.WBScrollBarArrayAdapter;
import com.brademex.lib.sys.ScreenInfoUtil;

public class MirrorTemplateBarView extends FrameLayout implements
		AdapterView.OnItemClickListener {
	String TAG = "CollageTemplateBarView";
	public static final int BASEMAP = 1;
	public static final int COLOR = 2;
	public int mode = BASEMAP;
	MirrorTemplateManager mManager;
	private WBHorizontalListView horizontalListView1;

	/**
	 * A public field that callers set directly. When it is null, taps are ignored.
	 */
	public OnTemplateChangedListener mListener;

	View vTemplate;
	private View layout_pager;
	private View bg_function_area;

	public interface OnTemplateChangedListener {
		public void TemplateChanged(Bitmap bmp,WBRes res);
	}

	public MirrorTemplateBarView(Context context, AttributeSet viewSet) {
		super(context, viewSet);

		// for view the mirror template list;
		LayoutInflater inflater = (LayoutInflater) getContext()
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.view_mirror_template, this, true);
		mManager = new MirrorTemplateManager(getContext());

		horizontalListView1 = (WBHorizontalListView) findViewById(R.id.horizontalListView22);
		setBgAdapter();
		layout_pager = findViewById(R.id.layout_pager);
	}

	public void setManager(MirrorTemplateManager m) {
		mManager = m;
		setBgAdapter();
	}

	private void setBgAdapter() {
		// A count of zero gives an empty array and so an empty list.
		int count = mManager.getCount();

		WBRes resArray[] = new WBRes[count];
		for (int i = 0; i < count; i++) {
			resArray[i] = mManager.getRes(i);
		}

		int width = ScreenInfoUtil.screenWidthDp(getContext());
		int w;
		if (width > 300) {
			w = (width - 50) / 5;
		} else {
			w = 0;
		}
		WBScrollBarArrayAdapter scrollBarAdapter = new WBScrollBarArrayAdapter(
				getContext(), resArray);

		scrollBarAdapter.setImageBorderViewLayout(32, 32, 32);

		scrollBarAdapter.setIsWithHalfShow(true);
		horizontalListView1.setAdapter(scrollBarAdapter);

		horizontalListView1.setOnItemClickListener(this);
		// Each rebuild puts mode back to BASEMAP.
		mode = BASEMAP;

	}

	// select from horizontal list view;
	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int pos, long arg3) {
		// pos is used as the manager index. After setManager it refers to the new manager, since
		// the adapter was rebuilt from that manager.
		TPhotoComposeInfo res = mManager.getRes(pos);
		if (mListener != null)
			mListener.TemplateChanged(res.getIconBitmap(), res);
	}

}
