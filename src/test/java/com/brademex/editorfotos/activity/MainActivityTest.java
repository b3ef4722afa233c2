/*
 * Checks the home screen's date labels, and that three of its buttons start a pick of any image,
 * the settings screen and the collage selector.
 */
package com.brademex.editorfotos.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.brademex.editorfotos.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void homeScreenShowsDateAndOpensEditors() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		Calendar now = Calendar.getInstance();
		// The day has no zero padding: String.valueOf gives "5", not "05".
		assertEquals(String.valueOf(now.get(Calendar.DAY_OF_MONTH)),
				((TextView) activity.findViewById(R.id.tx_text3)).getText().toString());
		String[] months = { "Jan", "Fev", "Mar", "Abr", "Mai", "Jun", "Jul", "Ago", "Set", "Out", "Nov", "Dez" };
		// Calendar.MONTH counts from zero, so January reads months[0].
		assertEquals(months[now.get(Calendar.MONTH)],
				((TextView) activity.findViewById(R.id.tx_text4)).getText().toString());

		activity.findViewById(R.id.imgSize1).performClick();
		Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
		assertEquals(Intent.ACTION_PICK, pick.getAction());
		assertEquals("image/*", pick.getType());

		activity.findViewById(R.id.ImgSetting).performClick();
		assertEquals(SettingActivity.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

		activity.findViewById(R.id.imgCollageBg).performClick();
		assertEquals(CollageMultiPhotoSelectorActivity.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}
}
