// Stand-in for outside code that this build can't have; the class comment says what it does (README, "Stand-ins").
package it.sephiroth.android.library.imagezoom.graphics;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

/**
 * Stand-in for the image-zoom library's bitmap drawable: the drawable that ImageViewTouchBase
 * shows a bitmap with.
 */
public class FastBitmapDrawable extends BitmapDrawable {

	public FastBitmapDrawable(Resources res, Bitmap bitmap) {
		super(res, bitmap);
	}
}
