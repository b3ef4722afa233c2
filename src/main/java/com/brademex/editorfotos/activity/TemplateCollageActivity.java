/*
 * Screen where the user arranges several picked images into a template collage. onCreate reads
 * image URI strings from the launching intent and hands them to AsyncBitmapCut with a crop size
 * chosen from the image count and device memory. The cut callbacks show and dismiss a progress
 * dialog, and on success they give the bitmaps and the first template to the collage view. A
 * template bar and a lazily created background selector sit over the collage, and isSubBarShow
 * records whether either is open so the back key closes a bar before it leaves. Sharing renders
 * the collage into the static SwapBitmap.swapIn slot and starts ShareActivity, while the source
 * bitmaps are recycled in onDestroy.
 */
package com.brademex.editorfotos.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.brademex.editorfotos.Application.EditorFotosApplication;
import com.brademex.editorfotos.R;
import com.brademex.editorfotos.manager.resource.TPhotoComposeInfo;
import com.brademex.editorfotos.manager.resource.collage.ClTemplateManager;
import com.brademex.editorfotos.view.CollageView;
import com.brademex.editorfotos.widget.CollageBottomBar;
import com.brademex.editorfotos.widget.TopBar;
import com.brademex.editorfotos.widget.ViewSelectorBg;
import com.brademex.editorfotos.widget.ViewSelectorCollageTemplate;
import com.brademex.lib.activity.FragmentActivityTemplate;
import com.brademex.lib.activity.ProcessDialogFragment;
import com.brademex.lib.bitmap.AsyncBitmapCut;
import com.brademex.lib.bitmap.BitmapDbUtil;
import com.brademex.lib.resource.WBRes;
import com.brademex.lib.swap.SwapBitmap;
import com.brademex.lib.sys.ScreenInfoUtil;
import com.brademex.lib.sysutillib.SysInfoUtil;
import com.brademex.sysad.lib.AdLoader;
import com.brademex.sysad.lib.AdLoaderFactory;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The sensor callbacks below have empty bodies; the bottom bar and bitmap cut callbacks drive the
 * screen.
 */
public class TemplateCollageActivity extends FragmentActivityTemplate implements SensorEventListener, CollageBottomBar.OnCollageBottomBarItemClickListener, AsyncBitmapCut.OnBitmapCutListener {

	// layout views
	private CollageBottomBar bottom_bar;
	private CollageView collageView;

	// start params
	List<Uri> uris;

	/**
	 * Index into clmanager of the template applied when the bitmaps arrive; onBitmapCutSuccess
	 * always resets it to 0.
	 */
	int intCollageIndex = 0;

	private AdView adView;

	/**
	 * Side length in pixels of the square collage area, set in initView and used for both
	 * dimensions in onBitmapCutSuccess; it is 0 until initView runs.
	 */
	int containerWidth = 0;

	private ClTemplateManager clmanager;

	private ViewSelectorCollageTemplate Template_bar;

	private View vTopBack;
	private View vShare;

	/**
	 * Bitmaps delivered by the cut; this activity recycles every non-recycled one in onDestroy,
	 * and the list stays null if the cut never succeeds.
	 */
	private List<Bitmap> mSrcBitmaps;

	private View sel_view;

	ProcessDialogFragment dlg;

	private ViewSelectorBg viewSelectorBg1;

	boolean isCropedImage = true;

	Bitmap oriBitmap;

	String fileName;
	Bitmap shareBitmap = null;

	/**
	 * Overwritten in onCreate from SettingActivity before the crop size is computed.
	 */
	int sys_img_quality = 960;

	File vFile;

	Uri imageUri;

	String sizefileName;

	private TextView txtmessage;
	/**
	 * True while the template bar or the background selector is shown; onKeyDown reads it to
	 * decide between closing a bar and finishing.
	 */
	boolean isSubBarShow = false ;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		setContentView(R.layout.activity_template_collage);

		// The caller must put a string list under "uris"; the loop below dereferences it with no
		// null check.
		List<String> string_uris = getIntent()
				.getStringArrayListExtra("uris");

		// convert string to uri
		uris = new ArrayList<Uri>();
		for (int i = 0; i < string_uris.size(); i++) {

			uris.add(Uri.parse(string_uris.get(i)));
		}


		sys_img_quality = SettingActivity.getImageQuality();
		// Example: three images on a device that is not low on memory give 800; the same three on
		// a low-memory device give 600.
		int cropSize = getCollageCropSize(sys_img_quality, uris.size());

