/*
 * Robolectric tests of the size editor, which fits a photo into a square and edits it with corner
 * rounding, zoom, quarter turns and backgrounds. Most tests open the screen with a generated 200
 * by 100 photo and read SizeView.getSizeBitmap(100). They sample fixed points in that render to
 * tell red photo, blue photo, white margin and background apart. The helpers open a photo and wait
 * for it to load, press the corner seek bar with real touch events, and search the view tree for
 * the first filled GridView. The share step is checked through the static SwapBitmap.swapIn and
 * the next started activity.
 */
package com.brademex.editorfotos.activity;

import static com.brademex.editorfotos.TestPhotos.isBlue;
import static com.brademex.editorfotos.TestPhotos.isRed;
import static com.brademex.editorfotos.TestPhotos.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.SeekBar;

import com.brademex.editorfotos.R;
import com.brademex.editorfotos.TestPhotos;
import com.brademex.editorfotos.bg.BackgroundManager;
import com.brademex.editorfotos.bg.PattenRes;
import com.brademex.editorfotos.bg.VeinsManager;
import com.brademex.editorfotos.bg.VeinsRes;
import com.brademex.lib.resource.WBColorRes;
import com.brademex.lib.resource.WBRes;
import com.brademex.editorfotos.view.SizeView;
import com.brademex.lib.swap.SwapBitmap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SizeActivityTest {

	@Test
	public void pickedPhotoIsFittedEditedAndShared() throws Exception {
		// Unlike openWithPhoto, the intent here comes from TestPhotos.pickFromHome for the
		// imgSize1 entry rather than from a bare "uri" extra.
		Intent open = TestPhotos.pickFromHome(R.id.imgSize1, TestPhotos.halves("size.png", 200, 100));
		final SizeActivity size = Robolectric.buildActivity(SizeActivity.class, open).setup().get();
		final SizeView view = (SizeView) size.findViewById(R.id.size);
		// A positive scale shows the fit has been computed, and a non-white pixel shows the photo
		// has been drawn; the test needs both before sampling.
		waitFor(() -> view.getSizeScale() > 0 && view.getSizeBitmap(100).getPixel(10, 50) != Color.WHITE);
		Bitmap first = view.getSizeBitmap(100);
		// A 2:1 photo fitted into the square spans roughly y 25 to 75. So x 10 and x 90 on row 50
		// fall in its red and blue halves, while (50, 5) lies in the white band above it.
		assertTrue(isRed(first.getPixel(10, 50)));
		assertTrue(isBlue(first.getPixel(90, 50)));
		assertEquals(Color.WHITE, first.getPixel(50, 5));

		// Pressing 30% along the bar sets a positive radius. The corner pixel (1, 26), just inside
		// the photo's top-left corner, is then cut away to white while the centre stays red.
		tapCornerBar(size);
		assertTrue(view.getRoundCorner() > 0);
		Bitmap rounded = view.getSizeBitmap(100);
		assertEquals(Color.WHITE, rounded.getPixel(1, 26));
		assertTrue(isRed(rounded.getPixel(10, 50)));

		// Zoom fills the square, so (10, 24), which sits above the fitted top edge, becomes red.
		// After the left turn that point is white again.
		size.findViewById(R.id.item_zoom).performClick();
		assertTrue(isRed(view.getSizeBitmap(100).getPixel(10, 24)));
		size.findViewById(R.id.item_left90).performClick();
		assertEquals(Color.WHITE, view.getSizeBitmap(100).getPixel(10, 24));
		size.findViewById(R.id.item_right90).performClick();
		Bitmap turned = view.getSizeBitmap(100);
		// After the right turn, red is found at the top centre and white at the middle of the left
		// edge.
		assertTrue(isRed(turned.getPixel(50, 10)));
		assertEquals(Color.WHITE, turned.getPixel(10, 50));

		// The colour tab fills its pager asynchronously. Idling the main looper lets the grids
		// gain children before findGrid searches for them.
		size.findViewById(R.id.bottom_background).performClick();
		size.findViewById(R.id.vColor).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		GridView grid = findGrid(size.findViewById(R.id.pager));
		// After the turns, (10, 50) lies outside the photo, so it shows the background. Item 2 of
		// the first filled grid must paint exactly bg_fresh1 there.
		grid.performItemClick(grid.getChildAt(2), 2, 2);
		int fresh1 = size.getResources().getColor(R.color.bg_fresh1);
		assertEquals(fresh1, view.getSizeBitmap(100).getPixel(10, 50));

		size.findViewById(R.id.vShare).performClick();
		// Share exports a square SysConfig.getImageQuality() pixels on a side into
		// SwapBitmap.swapIn, then starts ShareActivity.
		assertEquals(SysConfig.getImageQuality(), SwapBitmap.swapIn.getWidth());
		assertEquals(SysConfig.getImageQuality(), SwapBitmap.swapIn.getHeight());
		assertEquals(ShareActivity.class.getName(),
				shadowOf(size).getNextStartedActivity().getComponent().getClassName());
	}

	/**
	 * Opens the editor with a 200 by 100 photo under the "uri" extra and returns only once a red
	 * pixel has replaced the white one at (10, 50).
	 */
	private SizeActivity openWithPhoto(String name) throws Exception {
		Intent open = new Intent().putExtra("uri", TestPhotos.halves(name, 200, 100).toString());
		final SizeActivity size = Robolectric.buildActivity(SizeActivity.class, open).setup().get();
		final SizeView view = (SizeView) size.findViewById(R.id.size);
		waitFor(() -> view.getSizeBitmap(100).getPixel(10, 50) != Color.WHITE);
		return size;
	}

	@Test
	public void eachBackgroundKindPaintsTheSquare() throws Exception {
		SizeActivity size = openWithPhoto("kinds.png");
		SizeView view = (SizeView) size.findViewById(R.id.size);
		// The second BackgroundManager argument picks the list used in this test: 1 for gradients,
		// 2 for patterns and 0 for colours.
		WBRes gradient = new BackgroundManager(size, 1).getRes(1);
		size.resourceChanged(gradient, "GradientRes");
		Bitmap g = view.getSizeBitmap(100);
		// The gradient is checked only by its two ends on row 5 differing, at x 2 and x 97.
		assertNotEquals(g.getPixel(2, 5), g.getPixel(97, 5));

		WBRes pattern = new BackgroundManager(size, 2).getRes(0);
		size.resourceChanged(pattern, "PattenRes");
		int patternPixel = view.getSizeBitmap(100).getPixel(50, 5);
		// (50, 5) lies in the band above the photo, so it shows the background. It must equal the
		// tile's pixel at (0, 0).
		assertEquals(((PattenRes) pattern).getLocalImageBitmap().getPixel(0, 0), patternPixel);

		WBColorRes fresh = (WBColorRes) new BackgroundManager(size, 0).getRes(2);
		size.resourceChanged(fresh, "ColorRes");
		assertEquals(fresh.getColorValue(), view.getSizeBitmap(100).getPixel(50, 5));

		VeinsRes veins = (VeinsRes) new VeinsManager().getRes(1);
		// The veins resource is given the activity as its context before it is applied.
		veins.setContext(size);
		size.resourceChanged(veins, "VeinsRes");
		int tinted = view.getSizeBitmap(100).getPixel(50, 5);
		// Veins over a colour must produce a pixel that differs from both the plain colour and the
		// pattern.
		assertNotEquals(fresh.getColorValue(), tinted);
		assertNotEquals(patternPixel, tinted);

		VeinsRes none = (VeinsRes) new VeinsManager().getRes(0);
		size.resourceChanged(none, "VeinsRes");
		// Veins entry 0 acts as "none": applying it brings back the plain colour that was set
		// before the veins.
		assertEquals(fresh.getColorValue(), view.getSizeBitmap(100).getPixel(50, 5));
	}

	@Test
	public void backClosesTheBarsBeforeTheScreen() throws Exception {
		SizeActivity size = openWithPhoto("back.png");
		FrameLayout toolbar = (FrameLayout) size.findViewById(R.id.toolbar);
		// The toolbar starts with one bar in it.
		assertEquals(1, toolbar.getChildCount());
		size.findViewById(R.id.bottom_background).performClick();
		View selector = ((ViewGroup) size.findViewById(R.id.bg_container)).getChildAt(0);
		KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
		// The first back hides the background selector but leaves the bar. The second back removes
		// the bar, and only the third finishes the screen.
		size.onKeyDown(KeyEvent.KEYCODE_BACK, back);
		assertEquals(View.INVISIBLE, selector.getVisibility());
		assertEquals(1, toolbar.getChildCount());
		size.onKeyDown(KeyEvent.KEYCODE_BACK, back);
		assertEquals(0, toolbar.getChildCount());
		assertFalse(size.isFinishing());
		size.onKeyDown(KeyEvent.KEYCODE_BACK, back);
		assertTrue(size.isFinishing());
	}

	@Test
	@Config(qualifiers = "xhdpi")
	public void reopenedCornerBarShowsTheCornerInDp() throws Exception {
		SizeActivity size = openWithPhoto("dense.png");
		SizeView view = (SizeView) size.findViewById(R.id.size);
		tapCornerBar(size);
		int dp = ((SeekBar) size.findViewById(R.id.seekBarCorner)).getProgress();
		assertTrue(dp > 0);
		// Under the xhdpi qualifier the density is 2, so the pixel radius is twice the bar's dp
		// progress. For example, progress 12 gives a radius of 24.
		assertEquals(2 * dp, (int) view.getRoundCorner());
		// Edit toggles the toolbar. The first click removes the bar and the second rebuilds it,
		// and the rebuilt bar must show the radius converted back to dp rather than the pixel
		// value.
		size.findViewById(R.id.bottom_edit).performClick();
		assertEquals(0, ((ViewGroup) size.findViewById(R.id.toolbar)).getChildCount());
		size.findViewById(R.id.bottom_edit).performClick();
		assertEquals(dp, ((SeekBar) size.findViewById(R.id.seekBarCorner)).getProgress());
	}

	/**
	 * Sends a DOWN and then an UP, 50 ms apart, at 30% of the bar's width and half its height. The
	 * bar must already be laid out; otherwise its width is 0 and the touch lands on its left edge.
	 */
	private static void tapCornerBar(SizeActivity size) {
		View corner = size.findViewById(R.id.seekBarCorner);
		long t = android.os.SystemClock.uptimeMillis();
		float x = corner.getWidth() * 0.3f, y = corner.getHeight() / 2f;
		corner.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
		corner.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
	}

	/**
	 * Searches depth first and returns the first GridView that has at least one child, skipping
	 * grids not yet filled. Returns null if no such grid exists.
	 */
	private static GridView findGrid(View v) {
		if (v instanceof GridView && ((GridView) v).getChildCount() > 0) {
			return (GridView) v;
		}
		if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				GridView g = findGrid(((ViewGroup) v).getChildAt(i));
				if (g != null) {
					return g;
				}
			}
		}
		return null;
	}
}
