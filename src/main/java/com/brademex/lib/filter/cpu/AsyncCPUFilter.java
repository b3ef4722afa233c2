/*
 * Filters a bitmap on the CPU by reading all its pixels into one int array, changing each pixel's
 * red, green and blue by the chosen type while keeping alpha, clamping to 0..255 and writing a new
 * ARGB_8888 bitmap; the source is only read. executeAsyncFilter runs the same filter on a new
 * thread and posts the result to the main looper.
 */
package com.brademex.lib.filter.cpu;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;

import com.brademex.lib.filter.listener.OnPostFilteredListener;

/**
 * Applies a CPUFilterType to every pixel of a bitmap, into a new bitmap.
 */
public class AsyncCPUFilter {

	public static Bitmap filter(Context context, Bitmap src, CPUFilterType type) {
		int w = src.getWidth(), h = src.getHeight();
		int[] pixels = new int[w * h];
		src.getPixels(pixels, 0, w, 0, 0, w, h);
		float cx = w / 2f, cy = h / 2f;
		// Half the diagonal, so the vignette's d runs from 0 at the centre to about 1 at a corner.
		float maxDist = (float) Math.sqrt(cx * cx + cy * cy);
		for (int i = 0; i < pixels.length; i++) {
			int p = pixels[i];
			int a = Color.alpha(p), r = Color.red(p), g = Color.green(p), b = Color.blue(p);
			switch (type) {
			case GRAY: {
				// The weights sum to 1000, so pure red 255 gives 76.
				int y = (r * 299 + g * 587 + b * 114) / 1000;
				r = g = b = y;
				break;
			}
			case SEPIA: {
				// These sums can pass 255: white gives about 344 for red, which the clamp below
				// brings to 255.
				int nr = (int) (r * 0.393 + g * 0.769 + b * 0.189);
				int ng = (int) (r * 0.349 + g * 0.686 + b * 0.168);
				int nb = (int) (r * 0.272 + g * 0.534 + b * 0.131);
				r = nr;
				g = ng;
				b = nb;
				break;
			}
			case INVERT:
				r = 255 - r;
				g = 255 - g;
				b = 255 - b;
				break;
			case BRIGHT:
				r += 40;
				g += 40;
				b += 40;
				break;
			case VIGNETTE: {
				float dx = i % w + 0.5f - cx, dy = i / w + 0.5f - cy;
				float d = (float) Math.sqrt(dx * dx + dy * dy) / maxDist;
				// The factor falls to about 0.2 at the corners, while d=0.5 keeps 0.8.
				float f = 1f - 0.8f * d * d;
				r = (int) (r * f);
				g = (int) (g * f);
				b = (int) (b * f);
				break;
			}
			default:
				break;
			}
			pixels[i] = Color.argb(a, clamp(r), clamp(g), clamp(b));
		}
		Bitmap result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		result.setPixels(pixels, 0, w, 0, 0, w, h);
		return result;
	}

	private static int clamp(int v) {
		return v < 0 ? 0 : (v > 255 ? 255 : v);
	}

	/** Filters on a worker thread; the listener gets the result on the main thread. */
	public static void executeAsyncFilter(final Context context, final Bitmap src, final CPUFilterType type,
			final OnPostFilteredListener listener) {
		final Handler handler = new Handler(Looper.getMainLooper());
		new Thread(new Runnable() {
			@Override
			public void run() {
				final Bitmap result = filter(context, src, type);
				handler.post(new Runnable() {
					@Override
					public void run() {
						listener.postFiltered(result);
					}
				});
			}
		}).start();
	}
}
