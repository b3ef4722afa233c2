/*
 * Builds the recommended-app rows. Each row is a new HashMap keyed by the three constants, with
 * its name read from string resources. getData builds a new list on each call, so
 * setIsRecommendInstaSquare only affects lists built afterwards.
 */
package com.brademex.lib.recommend.local;

import android.content.Context;

import com.brademex.lib.packages.AppPackages;
import com.brademex.lib.sysoperation.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The maker's apps to recommend: each row a map of "name", "packageName" and "activityName".
 */
public class RecommendManager {

	public static final String NAME = "name";
	public static final String PACKAGE = "packageName";
	public static final String ACTIVITY = "activityName";

	protected final Context context;
	private boolean recommendInstaSquare = true;

	public RecommendManager(Context context) {
		this.context = context;
	}

	/** Whether the square app is in the list. */
	public void setIsRecommendInstaSquare(boolean recommend) {
		recommendInstaSquare = recommend;
	}

	public List<Map<String, Object>> getData() {
		List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
		list.add(row(R.string.recommend_lidow, AppPackages.lidowPackage));
		list.add(row(R.string.recommend_photomirror, AppPackages.photomirrorPackage));
		list.add(row(R.string.recommend_fotocollage, AppPackages.xcollagePackage));
		list.add(row(R.string.recommend_blendpic, AppPackages.blendpicPackage));
		// This is on by default, so the square app is the fifth and last row unless it is turned
		// off.
		if (recommendInstaSquare) {
			list.add(row(R.string.recommend_instasquare, AppPackages.instasquarePackage));
		}
		return list;
	}

	private Map<String, Object> row(int nameId, String packageName) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put(NAME, context.getString(nameId));
		map.put(PACKAGE, packageName);
		// An empty activity name makes OtherApp.openIntentOrInMarket use the package's launch
		// intent rather than a named component.
		map.put(ACTIVITY, "");
		return map;
	}
}
