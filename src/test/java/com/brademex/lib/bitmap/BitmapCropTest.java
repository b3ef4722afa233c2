/*
 * Tests for loading a photo from a Uri at a size limit. The first test feeds images above and
 * below the limit, plus a missing file. The second writes a JPEG with an EXIF orientation tag and
 * checks that the loaded bitmap comes out turned upright.
 */
package com.brademex.lib.bitmap;

import static com.brademex.editorfotos.TestPhotos.isBlue;
import static com.brademex.editorfotos.TestPhotos.isRed;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.ExifInterface;
import android.net.Uri;

import com.brademex.editorfotos.TestPhotos;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BitmapCropTest {

	private final Context context = RuntimeEnvironment.getApplication();

	@Test
	public void longerSideIsScaledToTheSizeAndSmallerOnesStay() throws Exception {
		// The longer side of 400×200 is cut to 100, and the height keeps the ratio: 200 × 100/400
		// = 50.
		Bitmap big = BitmapCrop.CropItemImage(context, TestPhotos.halves("big.png", 400, 200), 100);
		assertEquals(100, big.getWidth());
		assertEquals(50, big.getHeight());
		// A 40×20 image already fits within 100, so it is not scaled up.
		Bitmap small = BitmapCrop.CropItemImage(context, TestPhotos.halves("small.png", 40, 20), 100);
		assertEquals(40, small.getWidth());
		// An unreadable Uri gives null, not an exception.
		assertNull(BitmapCrop.CropItemImage(context, Uri.fromFile(new File("/no/such.png")), 100));
	}

	@Test
	public void exifRotationTurnsThePhotoUpright() throws Exception {
		Uri png = TestPhotos.halves("exif.png", 80, 40);
		File jpg = new File(context.getFilesDir(), "exif.jpg");
		// Loading the PNG through the same path gives a bitmap that can be re-encoded as JPEG.
		Bitmap src = BitmapCrop.CropItemImage(context, png, 100);
		java.io.ByteArrayOutputStream plain = new java.io.ByteArrayOutputStream();
		src.compress(Bitmap.CompressFormat.JPEG, 100, plain);
		byte[] body = plain.toByteArray();
		// An APP1 segment whose one TIFF entry says: orientation 6, turn 90 degrees clockwise.
		byte[] app1 = { (byte) 0xFF, (byte) 0xE1, 0, 34, 'E', 'x', 'i', 'f', 0, 0, 'M', 'M', 0, 42, 0, 0, 0, 8,
				0, 1, 1, 0x12, 0, 3, 0, 0, 0, 1, 0, 6, 0, 0, 0, 0, 0, 0 };
		try (java.io.FileOutputStream out = new java.io.FileOutputStream(jpg)) {
			// The APP1 segment has to follow the two-byte start-of-image marker, so the body is
			// split around it.
			out.write(body, 0, 2);
			out.write(app1);
			out.write(body, 2, body.length - 2);
		}
		Bitmap upright = BitmapCrop.CropItemImage(context, Uri.fromFile(jpg), 100);
		// Turning 80×40 by 90 degrees swaps the sides to 40×80.
		assertEquals(40, upright.getWidth());
		assertEquals(80, upright.getHeight());
		// After the turn the red half lies above the blue half.
		assertTrue(isRed(upright.getPixel(20, 10)));
		assertTrue(isBlue(upright.getPixel(20, 70)));
		assertEquals(90, BitmapUtil.exifOrientationToDegrees(ExifInterface.ORIENTATION_ROTATE_90));
		assertEquals(270, BitmapUtil.exifOrientationToDegrees(ExifInterface.ORIENTATION_ROTATE_270));
		assertEquals(0, BitmapUtil.exifOrientationToDegrees(ExifInterface.ORIENTATION_NORMAL));
	}
}
