/*
 * Lets the user pick up to nine gallery photos for a collage. A media-store scan runs in the
 * background; when it finishes, it fills the album list and shows the first album's photos in the
 * grid. Tapping an album swaps the grid's items, tapping a photo toggles its Uri string in picked,
 * and Next passes picked as the "uris" extra to TemplateCollageActivity. The grid's check boxes
 * are redrawn from picked, so picked is the one record of the choice.
 */
package com.brademex.editorfotos.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.brademex.lib.service.AsyncMediaDbScan;
import com.brademex.lib.service.MediaBucket;
import com.brademex.lib.service.MediaItem;
import com.brademex.lib.service.OnMediaDbScanListener;
import com.brademex.lib.sysphotoselector.PhotoGridAdapter;
import com.brademex.lib.sysphotoselector.R;
import com.brademex.lib.view.BucketListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The collage's start: the gallery's albums, the chosen album's photos, up to nine picked, then
 * the collage screen with their Uris.
 */
public class CollageMultiPhotoSelectorActivity extends Activity implements OnMediaDbScanListener {

	static final int MAX_PICK = 9;

	private BucketListAdapter bucketAdapter;
	private PhotoGridAdapter photoAdapter;
	private List<List<MediaItem>> buckets;
	private List<MediaItem> shownItems;
	/**
	 * Holds Uri strings in pick order, never more than MAX_PICK, and each at most once, because
	 * togglePick removes a Uri that is already present instead of adding it again.
	 */
	final ArrayList<String> picked = new ArrayList<String>();
	private TextView selectedText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_ps_multi_selector);
		selectedText = (TextView) findViewById(R.id.tx_middle);
		bucketAdapter = new BucketListAdapter(this);
		photoAdapter = new PhotoGridAdapter(this) {
			@Override
			public View getView(int position, View convertView, ViewGroup container) {
				// Grid cells are reused while scrolling, so each bound cell's check box is reset
				// from picked rather than kept from the photo it showed before.
				View view = super.getView(position, convertView, container);
				String uri = ((MediaItem) getItem(position)).getImgUri().toString();
				((CheckBox) view.findViewById(R.id.checkBox1)).setChecked(picked.contains(uri));
				return view;
			}
		};
		final ListView listView = (ListView) findViewById(R.id.listView1);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// This list has no adapter until the scan delivers buckets, so a tap here never
				// meets a null buckets.
				shownItems = buckets.get(position);
				photoAdapter.setPhotoItems(shownItems);
				photoAdapter.notifyDataSetChanged();
			}
		});
		GridView gridView = (GridView) findViewById(R.id.gridView);
		gridView.setAdapter(photoAdapter);
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				togglePick(shownItems.get(position), (CheckBox) view.findViewById(R.id.checkBox1));
			}
		});
		findViewById(R.id.btBack).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		findViewById(R.id.btNext).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// With nothing picked, Next does nothing.
				if (picked.isEmpty()) {
					return;
				}
				Intent intent = new Intent(CollageMultiPhotoSelectorActivity.this, TemplateCollageActivity.class);
				intent.putStringArrayListExtra("uris", picked);
				startActivity(intent);
			}
		});
		AsyncMediaDbScan scan = new AsyncMediaDbScan(this);
		scan.setOnMediaDbScanListener(this);
		scan.execute();
		updateCount();
	}

	/** Picks or drops a photo; a tenth pick is refused. */
	void togglePick(MediaItem item, CheckBox box) {
		String uri = item.getImgUri().toString();
		// remove returns true only when the Uri was present, so this branch is the unpick case;
		// with nine picked, tapping a picked photo leaves eight, while tapping another shows the
		// toast and keeps nine.
		if (picked.remove(uri)) {
			box.setChecked(false);
		} else if (picked.size() < MAX_PICK) {
			picked.add(uri);
			box.setChecked(true);
		} else {
			Toast.makeText(this, String.format(getString(R.string.photo_selected), MAX_PICK), Toast.LENGTH_SHORT).show();
		}
		updateCount();
	}

	private void updateCount() {
		selectedText.setText(String.format(getString(R.string.photo_selected), picked.size()));
	}

	@Override
	public void onMediaDbScanFinish(MediaBucket bucket) {
		// A null result leaves the album list without an adapter and the grid empty.
		if (bucket == null) {
			return;
		}
		bucketAdapter.setBuckets(bucket);
		buckets = bucket.getBucketList();
		((ListView) findViewById(R.id.listView1)).setAdapter(bucketAdapter);
		if (!buckets.isEmpty()) {
			shownItems = buckets.get(0);
			photoAdapter.setPhotoItems(shownItems);
			photoAdapter.notifyDataSetChanged();
		}
	}
}
