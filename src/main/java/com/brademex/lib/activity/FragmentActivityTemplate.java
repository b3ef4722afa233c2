/*
 * Subclasses get title-less full-screen windows and one tracked progress dialog, shown and closed
 * by the two helpers, which drop exceptions so that a failed show or dismiss does not reach the
 * caller.
 */
package com.brademex.lib.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.Window;
import android.view.WindowManager;

import com.brademex.lib.sysutillib.R;

/**
 * Base of the editor screens: full screen without title, with a "processing" dialog.
 */
public class FragmentActivityTemplate extends FragmentActivity {

	private ProcessDialogFragment dlg;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Window features are requested before super.onCreate, ahead of any content view.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		super.onCreate(savedInstanceState);
	}

	/** Replaces a dialog still showing with a new one. */
	protected void showProcessDialog() {
		try {
			// Closing the previous dialog first keeps at most one tracked in dlg.
			dismissProcessDialog();
			dlg = new ProcessDialogFragment();
			Bundle bundle = new Bundle();
			bundle.putString("text", getResources().getString(R.string.dlg_processing));
			dlg.setArguments(bundle);
			dlg.show(getSupportFragmentManager(), "process");
		} catch (Exception e) {
		}
	}

	protected void dismissProcessDialog() {
		try {
			if (dlg != null) {
				dlg.dismissAllowingStateLoss();
				dlg = null;
			}
		} catch (Exception e) {
		}
	}
}
