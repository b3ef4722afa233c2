/*
 * Abstract activity base whose creation starts a Flurry session, then has the subclass build its
 * views before the ad step runs.
 */
package com.brademex.lib.activity;

import android.os.Bundle;
import android.widget.LinearLayout;

import com.brademex.lib.flurry.Flurry;
import com.brademex.lib.flurry.FlurryAppIDs;

public abstract class ActivityWithFlurryAD extends FragmentActivityTemplate {
	protected abstract void initViews();
	protected abstract LinearLayout getADLinearLayout();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Flurry.startSession(this, FlurryAppIDs.getFlurryID(this));	
		// Views are built first so the ad layout exists when LoadAD runs.
		initViews();
		LoadAD();
	}
	
	protected void LoadAD()
	{
		getADLinearLayout();
	}
	
}
