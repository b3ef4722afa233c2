package com.brademex.editorfotos.manager.resource;

import android.content.Context;
import android.content.res.Resources;

import com.brademex.lib.resource.WBRes;

/**
 * A resource of the app's own pickers; it is a WBRes whose subclasses read files and colours
 * through {@code res}, the resources of the context it was given.
 */
public class TRes extends WBRes {

	protected Resources res;

	@Override
	public void setContext(Context context) {
		super.setContext(context);
		// A null context clears res, so subclasses must not read res before a context is set.
		res = context == null ? null : context.getResources();
	}
}
