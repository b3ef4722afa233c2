/*
 * Tests for the rate prompt's launch and day thresholds, and for what the OK button does. Each
 * init on a new AppRate counts one launch, and the count is kept across these separate objects.
 */
package com.brademex.lib.rate.pop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class AppRateTest {

	/**
	 * Builds a prompt with fixed texts and the given thresholds. The day setter returns the
	 * AppRate, so the launch setter can be chained onto it.
	 */
	private AppRate rate(Activity activity, long days, long launches) {
		AppRate rate = new AppRate(activity);
		rate.setTitle("t");
		rate.setMessage("m");
		rate.setBtOkText("ok");
		rate.setBtCandelText("no");
		rate.setMinDaysUntilPrompt(days).setMinLaunchesUntilPrompt(launches);
		return rate;
	}

	@Test
	public void promptWaitsForLaunchesAndDays() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		// The first two launches are below the three-launch threshold, so no dialog appears.
		rate(activity, 0, 3).init();
		rate(activity, 0, 3).init();
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		// The third launch meets the launch count, but three days have not passed since the first
		// launch.
		rate(activity, 3, 3).init();
		assertNull("too few days since the first launch", ShadowAlertDialog.getLatestAlertDialog());
		// Dropping the day requirement lets the next launch show the prompt.
		rate(activity, 0, 3).init();
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
	}

	@Test
	public void okOpensTheStoreAndStopsThePrompt() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		rate(activity, 0, 0).init();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Runs the work the click posted to the main looper, so the store intent is actually
		// started.
		shadowOf(Looper.getMainLooper()).idle();
		Intent store = shadowOf(activity).getNextStartedActivity();
		assertEquals("market://details?id=" + activity.getPackageName(), store.getData().toString());
		// Clears the recorded dialog so the check below sees only dialogs shown after OK.
		ShadowAlertDialog.reset();
		rate(activity, 0, 0).init();
		// After OK, the prompt stays away even with both thresholds at zero.
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}
}
