/*
 * Robolectric tests of the CPU filter screen and of AsyncCPUFilter. An editor hands its photo over
 * through BitmapIoCache under FilterConfig.SWAP_FILE_KEY. The filter screen reads the photo from
 * there and shows the result in CPUFilterView, and on accept it writes the result back under the
 * same key and finishes with RESULT_OK. Tests cover the round trip from SizeActivity, each filter
 * type's pixel rule, strength blending with a shot effect, a write that fails, and a missing
 * stored photo. Helpers store a red photo, capture what the view's image draws, and compare
 * bitmaps pixel by pixel.
 */
package com.brademex.instafilter.activity;

import static com.brademex.editorfotos.TestPhotos.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.brademex.editorfotos.R;
import com.brademex.editorfotos.TestPhotos;
import com.brademex.editorfotos.activity.SizeActivity;
import com.brademex.editorfotos.view.SizeView;
import com.brademex.instafilter.view.CPUFilterView;
import com.brademex.lib.filter.cpu.AsyncCPUFilter;
import com.brademex.lib.filter.cpu.CPUFilterType;
import com.brademex.lib.io.BitmapIoCache;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CPUFilterActivityTest {

	@Test
	public void filterChosenInTheFilterScreenComesBackToTheEditor() throws Exception {
		Intent open = new Intent().putExtra("uri", TestPhotos.halves("filter.png", 200, 100).toString());
		final SizeActivity size = Robolectric.buildActivity(SizeActivity.class, open).setup().get();
		final SizeView view = (SizeView) size.findViewById(R.id.size);
		waitFor(() -> view.getSizeBitmap(100).getPixel(10, 50) != Color.WHITE);
		// The filter button starts CPUFilterActivity for a result asynchronously, so the test
		// polls until the request appears.
		size.findViewById(R.id.bottom_filter).performClick();
		final ShadowActivity shadowSize = shadowOf(size);
		waitFor(() -> shadowSize.peekNextStartedActivityForResult() != null);
		ShadowActivity.IntentForResult toFilter = shadowSize.getNextStartedActivityForResult();
		assertEquals(CPUFilterActivity.class.getName(), toFilter.intent.getComponent().getClassName());

		final CPUFilterActivity filter = Robolectric.buildActivity(CPUFilterActivity.class, toFilter.intent).setup().get();
		ViewGroup row = (ViewGroup) ((ViewGroup) filter.findViewById(R.id.effect_bar)).getChildAt(0);
		((ViewGroup) row.getChildAt(0)).getChildAt(1).performClick();
		final CPUFilterView main = (CPUFilterView) filter.findViewById(R.id.size);
		// Waits until (10, 50), in the red half, is no longer pure red, which shows the chosen
		// filter has run.
		waitFor(() -> main.getResultBitmap().getPixel(10, 50) != Color.RED);
		filter.findViewById(R.id.vAccept).performClick();
		waitFor(filter::isFinishing);
		assertEquals(Activity.RESULT_OK, shadowOf(filter).getResultCode());

		// Robolectric does not deliver results by itself. receiveResult passes RESULT_OK with no
		// data to the editor, which must then show the filtered photo.
		shadowSize.receiveResult(toFilter.intent, Activity.RESULT_OK, null);
		int grey = view.getSizeBitmap(100).getPixel(10, 50);
		assertEquals(Color.red(grey), Color.green(grey));
		assertEquals(Color.red(grey), Color.blue(grey), 1);
		// Pure red under grey gives 255 * 299 / 1000 = 76 on every channel, which falls inside the
		// range 40 to 120.
		assertTrue(Color.red(grey) > 40 && Color.red(grey) < 120);
	}

	@Test
	public void eachFilterTypeFollowsItsPixelRule() {
		Bitmap src = Bitmap.createBitmap(3, 3, Bitmap.Config.ARGB_8888);
		src.eraseColor(Color.rgb(100, 150, 200));
		int c = src.getPixel(1, 1);
		// Each filter type runs with a null context on a 3 by 3 bitmap of (100, 150, 200).
		assertEquals(c, AsyncCPUFilter.filter(null, src, CPUFilterType.NOFILTER).getPixel(1, 1));
		// Integer luma: (29900 + 88050 + 22800) / 1000 = 140.
		int y = (100 * 299 + 150 * 587 + 200 * 114) / 1000;
		assertEquals(Color.rgb(y, y, y), AsyncCPUFilter.filter(null, src, CPUFilterType.GRAY).getPixel(1, 1));
		// Invert gives 255 minus each channel, and bright adds 40 to each.
		assertEquals(Color.rgb(155, 105, 55), AsyncCPUFilter.filter(null, src, CPUFilterType.INVERT).getPixel(1, 1));
		assertEquals(Color.rgb(140, 190, 240), AsyncCPUFilter.filter(null, src, CPUFilterType.BRIGHT).getPixel(1, 1));
		int sepia = AsyncCPUFilter.filter(null, src, CPUFilterType.SEPIA).getPixel(1, 1);
		// These values agree with the common sepia weights with truncation. Red is 0.393*100 +
		// 0.769*150 + 0.189*200 = 192.45, which becomes 192, and blue is 133.5, which becomes 133.
		assertEquals(Color.rgb(192, 171, 133), sepia);
		Bitmap vignette = AsyncCPUFilter.filter(null, src, CPUFilterType.VIGNETTE);
		// Vignette must leave the corner pixel darker than the centre pixel.
		assertTrue(Color.blue(vignette.getPixel(0, 0)) < Color.blue(vignette.getPixel(1, 1)));
	}

	@Test
	public void strengthBlendsThePhotoAndTheFilter() throws Exception {
		Bitmap src = storeRedPhoto();
		CPUFilterActivity filter = Robolectric.buildActivity(CPUFilterActivity.class).setup().get();
		ViewGroup row = (ViewGroup) ((ViewGroup) filter.findViewById(R.id.effect_bar)).getChildAt(0);
		((ViewGroup) row.getChildAt(0)).getChildAt(3).performClick();
		final CPUFilterView main = (CPUFilterView) filter.findViewById(R.id.size);
		// Effect item 3 turns red into cyan, which is 255 minus (255, 0, 0).
		waitFor(() -> main.getResultBitmap().getPixel(1, 1) == Color.CYAN);
		// Filter alpha 0 shows the photo unchanged, and 255 shows the full filter.
		main.setFilterAlpha(0);
		assertEquals(Color.RED, main.getResultBitmap().getPixel(1, 1));
		main.setFilterAlpha(255);
		assertEquals(Color.CYAN, main.getResultBitmap().getPixel(1, 1));

		SeekBar strength = (SeekBar) filter.findViewById(R.id.trans_bar);
		strength.setProgress(102);
		// The blend at strength 102 is captured before a shot effect is added on top of it.
		Bitmap blended = main.getResultBitmap();
		ViewGroup shots = (ViewGroup) ((ViewGroup) filter.findViewById(R.id.viewSelectorShot)).getChildAt(0);
		((ViewGroup) shots.getChildAt(0)).getChildAt(1).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// Choosing a shot keeps the strength setting.
		assertEquals(102, strength.getProgress());
		// The result must equal vignette applied to the blend, and the image view must draw
		// exactly that result.
		assertSamePixels(AsyncCPUFilter.filter(null, blended, CPUFilterType.VIGNETTE), main.getResultBitmap());
		assertSamePixels(main.getResultBitmap(), drawn(main));

		((ViewGroup) row.getChildAt(0)).getChildAt(1).performClick();
		final Bitmap grayVignetted = AsyncCPUFilter.filter(null,
				AsyncCPUFilter.filter(null, src, CPUFilterType.GRAY), CPUFilterType.VIGNETTE);
		// Choosing grey while the shot is active must give grey and then vignette over the
		// original photo, with no blend from the earlier strength.
		waitFor(() -> main.getResultBitmap().getPixel(1, 1) == grayVignetted.getPixel(1, 1));
		assertSamePixels(grayVignetted, main.getResultBitmap());
	}

	@Test
	public void acceptWithNoFilterLeavesTheScreenDrawable() throws Exception {
		storeRedPhoto();
		CPUFilterActivity filter = Robolectric.buildActivity(CPUFilterActivity.class).setup().get();
		// A directory at the cache path named by the key makes the write fail. Accept must then
		// show the storage toast and leave the screen open.
		File stored = new File(RuntimeEnvironment.getApplication().getCacheDir(), FilterConfig.SWAP_FILE_KEY);
		stored.delete();
		stored.mkdir();
		filter.findViewById(R.id.vAccept).performClick();
		waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
		assertEquals("No Enough Storage !", ShadowToast.getTextOfLatestToast());
		assertFalse(filter.isFinishing());
		// Once the directory is removed, a second accept succeeds and finishes the screen.
		stored.delete();
		filter.findViewById(R.id.vAccept).performClick();
		waitFor(filter::isFinishing);
		CPUFilterView main = (CPUFilterView) filter.findViewById(R.id.size);
		// After finishing, the image view can still be drawn and shows red. The stored copy is
		// also red because no filter was chosen.
		assertEquals(Color.RED, drawn(main).getPixel(1, 1));
		assertEquals(Color.RED, BitmapIoCache.getBitmap(FilterConfig.SWAP_FILE_KEY).getPixel(1, 1));
	}

	/** A red 4 x 4 photo where the editors leave it for the filter screen. */
	private static Bitmap storeRedPhoto() {
		Bitmap src = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
		src.eraseColor(Color.RED);
		// Writes the photo under the key the filter screen reads when it is created.
		BitmapIoCache.putPNG(FilterConfig.SWAP_FILE_KEY, src);
		return src;
	}

	/** What the screen's image view draws, at the photo's size. */
	private static Bitmap drawn(CPUFilterView main) {
		// Child 0 of the view is an image view holding a BitmapDrawable. Drawing its bitmap into a
		// new canvas fails if that bitmap has been recycled.
		Bitmap shown = ((BitmapDrawable) ((ImageView) main.getChildAt(0)).getDrawable()).getBitmap();
		Bitmap out = Bitmap.createBitmap(shown.getWidth(), shown.getHeight(), Bitmap.Config.ARGB_8888);
		new Canvas(out).drawBitmap(shown, 0, 0, null);
		return out;
	}

	/**
	 * Loops over the expected bitmap's size, so the actual bitmap must be at least that large or
	 * getPixel throws.
	 */
	private static void assertSamePixels(Bitmap expected, Bitmap actual) {
		for (int x = 0; x < expected.getWidth(); x++) {
			for (int y = 0; y < expected.getHeight(); y++) {
				assertEquals(expected.getPixel(x, y), actual.getPixel(x, y));
			}
		}
	}

	@Test
	public void missingStoredPhotoFinishesTheScreen() {
		new File(RuntimeEnvironment.getApplication().getCacheDir(), FilterConfig.SWAP_FILE_KEY).delete();
		// With the stored photo deleted, the screen must already be finishing once create()
		// returns.
		ActivityController<CPUFilterActivity> controller = Robolectric.buildActivity(CPUFilterActivity.class).create();
		assertTrue(controller.get().isFinishing());
	}
}
