package com.brademex.lib.recommend.local;

import android.content.Context;

/**
 * The recommended apps shown as cards: the same apps as the plain list, the square app too.
 */
public class CardRecommendManager extends RecommendManager {

	/**
	 * Uses the parent's list as is, square app included unless turned off.
	 */
	public CardRecommendManager(Context context) {
		super(context);
	}
}
