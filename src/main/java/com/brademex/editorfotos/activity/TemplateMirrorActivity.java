/*
 * Shows one photo in a MirrorView, lets the user pick a mirror layout from a template bar, nudge
 * or zoom the image with a move bar, and hand the rendered result to ShareActivity. The picture
 * comes either from a "uri" intent extra, which is decoded later in onResume, or from a bitmap
 * already held in EditorFotosApplication's swap slot. isCropedImage gates that decode: onCreate
 * sets it for the swap bitmap, onResume sets it before posting the decode, and onActivityResult
 * clears it so the next resume loads a newly returned picture. containerWidth, fixed in initView,
 * is the square side passed to every setMirrorStyle call and the minimum decode size.
 */
package com.brademex.editorfotos.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;
import com.brademex.editorfotos.Application.EditorFotosApplication;
import com.brademex.editorfotos.R;
import com.brademex.editorfotos.ad.AdWithClass;
import com.brademex.editorfotos.manager.resource.TPhotoComposeInfo;
import com.brademex.editorfotos.manager.resource.mirror.MirrorTemplateManager;
import com.brademex.editorfotos.view.MirrorView;
import com.brademex.editorfotos.view.MirrorView.LayoutType;
import com.brademex.editorfotos.widget.MirrorBottomBar;
import com.brademex.editorfotos.widget.MirrorTemplateBarView;
import com.brademex.editorfotos.widget.MoveBarView;
import com.brademex.editorfotos.widget.TopBar;
import com.brademex.lib.activity.ProcessDialogFragment;
import com.brademex.lib.bitmap.BitmapUtil;
import com.brademex.lib.resource.WBRes;
import com.brademex.lib.swap.SwapBitmap;
import com.brademex.lib.sys.ScreenInfoUtil;
import com.brademex.lib.sysutillib.SysInfoUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

/**
 * Registers itself as the bottom bar's listener in initView, so bottom bar taps arrive in
 * OnMirrorBottomBarItemClick.
 */
