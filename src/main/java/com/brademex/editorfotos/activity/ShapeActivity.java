/*
 * Runs the shape-editing screen. It loads one photo, either from the "uri" intent extra (cropped
 * asynchronously in onResume) or from the application's swap bitmap, and shows it in a square
 * ShapeView sized from the screen. The bottom bar toggles a shape selector, an edit toolbar and a
 * background selector, and most of these toggles go through resetBarViewStats.
 * isBottomOperationViewShow decides whether Back closes a panel or the screen. For filtering,
 * mOriBitmap is written to the "SWAP_FILTER_FILE" cache key, CPUFilterActivity is started, and the
 * result is read back from the same key in onActivityResult.
 */
package com.brademex.editorfotos.activity;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Intent;
import android.content.pm.ConfigurationInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;
import com.brademex.editorfotos.Application.EditorFotosApplication;
import com.brademex.editorfotos.R;
import com.brademex.editorfotos.manager.resource.shape.mg.ShapeManager;
import com.brademex.editorfotos.view.ShapeView;
import com.brademex.editorfotos.view.shape.ShapeEditBarView;
import com.brademex.editorfotos.view.shape.ShapeEditBarView.OnShapeEditBarViewListener;
import com.brademex.editorfotos.widget.OnLinearChangedListener;
import com.brademex.editorfotos.widget.OnResourceChangedListener;
import com.brademex.editorfotos.widget.ShapeBottomBar;
import com.brademex.editorfotos.widget.ShapeBottomBar.OnShapeBottomBarItemClickListener;
import com.brademex.editorfotos.widget.ShapeBottomBar.ShapeBottomItem;
import com.brademex.editorfotos.widget.TopBar;
import com.brademex.editorfotos.widget.ViewSelectorBg;
import com.brademex.editorfotos.widget.ViewSelectorBg.OnBackgroundChangedListener;
import com.brademex.editorfotos.widget.ViewSelectorShape;
import com.brademex.instafilter.activity.CPUFilterActivity;
import com.brademex.lib.activity.FragmentActivityTemplate;
import com.brademex.lib.activity.ProcessDialogFragment;
import com.brademex.lib.bitmap.AsyncBitmapCropExecute;
import com.brademex.lib.bitmap.OnBitmapCropListener;
import com.brademex.lib.io.AsyncPutPng;
import com.brademex.lib.io.BitmapIoCache;
import com.brademex.lib.resource.WBRes;
import com.brademex.lib.swap.SwapBitmap;
import com.brademex.lib.sys.ScreenInfoUtil;
import com.brademex.lib.sysutillib.SysInfoUtil;
import com.brademex.sysad.lib.AdLoader;
import com.brademex.sysad.lib.AdLoaderFactory;

import java.io.File;

