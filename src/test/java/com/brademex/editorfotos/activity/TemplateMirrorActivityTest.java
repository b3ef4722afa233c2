/*
 * Robolectric tests of the mirror template screen, which shows one photo repeated in mirrored
 * tiles. The open() helper picks a 200 by 200 photo through the home path and lets delayed setup
 * run. template() clicks a template in the horizontal list, and render() draws the mirror view
 * into a bitmap at its laid-out size. Tests sample that bitmap at fractions of its width to find
 * the red and blue halves. The tests cover mirroring, moving and zooming with the bottom bar's
 * buttons, dragging a tile, sharing, and the order in which back closes things.
 */
package com.brademex.editorfotos.activity;

import static com.brademex.editorfotos.TestPhotos.isBlue;
import static com.brademex.editorfotos.TestPhotos.isRed;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.brademex.editorfotos.R;
import com.brademex.editorfotos.TestPhotos;
import com.brademex.editorfotos.manager.resource.mirror.MirrorTemplateManager;
import com.brademex.editorfotos.view.MirrorView;
import com.brademex.lib.swap.SwapBitmap;

import it.sephiroth.android.library.imagezoom.ImageViewTouchBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TemplateMirrorActivityTest {

	private TemplateMirrorActivity open() throws Exception {
		Intent open = TestPhotos.pickFromHome(R.id.imgMirrorBg, TestPhotos.halves("mirror.png", 200, 200));
		TemplateMirrorActivity mirror = Robolectric.buildActivity(TemplateMirrorActivity.class,
				open).setup().get();
		// Runs the main-looper tasks due within the next 300 ms, so delayed setup finishes before
		// the first template click.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
		return mirror;
	}

	private void template(TemplateMirrorActivity mirror, int position) {
		// Template items are the children of the list's first child, indexed by position.
		ViewGroup row = (ViewGroup) ((ViewGroup) mirror.findViewById(R.id.horizontalListView22)).getChildAt(0);
		row.getChildAt(position).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	private Bitmap render(TemplateMirrorActivity mirror) {
		View view = mirror.findViewById(R.id.mirrorview);
		// Re-measures at exactly the current size and lays the view out again at its current
		// bounds. This way any change made by the last click is in place before drawing.
		view.measure(View.MeasureSpec.makeMeasureSpec(view.getWidth(), View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(view.getHeight(), View.MeasureSpec.EXACTLY));
		view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
		Bitmap b = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(b));
		return b;
	}

	@Test
	public void photoIsMirroredMovedAndShared() throws Exception {
		TemplateMirrorActivity mirror = open();
		template(mirror, 0);
		Bitmap b = render(mirror);
		int w = b.getWidth(), y = b.getHeight() / 2;
		// Template 0 mirrors left to right. With w = 800, x 100 is red and 300 is blue, and the
		// reflected points 499 and 699 are blue then red.
		assertTrue(isRed(b.getPixel(w / 8, y)));
		assertTrue(isBlue(b.getPixel(3 * w / 8, y)));
		assertTrue(isBlue(b.getPixel(w - 1 - 3 * w / 8, y)));
		assertTrue(isRed(b.getPixel(w - 1 - w / 8, y)));

		// Move opens background_bar; three presses of img_item1 shift the photo.
		mirror.findViewById(R.id.bottom_move).performClick();
		assertEquals(View.VISIBLE, mirror.findViewById(R.id.background_bar).getVisibility());
		for (int i = 0; i < 3; i++) {
			mirror.findViewById(R.id.img_item1).performClick();
		}
		Bitmap moved = render(mirror);
		// x = w / 4 + 10 was blue before the move. Afterwards both it and its reflection are red,
		// so the photo and its mirror move together.
		int x = w / 4 + 10;
		assertTrue(isBlue(b.getPixel(x, y)));
		assertTrue(isRed(moved.getPixel(x, y)));
		assertTrue(isRed(moved.getPixel(w - 1 - x, y)));

		mirror.findViewById(R.id.vShare).performClick();
		assertEquals(SysConfig.getImageQuality(), SwapBitmap.swapIn.getWidth());
		assertEquals(ShareActivity.class.getName(),
				shadowOf(mirror).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void layoutsFlipTheirPanes() throws Exception {
		TemplateMirrorActivity mirror = open();
		template(mirror, 2);
		Bitmap topBottom = render(mirror);
		// q is one eighth of the width. Rows 2q and 6q sample the upper and lower halves of the
		// square.
		int q = topBottom.getWidth() / 8;
		for (int y : new int[] { 2 * q, 6 * q }) {
			// With template 2, both rows show red at 3q and blue at 5q.
			assertTrue(isRed(topBottom.getPixel(3 * q, y)));
			assertTrue(isBlue(topBottom.getPixel(5 * q, y)));
		}
		template(mirror, 5);
		Bitmap four = render(mirror);
		for (int y : new int[] { 2 * q, 6 * q }) {
			// Template 5 shows four columns, red, blue, blue and red, in both rows.
			assertTrue(isRed(four.getPixel(q, y)));
			assertTrue(isBlue(four.getPixel(3 * q, y)));
			assertTrue(isBlue(four.getPixel(5 * q, y)));
			assertTrue(isRed(four.getPixel(7 * q, y)));
		}
		// With q = 100, x = 287. Three img_item1 presses leave that point blue, and three
		// img_item5 presses make it red, along with the point reflected across both axes.
		int x = 2 * q + 7 * q / 8;
		for (int i = 0; i < 3; i++) {
			mirror.findViewById(R.id.img_item1).performClick();
		}
		assertTrue(isBlue(render(mirror).getPixel(x, 2 * q)));
		for (int i = 0; i < 3; i++) {
			mirror.findViewById(R.id.img_item5).performClick();
		}
		Bitmap zoomed = render(mirror);
		assertTrue(isRed(zoomed.getPixel(x, 2 * q)));
		assertTrue(isRed(zoomed.getPixel(zoomed.getWidth() - 1 - x, 6 * q)));

		MirrorTemplateManager templates = new MirrorTemplateManager(mirror);
		for (int i = 0; i < templates.getCount(); i++) {
			// Every template resource must give an icon bitmap.
			assertNotNull(templates.getRes(i).getIconBitmap());
		}
	}

	@Test
	public void draggingAMirroredTileMovesThePhotoWithTheFinger() throws Exception {
		TemplateMirrorActivity mirror = open();
		View view = mirror.findViewById(R.id.mirrorview);
		// img_new holds the matrix that places the photo; the tiles dragged below are separate
		// image views.
		ImageViewTouchBase source = (ImageViewTouchBase) view.findViewById(R.id.img_new);
		// g2_3 and g2_3_2 show the photo turned half a turn, so it goes against the finger on both axes.
		for (int turned : new int[] { 4, 11 }) {
			template(mirror, turned);
			float[] before = translation(source);
			drag(view.findViewById(R.id.imageView2), 20);
			float[] after = translation(source);
			// For these templates, dragging the tile by +20 on both axes moves the source
			// translation by -20. For example, (5, 8) becomes (-15, -12), within 0.01.
			assertEquals(before[0] - 20, after[0], 0.01f);
			assertEquals(before[1] - 20, after[1], 0.01f);
		}
		template(mirror, 5);
		ImageView second = (ImageView) view.findViewById(R.id.imageView3);
		Bitmap shown = ((BitmapDrawable) second.getDrawable()).getBitmap();
		// With template 5, a drag recycles the bitmap imageView3 was showing; the reference kept
		// above shows it was released.
		drag(view.findViewById(R.id.imageView2), 20);
		assertTrue(shown.isRecycled());
	}

	/**
	 * Reads MTRANS_X and MTRANS_Y out of the nine values of the image's 3 by 3 matrix.
	 */
	private static float[] translation(ImageViewTouchBase image) {
		float[] values = new float[9];
		image.getImageViewMatrix().getValues(values);
		return new float[] { values[Matrix.MTRANS_X], values[Matrix.MTRANS_Y] };
	}

	/** One finger put down on the tile and moved by the given distance on both axes. */
	private static void drag(View tile, float distance) {
		// The drag starts at (40, 40) with fixed event times of 0, 10 and 20 ms.
		tile.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 40, 40, 0));
		tile.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 40 + distance, 40 + distance, 0));
		tile.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 40 + distance, 40 + distance, 0));
	}

	@Test
	public void backClosesTheBarsBeforeTheScreen() throws Exception {
		TemplateMirrorActivity mirror = open();
		mirror.findViewById(R.id.bottom_move).performClick();
		KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
		// Back first hides the move bar. After the template bar is opened, the next back hides it,
		// and only the one after that finishes the screen.
		mirror.onKeyDown(KeyEvent.KEYCODE_BACK, back);
		assertEquals(View.INVISIBLE, mirror.findViewById(R.id.background_bar).getVisibility());
		mirror.findViewById(R.id.bottom_mirror).performClick();
		mirror.onKeyDown(KeyEvent.KEYCODE_BACK, back);
		assertEquals(View.INVISIBLE, mirror.findViewById(R.id.Template_bar).getVisibility());
		assertFalse(mirror.isFinishing());
		mirror.onKeyDown(KeyEvent.KEYCODE_BACK, back);
		assertTrue(mirror.isFinishing());
	}
}
