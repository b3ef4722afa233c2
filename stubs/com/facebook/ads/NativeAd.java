// Stand-in for outside code that this build can't have; the class comment says what it does (README, "Stand-ins").
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

/**
 * Stand-in for the Facebook native ad: there is no ad network, so a load reports an error to its
 * listener and no ad content ever exists.
 */
public class NativeAd implements Ad {

	/** An ad image; none is ever served. */
	public static class Image {
		public int getWidth() {
			return 0;
		}

		public int getHeight() {
			return 0;
		}
	}

	/** An ad's star rating; none is ever served. */
	public static class Rating {
		public double getScale() {
			return 0;
		}

		public double getValue() {
			return 0;
		}
	}

	private AdListener listener;

	public NativeAd(Context context, String placementId) {
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void loadAd() {
		if (listener != null) {
			// This reports NO_FILL at once, inside loadAd; the Facebook SDK answers later, after a
			// network request.
			listener.onError(this, AdError.NO_FILL);
		}
	}

	public void registerViewForInteraction(View view) {
	}

	public void unregisterView() {
	}

	/** The ad stops telling its listener anything. */
	public void destroy() {
		listener = null;
	}

	public String getAdTitle() {
		return null;
	}

	public String getAdBody() {
		return null;
	}

	public String getAdCallToAction() {
		return null;
	}

	public String getAdSocialContext() {
		return null;
	}

	public Image getAdIcon() {
		return null;
	}

	public Image getAdCoverImage() {
		return null;
	}

	public Rating getAdStarRating() {
		return null;
	}

	public static void downloadAndDisplayImage(Image image, ImageView view) {
	}
}
