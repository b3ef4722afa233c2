/*
 * Lets the user filter one cached image and return it. onCreate loads the bitmap from
 * BitmapIoCache under FilterConfig.SWAP_FILE_KEY and hands it to a CPUFilterView. The effect bar
 * and the vignette bar each send the picked resource to that view, and a processing dialog stays
 * up until the view's finish callback. The seek bar sets the filter alpha live. Accept saves the
 * view's result bitmap as a PNG under the same key, then finishes with RESULT_OK. The image must
 * be loaded before initView, because both bars are given mSrcBitmap when they are set up.
 */
package com.brademex.instafilter.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.SeekBar;
import android.widget.Toast;

import com.brademex.instafilter.R;
import com.brademex.lib.activity.ProcessDialogFragment;
import com.brademex.instafilter.activity.part.ViewSelectorEffect;
import com.brademex.instafilter.activity.part.ViewSelectorVignette;
import com.brademex.instafilter.resource.CPUFilterRes;
import com.brademex.instafilter.view.CPUFilterView;
import com.brademex.lib.filter.listener.OnFilterFinishedListener;
import com.brademex.lib.io.AsyncPutPng;
import com.brademex.lib.io.BitmapIoCache;
import com.brademex.lib.resource.WBRes;
import com.brademex.lib.resource.view.WBOnResourceChangedListener;

