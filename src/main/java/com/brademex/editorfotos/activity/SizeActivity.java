/*
 * Loads one picture into a square SizeView and lets the user zoom, rotate, mirror, round its
 * corners, change the square's background, send it to a filter screen and share the rendered
 * result. The picture comes either from a "uri" extra, which onResume crops asynchronously, or
 * from the application's swap bitmap, which onCreate applies at once. The isCropedImage flag makes
 * the crop run once per new image, and onImagePickReturn clears it so the next onResume crops
 * again. The oriBitmap field holds the working bitmap, and isBottomOperationViewShow tells the
 * back key whether to close a bottom panel or finish the screen.
 */
package com.brademex.editorfotos.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff.Mode;
import android.graphics.Shader.TileMode;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;
import com.brademex.editorfotos.Application.EditorFotosApplication;
import com.brademex.editorfotos.R;
import com.brademex.editorfotos.ad.AdWithClass;
import com.brademex.editorfotos.bg.GradientRes;
import com.brademex.editorfotos.bg.PattenRes;
import com.brademex.editorfotos.bg.VeinsRes;
import com.brademex.editorfotos.view.SizeView;
import com.brademex.editorfotos.view.size.SizeEditBarView;
import com.brademex.editorfotos.widget.TopBar;
import com.brademex.editorfotos.widget.ViewSelectorBg;
import com.brademex.editorfotos.widget.size.SizeBottomBar;
import com.brademex.editorfotos.widget.size.SizeBottomBar.SizeBottomItem;
import com.brademex.instafilter.activity.CPUFilterActivity;
import com.brademex.lib.activity.FragmentActivityTemplate;
import com.brademex.lib.bitmap.AsyncBitmapCropExecute;
import com.brademex.lib.bitmap.OnBitmapCropListener;
import com.brademex.lib.io.AsyncPutPng;
import com.brademex.lib.io.AsyncPutPng.OnPutPngListener;
import com.brademex.lib.io.BitmapIoCache;
import com.brademex.lib.resource.WBColorRes;
import com.brademex.lib.resource.WBRes;
import com.brademex.lib.swap.SwapBitmap;
import com.brademex.lib.sys.ScreenInfoUtil;
import com.brademex.lib.sysutillib.SysInfoUtil;

import java.io.File;

