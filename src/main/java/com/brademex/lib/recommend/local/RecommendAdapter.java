package com.brademex.lib.recommend.local;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.brademex.lib.otherapp.OtherApp;
import com.brademex.lib.sysoperation.R;

import java.util.List;
import java.util.Map;

/**
 * Rows of recommended apps: icon, name and a button that opens the app or its store page.
 */
public class RecommendAdapter extends BaseAdapter {

	/** Told the package and activity of the app whose button was pressed. */
	public interface OnInstallClickListener {
		void operatorEvent(String packageName, String startActivityName);
	}

	protected final Context context;
	protected final List<Map<String, Object>> list;
	private OnInstallClickListener listener;

	public RecommendAdapter(Context context, List<Map<String, Object>> list) {
		this.context = context;
		// The list is kept as given; changes to it show only after notifyDataSetChanged.
		this.list = list;
	}

	public void setInstallClickListener(OnInstallClickListener listener) {
		this.listener = listener;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Positions double as ids, so an id names a different app if the list changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Rows are reused, so bindRow must set every field again, the click listener too.
		View row = convertView != null ? convertView
				: LayoutInflater.from(context).inflate(R.layout.view_recommend_item, parent, false);
		final Map<String, Object> item = list.get(position);
		bindRow(row, item, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (listener != null) {
					// RecommendManager gives "" as activity name, which opens the app's launcher
					// entry.
					listener.operatorEvent((String) item.get(RecommendManager.PACKAGE),
							(String) item.get(RecommendManager.ACTIVITY));
				}
			}
		});
		return row;
	}

	/** Fills a row; its button says "open" when the app is installed. */
	protected void bindRow(View row, Map<String, Object> item, View.OnClickListener onButton) {
		((ImageView) row.findViewById(R.id.img_icon)).setImageResource(android.R.drawable.sym_def_app_icon);
		((TextView) row.findViewById(R.id.appName)).setText((String) item.get(RecommendManager.NAME));
		// Installed state is checked on each bind, so the text changes when the list is redrawn
		// after an install.
		TextView button = (TextView) row.findViewById(R.id.install_btn);
		button.setText(OtherApp.isInstalled(context, (String) item.get(RecommendManager.PACKAGE))
				? R.string.recommend_open : R.string.recommend_install);
		button.setOnClickListener(onButton);
	}

	/** Icons are framework drawables, so there is no bitmap of its own to free. */
	public void recycleAllBitmap() {
	}
}
