/*
 * Robolectric tests of the share screen, driven through its buttons. The picture reaches the
 * screen through the static SwapBitmap.swapIn, which is either left there by the size editor's
 * share button or set directly by a test. Each test clicks a button and then checks the latest
 * toast, the files in the public pictures folder, or the next intent the activity started. The
 * saved() helper lists that folder so tests can count what a save wrote. Native graphics mode lets
 * the tests read real pixels back from bitmaps and decoded files.
 */
package com.brademex.editorfotos.activity;

import static com.brademex.editorfotos.TestPhotos.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.view.ViewGroup;
import android.widget.ListView;

import com.brademex.editorfotos.R;
import com.brademex.editorfotos.TestPhotos;
import com.brademex.editorfotos.view.SizeView;
import com.brademex.lib.packages.AppPackages;
import com.brademex.lib.swap.SwapBitmap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShareActivityTest {

	/**
	 * Lists the EditorFotos folder under the public pictures directory. listFiles returns null
	 * when the folder does not exist, so that case becomes an empty array and a test that saved
	 * nothing sees a count of 0.
	 */
	private File[] saved() {
		File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "EditorFotos");
		File[] files = dir.listFiles();
		return files == null ? new File[0] : files;
	}

	@Test
	public void editorPictureIsSavedAndOfferedToOtherApps() throws Exception {
		// The 200 by 100 photo is passed as a string under the "uri" extra, the same way
		// SizeActivity is opened in the other tests.
		Intent open = new Intent().putExtra("uri", TestPhotos.halves("share.png", 200, 100).toString());
		SizeActivity size = Robolectric.buildActivity(SizeActivity.class, open).setup().get();
		final SizeView view = (SizeView) size.findViewById(R.id.size);
		// Loading runs asynchronously, and the sample point (10, 50) stays white until the photo
		// is drawn, so the test polls until it changes.
		waitFor(() -> view.getSizeBitmap(100).getPixel(10, 50) != Color.WHITE);
		size.findViewById(R.id.vShare).performClick();
		// Clicking share leaves the edited picture in SwapBitmap.swapIn, which is where
		// ShareActivity reads it. Keeping the reference lets the test compare it with the saved
		// file.
		Bitmap picture = SwapBitmap.swapIn;
		// Sampling one eighth across and halfway down stays well inside the left half, so small
		// shifts from scaling or encoding do not move the point onto the other half.
		int left = picture.getPixel(picture.getWidth() / 8, picture.getHeight() / 2);
		// The share screen is built from the exact intent SizeActivity started, so it receives
		// whatever extras the editor passed.
		final ShareActivity share = Robolectric.buildActivity(ShareActivity.class,
				shadowOf(size).getNextStartedActivity()).setup().get();

		share.findViewById(R.id.ly_save).performClick();
		// The save completes after the click returns, so the test waits for the toast that reports
		// its outcome.
		waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
		assertEquals(share.getString(R.string.photoSaveSuccess), ShadowToast.getTextOfLatestToast());
		// Exactly one file means the folder held nothing before this save and the save wrote a
		// single file.
		assertEquals(1, saved().length);
		Bitmap file;
		try (FileInputStream in = new FileInputStream(saved()[0])) {
			file = BitmapFactory.decodeStream(in);
		}
		// Equal widths show the picture is written at full size rather than scaled.
		assertEquals(picture.getWidth(), file.getWidth());
		int fileLeft = file.getPixel(file.getWidth() / 8, file.getHeight() / 2);
		// A tolerance of 8 per channel allows for lossy encoding. For example, a red of 250 in
		// memory still passes if the file reads anywhere from 242 to 258.
		assertEquals(Color.red(left), Color.red(fileLeft), 8);
		assertEquals(Color.blue(left), Color.blue(fileLeft), 8);

		share.findViewById(R.id.ly_more).performClick();
		// "More" wraps an ACTION_SEND intent in a chooser. The inner intent travels in
		// EXTRA_INTENT and must carry a stream Uri.
		Intent chooser = shadowOf(share).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertNotNull((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM));

		share.findViewById(R.id.ly_home).performClick();
		assertEquals(MainActivity.class.getName(),
				shadowOf(share).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void recycledPictureFailsToSave() throws Exception {
		// A recycled bitmap has no pixels left to write. The test expects the failure toast and an
		// empty folder.
		SwapBitmap.swapIn = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
		SwapBitmap.swapIn.recycle();
		// No intent is given here; the screen's picture is the SwapBitmap.swapIn set just above.
		ShareActivity share = Robolectric.buildActivity(ShareActivity.class).setup().get();
		share.findViewById(R.id.ly_save).performClick();
		waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
		assertEquals(share.getString(R.string.photoSaveFail), ShadowToast.getTextOfLatestToast());
		assertEquals(0, saved().length);
	}

	@Test
	public void leavingWhileTheSaveRunsStillSaves() throws Exception {
		SwapBitmap.swapIn = Bitmap.createBitmap(600, 600, Bitmap.Config.ARGB_8888);
		SwapBitmap.swapIn.eraseColor(Color.BLUE);
		ActivityController<ShareActivity> controller = Robolectric.buildActivity(ShareActivity.class).setup();
		ShareActivity share = controller.get();
		// The save waits on the picture's lock until the screen is gone.
		synchronized (SwapBitmap.swapIn) {
			// The click and the full pause, stop and destroy sequence both run while this thread
			// holds the picture's monitor. The save can only proceed after the block exits, by
			// which point the activity is already destroyed, and it must still write one file.
			share.findViewById(R.id.ly_save).performClick();
			controller.pause().stop().destroy();
		}
		// Polling happens outside the synchronized block, so the save is free to take the lock.
		waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
		assertEquals(share.getString(R.string.photoSaveSuccess), ShadowToast.getTextOfLatestToast());
		assertEquals(1, saved().length);
	}

	@Test
	public void instagramAndRecommendedAppsOpenOrGoToTheStore() throws Exception {
		SwapBitmap.swapIn = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
		ShareActivity share = Robolectric.buildActivity(ShareActivity.class).setup().get();
		// With no Instagram package installed, the button shows this toast and starts nothing.
		share.findViewById(R.id.ly_instagram).performClick();
		assertEquals("Precisa instalar instagram!", ShadowToast.getTextOfLatestToast());

		PackageInfo instagram = new PackageInfo();
		instagram.packageName = "com.instagram.android";
		// Registering the package in the shadow package manager counts as installed. The click
		// then sends an ACTION_SEND intent pinned to that package.
		shadowOf(share.getPackageManager()).installPackage(instagram);
		share.findViewById(R.id.ly_instagram).performClick();
		Intent send = shadowOf(share).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("com.instagram.android", send.getPackage());

		ListView list = (ListView) share.findViewById(R.id.recommendListView);
		// Gives the list a size before its first row is requested from the adapter.
		list.measure(0, 0);
		list.layout(0, 0, 320, 400);
		// Row 0 belongs to AppPackages.lidowPackage, as the store Uri checked below shows. While
		// that package is not installed, the row's button opens its market details page.
		ViewGroup first = (ViewGroup) list.getAdapter().getView(0, null, list);
		first.findViewById(R.id.install_btn).performClick();
		Intent store = shadowOf(share).getNextStartedActivity();
		assertEquals("market://details?id=" + AppPackages.lidowPackage, store.getData().toString());

		PackageInfo lidow = new PackageInfo();
		lidow.packageName = AppPackages.lidowPackage;
		shadowOf(share.getPackageManager()).installPackage(lidow);
		// A launcher entry is registered so that an ACTION_MAIN / CATEGORY_LAUNCHER query for the
		// package resolves to an activity named package + ".Main".
		Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(lidow.packageName);
		android.content.pm.ResolveInfo main = new android.content.pm.ResolveInfo();
		main.activityInfo = new android.content.pm.ActivityInfo();
		main.activityInfo.packageName = lidow.packageName;
		main.activityInfo.name = lidow.packageName + ".Main";
		shadowOf(share.getPackageManager()).addResolveInfoForIntent(launch, main);
		// The row is rebuilt so its button sees the package as installed. The click must then
		// start the app's own activity rather than the store.
		first = (ViewGroup) list.getAdapter().getView(0, null, list);
		first.findViewById(R.id.install_btn).performClick();
		Intent opened = shadowOf(share).getNextStartedActivity();
		assertEquals(lidow.packageName, opened.getComponent().getPackageName());
	}
}
