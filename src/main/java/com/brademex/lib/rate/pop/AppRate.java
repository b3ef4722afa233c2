/*
 * Counts launches and records the first-launch time in private shared preferences, then shows an
 * alert dialog once both the launch and the day thresholds are met. Callers must set the
 * thresholds and texts before calling init, because init reads them at once. The instance is also
 * the dialog's click listener: either button sets the never-again flag, and the positive one hands
 * the app's own package name to RateInMarket.Rate.
 */
package com.brademex.lib.rate.pop;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import com.brademex.lib.rate.RateInMarket;

/**
 * Asks the user to rate the app once it has been used for the set number of days and launches.
 * OK opens the app's store page; either answer stops the prompt for good.
 */
public class AppRate implements DialogInterface.OnClickListener {

	/**
	 * 86,400,000 ms, which init multiplies by the day threshold.
	 */
	private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

	private final Activity activity;
	private final SharedPreferences prefs;
	/**
	 * Both thresholds default to 0, so without the setters the dialog shows on the very first
	 * init.
	 */
	private long minDaysUntilPrompt = 0;
	private long minLaunchesUntilPrompt = 0;
	private String title;
	private String message;
	private String btOkText;
	private String btCancelText;

	public AppRate(Activity activity) {
		this.activity = activity;
		this.prefs = activity.getSharedPreferences(PrefsContract.SHARED_PREFS_NAME, Activity.MODE_PRIVATE);
	}

	public AppRate setMinDaysUntilPrompt(long days) {
		minDaysUntilPrompt = days;
		return this;
	}

	public AppRate setMinLaunchesUntilPrompt(long launches) {
		minLaunchesUntilPrompt = launches;
		return this;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setBtOkText(String text) {
		btOkText = text;
	}

	public void setBtCandelText(String text) {
		btCancelText = text;
	}

	/** Counts this launch and shows the prompt when both thresholds are reached. */
	public void init() {
		if (prefs.getBoolean(PrefsContract.PREF_DONT_SHOW_AGAIN, false)) {
			return;
		}
		// The count includes this call: a fresh install reads 0 and stores 1.
		long launches = prefs.getLong(PrefsContract.PREF_LAUNCH_COUNT, 0) + 1;
		long firstLaunch = prefs.getLong(PrefsContract.PREF_DATE_FIRST_LAUNCH, 0);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putLong(PrefsContract.PREF_LAUNCH_COUNT, launches);
		// A stored 0 means no first launch yet. The current time is saved once and kept on every
		// later launch.
		if (firstLaunch == 0) {
			firstLaunch = System.currentTimeMillis();
			editor.putLong(PrefsContract.PREF_DATE_FIRST_LAUNCH, firstLaunch);
		}
		editor.commit();
		// With 3 launches and 2 days, the dialog appears on the third or a later init once
		// 172,800,000 ms have passed since the first launch. Only onClick sets the flag, so the
		// dialog keeps showing on each launch until a button is pressed.
		if (launches >= minLaunchesUntilPrompt
				&& System.currentTimeMillis() >= firstLaunch + minDaysUntilPrompt * DAY_MILLIS) {
			new AlertDialog.Builder(activity).setTitle(title).setMessage(message)
					.setPositiveButton(btOkText, this).setNegativeButton(btCancelText, this).show();
		}
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// The flag is set whichever button was pressed, so the prompt stops after either answer.
		prefs.edit().putBoolean(PrefsContract.PREF_DONT_SHOW_AGAIN, true).commit();
		if (which == DialogInterface.BUTTON_POSITIVE) {
			RateInMarket.Rate(activity, activity.getPackageName());
		}
		dialog.dismiss();
	}
}
