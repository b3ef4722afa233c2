/*
 * Turns off the title bar and sets full-screen flags for the screens that extend it.
 */
package com.brademex.editorfotos.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

/**
 * A screen without title that fills the whole display.
 */
public class FullSizeScreenActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Done before super.onCreate, so the feature is requested ahead of any content a subclass
		// sets.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		super.onCreate(savedInstanceState);
	}
}