		// The cut starts before initView, yet the success callback relies on clmanager,
		// collageView and containerWidth, which initView sets.
		AsyncBitmapCut.AsyncBitmapCutExecute(this, uris, cropSize, this);
		// async cut bitmap into fit size

		initView();

		// fall back to the ad-free layout if ads can't be loaded
		try {
			// Any Throwable from this class lookup or from the ad check falls through to the
			// ad-free layout.
			Class.forName("android.os.AsyncTask");

			if (SysConfig.isShowAd(this)) {
				loadAdView();
			} else {
				withoutAd();
			}
		} catch (Throwable e) {
			withoutAd();
		}

	}

	/**
	 * 根据每个采集图像是否低端机，不同的图片数量返回最大图片 尺寸
	 */

	public int getCollageCropSize(int sys_img_quality, int imageNum) {

		boolean isNotLowMemory = !EditorFotosApplication.isLowMeoryDevice();
		int cropResolution;
		// Counts 1 to 9 map to sizes that shrink as the count grows; any other count, 0 or more
		// than 9 included, yields 612 whatever the memory state.
		switch (imageNum) {
		case 9:
			cropResolution = (isNotLowMemory ? 400 : 260);
			break;
		case 8:
			cropResolution = (isNotLowMemory ? 500 : 280);
			break;
		case 7:
			cropResolution = (isNotLowMemory ? 550 : 300);
			break;
		case 6:
			cropResolution = (isNotLowMemory ? 600 : 350);
			break;
		case 5:
			cropResolution = (isNotLowMemory ? 640 : 400);
			break;
		case 4:
			cropResolution = (isNotLowMemory ? 700 : 500);
			break;
		case 3:
			cropResolution = (isNotLowMemory ? 800 : 600);
			break;
		case 2:
			cropResolution = (isNotLowMemory ? 960 : 612);
			break;
		case 1:
			cropResolution = (isNotLowMemory ? 1200 : 960);
			break;
		default:
			cropResolution = 612;

		}
		return cropResolution;
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onDestroy() {
		if (adView != null) {
			// Destroy the AdView.
			adView.destroy();
		}

		// The collage view is reset before the bitmaps it was given are recycled below.
		collageView.restCollageView();

		// Still null when the cut failed or had not finished before the screen closed.
		if (mSrcBitmaps != null) {
			for (Bitmap bmp : mSrcBitmaps) {
				if (bmp != null) {
					if (!bmp.isRecycled())
						bmp.recycle();
				}
			}
			mSrcBitmaps.clear();
		} else {
			System.out.print("error");
		}
		super.onDestroy();
	}

	private void initView() {
		collageView = (CollageView) findViewById(R.id.size);

		bottom_bar = (CollageBottomBar) findViewById(R.id.bottom_bar);
		bottom_bar
				.setOnCollageBottomBarItemClickListener(TemplateCollageActivity.this);

		// The template manager is built with the number of chosen images.
		clmanager = new ClTemplateManager(this, uris.size());

		Template_bar = (ViewSelectorCollageTemplate) findViewById(R.id.Template_bar);
		Template_bar.setManager(clmanager);
		Template_bar.mListener = new ViewSelectorCollageTemplate.OnTemplateChangedListener() {

			@Override
			public void TemplateChanged(Bitmap bmp, WBRes res) {
				if (bmp != null) {
					if (res instanceof TPhotoComposeInfo) {

						int width = collageView.getWidth();
						int height = collageView.getHeight();
						TPhotoComposeInfo sgRes = (TPhotoComposeInfo) res;
						// setting radius
						float fltradius = 10;
						// A radius other than 10 already set on the view carries over to the new
						// template; for example, 24 px stays 24, otherwise 10 is used.
						if (collageView.getRadius() != 10)
							fltradius = collageView.getRadius();
						// The view radius is in pixels while the bar works in dp; at density 3 a
						// 30 px radius shows as about 10.
						int progressDp = ScreenInfoUtil
								.px2dip(TemplateCollageActivity.this,
										collageView.getRadius());
						Template_bar.setCornerValue(progressDp);

						// Only templates with more than one frame get the rounded radius; a
						// single-frame template keeps its own.
						if (sgRes.getPhotoFrameArray().size() > 1)
							sgRes.setRoundRadius((int) fltradius);

						collageView.setCollageStyle(sgRes, height,
								width);
						collageView.setImagecount(sgRes.getPhotoFrameArray()
								.size());
					}
				}
			}

		};

		Template_bar.mCornorListener = new ViewSelectorCollageTemplate.OnCropSeekBarChangeListener() {

			@Override
			public void progressChanged(int mode, int progress) {

				// Seek bar progress is in dp and is converted to pixels here, the inverse of the
				// px2dip calls that fill the bar.
				int progressDp = ScreenInfoUtil.dip2px(
						TemplateCollageActivity.this, progress);

				collageView.changeCornerRadius(progressDp);

			}

		};

		Template_bar.mCornerClickListener = new ViewSelectorCollageTemplate.OnCornerClickListener() {

			@Override
			public void onClick() {
				int progressDp = ScreenInfoUtil.px2dip(
						TemplateCollageActivity.this, collageView.getRadius());
				Template_bar.setCornerValue(progressDp);
			}

		};

		vTopBack = findViewById(R.id.vTopBack);
		vTopBack.setOnClickListener(new BtnBackOnClickListener());

		TopBar top = (TopBar) findViewById(R.id.top_Bar);
		top.setBarTitle(getString(R.string.collage));

		vShare = findViewById(R.id.vShare);
		vShare.setOnClickListener(new BtnCameraOnClickListener());
		collageView = (CollageView) findViewById(R.id.size);
		txtmessage = (TextView) findViewById(R.id.txtmessage);
		collageView.mItemlistener = new CollageView.OnItemClickListener() {

			@Override
			public void ItemClick(View vw, String strfilename) {
				txtmessage.setVisibility(View.INVISIBLE);

			}
		};

		collageView.mItemLonglistener = new CollageView.OnItemLongClickListener() {
			@Override
			public void ItemLongClick(View vw, int mode, String strfilename) {
				String strmsg = getString(R.string.exchangeimage);
				txtmessage.setText(strmsg);
				txtmessage.setVisibility(View.VISIBLE);

			}

		};
		// Space in dp reserved under the collage, doubled to leave room for the banner when ads
		// are shown.
		int bottomHeightDp = 50;
		if (SysConfig.isShowAd(this)) {
			bottomHeightDp = 100;
		}
		// Pixel height left above the reserved space, computed in dp and then converted.
		int containerHeight = ScreenInfoUtil.dip2px(this, ScreenInfoUtil
				.screenHeightDp(TemplateCollageActivity.this)
				- bottomHeightDp);
		int screenWidth = ScreenInfoUtil
				.screenWidth(TemplateCollageActivity.this);

		// Height in dp left after a further 50 dp; it decides the bottom margin below.
		int leftHeight = ScreenInfoUtil
				.screenHeightDp(TemplateCollageActivity.this)
				- bottomHeightDp - 50;
		// Example: a 360x640 dp screen at density 2 with no ads gives containerHeight (640-50)*2 =
		// 1180 px, more than 720, so the collage is 720 px square; leftHeight is 540, the width is
		// 360 dp, and the gap of 180 is over 100, so the margin is 50 dp.
		if (containerHeight > screenWidth) {
			FrameLayout.LayoutParams ly = (FrameLayout.LayoutParams) collageView
					.getLayoutParams();
			containerWidth = screenWidth;
			int containerWidthDp = ScreenInfoUtil.px2dip(
					TemplateCollageActivity.this, containerWidth);
			if (leftHeight - containerWidthDp > 100) {
				ly.bottomMargin = ScreenInfoUtil.dip2px(this, 50f);
			} else {
				ly.bottomMargin = ScreenInfoUtil.dip2px(this,
						(leftHeight - containerWidthDp) / 2);
			}
			ly.width = screenWidth;
			ly.height = screenWidth;

		} else {
			FrameLayout.LayoutParams ly = (FrameLayout.LayoutParams) collageView
					.getLayoutParams();
			// On wide screens the square is sized by the available height instead.
			containerWidth = containerHeight;
			ly.width = containerHeight;
			ly.height = containerHeight;
		}
		// The template bar starts open and selected, so the first back press closes it instead of
		// finishing.
		Template_bar.setVisibility(View.VISIBLE);
		bottom_bar.setInSelectorStat(CollageBottomBar.CollageBottomItem.Template, true);
        isSubBarShow = true;
	}

	/**
	 * Hides the banner, drops the bottom bar to the edge and shifts the toolbar and image up 50
	 * dp. The layout params are changed in place during onCreate, before the first layout pass.
	 */
	private void withoutAd() {
		View layout = findViewById(R.id.ad_banner);
		layout.setVisibility(View.INVISIBLE);

		View bottombar = findViewById(R.id.bottombar);

		RelativeLayout.LayoutParams lf_bottombar = (RelativeLayout.LayoutParams) bottombar
				.getLayoutParams();
		lf_bottombar.bottomMargin = 0;

		View toolbar = findViewById(R.id.toolbar);

		RelativeLayout.LayoutParams lf_toolbar = (RelativeLayout.LayoutParams) toolbar
				.getLayoutParams();
		lf_toolbar.bottomMargin = ScreenInfoUtil.dip2px(this, 50f);

		View image = findViewById(R.id.image);

		RelativeLayout.LayoutParams lf_image = (RelativeLayout.LayoutParams) image
				.getLayoutParams();
		lf_image.bottomMargin = ScreenInfoUtil.dip2px(this, 50f);

	}

	protected void loadAdView() {

		// Ads are skipped when the web view may not open; any exception while loading is swallowed
		// and the banner container stays visible.
		if (!SysInfoUtil.isWebViewMayNotOpen(this)) {
			try {
				LinearLayout layout = (LinearLayout) findViewById(R.id.ad_banner);
				layout.setVisibility(View.VISIBLE);

				AdLoader adLoader = AdLoaderFactory.getDefaultAdLoader();
				adLoader.loadAdView(this, layout,
						"ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
			} catch (Exception e) {

			}
		}
	}

	private void resetBarViewStats() {
		// With no background selector or a hidden one, this closes the template bar, deselects its
		// item, hides the exchange hint, turns off image exchange and clears the highlight.
		if (viewSelectorBg1 == null || viewSelectorBg1.getVisibility() == View.INVISIBLE) {
			Template_bar.setVisibility(View.INVISIBLE);
			bottom_bar.setInSelectorStat(CollageBottomBar.CollageBottomItem.Template, false);
			txtmessage.setVisibility(View.INVISIBLE);
			collageView.imgExchanger = false;
			collageView.clearDrowRectangle();
            isSubBarShow = false ;
		}

		// If the background selector is open, only it is hidden, so with both bars open one call
		// closes the selector and a second closes the template bar.
		if (viewSelectorBg1 != null &&  viewSelectorBg1.getVisibility() == View.VISIBLE) {
			viewSelectorBg1.setVisibility(View.INVISIBLE);

		}
        // Only while the template bar is still open does the screen stay in sub-bar mode, so the
        // next back press closes it.
        isSubBarShow = Template_bar.getVisibility() == View.VISIBLE;

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		switch (requestCode) {

		case 1: // camera or photo

			if (resultCode == Activity.RESULT_OK && data != null) {
				Uri uri = data.getData();
				// With no URI, the result may carry a bitmap in its extras under "data", which is
				// written as a full-quality JPEG to tmpimage.jpg at the root of external storage.
				if (uri == null) {
					// use bundle to get data
					if (data.getExtras() != null && data.getExtras().get("data") != null) {
						Bitmap bm = (Bitmap) data.getExtras().get("data");

						FileOutputStream b = null;
						String path = Environment
								.getExternalStorageDirectory()
								+ "/tmpimage.jpg";
						File file = new File(path);
						// mkdirs creates the path itself as a directory, which the exists check
						// then deletes, so the stream opens on an absent path.
						file.mkdirs();
						if (file.exists()) {
							file.delete();
						}

						try {
							b = new FileOutputStream(path);
							bm.compress(Bitmap.CompressFormat.JPEG, 100, b);
							// The URI is set only after the stream opens; if opening fails it
							// stays null and the code below stops.
							uri = Uri.fromFile(file);

						} catch (FileNotFoundException e) {
							e.printStackTrace();
						} finally {
							try {
								if (b != null) {
									b.flush();
									b.close();
								}
							} catch (IOException e) {
								e.printStackTrace();
							}
						}

					}
				}

				// Neither a URI nor a written thumbnail: there is nothing to open.
				if (uri == null)
					break;
				imageUri = uri;
				// File URIs give their path directly, while other URIs are resolved to a path
				// through BitmapDbUtil.
				if (imageUri.toString().startsWith("file://")) {
					fileName = imageUri.getPath();

				} else
					fileName = BitmapDbUtil
							.imagelPathFromURI(this, imageUri);
				isCropedImage = false;

			}
			break;

		default:
			break;
		}

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Returning false for every key, back included, means the system's own back handling also
		// runs.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
            // With a bar open, back only closes bars through resetBarViewStats; otherwise it
            // finishes the screen.
            if ( isSubBarShow) {
                resetBarViewStats();
            }else {
                finish();
            }
        }
		return false;
	}

	@Override
	public void onBitmapCutStart() {
		showProcessDialog();
	}

	@Override
	public void onBitmapCutSuccess(List<Bitmap> bmps) {

		// This activity takes ownership of the list, and the collage view receives the same
		// bitmaps through setBitmapList and setCollageImages.
		mSrcBitmaps = bmps;
		intCollageIndex = 0;
		TPhotoComposeInfo sgRes = clmanager.getRes(intCollageIndex);

		int count = sgRes.getPhotoFrameArray().size();
		float fltradius = 10;
		if (collageView.getRadius() != 10)
			fltradius = collageView.getRadius();

		collageView.setBitmapList(bmps);
		int progressDp = ScreenInfoUtil
				.px2dip(TemplateCollageActivity.this, collageView.getRadius());
		Template_bar.setCornerValue(progressDp);
		// The radius follows the same rules as a template change: the current radius carries over
		// and applies only to multi-frame templates.
		if (sgRes.getPhotoFrameArray().size() > 1)
			sgRes.setRoundRadius((int) fltradius);

		collageView.setImagecount(count);

		// The first template is laid out in the square area computed by initView before the images
		// are placed.
		collageView.setCollageStyle(sgRes, containerWidth, containerWidth);

		collageView.setCollageImages(mSrcBitmaps, true);
		collageView.setImagecount(count);

		dismissProcessDialog();
	}

	@Override
	public void onBitmapCutFail() {

		// On failure the dialog is closed and mSrcBitmaps stays null, so the collage has no
		// images.
		dismissProcessDialog();
	}

	@Override
	protected void onStop() {

		super.onStop();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {

	}

	@Override
	public void onSensorChanged(SensorEvent se) {

	}

	protected class BtnBackOnClickListener implements View.OnClickListener {

		public void onClick(View v) {
			finish();
		}
	}

	protected class BtnCameraOnClickListener implements View.OnClickListener {

		public void onClick(View v) {
			// The output is a square of this size. Any previous swap bitmap is recycled first, and
			// ShareActivity is started with no extras, so the image reaches it only through
			// SwapBitmap.swapIn.
			int squaresize = SysConfig.getImageQuality();
			if (SwapBitmap.swapIn != null) {
				if (!SwapBitmap.swapIn.isRecycled())
					SwapBitmap.swapIn.recycle();
				SwapBitmap.swapIn = null;
			}
			SwapBitmap.swapIn = collageView.getOutputImage(squaresize);
			final Intent intent = new Intent(TemplateCollageActivity.this,
					ShareActivity.class);
			startActivity(intent);
		}
	}

	public Bitmap getRes(String name) {
		// Resolves a drawable by its resource name in this package and decodes it.
		ApplicationInfo appInfo = getApplicationInfo();
		int resID = getResources().getIdentifier(name, "drawable",
				appInfo.packageName);
		return BitmapFactory.decodeResource(getResources(), resID);
	}

	@Override
	public void OnCollageBottomBarItemClick(CollageBottomBar.CollageBottomItem itemId,
			boolean isSelect) {

		if (itemId == CollageBottomBar.CollageBottomItem.Background) {
			// The background selector is created on the first tap and added to bg_container; later
			// taps toggle it, and closing it goes through resetBarViewStats.
			if (viewSelectorBg1 != null) {
				if (viewSelectorBg1.getVisibility() == View.VISIBLE) {
					resetBarViewStats();
				} else {
					viewSelectorBg1.setVisibility(View.VISIBLE);
                    isSubBarShow = true ;
				}
			} else {
				viewSelectorBg1 = new ViewSelectorBg(this, null);

				viewSelectorBg1
						.setOnBackgroundChangedListener(new ViewSelectorBg.OnBackgroundChangedListener() {

							@Override
							public void resourceChanged(WBRes res, String resKind) {

								collageView.setBackground(res, resKind);

							}

							// Has an empty body, so the selector's own back action does nothing
							// here.
							@Override
							public void backOnClick() {

							}

						});
				FrameLayout bg_container = (FrameLayout) findViewById(R.id.bg_container);
				bg_container.addView(viewSelectorBg1);
                isSubBarShow = true;

			}
		} else if (itemId == CollageBottomBar.CollageBottomItem.Template) {

			// The template item toggles its bar: it opens when hidden, and otherwise every open
			// bar is reset.
			if (Template_bar.getVisibility() == View.INVISIBLE) {
				Template_bar.setVisibility(View.VISIBLE);
                isSubBarShow = true;
			} else {
				resetBarViewStats();
			}
		}
	}

}
