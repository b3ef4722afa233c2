/*
 * Shows a banner ad by making the given container visible and passing it to the default ad loader,
 * and clears that same loader's ad view when asked.
 */
package com.brademex.editorfotos.ad;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.brademex.sysad.lib.AdLoader;
import com.brademex.sysad.lib.AdLoaderFactory;

public class AdWithClass {

    public static void loadBannerAd(Activity activty, ViewGroup layout, String adid) {
        layout.setVisibility(View.VISIBLE);

        AdLoader adLoader = AdLoaderFactory.getDefaultAdLoader();
        adLoader.loadAdView(activty, layout, adid);
    }

    public static void clearBannerAd() {
        AdLoader adLoader = AdLoaderFactory.getDefaultAdLoader();
        adLoader.clearAdView();
    }
}
