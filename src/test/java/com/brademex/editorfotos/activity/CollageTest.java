/*
 * Runs the collage flow against a media provider holding three 120 x 120 half red, half blue PNGs
 * in album "100", "Camera". The tests cover picking from the home tile into a template, export,
 * template and background changes and sharing. They also check template lookup by name, crop sizes
 * by photo count and memory class, album grouping and covers, ticks across albums, the nine-photo
 * limit and swapping cells.
 */
package com.brademex.editorfotos.activity;

import static com.brademex.editorfotos.TestPhotos.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;

import com.brademex.editorfotos.GalleryProvider;
import com.brademex.editorfotos.R;
import com.brademex.editorfotos.TestPhotos;
import com.brademex.editorfotos.manager.resource.collage.ClTemplateManager;
import com.brademex.editorfotos.view.CollageView;
import com.brademex.lib.service.AsyncThumbnailLoader;
import com.brademex.lib.service.MediaBucket;
import com.brademex.lib.service.MediaDbScan;
import com.brademex.lib.service.MediaItem;
import com.brademex.lib.swap.SwapBitmap;
import com.sephiroth.android.library.imagezoom.MaskScrollImageViewTouch;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CollageTest {

	@Before
	public void gallery() throws Exception {
		GalleryProvider.ROWS.clear();
		GalleryProvider.THUMBS.clear();
		// Registers GalleryProvider under the "media" authority, so media store queries from the
		// app reach it.
		Robolectric.setupContentProvider(GalleryProvider.class, "media");
		for (int i = 1; i <= 3; i++) {
			Uri file = TestPhotos.halves("g" + i + ".png", 120, 120);
			GalleryProvider.add(String.valueOf(i), new File(file.getPath()), "100", "Camera");
		}
	}

	@After
	public void stopThumbnails() {
		// Stops the thumbnail loader that the selector screens start, after each test.
		AsyncThumbnailLoader.shutdownThumbLoder();
	}

	@Test
	public void pickedPhotosAreLaidInATemplateAndShared() throws Exception {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.findViewById(R.id.imgCollageBg).performClick();
		final CollageMultiPhotoSelectorActivity selector = Robolectric.buildActivity(
				CollageMultiPhotoSelectorActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
		final GridView grid = (GridView) selector.findViewById(R.id.gridView);
		// Runs the main looper until the adapter holds the three photos and three cells are laid
		// out; one album holds all three, so the album list has one entry.
		waitFor(() -> grid.getAdapter().getCount() == 3 && grid.getChildCount() == 3);
		assertEquals(1, ((ListView) selector.findViewById(R.id.listView1)).getAdapter().getCount());
		// Each cell click picks its photo; the next button must then pass all three in the "uris"
		// extra.
		for (int i = 0; i < 3; i++) {
			grid.performItemClick(grid.getChildAt(i), i, i);
		}
		selector.findViewById(R.id.btNext).performClick();
		Intent toCollage = shadowOf(selector).getNextStartedActivity();
		ArrayList<String> uris = toCollage.getStringArrayListExtra("uris");
		assertEquals(3, uris.size());

		final TemplateCollageActivity collage = Robolectric.buildActivity(TemplateCollageActivity.class, toCollage)
				.setup().get();
		final CollageView view = (CollageView) collage.findViewById(R.id.size);
		// Waits until the collage view has all three images before rendering.
		waitFor(() -> view.getImagecount() == 3);
		// Samples points every 10 px from 5 to 295, 900 in all. More than 300 must be pure red or
		// blue, so the photos cover over a third of the 300 px output.
		Bitmap out = view.getOutputImage(300);
		int photoCells = 0;
		for (int x = 5; x < 300; x += 10) {
			for (int y = 5; y < 300; y += 10) {
				int c = out.getPixel(x, y);
				if (TestPhotos.isRed(c) || TestPhotos.isBlue(c)) {
					photoCells++;
				}
			}
		}
		assertTrue(photoCells > 300);

		// The first child of the horizontal list holds the template buttons, and picking the
		// second must change the rendered output.
		ViewGroup row = (ViewGroup) ((ViewGroup) collage.findViewById(R.id.horizontalListView22)).getChildAt(0);
		row.getChildAt(1).performClick();
		Bitmap other = view.getOutputImage(300);
		assertFalse(sameBitmap(out, other));

		TestPhotos.veinsOnThenOff(collage);
		// After a veins texture is put on and taken off again, the corner of the output is
		// expected to be white.
		assertEquals(Color.WHITE, view.getOutputImage(300).getPixel(0, 0));

		collage.findViewById(R.id.vShare).performClick();
		// Sharing is expected to hand over a bitmap whose width equals SysConfig's image quality,
		// and to start ShareActivity.
		assertEquals(SysConfig.getImageQuality(), SwapBitmap.swapIn.getWidth());
		assertEquals(ShareActivity.class.getName(),
				shadowOf(collage).getNextStartedActivity().getComponent().getClassName());
	}

	/**
	 * Compares every fifth pixel in each direction; b must be at least as large as a, or getPixel
	 * throws.
	 */
	private static boolean sameBitmap(Bitmap a, Bitmap b) {
		for (int x = 0; x < a.getWidth(); x += 5) {
			for (int y = 0; y < a.getHeight(); y += 5) {
				if (a.getPixel(x, y) != b.getPixel(x, y)) {
					return false;
				}
			}
		}
		return true;
	}

	@Test
	public void eachTemplateIsFoundByItsOwnName() {
		// For each photo count from 1 to 9, a template fetched by index must be the same object as
		// the one fetched by its name.
		for (int count = 1; count <= 9; count++) {
			ClTemplateManager templates = new ClTemplateManager(RuntimeEnvironment.getApplication(), count);
			for (int i = 0; i < templates.getCount(); i++) {
				assertSame(templates.getRes(i), templates.getRes(templates.getRes(i).getName()));
			}
		}
	}

	@Test
	public void cropSizeShrinksWithTheCount() {
		Intent open = new Intent().putStringArrayListExtra("uris", new ArrayList<String>());
		// Built without setup, so only the size calculation runs, with an empty list of uris.
		TemplateCollageActivity collage = Robolectric.buildActivity(TemplateCollageActivity.class, open).get();
		// Expects 960 for one photo and 260 for nine at the default memory class, then, at memory
		// class 64, 1200, 800, 400 and 612 for 1, 3, 9 and 10 photos.
		assertEquals(960, collage.getCollageCropSize(960, 1));
		assertEquals(260, collage.getCollageCropSize(960, 9));
		shadowOf((android.app.ActivityManager) collage.getSystemService(android.content.Context.ACTIVITY_SERVICE))
				.setMemoryClass(64);
		assertEquals(1200, collage.getCollageCropSize(960, 1));
		assertEquals(800, collage.getCollageCropSize(960, 3));
		assertEquals(400, collage.getCollageCropSize(960, 9));
		assertEquals(612, collage.getCollageCropSize(960, 10));
	}

	@Test
	public void albumsGroupTheirPhotosWithTheFirstAsCover() throws Exception {
		Uri other = TestPhotos.halves("other.png", 60, 60);
		GalleryProvider.add("4", new File(other.getPath()), "200", "Downloads");
		Uri stored = TestPhotos.halves("thumb1.png", 50, 50);
		GalleryProvider.THUMBS.add(new String[] { "1", stored.getPath() });
		// Scans the provider directly: three photos in bucket "100" and one in "200" give two
		// albums, the first holding three items.
		MediaBucket bucket = new MediaDbScan().scan(RuntimeEnvironment.getApplication());
		List<List<MediaItem>> albums = bucket.getBucketList();
		assertEquals(2, albums.size());
		assertEquals(3, albums.get(0).size());
		assertEquals("Downloads", albums.get(1).get(0).getBuketDisplayName());
		final Bitmap[] cover = new Bitmap[1];
		// The assert reads the cover right after the call, so the callback must run before
		// bucketCover returns. A 50 px width shows the stored thumbnail of photo 1 was used, not
		// its 120 px file.
		bucket.bucketCover(RuntimeEnvironment.getApplication(), "100", bmp -> cover[0] = bmp);
		assertEquals(50, cover[0].getWidth());
	}

	@Test
	public void ticksFollowThePicksAcrossAlbums() throws Exception {
		// Adds a second album of three 20 x 20 photos, so the selector lists two albums of three.
		for (int i = 4; i <= 6; i++) {
			Uri file = TestPhotos.halves("b" + i + ".png", 20, 20);
			GalleryProvider.add(String.valueOf(i), new File(file.getPath()), "200", "Downloads");
		}
		final CollageMultiPhotoSelectorActivity selector = Robolectric.buildActivity(
				CollageMultiPhotoSelectorActivity.class).setup().get();
		final GridView grid = (GridView) selector.findViewById(R.id.gridView);
		final ListView albums = (ListView) selector.findViewById(R.id.listView1);
		waitFor(() -> grid.getChildCount() == 3 && albums.getChildCount() == 2);
		// Picks the first photo of the first album, then opens album 1 and album 0 in turn. In
		// each, every cell's tick must match whether its uri is in the picked set.
		grid.performItemClick(grid.getChildAt(0), 0, 0);
		for (int album : new int[] { 1, 0 }) {
			albums.performItemClick(albums.getChildAt(album), album, album);
			// Waits for the relayout after the album switch before reading the cells.
			waitFor(() -> !grid.isLayoutRequested() && grid.getChildCount() == 3);
			for (int i = 0; i < 3; i++) {
				MediaItem item = (MediaItem) grid.getAdapter().getItem(i);
				boolean ticked = ((CheckBox) grid.getChildAt(i).findViewById(R.id.checkBox1)).isChecked();
				assertEquals(selector.picked.contains(item.getImgUri().toString()), ticked);
			}
		}
		assertEquals(1, selector.picked.size());

		// A cell reused for a photo that can't be read keeps no thumbnail of its earlier photo.
		GalleryProvider.add("7", new File("/missing.png"), "300", "Lost");
		// Album "300" holds one photo whose file is missing, so the reopened selector lists three
		// albums.
		selector.finish();
		final CollageMultiPhotoSelectorActivity again = Robolectric.buildActivity(
				CollageMultiPhotoSelectorActivity.class).setup().get();
		final ListView lists = (ListView) again.findViewById(R.id.listView1);
		final GridView cells = (GridView) again.findViewById(R.id.gridView);
		waitFor(() -> cells.getChildCount() == 3 && lists.getChildCount() == 3);
		// The cell made for photo 0 of the first album is passed back as convertView for album 2's
		// unreadable photo.
		View reused = cells.getAdapter().getView(0, null, cells);
		lists.performItemClick(lists.getChildAt(2), 2, 2);
		cells.getAdapter().getView(0, reused, cells);
		lists.performItemClick(lists.getChildAt(0), 0, 0);
		final View last = cells.getAdapter().getView(0, null, cells);
		// Waiting until a fresh cell of the first album shows its thumbnail means loading has run
		// before the reused cell is checked for having no bitmap.
		waitFor(() -> thumbnail(last) != null);
		assertNull(thumbnail(reused));
	}

	private static Bitmap thumbnail(View cell) {
		return ((BitmapDrawable) ((ImageView) cell.findViewById(R.id.imgView)).getDrawable()).getBitmap();
	}

	@Test
	public void atMostNinePhotosArePicked() throws Exception {
		for (int i = 4; i <= 10; i++) {
			Uri file = TestPhotos.halves("n" + i + ".png", 20, 20);
			GalleryProvider.add(String.valueOf(i), new File(file.getPath()), "100", "Camera");
		}
		final CollageMultiPhotoSelectorActivity selector = Robolectric.buildActivity(
				CollageMultiPhotoSelectorActivity.class).setup().get();
		final GridView grid = (GridView) selector.findViewById(R.id.gridView);
		waitFor(() -> grid.getAdapter().getCount() == 10);
		// Ten cells are clicked, each from a freshly made view, but only nine may be picked.
		// Clicking the first again unpicks it, leaving eight.
		for (int i = 0; i < 10; i++) {
			View item = grid.getAdapter().getView(i, null, grid);
			grid.performItemClick(item, i, i);
		}
		assertEquals(9, selector.picked.size());
		View first = grid.getAdapter().getView(0, null, grid);
		grid.performItemClick(first, 0, 0);
		assertEquals(8, selector.picked.size());
	}

	@Test
	public void longClickThenClickSwapsTwoCells() throws Exception {
		// Built on the application context with no activity; the long-click listener field is
		// replaced by a no-op.
		CollageView view = new CollageView(RuntimeEnvironment.getApplication());
		List<Bitmap> bmps = new ArrayList<Bitmap>();
		for (int color : new int[] { Color.RED, Color.BLUE }) {
			Bitmap b = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
			b.eraseColor(color);
			bmps.add(b);
		}
		view.setBitmapList(bmps);
		view.mItemLonglistener = (v, p, f) -> { };
		MaskScrollImageViewTouch first = (MaskScrollImageViewTouch) ((ViewGroup) view.findViewById(R.id.imgvwlayout)).getChildAt(0);
		MaskScrollImageViewTouch second = (MaskScrollImageViewTouch) ((ViewGroup) view.findViewById(R.id.imgvwlayout)).getChildAt(1);
		first.setImageBitmap(bmps.get(0));
		second.setImageBitmap(bmps.get(1));
		// A 700 ms press on one cell and then a 10 ms press on the other swap them. Both the shown
		// bitmaps and the positions of the list given to setBitmapList change, and the reverse
		// order swaps them back.
		press(first, 700);
		press(second, 10);
		assertEquals(Color.BLUE, first.getImageBitmap().getPixel(1, 1));
		assertEquals(Color.RED, second.getImageBitmap().getPixel(1, 1));
		assertEquals(Color.BLUE, bmps.get(0).getPixel(1, 1));
		assertEquals(Color.RED, bmps.get(1).getPixel(1, 1));
		press(second, 700);
		press(first, 10);
		assertEquals(Color.RED, first.getImageBitmap().getPixel(1, 1));
		assertEquals(Color.BLUE, second.getImageBitmap().getPixel(1, 1));
	}

	/**
	 * Sends a down and an up at point 5,5, the up timed millis after the down, so the press lasts
	 * millis.
	 */
	private static void press(View v, long millis) {
		long t = android.os.SystemClock.uptimeMillis();
		v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
		v.dispatchTouchEvent(MotionEvent.obtain(t, t + millis, MotionEvent.ACTION_UP, 5, 5, 0));
	}
}
