/*
 * Answers image queries from two static lists that tests fill beforehand. Thumbnail URIs match a
 * row by an exact "image_id=" selection. Media URIs return every row, or only one row when an id
 * follows the collection path. openFile opens the matching row's file read-only, and inserts,
 * updates and deletes change nothing. The lists are shared by every instance, so tests clear them
 * before each run.
 */
package com.brademex.editorfotos;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore.Images.Media;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

/** The host's media store for the tests: image rows pointing at files the test wrote. */
public class GalleryProvider extends ContentProvider {

	/** One row: id, file and album. */
	public static final List<String[]> ROWS = new ArrayList<String[]>();

	/** Stored thumbnails: image id and file. */
	public static final List<String[]> THUMBS = new ArrayList<String[]>();

	public static void add(String id, File file, String bucketId, String bucketName) {
		// Each row is stored as id, absolute path, bucket id, bucket name, and query reads these
		// by index.
		ROWS.add(new String[] { id, file.getAbsolutePath(), bucketId, bucketName });
	}

	@Override
	public boolean onCreate() {
		return true;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
		MatrixCursor cursor = new MatrixCursor(projection);
		// Thumbnail rows always hold path, 1 and id in that order, whatever the projection names.
		// A projection of any other length makes MatrixCursor.addRow throw.
		if (uri.getPath().contains("/images/thumbnails")) {
			for (String[] thumb : THUMBS) {
				// Only the literal selection "image_id=<id>" matches; the selection args are not
				// read.
				if (("image_id=" + thumb[0]).equals(selection)) {
					cursor.addRow(new Object[] { thumb[1], 1, thumb[0] });
				}
			}
			return cursor;
		}
		if (!uri.getPath().contains("/images/media")) {
			return cursor;
		}
		// An id segment gives more than three segments: external/images/media/5 has four, so only
		// row "5" is returned.
		String only = uri.getPathSegments().size() > 3 ? uri.getLastPathSegment() : null;
		for (String[] row : ROWS) {
			if (only != null && !only.equals(row[0])) {
				continue;
			}
			Object[] values = new Object[projection.length];
			for (int i = 0; i < projection.length; i++) {
				String col = projection[i];
				// Any column other than these four is filled with 0.
				values[i] = col.equals(Media._ID) ? row[0] : col.equals(Media.DATA) ? row[1]
						: col.equals(Media.BUCKET_ID) ? row[2] : col.equals(Media.BUCKET_DISPLAY_NAME) ? row[3] : 0;
			}
			cursor.addRow(values);
		}
		return cursor;
	}

	@Override
	public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
		for (String[] row : ROWS) {
			if (row[0].equals(uri.getLastPathSegment())) {
				return ParcelFileDescriptor.open(new File(row[1]), ParcelFileDescriptor.MODE_READ_ONLY);
			}
		}
		// An id with no row gives FileNotFoundException carrying the URI.
		throw new FileNotFoundException(uri.toString());
	}

	@Override
	public String getType(Uri uri) {
		return "image/png";
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		return null;
	}

	@Override
	public int delete(Uri uri, String selection, String[] args) {
		return 0;
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] args) {
		return 0;
	}
}
