/*
 * Callback used by both scan runners; the bucket is null when the scan failed.
 */
package com.brademex.lib.service;

public interface OnMediaDbScanListener {
    public void onMediaDbScanFinish(MediaBucket bucket);
}