public class CPUFilterActivity extends FragmentActivity {
    private ViewSelectorEffect bar_effect;
    private ViewSelectorVignette bar_shot;
    private View bt_topleft;
    private View bt_topright;
    /**
     * Holds the one processing dialog; showProcessDialog replaces it and dismissProcessDialog
     * clears it back to null.
     */
    ProcessDialogFragment dlg;
    private View filterShot;
    protected Bitmap mSrcBitmap;
    protected CPUFilterView main;
    SeekBar trans_bar;
    String fileName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The feature has to be requested before setContentView or the call throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Set and masked with the same value, so only that flag changes.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.filter_activity_cpu);
        loadAdView();
        // Must run before initView, which passes mSrcBitmap to both selector bars and then to the
        // main view.
        loadImage(FilterConfig.SWAP_FILE_KEY);
        initView();
        this.main.setPictureImageBitmap(this.mSrcBitmap);
    }

    public String getAdmobId() {
        return null;
    }

    @Override
    protected void onDestroy() {
        // The view releases its resources first, then the activity drops its own reference to the
        // source bitmap.
        this.main.clearResource();
        this.mSrcBitmap = null;
        super.onDestroy();
    }

    private void initView() {
        // The layout's view with id size is the CPUFilterView that draws and filters the image.
        this.main = (CPUFilterView) findViewById(R.id.size);
        this.bar_effect = (ViewSelectorEffect) findViewById(R.id.effect_bar);
        this.bar_effect.setSrcBitmap(this.mSrcBitmap);
        this.bar_effect.initData();
        this.bar_effect.setWBOnResourceChangedListener(new WBOnResourceChangedListener() {
            @Override
            public void resourceChanged(WBRes res, String type, int count, int pos) {
                showProcessDialog();
                // Each new filter starts at alpha 255. When the value actually changes, this fires
                // onProgressChanged, which pushes 255 into setFilterAlpha.
                trans_bar.setProgress(255);
                main.setFilter(res, type, new OnFilterFinishedListener() {
                    @Override
                    public void postFinished() {
                        dismissProcessDialog();
                    }
                });
            }
        });
        this.bar_shot = (ViewSelectorVignette) findViewById(R.id.viewSelectorShot);
        this.bar_shot.setSrcBitmap(this.mSrcBitmap);
        this.bar_shot.initData();
        this.bar_shot.setWBOnResourceChangedListener(new WBOnResourceChangedListener() {
            @Override
            public void resourceChanged(WBRes res, String type, int count, int pos) {
                showProcessDialog();
                // This bar's resources are cast to CPUFilterRes and applied as a mask filter.
                // Unlike the effect bar, it leaves the alpha bar unchanged.
                CPUFilterRes fres = (CPUFilterRes) res;
                main.withMaskFilter(fres, new OnFilterFinishedListener() {
                    @Override
                    public void postFinished() {
                        dismissProcessDialog();
                    }
                });
            }
        });
        this.trans_bar = (SeekBar) findViewById(R.id.trans_bar);
        // The start value is set before the listener is attached, so setFilterAlpha is not called
        // at startup.
        this.trans_bar.setProgress(255);
        this.trans_bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean formUser) {
                main.setFilterAlpha(progress);
            }
        });
        this.bt_topleft = findViewById(R.id.vBack);
        this.bt_topleft.setOnClickListener(new BtnTopLeftOnClickListener());
        this.bt_topright = findViewById(R.id.vAccept);
        this.bt_topright.setOnClickListener(new BtnToprightOnClickListener());
        this.filterShot = findViewById(R.id.vShot);
        this.filterShot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap toggles the vignette bar; GONE is treated like visible and becomes
                // invisible.
                if (bar_shot.getVisibility() == View.INVISIBLE) {
                    bar_shot.setVisibility(View.VISIBLE);
                } else {
                    bar_shot.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    protected class BtnTopLeftOnClickListener implements View.OnClickListener {
        protected BtnTopLeftOnClickListener() {
        }

        @Override
        public void onClick(View v) {
            // RESULT_OK is also returned on back, so the caller cannot tell a cancel from an
            // accept by result code alone.
            setResult(RESULT_OK);
            finish();
        }
    }

    protected class BtnToprightOnClickListener implements View.OnClickListener {
        protected BtnToprightOnClickListener() {
        }

        @Override
        public void onClick(View v) {
            onFilterResultImpl();
        }
    }

    /**
     * On a cache miss the user sees a toast and the screen closes with RESULT_OK, the same code
     * used for success.
     */
    protected void loadImage(String key) {
        this.mSrcBitmap = BitmapIoCache.getBitmap(key);
        if (this.mSrcBitmap == null) {
            Toast.makeText(this, "No Enough Storage !", Toast.LENGTH_LONG).show();
            setResult(RESULT_OK);
            finish();
        }
    }

    protected void loadAdView() {
    }

    // Replaces any dialog still showing with a fresh "processing" dialog.
    private void showProcessDialog() {
        try {
            if (this.dlg != null) {
                // The old dialog is removed through a transaction before a new one is built. That
                // way two "process" dialogs never stack when filter picks come quickly.
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                ft.remove(this.dlg);
                ft.addToBackStack(null);
                ft.commit();
                this.dlg = null;
            }
            if (this.dlg == null) {
                this.dlg = new ProcessDialogFragment();
                Bundle bundle = new Bundle();
                bundle.putString("text", getResources().getString(R.string.processing));
                this.dlg.setArguments(bundle);
            }
            // show can throw if the activity state is already saved. The catch below swallows
            // that, so the filter still runs with no dialog.
            this.dlg.show(getSupportFragmentManager(), "process");
        } catch (Exception e) {
        }
    }

    private void dismissProcessDialog() {
        // Both steps allow state loss and exceptions are swallowed here, so a late filter callback
        // cannot crash the screen.
        try {
            if (this.dlg != null) {
                this.dlg.dismissAllowingStateLoss();
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                ft.remove(this.dlg);
                ft.addToBackStack(null);
                ft.commitAllowingStateLoss();
                this.dlg = null;
            }
        } catch (Exception e) {
        }
    }

    protected void onFilterResultImpl() {
        // The result is taken before the dialog appears. The write then runs asynchronously, and
        // the listener below runs after the write ends.
        final Bitmap bmp = this.main.getResultBitmap();
        showProcessDialog();
        AsyncPutPng.asyncPutPng(FilterConfig.SWAP_FILE_KEY, bmp, false, new AsyncPutPng.OnPutPngListener() {
            @Override
            public void onPutPngProcessFinish(Boolean result) {
                // The source reference is cleared only when the result is a different object. The
                // result bitmap itself is recycled on both success and failure.
                if (bmp != mSrcBitmap) {
                    mSrcBitmap = null;
                }
                if (bmp != null && !bmp.isRecycled()) {
                    bmp.recycle();
                }
                // A failed write reports nothing to the caller; the screen stays open for another try.
                if (!result) {
                    Toast.makeText(CPUFilterActivity.this, "No Enough Storage !", Toast.LENGTH_LONG).show();
                    dismissProcessDialog();
                    return;
                }
                setResult(RESULT_OK);
                dismissProcessDialog();
                finish();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // Returning false for it still leaves the default handling to the framework.
            case KeyEvent.KEYCODE_BACK:
                setResult(RESULT_OK);
                finish();
                break;
        }
        return false;
    }
}
