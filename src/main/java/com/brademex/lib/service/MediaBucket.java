package com.brademex.lib.service;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The gallery's images grouped by album, in the order the albums were first met.
 */
public class MediaBucket {

	/** Gets an album's cover thumbnail. */
	public interface OnBucketCoverLoadListener {
		void onBucketCoverLoadSuccess(Bitmap bmp);
	}

	/**
	 * LinkedHashMap keeps albums in first-seen order; each album keeps its items in add order.
	 */
	private final Map<String, List<MediaItem>> buckets = new LinkedHashMap<String, List<MediaItem>>();

	/**
	 * The context is not kept.
	 */
	public MediaBucket(Context context) {
	}

	public void addMediaItem(MediaItem item) {
		List<MediaItem> items = buckets.get(item.getBuketId());
		if (items == null) {
			items = new ArrayList<MediaItem>();
			buckets.put(item.getBuketId(), items);
		}
		items.add(item);
	}

	/** One list of items per album. */
	public List<List<MediaItem>> getBucketList() {
		// A new outer list, but the inner lists are the live ones, so changing them changes this
		// bucket.
		return new ArrayList<List<MediaItem>>(buckets.values());
	}

	/** The album's first image is its cover; nothing is told for an unknown album. */
	public void bucketCover(Context context, String bucketId, OnBucketCoverLoadListener listener) {
		List<MediaItem> items = buckets.get(bucketId);
		if (items == null || items.isEmpty()) {
			return;
		}
		// Loads on the caller's thread; the listener is called before this returns.
		listener.onBucketCoverLoadSuccess(items.get(0).getThumbnail(context));
	}
}
