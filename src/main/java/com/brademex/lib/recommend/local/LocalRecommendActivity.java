/*
 * Lists recommended apps from RecommendManager through a RecommendAdapter. As the adapter's
 * install listener, it opens the tapped app through OtherApp, which falls back to the market page
 * when the app is not installed.
 */
package com.brademex.lib.recommend.local;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.brademex.lib.otherapp.OtherApp;
import com.brademex.lib.sysoperation.R;

/**
 * The recommended apps in a list under a top bar of the caller's colour.
 */
public class LocalRecommendActivity extends Activity implements RecommendAdapter.OnInstallClickListener {

	private int topBarColor = 0xff000000;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_recommend);
		try {
			// The "topcolor" extra must be a decimal string of an ARGB int, such as "-16777216".
			// When it is missing or cannot be parsed, the exception is swallowed and opaque black
			// stays.
			topBarColor = Integer.parseInt(getIntent().getStringExtra("topcolor"));
		} catch (Exception e) {
		}
		findViewById(R.id.top_relative_temp).setBackgroundColor(topBarColor);
		findViewById(R.id.top_home).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		RecommendAdapter adapter = new RecommendAdapter(this, new RecommendManager(this).getData());
		adapter.setInstallClickListener(this);
		((ListView) findViewById(R.id.recommendListView)).setAdapter(adapter);
	}

	@Override
	public void operatorEvent(String packageName, String startActivityName) {
		OtherApp.openIntentOrInMarket(this, packageName, startActivityName);
	}
}
