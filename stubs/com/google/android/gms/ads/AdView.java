// Stand-in for outside code that this build can't have; the class comment says what it does (README, "Stand-ins").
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
