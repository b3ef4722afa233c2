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
import com.facebook.ads.NativeAd;

import java.util.List;
import java.util.Map;

/**
 * Cards of recommended apps, with room for one native ad card at a set position.
 */
public class CardRecommendAdapter extends BaseAdapter {

	/** Told the row, package and activity of the app whose button was pressed. */
	public interface OnInstallClickListener {
		void operatorEvent(int tag, String packageName, String startActivityName);
	}

	private final Context context;
	private final List<Map<String, Object>> list;
	private OnInstallClickListener listener;
	private View adView;
	private int adIndex = -1;

	public CardRecommendAdapter(Context context, List<Map<String, Object>> list) {
		this.context = context;
		this.list = list;
	}

	public void setInstallClickListener(OnInstallClickListener listener) {
		this.listener = listener;
	}

	/** Shows the ad's view as the card at index. */
	public void setNativeAdView(NativeAd ad, int index, View view) {
		adView = view;
		adIndex = index;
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
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		if (position == adIndex && adView != null) {
			return adView;
		}
		View row = convertView != null && convertView != adView ? convertView
				: LayoutInflater.from(context).inflate(R.layout.view_card_recommend_item, parent, false);
		Map<String, Object> item = list.get(position);
		final String packageName = (String) item.get(RecommendManager.PACKAGE);
		final String activityName = (String) item.get(RecommendManager.ACTIVITY);
		((ImageView) row.findViewById(R.id.img_icon)).setImageResource(android.R.drawable.sym_def_app_icon);
		((TextView) row.findViewById(R.id.appName)).setText((String) item.get(RecommendManager.NAME));
		TextView button = (TextView) row.findViewById(R.id.install_btn);
		button.setText(OtherApp.isInstalled(context, packageName) ? R.string.recommend_open : R.string.recommend_install);
		button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (listener != null) {
					listener.operatorEvent(position, packageName, activityName);
				}
			}
		});
		return row;
	}

	/** Icons are framework drawables, so there is no bitmap of its own to free. */
	public void recycleAllBitmap() {
	}
}
