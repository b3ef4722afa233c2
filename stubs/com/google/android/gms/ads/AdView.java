package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for the Play services banner view: it shows nothing.
 */
public class AdView extends View {

	public AdView(Context context) {
		super(context);
	}

	public void destroy() {
	}
}
