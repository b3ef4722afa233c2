/*
 * Callback that reports which resource item was tapped, together with the view tapped.
 */
package com.brademex.editorfotos.manager;

import android.view.View;

import com.brademex.editorfotos.manager.resource.TRes;

public interface SizeBgOnClickListener {
	void onResItemClick(TRes t, View view);
}
