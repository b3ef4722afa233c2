package com.brademex.instafilter.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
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

/**
 * Screen that applies CPU filters to the bitmap stored under FilterConfig.SWAP_FILE_KEY and writes
 * the result back under the same key before finishing.
 */
public class CPUFilterActivity extends FragmentActivity {
    private ViewSelectorEffect bar_effect;
    private ViewSelectorVignette bar_shot;
    private View bt_topleft;
    private View bt_topright;
    ProcessDialogFragment dlg;
    private View filterShot;
    protected Bitmap mSrcBitmap;
    protected CPUFilterView main;
    SeekBar trans_bar;
    String fileName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Feature 1 is Window.FEATURE_NO_TITLE; it has to be requested before setContentView or
        // the call throws.
        requestWindowFeature(1);
        // 1024 is WindowManager.LayoutParams.FLAG_FULLSCREEN, set and masked with the same value
        // so only that flag changes.
        getWindow().setFlags(1024, 1024);
        setContentView(R.layout.filter_activity_cpu);
        loadAdView();
        // The image must be loaded before initView, because the selector bars are handed
        // mSrcBitmap there.
        loadImage(FilterConfig.SWAP_FILE_KEY);
        initView();
        // If loadImage failed this passes null; finish() only takes effect after onCreate returns,
        // so the views are still built.
        this.main.setPictureImageBitmap(this.mSrcBitmap);
    }

    public String getAdmobId() {
        return null;
    }

    @Override
    protected void onDestroy() {
        // main is always assigned in initView, so this runs even when loading failed.
        this.main.clearResource();
        this.mSrcBitmap = null;
        super.onDestroy();
    }

    private void initView() {
        this.main = (CPUFilterView) findViewById(R.id.size);
        this.bar_effect = (ViewSelectorEffect) findViewById(R.id.effect_bar);
        this.bar_effect.setSrcBitmap(this.mSrcBitmap);
        this.bar_effect.initData();
        this.bar_effect.setWBOnResourceChangedListener(new WBOnResourceChangedListener() {
            @Override
            public void resourceChanged(WBRes res, String type, int count, int pos) {
                CPUFilterActivity.this.showProcessDialog();
                // A new filter starts fully opaque; 255 matches the initial bar position set
                // below.
                CPUFilterActivity.this.trans_bar.setProgress(255);
                CPUFilterActivity.this.main.setFilter(res, type, new OnFilterFinishedListener() {
                    @Override
                    public void postFinished() {
                        CPUFilterActivity.this.dismissProcessDialog();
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
                CPUFilterActivity.this.showProcessDialog();
                CPUFilterRes fres = (CPUFilterRes) res;
                CPUFilterActivity.this.main.withMaskFilter(fres, new OnFilterFinishedListener() {
                    @Override
                    public void postFinished() {
                        CPUFilterActivity.this.dismissProcessDialog();
                    }
                });
            }
        });
        this.trans_bar = (SeekBar) findViewById(R.id.trans_bar);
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
                CPUFilterActivity.this.main.setFilterAlpha(progress);
            }
        });
        this.bt_topleft = findViewById(R.id.vBack);
        this.bt_topleft.setOnClickListener(new BtnTopLeftOnClickListener());
        this.bt_topright = findViewById(R.id.vAccept);
        this.bt_topright.setOnClickListener(new BtnToprightOnClickListener());
        this.main = (CPUFilterView) findViewById(R.id.size);
        this.filterShot = findViewById(R.id.vShot);
        this.filterShot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 4 is View.INVISIBLE and 0 is View.VISIBLE, so each tap toggles the vignette bar;
                // GONE (8) is treated like visible and becomes invisible.
                if (CPUFilterActivity.this.bar_shot.getVisibility() == 4) {
                    CPUFilterActivity.this.bar_shot.setVisibility(0);
                } else {
                    CPUFilterActivity.this.bar_shot.setVisibility(4);
                }
            }
        });
    }

    protected class BtnTopLeftOnClickListener implements View.OnClickListener {
        protected BtnTopLeftOnClickListener() {
        }

        @Override
        public void onClick(View v) {
            // -1 is Activity.RESULT_OK, also returned on back, so the caller cannot tell a cancel
            // from an accept by result code alone.
            CPUFilterActivity.this.setResult(-1, null);
            CPUFilterActivity.this.finish();
        }
    }

    protected class BtnToprightOnClickListener implements View.OnClickListener {
        protected BtnToprightOnClickListener() {
        }

        @Override
        public void onClick(View v) {
            CPUFilterActivity.this.onFilterResultImpl();
        }
    }

    protected void loadImage(String key) {
        this.mSrcBitmap = BitmapIoCache.getBitmap(key);
        if (this.mSrcBitmap == null) {
            // Toast length 1 is Toast.LENGTH_LONG.
            Toast.makeText(this, "No Enough Storage !", 1).show();
            setResult(-1, null);
            finish();
        }
    }

    protected void loadAdView() {
    }

    // Replaces any dialog still showing with a fresh "processing" dialog.
    private void showProcessDialog() {
        try {
            // Any dialog still showing is removed first so two "process" dialogs never stack when
            // filter changes overlap.
            if (this.dlg != null) {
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
        final Bitmap bmp = this.main.getResultBitmap();
        showProcessDialog();
        AsyncPutPng.asyncPutPng(FilterConfig.SWAP_FILE_KEY, bmp, false, new AsyncPutPng.OnPutPngListener() {
            @Override
            public void onPutPngProcessFinish(Boolean result) {
                // mSrcBitmap is dropped only when the result is a separate bitmap, then the result
                // is recycled after it has been written out.
                if (bmp != CPUFilterActivity.this.mSrcBitmap) {
                    CPUFilterActivity.this.mSrcBitmap = null;
                }
                if (bmp != null && !bmp.isRecycled()) {
                    bmp.recycle();
                }
                // A failed write reports nothing to the caller; the screen stays open for another try.
                if (!result) {
                    Toast.makeText(CPUFilterActivity.this, "No Enough Storage !", 1).show();
                    CPUFilterActivity.this.dismissProcessDialog();
                    return;
                }
                CPUFilterActivity.this.setResult(-1, null);
                CPUFilterActivity.this.dismissProcessDialog();
                CPUFilterActivity.this.finish();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // 4 is KeyEvent.KEYCODE_BACK; returning false for it still leaves the default handling
            // to the framework.
            case 4:
                setResult(-1, null);
                finish();
                break;
        }
        return false;
    }
}
