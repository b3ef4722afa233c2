/*
 * Base activity that, once the parent's onCreate has run, starts a Flurry session with the ID
 * FlurryAppIDs gives for this activity. It then calls the subclass's initViews and then LoadAD,
 * which asks the subclass for its ad LinearLayout.
 */
package com.brademex.lib.operation.activity;

import android.os.Bundle;
import android.widget.LinearLayout;

import com.brademex.lib.activity.FragmentActivityTemplate;
import com.brademex.lib.flurry.Flurry;
import com.brademex.lib.flurry.FlurryAppIDs;

/**
 * 采用Flurry统计数据，包含了常规的Activity操作的模板，方便使用
 *
 */
public abstract class ActivityTemplate extends FragmentActivityTemplate {
	
	/* (non-Javadoc)
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Flurry.startSession(this, FlurryAppIDs.getFlurryID(this));
		initViews();
		LoadAD();
	}
	
	
	protected void LoadAD(){
		getADLinearLayout();
	}
	
	
	
	protected abstract LinearLayout getADLinearLayout();
	
	protected abstract void initViews();
	
	
}
