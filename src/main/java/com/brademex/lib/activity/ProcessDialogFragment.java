package com.brademex.lib.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

/**
 * The "processing" dialog shown while a picture is worked on; its message is the "text"
 * argument.
 */
public class ProcessDialogFragment extends DialogFragment {

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		ProgressDialog dialog = new ProgressDialog(getActivity());
		dialog.setIndeterminate(true);
		// Not cancelable: only dismissProcessDialog closes it.
		dialog.setCancelable(false);
		if (getArguments() != null) {
			dialog.setMessage(getArguments().getString("text"));
		}
		return dialog;
	}

	/** Closes the dialog even after the screen's state was saved. */
	public void dismissAllowingStateLoss() {
		if (getDialog() != null) {
			getDialog().dismiss();
		}
		if (getFragmentManager() != null) {
			// Removing with commitAllowingStateLoss works even after the state was saved, and the
			// dialog is not brought back when the screen is restored.
			getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
		}
	}
}
