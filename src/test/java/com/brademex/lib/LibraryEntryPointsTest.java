/*
 * Robolectric tests drive the library's public entry points from a plain host activity and check
 * what each one leaves behind: the screen it started, a file on storage, a toast, or an intent.
 * Recommendation calls are followed by building the started screen from the intent the caller
 * fired, so its colours and list come from the intent extras. The save tests control free space
 * through the StatFs shadow, and read back the path that was handed to the media scanner. Share
 * and rate calls are checked through the intents they start.
 */
package com.brademex.lib;

import static com.brademex.editorfotos.TestPhotos.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.brademex.editorfotos.R;
import com.brademex.lib.bitmap.output.save.SaveDIR;
import com.brademex.lib.bitmap.output.save.SaveDoneListener;
import com.brademex.lib.bitmap.output.save.SaveToSD;
import com.brademex.lib.bitmap.output.share.ShareToFacebook;
import com.brademex.lib.operation.activity.ActivityTemplate;
import com.brademex.lib.packages.OtherAppPackages;
import com.brademex.lib.rate.RateInMarket;
import com.brademex.lib.recommend.CardRecommendApps;
import com.brademex.lib.recommend.RecommendApps;
import com.brademex.lib.recommend.local.CardRecommendActivity;
import com.brademex.lib.recommend.local.LocalRecommendActivity;
import com.brademex.lib.shareme.ShareApp;
import com.brademex.lib.update.AutoUpdate;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LibraryEntryPointsTest {

	/**
	 * JUnit makes a new test instance for each test, so every test gets its own fully set-up host
	 * activity.
	 */
	private final Activity caller = Robolectric.buildActivity(Activity.class).setup().get();

	@Before
	public void storageMounted() {
		// Runs before each test so any code that checks the storage state finds it mounted.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
	}

	/**
	 * Throws ClassCastException if the top bar's background is anything other than a plain colour
	 * drawable.
	 */
	private int topColor(Activity screen) {
		return ((ColorDrawable) screen.findViewById(com.brademex.lib.sysoperation.R.id.top_relative_temp)
				.getBackground()).getColor();
	}

	private int rows(Activity screen) {
		return ((ListView) screen.findViewById(com.brademex.lib.sysoperation.R.id.recommendListView)).getAdapter()
				.getCount();
	}

	@Test
	public void recommendScreensOpenWithTheCallersColours() {
		CardRecommendApps.recommend(caller, 0xff112233, 0xffeeddcc);
		// Building the screen from the intent the caller just started gives it exactly the extras
		// the recommend call packed.
		CardRecommendActivity cards = Robolectric.buildActivity(CardRecommendActivity.class,
				shadowOf(caller).getNextStartedActivity()).setup().get();
		assertEquals(0xff112233, topColor(cards));
		assertEquals(0xffeeddcc, ((TextView) cards.findViewById(com.brademex.lib.sysoperation.R.id.top_title_id))
				.getCurrentTextColor());
		// The local recommendation list always holds five entries, whatever colours were passed.
		assertEquals(5, rows(cards));

		CardRecommendApps.recommendWithFacebookAd(caller, 0xff445566, "placement");
		CardRecommendActivity withAd = Robolectric.buildActivity(CardRecommendActivity.class,
				shadowOf(caller).getNextStartedActivity()).setup().get();
		assertEquals(0xff445566, topColor(withAd));
		assertEquals(5, rows(withAd));

		RecommendApps.recommend(caller, 0xff778899);
		LocalRecommendActivity local = Robolectric.buildActivity(LocalRecommendActivity.class,
				shadowOf(caller).getNextStartedActivity()).setup().get();
		assertEquals(0xff778899, topColor(local));
		assertEquals(5, rows(local));
	}

	@Test
	public void badColourExtraKeepsTheDefaults() {
		// The colours are given as strings where numbers are expected, so the screen cannot read
		// them as colours.
		Intent bad = new Intent().putExtra("topcolor", "red").putExtra("textcolor", "blue");
		CardRecommendActivity cards = Robolectric.buildActivity(CardRecommendActivity.class, bad).setup().get();
		// An unreadable top colour leaves the bar black.
		assertEquals(0xff000000, topColor(cards));
		// This overload passes no text colour, yet the top colour must still come through.
		CardRecommendApps.recommend(caller, 0xff112233);
		CardRecommendActivity noText = Robolectric.buildActivity(CardRecommendActivity.class,
				shadowOf(caller).getNextStartedActivity()).setup().get();
		assertEquals(0xff112233, topColor(noText));
	}

	@Test
	public void saveImageWritesTheBitmap() throws Exception {
		// Reports plenty of free blocks on external storage so the save passes its space check.
		ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100000, 100000, 100000);
		Bitmap bmp = Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888);
		bmp.eraseColor(Color.GREEN);
		final String[] saved = new String[1];
		// In a zone where it is now five in the morning, the hour in the file name has one digit.
		TimeZone zone = TimeZone.getDefault();
		// The offset is five hours minus the time of day now, so the local clock reads 05:xx. For
		// example, at 14:20 UTC the offset is 18,000,000 − 51,600,000 = −33,600,000 ms, which is
		// −9h20m, giving 05:00.
		TimeZone.setDefault(new SimpleTimeZone((int) (5 * 3600000L - System.currentTimeMillis() % 86400000L), "early"));
		try {
			SaveToSD.saveImage(caller, bmp, SaveDIR.PICTURES, Bitmap.CompressFormat.PNG, new SaveDoneListener() {
				@Override
				public void onSaveDone(String path, Uri uri) {
				}

				@Override
				public void onSavingException(Exception ex) {
					saved[0] = "failed: " + ex;
				}
			});
		} finally {
			// Restored in finally so the shifted zone cannot leak into later tests, even if the
			// save throws.
			TimeZone.setDefault(zone);
		}
		// The host's media scanner records the path it was asked to scan.
		waitFor(() -> saved[0] != null || !ShadowMediaScannerConnection.getSavedPaths().isEmpty());
		// If only the failure callback fired, the scanner has no path and next() throws, which
		// fails the test.
		saved[0] = ShadowMediaScannerConnection.getSavedPaths().iterator().next();
		Bitmap read;
		try (FileInputStream in = new FileInputStream(saved[0])) {
			read = BitmapFactory.decodeStream(in);
		}
		assertEquals(8, read.getWidth());
		assertEquals(Color.GREEN, read.getPixel(3, 3));
		assertTrue(saved[0].startsWith(
				Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath()));
		// The name must hold exactly 17 digits, so an hour written with one digit fails this
		// match.
		assertTrue(new File(saved[0]).getName().matches("EditorFotos_\\d{17}\\..*"));
	}

	@Test
	public void recycledBitmapOrFullStorageWritesNothing() {
		File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
		Bitmap bmp = Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888);
		// With only one free block the save finds the storage full, shows a warning and writes
		// nothing.
		ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100000, 1, 1);
		SaveToSD.saveImage(caller, bmp, SaveDIR.PICTURES, Bitmap.CompressFormat.PNG, null);
		assertEquals(caller.getString(R.string.warning_no_sdmemory), ShadowToast.getTextOfLatestToast());
		bmp.recycle();
		// A recycled bitmap is turned down with its own warning.
		SaveToSD.saveImage(caller, bmp, SaveDIR.PICTURES, Bitmap.CompressFormat.PNG, null);
		assertEquals(caller.getString(R.string.warning_no_image), ShadowToast.getTextOfLatestToast());
		// listFiles returns null when the pictures directory was never created.
		assertTrue(dir.listFiles() == null || dir.listFiles().length == 0);
	}

	@Test
	public void shareSendsTheImageToTheApp() {
		Bitmap bmp = Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888);
		// Facebook is not installed yet, so the share falls back to the app's store page.
		ShareToFacebook.shareImage(caller, bmp);
		Intent store = shadowOf(caller).getNextStartedActivity();
		assertEquals("market://details?id=" + OtherAppPackages.facebookPackage, store.getData().toString());

		PackageInfo facebook = new PackageInfo();
		facebook.packageName = OtherAppPackages.facebookPackage;
		// Once the shadow package manager knows the package, the same call sends the image
		// straight to that app.
		shadowOf(caller.getPackageManager()).installPackage(facebook);
		ShareToFacebook.shareImage(caller, bmp);
		Intent send = shadowOf(caller).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals(OtherAppPackages.facebookPackage, send.getPackage());
		assertNotNull(send.getParcelableExtra(Intent.EXTRA_STREAM));
	}

	@Test
	public void updateRateAndShareTheApp() {
		new AutoUpdate().update(caller);
		// The update check starts no screen.
		assertNull(shadowOf(caller).getNextStartedActivity());
		RateInMarket.Rate(caller, "com.brademex.editorfotos");
		assertEquals("market://details?id=com.brademex.editorfotos",
				shadowOf(caller).getNextStartedActivity().getData().toString());
		ShareApp.share(caller, "EditorFotos", "try it");
		Intent chooser = shadowOf(caller).getNextStartedActivity();
		// The share goes through a chooser, and the real send intent is stored inside it as
		// EXTRA_INTENT.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("try it", send.getStringExtra(Intent.EXTRA_TEXT));
	}

	/** A screen built on the library's template. */
	public static class TemplateScreen extends ActivityTemplate {
		/**
		 * These flags record that the template called each hook during setup.
		 */
		boolean built;
		boolean askedForAd;

		@Override
		protected LinearLayout getADLinearLayout() {
			askedForAd = true;
			// Returning null gives the template no layout to put an ad into.
			return null;
		}

		@Override
		protected void initViews() {
			built = true;
		}
	}

	@Test
	public void templateScreenBuildsItsViewsThenItsAd() {
		TemplateScreen screen = Robolectric.buildActivity(TemplateScreen.class).setup().get();
		assertTrue(screen.built);
		assertTrue(screen.askedForAd);
		// The screen stays open after a null ad layout.
		assertFalse(screen.isFinishing());
	}
}
