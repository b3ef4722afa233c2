/*
 * Looks up the launcher activity from the package manager's launch intent for the application's
 * package and builds it through setup. It then draws the window's decor view into an ARGB bitmap
 * and writes that bitmap as a PNG. Nothing is asserted, so the test fails only if starting,
 * drawing or writing throws.
 */
package com.brademex.editorfotos;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app as Android would: the manifest's launcher activity, with its application, and
 * writes the screen to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

	@Test
	public void start() throws Exception {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
		// Loading the class named in the intent's component means whichever activity the manifest
		// marks as launcher gets started, together with that launch intent.
		Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName())
				.asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
		View root = activity.getWindow().getDecorView();
		// createBitmap throws on a zero width or height, so this needs setup to have laid out the
		// window first.
		Bitmap screen = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(screen));
		try (FileOutputStream out = new FileOutputStream(new File("target/screen.png"))) {
			screen.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}
}
