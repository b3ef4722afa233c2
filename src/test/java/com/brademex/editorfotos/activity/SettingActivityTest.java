/*
 * Tests the settings screen and SysConfig: choices made on screen must be read back by a new
 * screen instance. They also check the defaults when nothing is stored and the starting size on a
 * low-memory device. Each case sets the memory class first, because the expected sizes change with
 * it.
 */
package com.brademex.editorfotos.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.brademex.editorfotos.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

	/**
	 * Sets the memory class, in megabytes, on the shadow ActivityManager of the application.
	 */
	private void setMemoryClass(int mb) {
		ActivityManager am = (ActivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.ACTIVITY_SERVICE);
		shadowOf(am).setMemoryClass(mb);
	}

	@Test
	public void choicesAreSavedAndReadBack() {
		setMemoryClass(64);
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.findViewById(R.id.ImgSetting).performClick();
		ActivityController<SettingActivity> controller = Robolectric.buildActivity(SettingActivity.class,
				shadowOf(main).getNextStartedActivity()).setup();
		SettingActivity screen = controller.get();
		assertEquals("V1.0", ((TextView) screen.findViewById(R.id.tx_version)).getText().toString());
		// Chooses 960, turns rotation on from its off state and scale off, then leaves by the top
		// back button, which must finish the screen.
		screen.findViewById(R.id.cb_960).performClick();
		assertFalse(((ToggleButton) screen.findViewById(R.id.tgl_rotation)).isChecked());
		screen.findViewById(R.id.tgl_rotation).performClick();
		screen.findViewById(R.id.tgl_scale).performClick();
		screen.findViewById(R.id.vTopBack).performClick();
		assertTrue(screen.isFinishing());
		// Runs the first screen through the rest of its lifecycle before a second instance reads
		// the stored choices.
		controller.pause().stop().destroy();

		SettingActivity again = Robolectric.buildActivity(SettingActivity.class).setup().get();
		assertTrue(((CheckBox) again.findViewById(R.id.cb_960)).isChecked());
		assertFalse(((CheckBox) again.findViewById(R.id.cb_1280)).isChecked());
		assertTrue(((ToggleButton) again.findViewById(R.id.tgl_rotation)).isChecked());
		assertFalse(((ToggleButton) again.findViewById(R.id.tgl_scale)).isChecked());
		// With 960 chosen at memory class 64, SysConfig gives 800, while
		// SettingActivity.getImageQuality gives the chosen box, 612 once that box is clicked.
		assertEquals(800, SysConfig.getImageQuality());
		assertTrue(SysConfig.isEnableRotation(again));
		assertFalse(SettingActivity.isEnableScale(again));
		again.findViewById(R.id.cb_612).performClick();
		assertEquals(612, SettingActivity.getImageQuality());
	}

	@Test
	public void defaultsWithNothingStored() {
		setMemoryClass(64);
		Context cx = RuntimeEnvironment.getApplication();
		// With nothing stored, rotation is off, scale is on and 960 is chosen. SysConfig gives 960
		// at memory class 64 and 1280 at 256.
		assertFalse(SettingActivity.isEnableRotation(cx));
		assertTrue(SettingActivity.isEnableScale(cx));
		assertEquals(960, SettingActivity.getImageQuality());
		assertEquals(960, SysConfig.getImageQuality());
		setMemoryClass(256);
		assertEquals(1280, SysConfig.getImageQuality());
	}

	@Test
	public void lowMemoryDeviceStartsAt612() {
		// At memory class 24 the 612 box starts checked and SysConfig gives 480.
		setMemoryClass(24);
		SettingActivity screen = Robolectric.buildActivity(SettingActivity.class).setup().get();
		assertTrue(((CheckBox) screen.findViewById(R.id.cb_612)).isChecked());
		assertEquals(480, SysConfig.getImageQuality());
	}
}