public class ShapeActivity extends FragmentActivityTemplate implements OnShapeEditBarViewListener,
		OnShapeBottomBarItemClickListener{

	/**
	 * Request codes that onActivityResult switches on; results other than RESULT_OK are ignored
	 * for both.
	 */
	final static int FILTER_REQUEST_CODE = 1110;
	final static int IMAGE_PICK_CODE = 1111;

	ProcessDialogFragment dlg;
	String fileName;
	File vFile;
	Uri imageUri;
	private View vTopBack;
	private View vShare;
	
	private ViewSelectorBg viewSelectorBg1;
	private RelativeLayout bt_left;

	private FrameLayout toolbar;
	ShapeView mainShapeView;
	private ViewSelectorShape bar_shape;
	private AdView adView;
	private ShapeEditBarView mEditBarView;
	private ShapeBottomBar mBottom_bar;

	/**
	 * The photo currently shown in mainShapeView; the previous bitmap is recycled before a new one
	 * takes its place and again in onDestroy.
	 */
	private Bitmap mOriBitmap;
	ShapeManager shapeManager;
	/**
	 * Only ever set to 1 here, matching the default shape chosen in initView.
	 */
	int curretShapePostion;
	/**
	 * Side of the square ShapeView in pixels, set by initView; onResume uses it as the lower bound
	 * for the crop size.
	 */
	int containerWidth = 0;

	/**
	 * False means onResume must still crop imageUri. onCropFinish sets it to true, and
	 * onImagePickReturn sets it back to false so the next onResume reloads.
	 */
	boolean isCropedImage = false;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// fullscreen
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_shape);

		Intent intent = getIntent();
		String filename = intent.getStringExtra("uri");
		// shapeManager must exist before initView, which reads its count and resources.
		shapeManager = new ShapeManager(this);

		// 初始化
		initView();


		// Ads are shown only if AsyncTask can be loaded and SysConfig allows them; any Throwable
		// falls back to the ad-free layout.
		try{
			Class.forName("android.os.AsyncTask");
			if(SysConfig.isShowAd(this) == true){
				loadAdView();
			}else{
				withoutAd();
			}

		}catch(Throwable e){
			withoutAd();
		}

		// Without a "uri" extra the bitmap comes from the application swap slot; onCropFinish then
		// sets isCropedImage, so onResume skips the crop.
		if( filename == null){

			mOriBitmap =EditorFotosApplication.getSwapBitmap();
			if(mOriBitmap != null){
				onCropFinish(mOriBitmap);
			}

		}else{
			imageUri = Uri.parse(filename );
		}

		if((filename == null || "".equals(filename)) && mOriBitmap == null){
			Toast.makeText(this, "load image failed", Toast.LENGTH_LONG).show();
		}

	}

	@Override
	protected void onResume() {
		super.onResume();
		if(isCropedImage == false){
			isCropedImage = true;
			showProcessDialog();
			int imageSize = SysConfig.getImageQuality();
			// The crop size is the larger of the configured quality and the view side, so the
			// picture is never smaller than the view in pixels.
			if(imageSize < containerWidth) imageSize = containerWidth;
			// The callback replaces the picture and closes the progress dialog opened just above.
			AsyncBitmapCropExecute.asyncBitmapCrop(this,imageUri,imageSize,new OnBitmapCropListener() {
				public void onBitmapCropFinish(Bitmap bmp) {
					ShapeActivity.this.onCropFinish(bmp);
					dismissProcessDialog();
				}
			});

		}
	}

	private void onCropFinish(Bitmap bitmap){
		// The view is detached from the old bitmap first, so it never holds a bitmap recycled
		// below.
		mainShapeView.setPictureImageBitmap(null);
		// The old bitmap is recycled only when it is a different object; passing the same bitmap
		// (as onCreate does with the swap bitmap) keeps it alive.
		if(mOriBitmap != bitmap && mOriBitmap != null && !mOriBitmap.isRecycled()){
			mOriBitmap.recycle();
			mOriBitmap = null;
		}
		mOriBitmap = bitmap;

		mainShapeView.setPictureImageBitmap(bitmap);
		mainShapeView.setBackgroundColor(Color.WHITE);
		isCropedImage = true;
	}

	/**
	 * Ad-free layout: the bottom bar drops to the screen edge, the banner is hidden, and the
	 * toolbar and image keep a 50dp bottom margin.
	 */
	private void withoutAd(){
		View bottombar = findViewById(R.id.bottombar);
		LayoutParams lf_bottombar = (LayoutParams) bottombar.getLayoutParams();
		lf_bottombar.bottomMargin  = 0;

		View adbanner = findViewById(R.id.ad_banner);
		adbanner.setVisibility(View.INVISIBLE);

		View toolbar = findViewById(R.id.toolbar);
		LayoutParams lf_toolbar = (LayoutParams) toolbar.getLayoutParams();
		lf_toolbar.bottomMargin  = ScreenInfoUtil.dip2px(this,50);

		View image = findViewById(R.id.image);
		LayoutParams lf_image = (LayoutParams) image.getLayoutParams();
		lf_image.bottomMargin  = ScreenInfoUtil.dip2px(this,50);
	}

	@Override
	protected void onDestroy() {
		if (adView != null) {
			adView.destroy();
		}

		// The view's resources are released before the bitmap it draws is recycled, and the swap
		// slot is cleared so the application no longer holds the photo.
		mainShapeView.clearResource();
		if(mOriBitmap != null && ! mOriBitmap.isRecycled()){
			mOriBitmap.recycle();
		}
		mOriBitmap = null;
		EditorFotosApplication.setSwapBitmap(null);
		super.onDestroy();

	}


	private void initView() {
		mainShapeView = (ShapeView) this.findViewById(R.id.size);

		mBottom_bar = (ShapeBottomBar)findViewById(R.id.bottom_bar);
		mBottom_bar.setOnShapeBottomBarItemClickListener(this);

		toolbar = (FrameLayout)findViewById(R.id.toolbar);

		// 初始化添加
		if(shapeManager.getCount() > 1){
			WBRes defaultRes = shapeManager.getRes(1);
			mainShapeView.setShape(defaultRes, "ShapeRes");
			curretShapePostion = 1;
		}
		
		// 初始化 控制条
		bar_shape = (ViewSelectorShape) findViewById(R.id.shape_sub_bar);
		// Shape picks and transparency changes from the selector go straight to the view.
		bar_shape.mResListener = new OnResourceChangedListener(){


			@Override
			public void resourceChanged(WBRes res, String type) {
				mainShapeView.setShape(res, type);
			}

		};

		bar_shape.mTransListener = new OnLinearChangedListener(){

			@Override
			public void linearChanged(int rate) {
				mainShapeView.setShapeAlpha(rate);
			}

		};

		// The selector's slider starts at the view's current shape alpha.
		int alpha = mainShapeView.getShapeAlpha();
		bar_shape.setShapeAlpha(alpha);

		vTopBack = findViewById(R.id.vTopBack);
		vTopBack.setOnClickListener(new BtnTopLeftOnClickListener());
		vShare = findViewById(R.id.vShare);
		vShare.setOnClickListener(new BtnTopShareOnClickListener());

		TopBar top = (TopBar) findViewById(R.id.top_Bar);
		top.setBarTitle(getString(R.string.shape));

		mainShapeView = (ShapeView)findViewById(R.id.size);
		boolean isEnableRotation = SysConfig.isEnableRotation(EditorFotosApplication.getContext());
		mainShapeView.setRotationEnable(isEnableRotation);
		boolean isEnableScale = SettingActivity.isEnableScale(this);
		if(isEnableScale == true)
			mainShapeView.setScaleEnable(true);
		else
			mainShapeView.setScaleEnable(false);

		// Space below the image is 50dp, or 100dp when an ad banner is also shown.
		int bottomHeightDp = 50;
		if(SysConfig.isShowAd(this) == true){
			bottomHeightDp = 100;
		}
		// containerHeight is in pixels, while leftHeight is in dp and also subtracts the 50dp top
		// bar.
		int containerHeight = ScreenInfoUtil.dip2px(this, ScreenInfoUtil.screenHeightDp(this) - bottomHeightDp );
		int screenWidth = ScreenInfoUtil.screenWidth(this);
		int leftHeight =  ScreenInfoUtil.screenHeightDp(this)- bottomHeightDp  - 50; //50Dip
		// On a tall screen the view is a square as wide as the screen. Example at density 2 with a
		// 640x360dp screen and no ad: containerHeight = 1180px > 720px; leftHeight = 540dp, and
		// 540 − 360 = 180 > 100, so the bottom margin is 50dp. With a 560dp-tall screen and an ad,
		// the spare space is 410 − 360 = 50dp, giving a 25dp margin.
		if(containerHeight > screenWidth){
			FrameLayout.LayoutParams ly = (FrameLayout.LayoutParams) mainShapeView.getLayoutParams();
			containerWidth =  screenWidth;
			int containerWidthDp = ScreenInfoUtil.px2dip(this, containerWidth);
			if((leftHeight - containerWidthDp) > 100){
				ly.bottomMargin = ScreenInfoUtil.dip2px(this, 50);
			}else{
				ly.bottomMargin = ScreenInfoUtil.dip2px(this, (leftHeight - containerWidthDp)/2);
			}
			ly.width = screenWidth;
			ly.height = screenWidth;

		}else{
			// Otherwise the square takes the full available height, and that height also becomes
			// containerWidth.
			FrameLayout.LayoutParams ly = (FrameLayout.LayoutParams) mainShapeView.getLayoutParams();
			ly.width =  containerHeight;
			ly.height =  containerHeight;
			containerWidth =   containerHeight;
		}

		// The screen opens with the shape selector showing and its bottom item selected, so the
		// first Back closes the selector.
		bar_shape.setVisibility(View.VISIBLE);
		mBottom_bar.setInSelectorStat(ShapeBottomItem.Shape, true);
		isBottomOperationViewShow = true;
	}

	protected void loadAdView() {
		// The banner is loaded only when WebView is expected to open; any exception while loading
		// is caught and ignored.
		if(SysInfoUtil.isWebViewMayNotOpen(this) == false){
			try{
				LinearLayout layout = (LinearLayout) findViewById(R.id.ad_banner);
				layout.setVisibility(View.VISIBLE);
				AdLoader adLoader = AdLoaderFactory.getDefaultAdLoader();

				adLoader.loadAdView(this, layout, "ca-app-pub-0000000000000000/0000000000");
			}catch(Exception e){

			}
		}
	}

	/**
	 * 重置控制条状态
	 */
	private boolean isBottomOperationViewShow;
	/**
	 * One call closes one layer. If the background selector is visible, only it is hidden.
	 * Otherwise the shape selector and edit toolbar are closed and their bottom items deselected.
	 * The flag is then recomputed from the edit toolbar and shape selector only.
	 */
	private void resetBarViewStats() {
		if(viewSelectorBg1 == null || viewSelectorBg1.getVisibility() == View.INVISIBLE){
			if(bar_shape.getVisibility() == View.VISIBLE){
				bar_shape.setVisibility(View.INVISIBLE);
				mBottom_bar.setInSelectorStat(ShapeBottomItem.Shape, false);
			}

			if (mEditBarView != null) {
				toolbar.removeView(mEditBarView);
				mEditBarView = null;
				mBottom_bar.setInSelectorStat(ShapeBottomItem.Edit, false);
			}
			isBottomOperationViewShow = false;
		}

		if(viewSelectorBg1 != null && viewSelectorBg1.getVisibility() == View.VISIBLE){
			viewSelectorBg1.setVisibility(View.INVISIBLE);
		}

		isBottomOperationViewShow = mEditBarView != null || bar_shape.getVisibility() == View.VISIBLE;
	}

	protected void onActivityResult( int requestCode, int resultCode, Intent data )
	{
		if( resultCode == RESULT_OK )
		{
			switch( requestCode )
			{
			case IMAGE_PICK_CODE:
			{
				onImagePickReturn(data);
				break;
			}
			case FILTER_REQUEST_CODE:
			{
				onFilterProcessReturn(data);
				break;
			}
			}
		}
	}
	//拍照的图片返回。
	private void onImagePickReturn(Intent data){

		// Reached only with RESULT_OK; a null intent still means no image.
		if( data == null )
		{
			Toast.makeText( ShapeActivity.this , "Fail to get Data,Very Sorry" , Toast.LENGTH_LONG).show();
		}else{

			Uri uri = data.getData();
			imageUri = uri;
			// With no URI, a bitmap in the "data" extra stands in. The image is then taken from
			// the file at fileName, and the bitmap itself is recycled.
			if(uri == null && data != null && data.getExtras() != null ){
				Bitmap bitmap = (Bitmap)data.getExtras().get("data");
				if(bitmap == null){
					Toast.makeText( ShapeActivity.this , "Fail to get Data,Very Sorry" , Toast.LENGTH_LONG).show();
					return;
				}else{
					File file = new File(fileName);
					imageUri = Uri.fromFile(file);
					if(bitmap != null && ! bitmap.isRecycled()) bitmap.recycle();
				}

			}
			// onActivityResult runs before onResume, so clearing the flag here makes the following
			// onResume crop the new imageUri.
			isCropedImage = false;


		}
	}
	private void onFilterProcessReturn(Intent data){
		// The key is the same one onBottomFilterClick writes before launching the filter screen.
		Bitmap bitmap = BitmapIoCache.getBitmap("SWAP_FILTER_FILE");
		// The stat-keep setters swap the picture while keeping the view's state. The view is
		// detached before the old bitmap is recycled.
		mainShapeView.setPictureImageBitmapWithStatKeep(null);
		if(mOriBitmap != null &&  ! mOriBitmap.isRecycled()){
			mOriBitmap.recycle();
		}
		mOriBitmap=bitmap;

		mainShapeView.setPictureImageBitmapWithStatKeep(bitmap);
		// Restores the shape and foreground, which onBottomFilterClick cleared before starting the
		// filter.
		mainShapeView.restorShapeAndFroground();
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		switch (keyCode) {

		case KeyEvent.KEYCODE_BACK: {
			// Back first closes open panels; it finishes the screen only when none are showing.
			// Other keys are not handled here.
			if(isBottomOperationViewShow == true){
				resetBarViewStats();
			}
			else{
				this.finish();
			}

			break;
		}
		}
		return false;
	}

	/**
	 * 点击编辑
	 */
	public void onBottomEditClick() {
		// Acts as a toggle: if the edit toolbar is showing, resetting closes it; otherwise other
		// panels are closed and a new toolbar is added to the toolbar frame.
		if(mEditBarView != null){
			resetBarViewStats();
		}else{
			resetBarViewStats();
			if (mEditBarView == null) {
				mEditBarView = new ShapeEditBarView(this);
				mEditBarView.setOnShapeEditBarViewListener(this);
			}
			// Adds the toolbar only if it is not already a child, so the same view is never added
			// twice.
			int idx = toolbar.indexOfChild(mEditBarView);
			if (idx < 0)
				toolbar.addView(mEditBarView);
			isBottomOperationViewShow = true;
		}
	}
	private void onBottomFilterClick(){

		// Does nothing until a photo is loaded.
		if(mOriBitmap != null){
			showProcessDialog();
			// The photo is saved as a PNG under "SWAP_FILTER_FILE" in the background. On failure a
			// storage message is shown. On success the view and foreground are cleared and
			// mOriBitmap is dropped without recycling before CPUFilterActivity starts.
			AsyncPutPng.asyncPutPng("SWAP_FILTER_FILE", mOriBitmap, false, new AsyncPutPng.OnPutPngListener() {


				@Override
				public void onPutPngProcessFinish(Boolean result) {
					ShapeActivity.this.dismissProcessDialog();
					if( result == false )
					{
						Toast.makeText( ShapeActivity.this , "No enough storage" , Toast.LENGTH_LONG).show();
					}else{
						mainShapeView.setPictureImageBitmapWithStatKeep(null);
						mainShapeView.setForgroundNull();
						mOriBitmap=null;
						Intent it = new Intent(ShapeActivity.this, CPUFilterActivity.class);
						startActivityForResult(it,FILTER_REQUEST_CODE);
					}

				}

			});

		}
	}

	//***********************************************************************
	//    底部控制条
	//***********************************************************************
	protected class BtnMidOnClickListener implements OnClickListener {
		@Override
		public void onClick(View v) {
			// Closes open panels, then marks a panel as shown regardless of what was closed.
			resetBarViewStats();
			isBottomOperationViewShow = true;
		}
	}

	protected class BtnTopLeftOnClickListener implements OnClickListener {
		@Override
		public void onClick(View v) {
			ShapeActivity.this.finish();
		}
	}
	protected class BtnTopShareOnClickListener implements OnClickListener {
		@Override
		public void onClick(View v) {
			// Any previous swapIn bitmap is recycled and replaced by a render of the view at the
			// configured quality before ShareActivity is started.
			int squaresize = SysConfig.getImageQuality();
			if( SwapBitmap.swapIn != null)
			{
				if( SwapBitmap.swapIn.isRecycled() == false )
				{
					SwapBitmap.swapIn.recycle();
				}
				SwapBitmap.swapIn = null;
			}
			SwapBitmap.swapIn = mainShapeView.getResultBitmap(squaresize) ;
			Intent intent = new Intent( ShapeActivity.this, ShareActivity.class );
			startActivity( intent );
		}
	}
	protected class BtnShapeBottomItemOnClickListener implements OnClickListener {
		@Override
		public void onClick(View v) {
			// Toggles the shape selector, closing the other panels when opening it.
			if(bar_shape.getVisibility() == View.VISIBLE){
				bar_shape.setVisibility(View.INVISIBLE);
				resetBarViewStats();
			}
			else{
				resetBarViewStats();
				bar_shape.setVisibility(View.VISIBLE);
				isBottomOperationViewShow = true;
			}
		}
	}


	//***********Edit  Tool bar****************************************
	@Override
	public void onShapeFrameEditItemClick(int id) {
		switch(id){
		case ShapeEditBarView.RECOVER:
			mainShapeView.setPicReset();break;
		case ShapeEditBarView.ZOOM:
			// currentScale tracks the product of all zoom steps, so each ZOOM after NARROWs undoes
			// one 0.9 step rather than adding 1.1. From 1.0: NARROW gives 0.9, ZOOM gives 0.9 /
			// 0.9 = 1.0, and ZOOM again gives 1.1.
			if(currentScale >=1.0f){
				mainShapeView.zoom(1.1f);
				currentScale = currentScale * 1.1f;
			}
			else if(currentScale < 1.0f){
				// undo a previous 0.9 step
				mainShapeView.zoom(1.0f/0.9f);
				currentScale = currentScale*1.0f/0.9f;
			}
			break;
		case ShapeEditBarView.NARROW:
			// Mirror of ZOOM: below or at 1.0 it shrinks by 0.9, and above 1.0 it undoes one 1.1
			// step.
			if(currentScale <= 1.0f){
				mainShapeView.zoom(0.9f);
				currentScale = currentScale * 0.9f;
			}
			else if(currentScale > 1.0f){
				// undo a previous 1.1 step
				mainShapeView.zoom(1.0f/1.1f);
				currentScale = currentScale*1.0f/1.1f;
			}
			break;
		case ShapeEditBarView.RIGHT90:
			mainShapeView.setPicRotation(90);break;
		case ShapeEditBarView.MIRRORH:
			// The argument picks the flip axis: 180 for a horizontal mirror, 0 for a vertical one.
			mainShapeView.setPicReversal(180);break;
		case ShapeEditBarView.MIRRORV:
			mainShapeView.setPicReversal(0);break;
		}

	}
	float currentScale = 1.0f;
	/**
	 * 退出底部控制条按钮
	 */
	@Override
	public void onShapeFrameEditBarDisappear() {
		resetBarViewStats();
	}
	/**
	 * reqGlEsVersion packs the major version in its upper 16 bits, so 0x20000 means OpenGL ES 2.0
	 * or later. Any exception leaves the result false.
	 */
	@SuppressWarnings("deprecation")
	public boolean getIsSupportGPU(){
		boolean isSupport = false;
		try{
			ActivityManager am = (ActivityManager)this.getSystemService(Activity.ACTIVITY_SERVICE);
			ConfigurationInfo info = am.getDeviceConfigurationInfo();
			if(info.reqGlEsVersion >= 0x20000){
				isSupport = true;
			}else{
				isSupport = false;
			}
		}catch(Exception e ){

		}

		return isSupport;
	}
	@Override
	public void OnShapeBottomBarItemClick(ShapeBottomItem id,
			boolean isSelect) {
		// Deselecting Edit just closes panels; selecting it opens the edit toolbar.
		if(id == ShapeBottomItem.Edit){
			if(isSelect == false) resetBarViewStats();
			else{
				onBottomEditClick();
			}

		}else if(id == ShapeBottomItem.Background){
			// The background selector is created once, added to bg_container and then toggled.
			// Opening it does not call resetBarViewStats, so other panels stay open.
			if(viewSelectorBg1 !=null){
				if(viewSelectorBg1.getVisibility() == View.VISIBLE){
					resetBarViewStats();
				}else{
					viewSelectorBg1.setVisibility(View.VISIBLE);
					isBottomOperationViewShow = true;
				}
			}else{
				viewSelectorBg1 = new ViewSelectorBg(this, null);
				viewSelectorBg1.setOnBackgroundChangedListener(new OnBackgroundChangedListener(){

					@Override
					public void resourceChanged(WBRes res, String category) {
						// A chosen background is applied as the view's foreground.
						mainShapeView.setForeground(res, category);
					}

					@Override
					public void backOnClick() {


					}

				});

				FrameLayout bg_container =(FrameLayout) findViewById(R.id.bg_container);
				bg_container.addView(viewSelectorBg1);
				isBottomOperationViewShow = true;
			}

		}else if(id == ShapeBottomItem.Filter){
			onBottomFilterClick();
		}else if(id == ShapeBottomItem.Shape){
			// Opening the shape selector first closes other panels; tapping it again while visible
			// closes it.
			if(bar_shape.getVisibility() == View.INVISIBLE){
				resetBarViewStats();
				bar_shape.setVisibility(View.VISIBLE);
				isBottomOperationViewShow = true;
			}
			else{
				resetBarViewStats();
			}
		}
	}


}