public class SizeActivity extends FragmentActivityTemplate implements SizeEditBarView.OnSizeEditBarViewListener,
		ViewSelectorBg.OnBackgroundChangedListener, SizeBottomBar.OnSizeBottomBarItemClickListener {

	static final String TAG = "SizeActivity";

	/**
	 * onActivityResult routes this request code to onFilterProcessReturn.
	 */
	static final int FILTER_REQUEST_CODE = 1110;

	private SizeView sizeView;
	private FrameLayout toolbar;
	private SizeBottomBar bottom_bar;
	private ViewSelectorBg bar_background;
	private SizeEditBarView mEditBarView;

	private Uri imageUri;
	private String fileName;
	private boolean isBottomOperationViewShow;

	/**
	 * Side of the square SizeView in pixels, set by initView; onResume uses it as the lower bound
	 * for the crop size.
	 */
	private int containerWidth = 0;

	/**
	 * False means the image at imageUri still has to be cropped by the next onResume.
	 */
	private boolean isCropedImage = false;
	/**
	 * Working bitmap owned by this screen; it is recycled when a filter result replaces it and in
	 * onDestroy.
	 */
	private Bitmap oriBitmap;

	private View vTopBack;
	private View vShare;

	private WBColorRes mColorRes;
	private GradientRes mGradientRes;
	private VeinsRes mVeinsRes;

	/**
	 * Running product of the zoom steps, used to decide whether a step enlarges or undoes an
	 * earlier shrink.
	 */
	private float currentScale = 1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// set content view
		setContentView(R.layout.activity_size);

		// init member
		initView();

		// get image
		String uri = getIntent().getStringExtra("uri");
		// Only the Uri is kept here; the bitmap is loaded in onResume because isCropedImage is
		// still false.
		if (uri != null) {
			imageUri = Uri.parse(uri);
		} else {
			// onCropFinish sets isCropedImage, so onResume will not start a crop for this bitmap.
			oriBitmap = EditorFotosApplication.getSwapBitmap();
			if (oriBitmap != null) {
				onCropFinish(oriBitmap);
			}
		}
		// check that an image is available
		if ((uri != null && !uri.equals("")) || oriBitmap != null) {
			try {
				// Any Throwable from this lookup or from the ad check falls back to the layout
				// without ads.
				Class.forName("android.os.AsyncTask");
				if (SysConfig.isShowAd(this)) {
					loadAdView();
				} else {
					withoutAd();
				}
			} catch (Throwable e) {
				withoutAd();
			}
		} else {
			Toast.makeText(this, "load image failed", Toast.LENGTH_LONG).show();
			this.finish();
		}
	}

	@Override
	protected void onDestroy() {
		if (adView != null) {
			adView.destroy();
		}
		adView = null;

		// The application swap slot is cleared below because it may hold the same object as
		// oriBitmap, which is recycled here.
		sizeView.resetClear();
		if (bar_background != null)
			bar_background.dispose();
		
		if (oriBitmap != null && !oriBitmap.isRecycled())
			oriBitmap.recycle();
		oriBitmap = null;
		EditorFotosApplication.setSwapBitmap(null);
		// Call the system's garbage collector
        System.gc();
		super.onDestroy();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The background is refreshed on every resume, including after returning from the filter
		// or share screens.
		sizeView.updateSquareBackground();
		if (!isCropedImage) {
			// The flag is set before the async call, so a second resume during the crop does not
			// start another one.
			isCropedImage = true;
			showProcessDialog();
			int quality = SysConfig.getImageQuality();
			// The crop side is the larger of the quality width and the container; for example,
			// quality 960 and container 1080 gives 1080.
			int cropSize = quality > containerWidth ? quality : containerWidth;

			// crop the image asynchronously to the working size
			if (imageUri != null) {
				// The listener stores the bitmap through onCropFinish and only then closes the
				// dialog opened above.
				AsyncBitmapCropExecute.asyncBitmapCrop(SizeActivity.this, imageUri, cropSize,
						new OnBitmapCropListener() {
							@Override
							public void onBitmapCropFinish(Bitmap bmp) {
								onCropFinish(bmp);
								dismissProcessDialog();
							}
						});
			}
		}
	}

	/**
	 * The handler when cropping the image processing finished.
	 * */
	private void onCropFinish(Bitmap bitmap) {
		// Each new picture starts with a zero corner radius, and oriBitmap now refers to the shown
		// bitmap.
		sizeView.setPictureImageBitmap(bitmap);
		sizeView.setRoundCorner(0, 0);
		oriBitmap = bitmap;
		isCropedImage = true;
	}

	/**
	 * Binds the views and listeners, applies the rotation and scale settings, sizes SizeView as a
	 * square, and opens the edit bar as the first panel.
	 */
	private void initView() {
		sizeView = (SizeView) findViewById(R.id.size);
		toolbar = (FrameLayout) findViewById(R.id.toolbar);
		bottom_bar = (SizeBottomBar) findViewById(R.id.bottom_bar);
		bottom_bar.setOnSizeBottomBarItemClickListener(this);

		vTopBack = findViewById(R.id.vTopBack);
		vTopBack.setOnClickListener(new BtnBackOnClickListener());
		TopBar top = (TopBar) findViewById(R.id.top_Bar);
		top.setBarTitle(getString(R.string.size));
		vShare = findViewById(R.id.vShare);
		vShare.setOnClickListener(new BtnCameraOnClickListener());

		this.sizeView = (SizeView) findViewById(R.id.size);
		if (SettingActivity.isEnableRotation(this)) {
			this.sizeView.setRotationEnable(true);
		} else {
			this.sizeView.setRotationEnable(false);
		}

		if (SettingActivity.isEnableScale(this)) {
			this.sizeView.SetSizeScale(true);
		} else {
			this.sizeView.SetSizeScale(false);
		}
		// get the size frame suitable width and height
		int height = SysConfig.isShowAd(this) ? 100 : 50;
		// Available height in pixels: the screen height in dp minus a reserved band of 100 dp with
		// ads or 50 dp without.
		int newheight = ScreenInfoUtil.dip2px(this, ScreenInfoUtil.screenHeightDp(this) - height);
		int newwidth = ScreenInfoUtil.screenWidth(this);
		int oheight = ScreenInfoUtil.screenHeightDp(this) - height - 50;
		// In portrait the square's side is the screen width. Its bottom margin centres it in the
		// leftover height, capped at 50 dp. For example, on a 640 dp screen with ads, oheight is
		// 490; a 360 dp width leaves 130, so the margin is 50 dp. On a 560 dp screen, 50 remain,
		// so the margin is 25 dp.
		if (newheight > newwidth) {
			android.widget.FrameLayout.LayoutParams ly = (android.widget.FrameLayout.LayoutParams) this.sizeView
					.getLayoutParams();
			this.containerWidth = newwidth;
			// newheight is reused here as the square's side in dp, so it can be compared with
			// oheight.
			newheight = ScreenInfoUtil.px2dip(this, this.containerWidth);
			if (oheight - newheight > 100) {
				ly.bottomMargin = ScreenInfoUtil.dip2px(this, 50);
			} else {
				ly.bottomMargin = ScreenInfoUtil.dip2px(this, (oheight - newheight) / 2);
			}
			ly.width = newwidth;
			ly.height = newwidth;
		} else {
			// In landscape the square's side is the available height in pixels.
			android.widget.FrameLayout.LayoutParams ly = (android.widget.FrameLayout.LayoutParams) this.sizeView
					.getLayoutParams();
			ly.width = newheight;
			ly.height = newheight;
			this.containerWidth = newheight;
		}
		// Opens the edit bar and marks its bottom item as selected, so the screen starts with that
		// panel shown.
		onBottomEditClick();
		bottom_bar.setInSelectorStat(SizeBottomBar.SizeBottomItem.Edit, true);
		isBottomOperationViewShow = true;
	}

	private AdView adView;

	protected void loadAdView() {
		// Ads are skipped when the WebView may not open; exceptions from loading are caught and
		// the layout is left as it is.
		if (!SysInfoUtil.isWebViewMayNotOpen(this)) {

			try {
				LinearLayout layout = (LinearLayout) findViewById(R.id.ad_banner);
				AdWithClass.loadBannerAd(this, layout, SysConfig.ADMOB_MEDIA_ID);
			} catch (Exception e) {
			}
		}
	}

	private void withoutAd() {

		// INVISIBLE keeps the banner's space, so the bars and the image are moved down by setting
		// their margins below.
		View adview = findViewById(R.id.ad_banner);
		adview.setVisibility(View.INVISIBLE);

		View bottombar = findViewById(R.id.bottombar);
		RelativeLayout.LayoutParams lf_bottombar = (LayoutParams) bottombar.getLayoutParams();
		lf_bottombar.bottomMargin = ScreenInfoUtil.dip2px(this, 0);
		View toolbar = findViewById(R.id.toolbar);
		RelativeLayout.LayoutParams lf_toolbar = (LayoutParams) toolbar.getLayoutParams();
		lf_toolbar.bottomMargin = ScreenInfoUtil.dip2px(this, 50);
		View image = findViewById(R.id.image);
		RelativeLayout.LayoutParams lf_image = (LayoutParams) image.getLayoutParams();
		lf_image.bottomMargin = ScreenInfoUtil.dip2px(this, 50);
	}

	/**
	 * Closes one panel level per call. A visible background selector is hidden first; only when no
	 * selector is showing is the edit bar removed from the toolbar and its bottom item unselected.
	 */
	private void resetBarViewStats() {
		if (bar_background == null || bar_background.getVisibility() == View.INVISIBLE) {
			if (mEditBarView != null) {
				toolbar.removeView(mEditBarView);
				bottom_bar.setInSelectorStat(SizeBottomBar.SizeBottomItem.Edit, false);
				mEditBarView = null;
			}
			isBottomOperationViewShow = false;
		}
		if (bar_background != null && bar_background.getVisibility() == View.VISIBLE) {
			bar_background.setVisibility(View.INVISIBLE);
		}
		// The flag is true only while the edit bar is still attached, so the next back press still
		// closes a bar instead of the screen.
		isBottomOperationViewShow = mEditBarView != null;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Results other than RESULT_OK are ignored; request code 1 comes from an image pick.
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
			case 1:
				onImagePickReturn(data);
				break;
			case FILTER_REQUEST_CODE:
				onFilterProcessReturn(data);
				break;
			}
		}
	}

	private void onImagePickReturn(Intent data) {
		// With no Intent, a toast is shown and the current image stays.
		if (data == null) {
			Toast.makeText(SizeActivity.this, "Fail to get Data,Very Sorry", Toast.LENGTH_LONG).show();
		} else {
			// A returned Uri is used directly. Without one, a bitmap in the "data" extra points
			// imageUri at the file named by fileName, and that bitmap is recycled.
			Uri uri = data.getData();
			imageUri = uri;
			if (uri == null) {
				if (data.getExtras() != null) {
					Bitmap bitmap = (Bitmap) data.getExtras().get("data");
					if (bitmap == null) {
						Toast.makeText(SizeActivity.this, "Fail to get Data,Very Sorry", Toast.LENGTH_LONG).show();
						return;
					}
					File file = new File(fileName);
					imageUri = Uri.fromFile(file);
					if (bitmap != null && !bitmap.isRecycled()) {
						bitmap.recycle();
					}
				}
			}
			// Clearing the flag makes the next onResume crop the picture from imageUri.
			isCropedImage = false;
		}
	}

	private void onFilterProcessReturn(Intent data) {
		// Reads the result stored under "SWAP_FILTER_FILE" and keeps the current corner radius so
		// it can be applied to the new bitmap.
		Bitmap bitmap = BitmapIoCache.getBitmap("SWAP_FILTER_FILE");
		int corner = (int) sizeView.getRoundCorner();

		// The view lets go of the old bitmap before it is recycled below.
		sizeView.setPictureImageBitmapWithStatKeep(null);

		if (oriBitmap != null && !oriBitmap.isRecycled()) {
			oriBitmap.recycle();
		}
		oriBitmap = bitmap;
		sizeView.setPictureImageBitmapWithStatKeep(oriBitmap);
		sizeView.updateSquareBackground();

		sizeView.setRoundCorner(corner, corner);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back closes an open bottom panel first and finishes the screen only when none is open.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (isBottomOperationViewShow) {
				resetBarViewStats();
			} else {
				this.finish();
			}
		}
		return false;
	}

	/**
	 * Shows the edit bar in the bottom operation area
	 * */
	public void onBottomEditClick() {
		// Closes the open panel first; if that removed the edit bar, a new one is built below with
		// the view's radius converted from pixels to dp.
		resetBarViewStats();

		if (mEditBarView == null) {
			mEditBarView = new SizeEditBarView(this);
			mEditBarView.setOnShapeEditBarViewListener(this);
			mEditBarView.setRadius(ScreenInfoUtil.px2dip(this, sizeView.getRoundCorner()));
		}

		// The edit bar is added only when it is not already a child, because Android rejects
		// adding a view that already has a parent.
		int idx = toolbar.indexOfChild(mEditBarView);
		if (idx < 0) {
			toolbar.addView(mEditBarView);
		}
		isBottomOperationViewShow = true;
	}

	/**
	 * The filter operation performed
	 * */
	private void onBottomFilterClick() {
		// Saves the working bitmap under "SWAP_FILTER_FILE". On success the view drops it and the
		// filter screen starts, and its result comes back through onFilterProcessReturn.
		if (oriBitmap != null) {
			showProcessDialog();
			AsyncPutPng.asyncPutPng("SWAP_FILTER_FILE", oriBitmap, false, new OnPutPngListener() {
				@Override
				public void onPutPngProcessFinish(Boolean result) {
					dismissProcessDialog();
					if (!result) {
						Toast.makeText(SizeActivity.this, "No enough storage", Toast.LENGTH_LONG).show();
					} else {
						sizeView.setPictureImageBitmapWithStatKeep(null);
						oriBitmap = null;

						Intent it = new Intent(SizeActivity.this, CPUFilterActivity.class);
						startActivityForResult(it, FILTER_REQUEST_CODE);
					}
				}
			});
		}
	}

	@Override
	public void onSizeFrameEditItemClick(int itemId) {
		// Zoom steps are 1.1 up and 0.9 down, and each undoes the other. From 1, NARROW gives 0.9,
		// then ZOOM divides by 0.9 and returns to 1. From 1.1, NARROW divides by 1.1. A scale
		// above 1 but not above 1.05 does not shrink.
		switch (itemId) {
		case SizeEditBarView.ZOOM:// resize plus
			if (currentScale >= 1) {
				this.sizeView.zoom((float) (1 + 0.1));
				currentScale *= (float) (1 + 0.1);
			} else if (currentScale < 1) {
				this.sizeView.zoom((1 / (1 - (float) 0.1)));
				currentScale = (1 * currentScale) / (1 - (float) 0.1);
			}

			break;
		case SizeEditBarView.NARROW:// resize munius
			if (currentScale <= 1) {
				this.sizeView.zoom((float) (1 - 0.1));
				currentScale *= (float) (1 - 0.1);
			} else if (currentScale > 1.05) {
				this.sizeView.zoom((1 / (1 + (float) 0.1)));
				currentScale = 1 * currentScale / (1 + (float) 0.1);
			}
			break;
		case SizeEditBarView.RIGHT90:// rotation method
			this.sizeView.setSizeRotation(90);
			break;
		case SizeEditBarView.LEFT90:// reset image
			this.sizeView.resetImage();
			break;
		case SizeEditBarView.MIRRORH:// reversal 180
			this.sizeView.setSizeReversal(180);
			break;
		case SizeEditBarView.MIRRORV:// reversal 0
			this.sizeView.setSizeReversal(0);
			break;
		}

	}

	/**
	 * When click the blank area outside the effect bar,the effect bar
	 * disappears.
	 * */
	@Override
	public void onSizeFrameEditBarDisappear() {
		resetBarViewStats();
	}

	/**
	 * Click the bottombutton,the handler is performed
	 * */
	@Override
	public void OnSizeBottomBarItemClick(SizeBottomItem itemId, boolean isSelect) {
		// Edit toggles the edit bar by isSelect. Background builds the selector into bg_container
		// on the first tap and toggles its visibility after that. Filter starts the filter flow.
		if (itemId == SizeBottomItem.Edit) {
			if (!isSelect) {
				resetBarViewStats();
			} else {
				onBottomEditClick();
				isBottomOperationViewShow = true;
			}
		} else if (itemId == SizeBottomItem.Background) {
			if (bar_background != null) {
				if (bar_background.getVisibility() == View.VISIBLE) {
					resetBarViewStats();
				} else {
					bar_background.setVisibility(View.VISIBLE);
					isBottomOperationViewShow = true;
				}
			} else {
				bar_background = new ViewSelectorBg(this, null);
				bar_background.setOnBackgroundChangedListener(this);
				FrameLayout bg_container = (FrameLayout) findViewById(R.id.bg_container);
				bg_container.addView(bar_background);
				isBottomOperationViewShow = true;
			}
		} else if (itemId == SizeBottomItem.Filter) {
			onBottomFilterClick();
		}
	}

	/**
	 * Sets the image corner radius from the edit bar progress
	 * */
	@Override
	public void progressChanged(int mode, int progress) {
		// Progress is in dp and is converted to pixels for both radii; onBottomEditClick converts
		// the other way when it sets up the bar.
		int p = ScreenInfoUtil.dip2px(this, progress);
		sizeView.setRoundCorner(p, p);
	}

	/**
	 * The background is changed,such as color,gradient,patten,veins
	 * */
	@Override
	public void resourceChanged(WBRes res, String type) {
		// Color and veins choices are remembered together. A new color while a texture is active
		// re-tints the texture, and a new texture uses the last color, or white if there is none.
		mGradientRes = null;// init radient
		if (type.equals("ColorRes")) {
			mGradientRes = null;// ColorRes
			mColorRes = (WBColorRes) res;
			int color = mColorRes.getColorValue();
			if (mVeinsRes == null) {
				ColorDrawable drawable = new ColorDrawable(color);
				sizeView.setSquareBackground(drawable);
			} else {
				int filter = Color.WHITE;
				if (mColorRes != null) {
					filter = mColorRes.getColorValue();
				}
				Bitmap bmp = mVeinsRes.getLocalImageBitmap();
				Bitmap vBmp = getColorVeinsBitmap(bmp, mColorRes);
				// The texture is recycled only when a new bitmap came back. When bmp is null, both
				// are null and nothing is recycled.
				if (bmp != vBmp && !bmp.isRecycled()) {
					bmp.recycle();
				}
				BitmapDrawable drawable = new BitmapDrawable(getResources(), vBmp);
				drawable.setTileModeXY(TileMode.REPEAT, TileMode.REPEAT);
				drawable.setDither(true);
				// The chosen color is used twice: as the fill behind the texture and as a MULTIPLY
				// filter over it.
				drawable.setColorFilter(filter, Mode.MULTIPLY);
				sizeView.setSquareBackgroundWithBound(drawable);
			}

		} else if (type.equals("GradientRes")) {
			// A gradient clears the remembered color, so a later texture is tinted white.
			mColorRes = null;
			GradientRes gRes = (GradientRes) res;
			sizeView.setSquareBackground(gRes.getGradientDrawable());
		} else if (type.equals("PattenRes")) {
			// A pattern leaves the remembered color and texture untouched.
			Bitmap bmp = ((PattenRes) res).getLocalImageBitmap();
			BitmapDrawable drawable = new BitmapDrawable(getResources(), bmp);
			drawable.setTileModeXY(TileMode.REPEAT, TileMode.REPEAT);
			drawable.setDither(true);
			sizeView.setSquareBackgroundWithBound(drawable);
		} else if (type.equals("VeinsRes")) {
			mVeinsRes = (VeinsRes) res;
			if (mVeinsRes.getName().equals("")) {
				// cancel veins
				mVeinsRes = null;
				int color = Color.WHITE;
				if (mColorRes != null) {
					color = mColorRes.getColorValue();
				}
				ColorDrawable drawable = new ColorDrawable(color);
				sizeView.setSquareBackground(drawable);
			} else {
				Bitmap bmp = mVeinsRes.getLocalImageBitmap();
				Bitmap vBmp = getColorVeinsBitmap(bmp, mColorRes);
				int color = Color.WHITE;
				if (mColorRes != null) {
					color = mColorRes.getColorValue();
				}
				if (bmp != vBmp && !bmp.isRecycled()) {
					bmp.recycle();
				}
				BitmapDrawable drawable = new BitmapDrawable(getResources(), vBmp);
				drawable.setTileModeXY(TileMode.REPEAT, TileMode.REPEAT);
				drawable.setDither(true);
				drawable.setColorFilter(color, Mode.MULTIPLY);
				sizeView.setSquareBackgroundWithBound(drawable);
			}
		}
	}

	@Override
	public void backOnClick() {
	}

	/**
	 * 对纹理添加颜色
	 * */
	private Bitmap getColorVeinsBitmap(Bitmap veinsBmp, WBColorRes colorRes) {
		// Returns a new ARGB_8888 bitmap of the same size, filled with the color (white when
		// colorRes is null) with the texture drawn on top, so its transparent parts show the
		// color. The caller still owns the source.
		if (veinsBmp == null) {
			return null;
		}

		int filter = Color.WHITE;
		if (colorRes != null) {
			filter = colorRes.getColorValue();
		}
		Bitmap output = Bitmap.createBitmap(veinsBmp.getWidth(), veinsBmp.getHeight(), Config.ARGB_8888);
		Canvas canvas = new Canvas(output);
		canvas.drawColor(filter);
		Paint paint = new Paint();
		paint.setAntiAlias(true);
		canvas.drawBitmap(veinsBmp, 0, 0, paint);
		return output;
	}

	/**
	 * When use the bg button,there are two states: select and unselect,each
	 * state has its own event handler
	 * */
	protected class BtnBgClickListener implements OnClickListener {
		@Override
		public void onClick(View v) {
			// Requires bar_background to exist; toggles its visibility and the back-key flag
			// together.
			if (bar_background.getVisibility() == View.VISIBLE) {
				bar_background.setVisibility(View.INVISIBLE);
				isBottomOperationViewShow = false;
			} else {
				isBottomOperationViewShow = true;
				bar_background.setVisibility(View.VISIBLE);
				isBottomOperationViewShow = true;
			}
		}
	}

	/**
	 * Click the Share button,it will perform the handler
	 * */
	protected class BtnCameraOnClickListener implements OnClickListener {
		@Override
		public void onClick(View v) {
			int squaresize = SysConfig.getImageQuality();
			// The previous render in SwapBitmap.swapIn is recycled and replaced by a square
			// rendered at the quality size. It is passed through this static slot, not through the
			// Intent.
			if (SwapBitmap.swapIn != null) {
				if (!SwapBitmap.swapIn.isRecycled()) {
					SwapBitmap.swapIn.recycle();
				}
				SwapBitmap.swapIn = null;
			}
			SwapBitmap.swapIn = sizeView.getSizeBitmap(squaresize);
			Intent intent = new Intent(SizeActivity.this, ShareActivity.class);

			startActivity(intent);
		}
	}

	/**
	 * The Top left back button handler
	 * */
	protected class BtnBackOnClickListener implements OnClickListener {
		@Override
		public void onClick(View v) {
			SizeActivity.this.finish();
		}
	}
}
