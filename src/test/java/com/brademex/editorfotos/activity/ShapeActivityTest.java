/*
 * Tests the shape editor, opened from the home tile with a 200 x 200 photo that is red on the left
 * and blue on the right. Each test reads pixels of the view's 100 px result to check the shape,
 * the fill outside it and the mask modes. Other tests cover the filter round trip, taking a
 * background texture off, zoom steps and the back key.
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

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.brademex.editorfotos.R;
import com.brademex.editorfotos.TestPhotos;
import com.brademex.editorfotos.manager.resource.shape.ShapeRes;
import com.brademex.editorfotos.manager.resource.shape.mg.ShapeManager;
import com.brademex.editorfotos.view.ShapeView;
import com.brademex.instafilter.activity.CPUFilterActivity;
import com.brademex.instafilter.view.CPUFilterView;
import com.brademex.lib.resource.WBColorRes;
import com.brademex.lib.swap.SwapBitmap;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShapeActivityTest {

	/**
	 * Picks the photo from the home tile, builds the editor from the returned intent, and waits
	 * until point 40,50 of a 100 px result is red, so the photo is in the shape.
	 */
	private ShapeActivity open() throws Exception {
		Intent open = TestPhotos.pickFromHome(R.id.imgShape1, TestPhotos.halves("shape.png", 200, 200));
		final ShapeActivity shape = Robolectric.buildActivity(ShapeActivity.class,
				open).setup().get();
		final ShapeView view = (ShapeView) shape.findViewById(R.id.size);
		waitFor(() -> isRed(view.getResultBitmap(100).getPixel(40, 50)));
		return shape;
	}

	@Test
	public void photoShowsInsideTheChosenShape() throws Exception {
		ShapeActivity shape = open();
		ShapeView view = (ShapeView) shape.findViewById(R.id.size);
		Bitmap circle = view.getResultBitmap(100);
		// In the starting shape, 30,50 lies on the red half and 70,50 on the blue half, while the
		// corner 3,3 outside the shape is white.
		assertTrue(isRed(circle.getPixel(30, 50)));
		assertTrue(isBlue(circle.getPixel(70, 50)));
		assertEquals(Color.WHITE, circle.getPixel(3, 3));

		ViewGroup row = (ViewGroup) ((ViewGroup) shape.findViewById(R.id.horizontalListView2)).getChildAt(0);
		// The first shape in the list is expected to cover 15,15, which the starting shape leaves
		// outside.
		row.getChildAt(0).performClick();
		Bitmap rect = view.getResultBitmap(100);
		assertTrue(isRed(rect.getPixel(15, 15)));
		assertFalse(isRed(circle.getPixel(15, 15)));

		WBColorRes green = new WBColorRes();
		green.setColorValue(Color.GREEN);
		// A colour foreground is expected to fill the area outside the shape, checked at 3,3.
		view.setForeground(green, "ColorRes");
		assertEquals(Color.GREEN, view.getResultBitmap(100).getPixel(3, 3));

		shape.findViewById(R.id.vShare).performClick();
		// Sharing hands over a bitmap as wide as SysConfig's image quality and starts
		// ShareActivity.
		assertEquals(SysConfig.getImageQuality(), SwapBitmap.swapIn.getWidth());
		assertEquals(ShareActivity.class.getName(),
				shadowOf(shape).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void filterScreenChangesThePhotoInTheShape() throws Exception {
		ShapeActivity shape = open();
		ShapeView view = (ShapeView) shape.findViewById(R.id.size);
		shape.findViewById(R.id.bottom_filter).performClick();
		final ShadowActivity shadowShape = shadowOf(shape);
		// Waits until the editor has started the filter screen for a result, then builds that
		// screen from its intent.
		waitFor(() -> shadowShape.peekNextStartedActivityForResult() != null);
		ShadowActivity.IntentForResult toFilter = shadowShape.getNextStartedActivityForResult();
		final CPUFilterActivity filter = Robolectric.buildActivity(CPUFilterActivity.class, toFilter.intent).setup().get();
		ViewGroup row = (ViewGroup) ((ViewGroup) filter.findViewById(R.id.effect_bar)).getChildAt(0);
		((ViewGroup) row.getChildAt(0)).getChildAt(3).performClick();
		waitFor(() -> ((CPUFilterView) filter.findViewById(R.id.size)).getResultBitmap().getPixel(50, 100) == Color.CYAN);
		filter.findViewById(R.id.vAccept).performClick();
		waitFor(filter::isFinishing);
		// Delivers RESULT_OK to the editor by hand; the shape then shows the filtered photo in
		// cyan, with the corner still white.
		shadowShape.receiveResult(toFilter.intent, Activity.RESULT_OK, null);
		Bitmap inverted = view.getResultBitmap(100);
		assertEquals(Color.CYAN, inverted.getPixel(30, 50));
		assertEquals(Color.WHITE, inverted.getPixel(3, 3));
	}

	@Test
	public void veinsTakenOffLeaveTheShapeFilled() throws Exception {
		ShapeActivity shape = open();
		ShapeView view = (ShapeView) shape.findViewById(R.id.size);
		// After the veins texture goes on and off and the first shape is chosen, the foreground
		// image and the result must both have a white corner.
		TestPhotos.veinsOnThenOff(shape);
		ViewGroup row = (ViewGroup) ((ViewGroup) shape.findViewById(R.id.horizontalListView2)).getChildAt(0);
		row.getChildAt(0).performClick();
		Bitmap fill = ((BitmapDrawable) ((ImageView) shape.findViewById(R.id.img_fg)).getDrawable()).getBitmap();
		assertEquals(Color.WHITE, fill.getPixel(3, 3));
		assertEquals(Color.WHITE, view.getResultBitmap(100).getPixel(3, 3));
	}

	@Test
	public void transparentAndOpaqueMasksCutOppositeWays() throws Exception {
		ShapeActivity shape = open();
		ShapeView view = (ShapeView) shape.findViewById(R.id.size);
		// The same mask cuts opposite ways. In transparent mode the photo shows at 30,50 and the
		// corner is white; in opaque mode 30,50 is white and the photo shows at 3,50.
		ShapeRes mask = (ShapeRes) new ShapeManager(shape).getRes(1);
		mask.setShapeMode(ShapeRes.ShapeMode.TRANSPARENT);
		view.setShape(mask, "ShapeRes");
		Bitmap transparent = view.getResultBitmap(100);
		mask.setShapeMode(ShapeRes.ShapeMode.OPAQUE);
		view.setShape(mask, "ShapeRes");
		Bitmap opaque = view.getResultBitmap(100);
		assertTrue(isRed(transparent.getPixel(30, 50)));
		assertEquals(Color.WHITE, transparent.getPixel(3, 3));
		assertEquals(Color.WHITE, opaque.getPixel(30, 50));
		assertTrue(isRed(opaque.getPixel(3, 50)));
	}

	@Test
	public void zoomStepsReturnToOneAndBackClosesBarsFirst() throws Exception {
		ShapeActivity shape = open();
		ImageViewTouch pic = (ImageViewTouch) shape.findViewById(R.id.img_pic);
		// Opens the edit bar, then zooms in three times, out five times and in twice; the scale
		// must end at 1 within 0.001.
		shape.findViewById(R.id.bottom_edit).performClick();
		for (int i = 0; i < 3; i++) {
			shape.findViewById(R.id.item_zoom).performClick();
		}
		assertNotEquals(1f, pic.getScale(), 0.01f);
		for (int i = 0; i < 5; i++) {
			shape.findViewById(R.id.item_narrow).performClick();
		}
		for (int i = 0; i < 2; i++) {
			shape.findViewById(R.id.item_zoom).performClick();
		}
		assertEquals(1f, pic.getScale(), 0.001f);

		// The first back press must empty the toolbar and hide the shape sub bar without
		// finishing, and only the second press finishes the screen.
		KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
		shape.onKeyDown(KeyEvent.KEYCODE_BACK, back);
		assertEquals(0, ((ViewGroup) shape.findViewById(R.id.toolbar)).getChildCount());
		assertEquals(View.INVISIBLE, shape.findViewById(R.id.shape_sub_bar).getVisibility());
		assertFalse(shape.isFinishing());
		shape.onKeyDown(KeyEvent.KEYCODE_BACK, back);
		assertTrue(shape.isFinishing());
	}
}