public class TemplateMirrorActivity extends FragmentActivity implements
	MirrorBottomBar.OnMirrorBottomBarItemClickListener {
	
	private MirrorView mirrorView;
	MirrorTemplateManager mirrormanager;
	MoveBarView bar_background;
	MirrorTemplateBarView Template_bar;
	MirrorBottomBar bottom_bar;
	View bt_back;
	View vShare;
	TextView txtmessage;
	private AdView adView;
	ProcessDialogFragment dlg;
	View sel_view;
	Uri imageUri;
	/**
	 * Side in pixels of the square MirrorView, computed in initView; it stays 0 until initView
	 * runs.
	 */
	int containerWidth = 0;
	/**
	 * False means imageUri still has to be decoded on the next onResume; true means the view
	 * already has its picture or a decode is pending.
	 */
	boolean isCropedImage=false;
	/**
	 * Bitmap currently shown in mirrorView, either decoded from imageUri or taken from the
	 * application swap slot; recycled in onDestroy.
	 */
	Bitmap mSrcBitmap;
	Bitmap shareBitmap = null;
	File vFile ;
	List<Uri> uris;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);   
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_template_mirror);
		
		String uri = getIntent().getStringExtra("uri");
		// initView must run before the swap-bitmap branch, because that branch uses mirrorView and
		// containerWidth, which initView sets.
		initView();
		if (uri != null) {
			imageUri = Uri.parse(uri);
		}else{
			// With no uri extra the bitmap is taken from the application; isCropedImage is set so
			// onResume does not try to decode a null imageUri.
			mSrcBitmap =EditorFotosApplication.getSwapBitmap();
			if(mSrcBitmap != null){
				mirrorView.setPictureImageBitmap(mSrcBitmap);
				mirrorView.setMirrorStyle(null, containerWidth);
				isCropedImage=true;
			}
		}

		// Ads are considered only when an image source exists; otherwise the user gets a toast and
		// the layout keeps its ad space.
		if ((uri != null && uri != "") || mSrcBitmap!=null) {
			try {
				// If loading the AsyncTask class or the ad check throws, the catch falls back to
				// the no-ad layout.
				Class.forName("android.os.AsyncTask");
				if (SysConfig.isShowAd(this))
					loadAdView();
				else {
					withoutAd();
				}
			} catch (Throwable E) {
				withoutAd();
			}
		} else {
			Toast.makeText(this, "load image failed", Toast.LENGTH_LONG).show();
		}
		
	}
	
	@Override
	protected void onResume() {
		super.onResume();

		// Runs only while a uri is waiting to be decoded, and the flag is set at once so a second
		// resume does not start another decode.
		if(!isCropedImage){
			isCropedImage=true;
			showProcessDialog();
			// The decode is posted 200 ms later on a Handler of the main thread after the dialog
			// is requested; the same runnable dismisses the dialog even when imageUri is null.
			new Handler().postDelayed(new Runnable() { 
				public void run() {	
					if(imageUri!=null)
						handleCropAndSetImage(imageUri);
					dismissProcessDialog();
				} 
			}, 200);
		}
	}
	
	@Override
	protected void onDestroy() {
		// Destroy the AdView.
		if (adView != null)
			adView.destroy();
		// Releases the view's resources, recycles the source bitmap and clears the application
		// slot so the recycled bitmap is not handed to a later launch.
		if(mirrorView!=null)
			mirrorView.dispose();
		if (mSrcBitmap != null && !mSrcBitmap.isRecycled())
			mSrcBitmap.recycle();
		mSrcBitmap =null;
		EditorFotosApplication.setSwapBitmap(null);
		super.onDestroy();
	}
	
	private void initView() {
		mirrorView = (MirrorView) findViewById(R.id.mirrorview);
		bar_background = (MoveBarView) findViewById(R.id.background_bar);
		// Move bar modes map to fixed steps: 1 and 2 move by +10 and -10 on x, 3 and 4 move by +10
		// and -10 on y, 5 zooms by 1.1 and 6 by 0.9; any other mode does nothing.
		bar_background.mEditClickedListener = new MoveBarView.OnEditClickedListener() {
			@Override
			public void EditClicked(int mode) {
				if (mode == 1) {
					mirrorView.ImageMove(10, 0);
				} else if (mode == 2) {
					mirrorView.ImageMove(-10, 0);
				} else if (mode == 3) {
					mirrorView.ImageMove(0, 10);
				} else if (mode == 4) {
					mirrorView.ImageMove(0, -10);
				}else if (mode==5){
					mirrorView.Zoom(1.1f);
				}else if(mode==6){
					mirrorView.Zoom(0.9f);
				}
			}
		};
		mirrormanager = new MirrorTemplateManager(this);
		Template_bar = (MirrorTemplateBarView) findViewById(R.id.Template_bar);
		Template_bar.setManager(mirrormanager);

		bottom_bar = (MirrorBottomBar) findViewById(R.id.bottom_bar);
		bottom_bar.setOnMirrorBottomBarItemClickListener(this);

		// A null bitmap is ignored. Otherwise the template name picks a LayoutType and the view is
		// restyled at containerWidth; the four-panel names also call setPictureImageBitmap with
		// that layout after restyling.
		Template_bar.mListener = new MirrorTemplateBarView.OnTemplateChangedListener() {

			@Override
			public void TemplateChanged(Bitmap bmp, WBRes res) {
				if(bmp != null){
					// change template
					resetBarViewStats();
					Template_bar.setVisibility(View.VISIBLE);
					txtmessage.setVisibility(View.VISIBLE);
										
					if(((TPhotoComposeInfo) res).getName() == "g2_1"){
						mirrorView.setLayoutType(LayoutType.TOPBOTTOM);
						mirrorView.setMirrorStyle(null, containerWidth);
					}				
					else if(((TPhotoComposeInfo) res).getName() == "g2_1_2"){
						mirrorView.setLayoutType(LayoutType.BOTTOMTOP);
						mirrorView.setMirrorStyle(null, containerWidth);
					}
					else if(((TPhotoComposeInfo) res).getName() == "g2_2"){
						mirrorView.setLayoutType(LayoutType.LEFTRIGHT);
						mirrorView.setMirrorStyle(null, containerWidth);
					}
					else if(((TPhotoComposeInfo) res).getName() == "g2_2_2"){
						mirrorView.setLayoutType(LayoutType.RIGHTLEFT);
						mirrorView.setMirrorStyle(null, containerWidth);
					}
					else if(((TPhotoComposeInfo) res).getName() == "g2_3"){
						mirrorView.setLayoutType(LayoutType.LEFTBOTTOM);
						mirrorView.setMirrorStyle(null, containerWidth);
					}
					else if(((TPhotoComposeInfo) res).getName() == "g2_3_2"){
						mirrorView.setLayoutType(LayoutType.TOPRIGHT);
						mirrorView.setMirrorStyle(null, containerWidth);
					}
					else if(((TPhotoComposeInfo) res).getName() == "g4_1"){
						mirrorView.setLayoutType(LayoutType.FOURLEFTRIGHT);
						mirrorView.setMirrorStyle(null, containerWidth);
						mirrorView.setPictureImageBitmap(LayoutType.FOURLEFTRIGHT);
					}
					else if(((TPhotoComposeInfo) res).getName() == "g4_2"){
						mirrorView.setLayoutType(LayoutType.FOURRIGHTLEFT);
						mirrorView.setMirrorStyle(null, containerWidth);
						mirrorView.setPictureImageBitmap(LayoutType.FOURRIGHTLEFT);
					}
					else if(((TPhotoComposeInfo) res).getName() == "g4_3"){
						mirrorView.setLayoutType(LayoutType.FOURTOPBOTTOM);
						mirrorView.setMirrorStyle(null, containerWidth);
						mirrorView.setPictureImageBitmap(LayoutType.FOURTOPBOTTOM);
					}
					else if(((TPhotoComposeInfo) res).getName() == "g4_4"){
						mirrorView.setLayoutType(LayoutType.FOURBOTTOMTOP);
						mirrorView.setMirrorStyle(null, containerWidth);
						mirrorView.setPictureImageBitmap(LayoutType.FOURBOTTOMTOP);
					}
					else if(((TPhotoComposeInfo) res).getName() == "g4_5"){
						mirrorView.setLayoutType(LayoutType.FOURTOPTOP);
						mirrorView.setMirrorStyle(null, containerWidth);
						mirrorView.setPictureImageBitmap(LayoutType.FOURTOPTOP);
					}
					else if(((TPhotoComposeInfo) res).getName() == "g4_6"){
						mirrorView.setLayoutType(LayoutType.FOURBOTTOMBOTTOM);
						mirrorView.setMirrorStyle(null, containerWidth);
						mirrorView.setPictureImageBitmap(LayoutType.FOURBOTTOMBOTTOM);
					}
				}
			}
		};
		bt_back = findViewById(R.id.vTopBack);
		bt_back.setOnClickListener(new BtnBackOnClickListener());
		
		TopBar top = (TopBar)findViewById(R.id.top_Bar);
		top.setBarTitle(getString(R.string.mirror));
		
		vShare = findViewById(R.id.vShare);
		vShare.setOnClickListener(new BtnShareClickListener());
		
		txtmessage = (TextView) findViewById(R.id.txtmessage);
		
		// The hint text is hidden as soon as the mirror view gains focus; losing focus does not
		// bring it back.
		mirrorView.mFocusListener = new MirrorView.OnfocusChangedListener(){
			@Override
			public void  onFocusChange(boolean hasFocus){
				if(hasFocus){
					txtmessage.setVisibility(View.INVISIBLE);
				}
			}
		};
		
		// 50 dp of height is reserved for the bars, or 100 dp when SysConfig reports that ads are
		// shown.
		int temp_h=50;
		if(SysConfig.isShowAd(this))temp_h=100;	
		int h=ScreenInfoUtil.dip2px(this, ScreenInfoUtil.screenHeightDp(this)-temp_h);
		int w0=ScreenInfoUtil.screenWidth(this);
		int leftheight= ScreenInfoUtil.screenHeightDp(this)-temp_h-50;
		
		// Worked example at density 2 with a 640 dp tall, 720 px wide screen and ads on: h is 540
		// dp, which is 1080 px, so the view is 720 px square. w_dip is 360, leftheight is 490 and
		// margin is 130, which is over 100, so the bottom margin is 50 dp. A margin of 100 or less
		// would be halved instead. When h does not exceed the width, the square side is h.
		if (h>w0){	
			FrameLayout.LayoutParams ly = (FrameLayout.LayoutParams)mirrorView.getLayoutParams();
			containerWidth=w0;
			int w_dip=ScreenInfoUtil.px2dip(this, containerWidth);
			int margin=leftheight-w_dip;
			if(margin>100){
			ly.bottomMargin= ScreenInfoUtil.dip2px(this,50);
			}else{
			ly.bottomMargin= ScreenInfoUtil.dip2px(this,(leftheight-w_dip)/2);
			}
			ly.width=w0;
			ly.height=w0;
		}else {
			FrameLayout.LayoutParams ly = (FrameLayout.LayoutParams)mirrorView.getLayoutParams();
			containerWidth=h;
			ly.width=h;
			ly.height=h;
		}
		Template_bar.setVisibility(View.VISIBLE);
		bottom_bar.setInSelectorStat(MirrorBottomBar.MirrorBottomItem.Mirror, true);
	}
	
	/**
	 * Decodes the uri to a bitmap whose longer side is at most x, the larger of containerWidth and
	 * SysConfig's image quality. The bitmap is rotated to its EXIF orientation, and both sides are
	 * rounded down to even numbers. Returns null when decoding throws.
	 */
	public Bitmap CropItemImage(Uri item) {
		int x = containerWidth;
		if(SysConfig.getImageQuality()>x)x=SysConfig.getImageQuality();
		Uri selectedImageUri = item;
		int orientation = -1;
		String targetScheme = selectedImageUri.getScheme();
		// File URIs read orientation from EXIF and content URIs ask BitmapUtil; any other scheme
		// keeps -1 and the image is not rotated.
		if (targetScheme.equalsIgnoreCase("file")) {
			try {
				ExifInterface exif = new ExifInterface(selectedImageUri.getPath());
				int exifOrientation = exif.getAttributeInt(
						ExifInterface.TAG_ORIENTATION,
						ExifInterface.ORIENTATION_NORMAL);
				orientation = BitmapUtil.exifOrientationToDegrees(exifOrientation);
			} catch (Exception ex) {
			}
		} else if (targetScheme.equalsIgnoreCase("content")) {
			orientation = BitmapUtil.getOrientation(this, item);
		}					
		
		Bitmap retBmp = null;
		try {
			// BitmapUtil receives two separately opened streams of the same uri together with x as
			// both target width and height.
			Bitmap bitMap = BitmapUtil.sampledBitmapFromStream(
						this.getContentResolver().openInputStream(
								selectedImageUri), this.getContentResolver()
								.openInputStream(selectedImageUri), x, x);

			if (orientation!=-1 && orientation != 0) {
				Bitmap oriBmp = bitMap;
				Matrix m = new Matrix();
				m.setRotate(orientation, oriBmp.getWidth(), oriBmp.getHeight());
				Bitmap destBmp = Bitmap.createBitmap(oriBmp, 0, 0,
						oriBmp.getWidth(), oriBmp.getHeight(), m, true);
				bitMap = destBmp;
			}

			retBmp = bitMap;

			int width = bitMap.getWidth();
			int height = bitMap.getHeight();

			// Caps the longer side at x and keeps the aspect ratio. Example: 3000x2000 with x =
			// 1080 gives ratio 1.5, width 1080 and height 720.
			if ((bitMap != null)
					&& (Math.max(bitMap.getWidth(), bitMap.getHeight()) >= x)) {
				float ratio = (float) bitMap.getWidth() / (float) bitMap.getHeight();
				if (ratio > 1.0f) {
					// 宽大于高
					width = width > x ? x : width;
					height = (int) ((float)width / ratio);
				} else {
					// 高大于宽
					height = height > x ? x : height;
					width = (int) ((float)height * ratio);
				}
			}

			// Odd sizes lose one pixel, for example 1080x721 becomes 1080x720.
			if (width % 2 != 0 || height % 2 != 0) {
				if (width % 2 != 0) {
					width -= 1;
				}
				if (height % 2 != 0) {
					height -= 1;
				}
			}

			retBmp = Bitmap.createScaledBitmap(bitMap, width,
					height, true);
			// The source is recycled only when createScaledBitmap produced a separate bitmap, so
			// the bitmap returned is never recycled here.
			if (bitMap != retBmp) {
				bitMap.recycle();
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		return retBmp;
	}
	
	/**
	 * Decodes the uri, installs the result as the source and restyles the view at the current
	 * containerWidth.
	 */
	private void handleCropAndSetImage(Uri uri) {
		mSrcBitmap = CropItemImage(uri);
		mirrorView.setPictureImageBitmap(mSrcBitmap);
		mirrorView.setMirrorStyle(null, containerWidth);
	
	}
	
	/**
	 * Skips the banner when SysInfoUtil reports that a WebView may fail to open; loading errors
	 * are swallowed, so the ad space simply stays empty.
	 */
	protected void loadAdView() {
		if (SysInfoUtil.isWebViewMayNotOpen(this)) {
			return;
		}
		try {
			LinearLayout layout = (LinearLayout) findViewById(R.id.ad_banner);
			AdWithClass.loadBannerAd(this, layout, "ca-app-pub-0000000000000000/0000000000");
		} catch (Exception e) {
			return;
		}
	}
	
	private void withoutAd() {
		// The ad does not show. Change the bottombar's bottom margin value to 0
		findViewById(R.id.ad_banner).setVisibility(View.INVISIBLE);

		View bottombar = findViewById(R.id.bottombar);
		RelativeLayout.LayoutParams lf = (RelativeLayout.LayoutParams) bottombar.getLayoutParams();
		lf.bottomMargin = 0;
		
		// Toolbar and image keep a 50 dp bottom margin, which leaves room for the bottom bar that
		// now sits at the screen edge.
		View toolbar = findViewById(R.id.toolbar);
		RelativeLayout.LayoutParams lf_toolbar = (RelativeLayout.LayoutParams) toolbar.getLayoutParams();
		lf_toolbar.bottomMargin = ScreenInfoUtil.dip2px(this, 50);
		
		View image = findViewById(R.id.image);
		RelativeLayout.LayoutParams lf_image = (RelativeLayout.LayoutParams) image.getLayoutParams();
		lf_image.bottomMargin = ScreenInfoUtil.dip2px(this, 50);
	}
	
	/**
	 * Any dialog still referenced is removed first, so at most one "process" dialog is tracked;
	 * every failure is ignored.
	 */
	protected void showProcessDialog() {
		try{
			if (dlg != null)
			{
				FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
				ft.remove(dlg);
				ft.addToBackStack(null);
				ft.commit();
				dlg = null;
			}
	
			if (dlg == null) {
				dlg = new ProcessDialogFragment();
	
				Bundle bundle = new Bundle();
				bundle.putString("text", getResources().getString(R.string.dlg_processing));
				dlg.setArguments(bundle);
			}
			dlg.show(getSupportFragmentManager(), "process");
		}catch(Exception ex){

		}		
	}
	
	protected void dismissProcessDialog() {
		try{
			if (dlg != null) {
				// The state-loss variants let this run from the delayed runnable even after the
				// activity state has been saved.
				dlg.dismissAllowingStateLoss();
				FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
				ft.remove(dlg);
				ft.addToBackStack(null);
				ft.commitAllowingStateLoss();
				dlg = null;
			}
		}catch(Exception ex){

		}		
	}
	
	/**
	 * Hides the move bar, template bar and hint together; callers then show whichever panel they
	 * need.
	 */
	private void resetBarViewStats() {
		bar_background.setVisibility(View.INVISIBLE);
		Template_bar.setVisibility(View.INVISIBLE);
		txtmessage.setVisibility(View.INVISIBLE);
	}
	
	protected class BtnBackOnClickListener implements View.OnClickListener {
		public void onClick(View view) {
			finish();
		}
	}
	
	protected class BtnShareClickListener implements View.OnClickListener {
		public void onClick(View view) {
			// The previous shared output is recycled before it is replaced, then the view renders
			// an image of SysConfig's quality size into SwapBitmap.swapIn before ShareActivity
			// starts.
			int squaresize = SysConfig.getImageQuality();
			if(SwapBitmap.swapIn!=null){
				if(!SwapBitmap.swapIn.isRecycled())
					SwapBitmap.swapIn.recycle();
				SwapBitmap.swapIn=null;
			}
			SwapBitmap.swapIn= mirrorView.getOutputImage(squaresize);
			Intent intent = new Intent(TemplateMirrorActivity.this, ShareActivity.class);
			startActivity(intent);
		}
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (requestCode) {
			case 1:
				if (resultCode == RESULT_OK && null != data) {
					Uri uri = data.getData();
					if (uri == null && data.getExtras() != null) {
						Bitmap bitmaptmp = (Bitmap) data.getExtras().get("data");
						FileOutputStream fout = null;
	                    String photofile=Environment.getExternalStorageDirectory()+ "/tmpimage.jpg"; 
	                    File file = new File(photofile) ;
	                    file.mkdirs();
	                    if(file.exists()) { 
	                        file.delete(); 
	                    }  
	                    try {  
	                    	fout = new FileOutputStream(photofile);  
	                     	bitmaptmp.compress(Bitmap.CompressFormat.JPEG, 100, fout);
	                     	uri = Uri.fromFile(file);
	                          
	                    } catch (FileNotFoundException e) {  
	                        e.printStackTrace();  
	                   } finally {  
	                       try {  
	                    	   if (fout != null) {
	                    		   fout.flush();  
	                    		   fout.close();  
	                    	   }
	                       } catch (IOException e) {  
	                           e.printStackTrace();  
	                      }  
	                  }  
	                  
					}
					imageUri = uri;
					isCropedImage = false;		
			}
			
			break;
		default:
			break;
		}
	}	

	/**
	 * Back closes the move bar first, then the template bar, and only finishes the activity when
	 * both are hidden; the method returns false in every case.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (bar_background.getVisibility() == View.VISIBLE){
				bar_background.setVisibility(View.INVISIBLE);
			}
			else if (Template_bar.getVisibility() == View.VISIBLE){
				Template_bar.setVisibility(View.INVISIBLE);
			}
			else{
				finish();
			}
		}
		return false;
	}

	/**
	 * An unselected item hides every panel. Since resetBarViewStats hides both bars before the
	 * visibility checks run, selecting Mirror ends with the template bar shown and selecting Move
	 * ends with the move bar shown.
	 */
	@Override
	public void OnMirrorBottomBarItemClick(MirrorBottomBar.MirrorBottomItem itemId,
			boolean isSelect) {
		if (isSelect == false) {
			resetBarViewStats();
		} else {
			if (itemId == MirrorBottomBar.MirrorBottomItem.Mirror) {
				resetBarViewStats();
				bar_background.setVisibility(View.INVISIBLE);
				if(Template_bar.getVisibility() == View.VISIBLE)
					Template_bar.setVisibility(View.INVISIBLE);
				else
					Template_bar.setVisibility(View.VISIBLE);	
				
				
			} else if (itemId == MirrorBottomBar.MirrorBottomItem.Move) {
				resetBarViewStats();
				if(bar_background.getVisibility() == View.VISIBLE){
					bar_background.setVisibility(View.INVISIBLE);
				}						
				else{
					bar_background.setVisibility(View.VISIBLE);
				}						
			}
		}
	}
}
