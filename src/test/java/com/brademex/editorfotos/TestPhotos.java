package com.brademex.editorfotos;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;

import com.brademex.editorfotos.activity.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.Callable;

/** Photos for the tests, and waiting for the app's background work. */
public class TestPhotos {

	/** A w x h PNG file, red on the left half and blue on the right. */
	public static Uri halves(String name, int w, int h) throws Exception {
		Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		Canvas c = new Canvas(bmp);
		c.drawColor(Color.RED);
		Paint p = new Paint();
		p.setColor(Color.BLUE);
		c.drawRect(w / 2f, 0, w, h, p);
		File f = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
		try (FileOutputStream out = new FileOutputStream(f)) {
			bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		return Uri.fromFile(f);
	}

	/** Taps a home screen tile, picks the photo and gives the intent that opens its editor. */
	public static Intent pickFromHome(int tileId, Uri photo) {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.findViewById(tileId).performClick();
		// Takes the pick request off the queue and answers it as if the gallery returned the
		// photo.
		Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
		shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photo));
		// Null if picking the photo started nothing.
		return shadowOf(main).getNextStartedActivity();
	}

	/** Opens the screen's background selector on its colours, puts a veins texture on, then none. */
	public static void veinsOnThenOff(Activity screen) {
		screen.findViewById(R.id.bottom_background).performClick();
		screen.findViewById(R.id.vColor).performClick();
		// Child 0 of the list is its row. In that row, child 1 is the veins texture and child 0 is
		// none.
		ViewGroup veins = (ViewGroup) ((ViewGroup) screen.findViewById(R.id.horizontalListView1)).getChildAt(0);
		veins.getChildAt(1).performClick();
		veins.getChildAt(0).performClick();
	}

	/** Runs the main looper until the condition holds, for at most ten seconds. */
	public static void waitFor(Callable<Boolean> condition) throws Exception {
		long end = System.currentTimeMillis() + 10000;
		while (true) {
			// Runs what is posted to the main looper before each check. Work on other threads
			// needs real time, hence the 20ms sleep.
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.call()) {
				return;
			}
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("timed out");
			}
			Thread.sleep(20);
		}
	}

	public static boolean isRed(int c) {
		// Loose thresholds allow for blending where scaling or antialiasing mixes a photo's
		// colours.
		return Color.red(c) > 200 && Color.blue(c) < 60 && Color.green(c) < 60;
	}

	public static boolean isBlue(int c) {
		return Color.blue(c) > 200 && Color.red(c) < 60 && Color.green(c) < 60;
	}
}
