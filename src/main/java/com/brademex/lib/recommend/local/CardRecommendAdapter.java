package com.brademex.lib.recommend.local;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brademex.lib.sysoperation.R;
import com.facebook.ads.NativeAd;

import java.util.List;
import java.util.Map;

/**
 * Cards of recommended apps, with room for one native ad card at a set position.
 */
public class CardRecommendAdapter extends RecommendAdapter {

	/** Told the row, package and activity of the app whose button was pressed. */
	public interface OnInstallClickListener {
		void operatorEvent(int tag, String packageName, String startActivityName);
	}

	private OnInstallClickListener cardListener;
	private View adView;
	/**
	 * -1 means no ad card, since no position matches it.
	 */
	private int adIndex = -1;

	public CardRecommendAdapter(Context context, List<Map<String, Object>> list) {
		super(context, list);
	}

	public void setInstallClickListener(OnInstallClickListener listener) {
		cardListener = listener;
	}

	/** Shows the ad's view as the card at index. */
	public void setNativeAdView(NativeAd ad, int index, View view) {
		adView = view;
		adIndex = index;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// The ad card takes the place of the list row at that index, so that row is not shown.
		if (position == adIndex && adView != null) {
			return adView;
		}
		// The ad view is never reused for an app row, since it lacks the row's views.
		View row = convertView != null && convertView != adView ? convertView
				: LayoutInflater.from(context).inflate(R.layout.view_card_recommend_item, parent, false);
		final Map<String, Object> item = list.get(position);
		bindRow(row, item, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (cardListener != null) {
					// Reports the row position too, which the plain adapter's listener does not
					// get.
					cardListener.operatorEvent(position, (String) item.get(RecommendManager.PACKAGE),
							(String) item.get(RecommendManager.ACTIVITY));
				}
			}
		});
		return row;
	}
}
