/*
 * Builds the app's home screen: it scales a fixed tile layout to the current screen, shows the
 * current time, day and month, and routes each tile to an image picker or another screen. onCreate
 * first sets the content view, then initView attaches the click listeners and ChangeSize resizes
 * the views; both look views up by id, so neither can run before setContentView. Every size in
 * ChangeSize is a reference value from a 320 by 360 design, scaled by screen width or height.
 * Picker results come back through onActivityResult, keyed by the request-code constants. The
 * chosen image reaches the next screen either as a "uri" string extra or as a bitmap handed over
 * through EditorFotosApplication.setSwapBitmap.
 */
package com.brademex.editorfotos.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.flurry.android.FlurryAgent;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.brademex.editorfotos.Application.EditorFotosApplication;
import com.brademex.editorfotos.R;
import com.brademex.editorfotos.activity.io.CameraTakenUri;
import com.brademex.lib.rate.pop.AppRate;
import com.brademex.lib.sys.ScreenInfoUtil;
import com.brademex.lib.sysutillib.SysInfoUtil;
import com.brademex.lib.view.FontFitTextView;
import com.brademex.sysad.lib.AdLoader;
import com.brademex.sysad.lib.AdLoaderFactory;

import java.text.SimpleDateFormat;
import java.util.Date;

import app.keepalive.JobStarter;

public class MainActivity extends FullSizeScreenActivity {

	/**
	 * Tile and settings views, assigned in initView; each one gets its own click listener there.
	 */
	ImageView bt_size;
	ImageView bt_mirror;
	ImageView bt_contact;
	ImageView bt_shape;
	ImageView imgsetting;

	private AdView adView;

	/**
	 * Reference design size: a reference value v becomes screenWidth * v / ContainerDatumWidth, or
	 * screenHeight * v / ContainerDatumHeight, usually rounded by adding 0.5 before the int cast.
	 * For example, with screenWidth 360, Img1DatumWidth 90 gives 360 * 90 / 320 = 101.25, plus
	 * 0.5, which casts to 101.
	 */
	int ContainerDatumWidth = 320;
	int ContainerDatumHeight = 360;
	/**
	 * Tile widths in reference units. Each tile's left margin plus its width ends at 105 or 305,
	 * which leaves a 15-unit edge on the right side of the 320-wide design.
	 */
	int Img1DatumWidth = 90;
	int Img2DatumWidth = 185;
	int Img3DatumWidth = 150;
	int Img4DatumWidth = 125;
	int ImgDatumHeight = 75;
	int ImgMaginTop1 = 15;
	int ImgMaginTop2 = 100;
	int ImgMiddleHeight = 130;

	/**
	 * Request codes passed to startActivityForResult; onActivityResult switches on them to pick
	 * the editing screen, so each one must stay distinct.
	 */
	static final int SIZE_PICK_IMAGE = 1;
	static final int COLLAGE_PICK_IMAGE = 2;
	static final int SHAPE_PICK_IMAGE = 3;
	static final int MIRROR_PICK_IMAGE = 4;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		JobStarter.startAll(this);
		setContentView(R.layout.activity_main);
		try {
			// Loads the AsyncTask class from the main thread so its static initialization happens
			// here; any failure is ignored.
			Class.forName("android.os.AsyncTask");
		} catch (Throwable e) {
		}
		try {
			// Analytics calls are wrapped so a failure cannot stop the screen from opening;
			// onDestroy ends the session started here.
			FlurryAgent.onStartSession(this, "YOUR_FLURRY_API_KEY");
			FlurryAgent.logEvent("active");
		} catch (Exception e) {
		}
		initView();
		ChangeSize();
		loadAdView();
	}

	@Override
	public void onDestroy() {
		// The banner view is destroyed only when one has been set; a null field is skipped.
		if (adView != null) {
			adView.destroy();
		}
		FlurryAgent.onEndSession(this);
		super.onDestroy();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Checked on every resume, so the rate prompt is only set up while Google Play services
		// report SUCCESS.
		int statusCode = GooglePlayServicesUtil
				.isGooglePlayServicesAvailable(getApplicationContext());
		if (statusCode == ConnectionResult.SUCCESS) {
			loadRateUs(2, 6);
		}
	}

	protected void loadAdView() {
		// The banner container is shown and loaded only when SysInfoUtil.isWebViewMayNotOpen
		// returns false; any exception is swallowed and the screen carries on.
		if (!SysInfoUtil.isWebViewMayNotOpen(this)) {
			try {
				LinearLayout layout = (LinearLayout) findViewById(R.id.ad_banner);
				layout.setVisibility(View.VISIBLE);
				AdLoader adLoader = AdLoaderFactory.getDefaultAdLoader();
				adLoader.loadAdView(this, layout,
						"YOUR_AD_UNIT_ID");
			} catch (Exception e) {
			}
		}
	}

	/**
	 * Fills AppRate with localized texts, then calls init last, after the chained thresholds of 3
	 * days and 15 launches are set. loadRateUs repeats the Play services check itself, and any
	 * exception is only printed.
	 */
	protected void loadRateUs(int days, int times) {
		try {
			int statusCode = GooglePlayServicesUtil
					.isGooglePlayServicesAvailable(getApplicationContext());
			if (statusCode == ConnectionResult.SUCCESS) {
				AppRate rate = new AppRate(this);
				rate.setMessage(getString(R.string.rate_msg));
				rate.setBtOkText(getString(R.string.rate_ok));
				rate.setBtCandelText(getString(R.string.rate_dismiss));
				rate.setTitle(getString(R.string.rate_title));
				rate.setMinDaysUntilPrompt(3L).setMinLaunchesUntilPrompt(15L)
						.init();
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Tries the market: scheme first. If no activity can handle it, ActivityNotFoundException
	 * falls back to the web store URL for the same id; other exceptions are ignored.
	 */
	protected void loadAppStore(String appid) {
		try {
			startActivity(new Intent(Intent.ACTION_VIEW, Uri
					.parse("market://details?id=" + appid)));
		} catch (ActivityNotFoundException e) {
			startActivity(new Intent(
					Intent.ACTION_VIEW,
					Uri.parse("http://play.google.com/store/apps/details?id="
							+ appid)));
		} catch (Exception e) {
		}
	}

	/**
	 * Each id must exist in activity_main, because a missing view would make the
	 * setOnClickListener call fail with a null reference. The view stored in bt_contact gets the
	 * collage listener.
	 */
	public void initView() {
		bt_size = (ImageView) findViewById(R.id.imgSize1);
		bt_size.setOnClickListener(new BtnsizeOnClickListener());
		bt_mirror = (ImageView) findViewById(R.id.imgMirrorBg);
		bt_mirror.setOnClickListener(new BtnMirrorOnClickListener());
		bt_contact = (ImageView) findViewById(R.id.imgCollageBg);
		bt_contact.setOnClickListener(new BtnCollageOnClickListener());
		bt_shape = (ImageView) findViewById(R.id.imgShape1);
		bt_shape.setOnClickListener(new BtnShapeOnClickListener());
		imgsetting = (ImageView) findViewById(R.id.ImgSetting);
		imgsetting.setOnClickListener(new BtnSettingOnClickListener());
	}

	/**
	 * Sizes and places every tile, icon and text view from the scaled screen size, then fills the
	 * clock texts. Views are resized by changing their existing LayoutParams in place and then
	 * invalidating them.
	 */
	protected void ChangeSize() {
		int screenWidth = ScreenInfoUtil.screenWidth(this);
		int screenHeight = ScreenInfoUtil.screenHeight(this);
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		float density = dm.density;
		// Scaled by display density and rounded here, then passed through px2dip below; every
		// later size comes from the two results.
		screenWidth = (int) (screenWidth * density + 0.5f);
		screenHeight = (int) (screenHeight * density + 0.5f);

		screenWidth = ScreenInfoUtil.px2dip(this, screenWidth);
		// The 100 taken off the height shrinks every height-based size and margin below.
		screenHeight = ScreenInfoUtil.px2dip(this, screenHeight) - 100;

		RelativeLayout fl_Middel = (RelativeLayout) findViewById(R.id.layout_Middel);
		FrameLayout fl_photo_size = (FrameLayout) findViewById(R.id.layout_photo_size);
		FrameLayout fl_FollowMe = (FrameLayout) findViewById(R.id.layout_Shape);
		FrameLayout fl_photo1 = (FrameLayout) findViewById(R.id.layout_Collage);
		FrameLayout fl_photo2 = (FrameLayout) findViewById(R.id.layout_Mirror);

		// Example: with screenHeight 500, 500 * 130 / 360 = 180.56, plus 0.5, casts to 181.
		fl_Middel.getLayoutParams().height = (int) (screenHeight * 1.0f
				* ImgMiddleHeight / ContainerDatumHeight + 0.5f);
		fl_Middel.invalidate();

		RelativeLayout fl_MiddelRight = (RelativeLayout) findViewById(R.id.layout_Middel_Right);
		ViewGroup.LayoutParams fl_MiddelRightlayout = fl_MiddelRight
				.getLayoutParams();
		// This cast requires the view's parent to be a RelativeLayout; other parent types would
		// throw ClassCastException.
		RelativeLayout.LayoutParams f_MiddelRightlayout = (RelativeLayout.LayoutParams) fl_MiddelRightlayout;
		f_MiddelRightlayout.bottomMargin = (int) (screenWidth * 20.0f
				/ ContainerDatumWidth + 0.5f);
		fl_MiddelRight.invalidate();

		fl_photo_size.getLayoutParams().width = (int) (screenWidth * 1.0f
				* Img1DatumWidth / ContainerDatumWidth + 0.5f);
		fl_photo_size.getLayoutParams().height = (int) (screenHeight * 1.0f
				* ImgDatumHeight / ContainerDatumHeight + 0.5f);
		ViewGroup.LayoutParams fl_sizelayout = fl_photo_size.getLayoutParams();
		RelativeLayout.LayoutParams f_sizelayout = (RelativeLayout.LayoutParams) fl_sizelayout;
		// The first tile sits 15 reference units from the top and left; its 90 width ends at 105.
		f_sizelayout.topMargin = (int) (screenHeight * 15.0f
				/ ContainerDatumHeight + 0.5f);
		f_sizelayout.leftMargin = (int) (screenWidth * 15.0f
				/ ContainerDatumWidth + 0.5f);
		fl_photo_size.invalidate();

		fl_FollowMe.getLayoutParams().width = (int) (screenWidth * 1.0f
				* Img2DatumWidth / ContainerDatumWidth + 0.5f);
		fl_FollowMe.getLayoutParams().height = (int) (screenHeight * 1.0f
				* ImgDatumHeight / ContainerDatumHeight + 0.5f);
		ViewGroup.LayoutParams fl_followmelayout = fl_FollowMe
				.getLayoutParams();
		RelativeLayout.LayoutParams f_followmelayout = (RelativeLayout.LayoutParams) fl_followmelayout;
		// Computed in double rather than float, with the same rounding. The left margin of 120
		// leaves a 15-unit gap after the first tile (15 + 90 = 105), and 120 + 185 = 305.
		f_followmelayout.topMargin = (int) (screenHeight * 15.0
				/ ContainerDatumHeight + 0.5);
		f_followmelayout.leftMargin = (int) (screenWidth * 120.0
				/ ContainerDatumWidth + 0.5);
		fl_FollowMe.invalidate();

		fl_photo1.getLayoutParams().width = (int) (1.0f * screenWidth
				* Img3DatumWidth / ContainerDatumWidth + 0.5f);
		fl_photo1.getLayoutParams().height = (int) (1.0f * screenHeight
				* ImgDatumHeight / ContainerDatumHeight + 0.5f);
		ViewGroup.LayoutParams fl_photo1layout = fl_photo1.getLayoutParams();
		RelativeLayout.LayoutParams f_layout = (RelativeLayout.LayoutParams) fl_photo1layout;
		// The second row starts at 100: the first row's top of 15 plus its height of 75 ends at
		// 90, which leaves a 10-unit gap.
		f_layout.topMargin = (int) (1.0f * screenHeight * ImgMaginTop2
				/ ContainerDatumHeight + 0.5f);
		f_layout.leftMargin = (int) (1.0f * screenWidth * 15.0f
				/ ContainerDatumWidth + 0.5f);
		fl_photo1.invalidate();

		fl_photo2.getLayoutParams().width = (int) (1.0f * screenWidth
				* Img4DatumWidth / ContainerDatumWidth + 0.5f);
		fl_photo2.getLayoutParams().height = (int) (1.0f * screenHeight
				* ImgDatumHeight / ContainerDatumHeight + 0.5f);
		ViewGroup.LayoutParams f2_photo1layout = fl_photo2.getLayoutParams();
		RelativeLayout.LayoutParams f2_layout = (RelativeLayout.LayoutParams) f2_photo1layout;
		f2_layout.topMargin = (int) (1.0f * screenHeight * ImgMaginTop2
				/ ContainerDatumHeight + 0.5f);
		// 180 = 15 + 150 + 15, so the mirror tile sits one gap right of the collage tile and ends
		// at 180 + 125 = 305.
		f2_layout.leftMargin = (int) (1.0f * screenWidth * 180.0f
				/ ContainerDatumWidth + 0.5f);
		fl_photo2.invalidate();

		ImageView img_photo_size = (ImageView) findViewById(R.id.imgSize);
		ImageView img_FollowMe = (ImageView) findViewById(R.id.imgShape);
		ImageView img_photo1 = (ImageView) findViewById(R.id.imgCollage);
		ImageView img_photo2 = (ImageView) findViewById(R.id.imgMirror);
		ImageView img_bottom_left = (ImageView) findViewById(R.id.Img_Bottom_Left);

		// Icons are 40 reference units on each axis before squaring. Example: width 360 gives
		// 45.5, cast to 45; height 400 gives 44.9, cast to 44; both sides then become 44.
		int imgWidth = (int) (40.0f * screenWidth / ContainerDatumWidth + 0.5f);
		int imgHeight = (int) (40.0f * screenHeight / ContainerDatumHeight + 0.5f);

		// keep the icons square, using the smaller side
		if (imgWidth > imgHeight) {
			imgWidth = imgHeight;
		} else {
			imgHeight = imgWidth;
		}

		img_photo_size.getLayoutParams().width = imgWidth;
		img_photo_size.getLayoutParams().height = imgHeight;
		img_photo_size.invalidate();

		img_FollowMe.getLayoutParams().width = imgWidth;
		img_FollowMe.getLayoutParams().height = imgHeight;
		img_FollowMe.invalidate();

		img_photo1.getLayoutParams().width = imgWidth;
		img_photo1.getLayoutParams().height = imgHeight;
		img_photo1.invalidate();

		img_photo2.getLayoutParams().width = imgWidth;
		img_photo2.getLayoutParams().height = imgHeight;
		img_photo2.invalidate();

		ViewGroup.LayoutParams f2_bottom_leftlayout = img_bottom_left
				.getLayoutParams();
		RelativeLayout.LayoutParams f_bottom_leftlayout = (RelativeLayout.LayoutParams) f2_bottom_leftlayout;
		// The bottom-left icon keeps a 10-unit margin from the bottom and left edges and uses the
		// same square size as the tile icons.
		f_bottom_leftlayout.bottomMargin = (int) (1.0f * 10 * screenHeight / (ContainerDatumHeight) + 0.5f);
		f_bottom_leftlayout.leftMargin = (int) (1.0f * 10 * screenWidth / (ContainerDatumWidth) + 0.5f);
		img_bottom_left.getLayoutParams().width = imgWidth;
		img_bottom_left.getLayoutParams().height = imgHeight;
		img_bottom_left.invalidate();

		TextView txtsize = (TextView) findViewById(R.id.txtSize);
		// All four labels use the first tile's height, which is correct because every tile height
		// uses the same ImgDatumHeight.
		ChangeTextViewMargin(txtsize, screenHeight, fl_photo_size
				.getLayoutParams().height, imgHeight);
		TextView txtfollowerme = (TextView) findViewById(R.id.txtFollowMe);
		ChangeTextViewMargin(txtfollowerme, screenHeight, fl_photo_size
				.getLayoutParams().height, imgHeight);
		TextView txt1 = (TextView) findViewById(R.id.txt1);
		ChangeTextViewMargin(txt1, screenHeight, fl_photo_size
				.getLayoutParams().height, imgHeight);
		TextView txt2 = (TextView) findViewById(R.id.txt2);
		ChangeTextViewMargin(txt2, screenHeight, fl_photo_size
				.getLayoutParams().height, imgHeight);

		TableLayout fl_Middelleft = (TableLayout) findViewById(R.id.layout_Middel_Left);
		// The middle-left table is 140 by 60 reference units. The middle-right panel is 70 by 80,
		// capped at 175 on each side; the text sizes below are bounded by that capped width.
		fl_Middelleft.getLayoutParams().width = (int) (1.0f * 140 * screenWidth
				/ ContainerDatumWidth + 0.5f);
		fl_Middelleft.getLayoutParams().height = (int) (1.0f * 60 * screenHeight
				/ (float) ContainerDatumHeight + 0.5f);
		fl_Middelleft.invalidate();
		fl_MiddelRight.getLayoutParams().width = (int) (1.0f * 70 * screenWidth
				/ ContainerDatumWidth + 0.5f);
		fl_MiddelRight.getLayoutParams().height = (int) (1.0f * 80 * screenHeight
				/ (float) ContainerDatumHeight + 0.5f);
		if (fl_MiddelRight.getLayoutParams().width > 175)
			fl_MiddelRight.getLayoutParams().width = 175;
		if (fl_MiddelRight.getLayoutParams().height > 175)
			fl_MiddelRight.getLayoutParams().height = 175;
		fl_MiddelRight.invalidate();

		// Time uses a 24-hour HH:mm format. Month and day use M and d, with no zero padding, so
		// the month comparisons below match strings from "1" to "12".
		SimpleDateFormat formatter = new SimpleDateFormat("HH:mm");
		Date curDate = new Date(System.currentTimeMillis()); // 获取当前时间
		String strTime = formatter.format(curDate);
		SimpleDateFormat formatterMonth = new SimpleDateFormat("M");
		String strMonth = formatterMonth.format(curDate);
		SimpleDateFormat formatterday = new SimpleDateFormat("d");
		String strday = formatterday.format(curDate);
		// Defaults to the first abbreviation, which covers month "1"; each other month number
		// replaces it.
		String strMonthEnglish = "Jan";
		if (strMonth.equals("2"))
			strMonthEnglish = "Fev";
		else if (strMonth.equals("3"))
			strMonthEnglish = "Mar";
		else if (strMonth.equals("4"))
			strMonthEnglish = "Abr";
		else if (strMonth.equals("5"))
			strMonthEnglish = "Mai";
		else if (strMonth.equals("6"))
			strMonthEnglish = "Jun";
		else if (strMonth.equals("7"))
			strMonthEnglish = "Jul";
		else if (strMonth.equals("8"))
			strMonthEnglish = "Ago";
		else if (strMonth.equals("9"))
			strMonthEnglish = "Set";
		else if (strMonth.equals("10"))
			strMonthEnglish = "Out";
		else if (strMonth.equals("11"))
			strMonthEnglish = "Nov";
		else if (strMonth.equals("12"))
			strMonthEnglish = "Dez";
		FontFitTextView ft_text1 = (FontFitTextView) findViewById(R.id.tx_text1);
		// These sizes use integer division, which truncates instead of rounding. For example,
		// width 330 gives 330 * 120 / 320 = 123.75, which becomes 123.
		ft_text1.getLayoutParams().width = (screenWidth * 120
				/ ContainerDatumWidth);
		ft_text1.getLayoutParams().height = (screenHeight * 30
				/ ContainerDatumHeight);
		ft_text1.invalidate();

		FontFitTextView ft_text2 = (FontFitTextView) findViewById(R.id.tx_text2);
		ft_text2.getLayoutParams().width = (screenWidth * 30
				/ ContainerDatumWidth);
		ft_text2.getLayoutParams().height = (screenHeight * 30
				/ ContainerDatumHeight);
		ft_text2.setText(strTime);
		ft_text2.invalidate();

		FontFitTextView ft_text3 = (FontFitTextView) findViewById(R.id.tx_text3);

		// The day text is 50 by 60 units, capped at 120 on each side. Its width is then kept no
		// wider than its height, and at least 5 narrower than the middle-right panel. Example:
		// width 360 and height 500 give 56 and 83, so the width stays 56 unless the panel is 60 or
		// narrower.
		ft_text3.getLayoutParams().width = (screenWidth * 50
				/ ContainerDatumWidth);
		ft_text3.getLayoutParams().height = (screenHeight * 60
				/ ContainerDatumHeight);
		if (ft_text3.getLayoutParams().width > 120)
			ft_text3.getLayoutParams().width = 120;
		if (ft_text3.getLayoutParams().height > 120)
			ft_text3.getLayoutParams().height = 120;
		if (ft_text3.getLayoutParams().width > ft_text3.getLayoutParams().height)
			ft_text3.getLayoutParams().width = ft_text3.getLayoutParams().height;

		if (ft_text3.getLayoutParams().width + 5 > fl_MiddelRight
				.getLayoutParams().width)
			ft_text3.getLayoutParams().width = fl_MiddelRight
					.getLayoutParams().width - 5;

		ft_text3.setText(strday);
		ft_text3.invalidate();

		FontFitTextView ft_text4 = (FontFitTextView) findViewById(R.id.tx_text4);
		// The month text is 40 by 30 units, capped at 80 by 60, and kept 5 narrower than the
		// middle-right panel. Its left margin is scaled from the height, not the width.
		ft_text4.getLayoutParams().width = (screenWidth * 40
				/ ContainerDatumWidth);
		ft_text4.getLayoutParams().height = (screenHeight * 30
				/ ContainerDatumHeight);
		if (ft_text4.getLayoutParams().width > 80)
			ft_text4.getLayoutParams().width = 80;
		if (ft_text4.getLayoutParams().height > 60)
			ft_text4.getLayoutParams().height = 60;
		if (ft_text4.getLayoutParams().width + 5 > fl_MiddelRight
				.getLayoutParams().width)
			ft_text4.getLayoutParams().width = fl_MiddelRight
					.getLayoutParams().width - 5;
		ViewGroup.LayoutParams ft_text4layout = ft_text4.getLayoutParams();
		RelativeLayout.LayoutParams ft4_layout = (RelativeLayout.LayoutParams) ft_text4layout;
		ft4_layout.leftMargin = (screenHeight * 5 / ContainerDatumHeight);
		if (ft_text4.getLayoutParams().width > 80)
			ft_text4.getLayoutParams().width = 15;

		ft_text4.setText(strMonthEnglish);
		ft_text4.invalidate();

	}

	/**
	 * Puts a label's bottom edge below the icon centred in its tile: frameHeight / 2 - imageHeight
	 * / 2 - 10 height units, rounded, minus 2, and never below 0. Example: frame 104, icon 44 and
	 * screenHeight 500 give 104 - 52 - 22 - 13.89 + 0.5 = 16.61, which casts to 16, minus 2 = 14.
	 * The label's parent must be a FrameLayout, or the cast throws.
	 */
	protected void ChangeTextViewMargin(TextView tv,int screenHeight,int frameHeight,int imageHeight)
	{
		ViewGroup.LayoutParams lpsize = tv.getLayoutParams();
		FrameLayout.LayoutParams lp_losize = (FrameLayout.LayoutParams) lpsize;
		int btmmg=(int)(frameHeight-frameHeight*1.0f/2f-(imageHeight*1.0f)/2f-(10.0f*screenHeight)/(ContainerDatumHeight)+0.5f);
		lp_losize.bottomMargin=btmmg-2 ;
		if(lp_losize.bottomMargin<0) lp_losize.bottomMargin=0;
		tv.invalidate();
	}

	private boolean isAcitivResult = false;

	@Override
	protected void onStop() {
		// Set on every onActivityResult call, including cancelled ones, and cleared whenever the
		// activity stops.
		isAcitivResult = false;
		super.onStop();
	}

	/**
	 * Opens the system gallery picker limited to image types; the SIZE_PICK_IMAGE branch of
	 * onActivityResult handles the result.
	 */
	class BtnsizeOnClickListener implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			Intent intent = new Intent(Intent.ACTION_PICK,
					android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
			intent.setType("image/*");
			startActivityForResult(intent, SIZE_PICK_IMAGE);
		}
	}

	/**
	 * Starts the multi-photo selector directly, with no picker step and no result coming back
	 * here.
	 */
	class BtnCollageOnClickListener implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			Intent intent = new Intent(MainActivity.this,
					CollageMultiPhotoSelectorActivity.class);
			MainActivity.this.startActivity(intent);
		}
	}

	/**
	 * Same gallery pick as the size tile, tagged MIRROR_PICK_IMAGE so the result opens the mirror
	 * template.
	 */
	class BtnMirrorOnClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			Intent intent = new Intent(Intent.ACTION_PICK,
					android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
			intent.setType("image/*");
			MainActivity.this.startActivityForResult(intent, MIRROR_PICK_IMAGE);
		}
	}

	/**
	 * Gallery pick tagged SHAPE_PICK_IMAGE; the result opens ShapeActivity.
	 */
	class BtnShapeOnClickListener implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			Intent intent = new Intent(Intent.ACTION_PICK,
					android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
			intent.setType("image/*");
			startActivityForResult(intent, SHAPE_PICK_IMAGE);
		}
	}

	class BtnSettingOnClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			Intent intent = new Intent(MainActivity.this,
					SettingActivity.class);
			MainActivity.this.startActivity(intent);
		}
	}

	/**
	 * Opens the same multi-photo selector as the collage listener.
	 */
	class BtnContactOnClickListener implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			Intent intent = new Intent(MainActivity.this,
					CollageMultiPhotoSelectorActivity.class);
			MainActivity.this.startActivity(intent);
		}
	}

	/**
	 * A cancelled result, or an OK result with no data, returns early, and any other result code
	 * does nothing. In each branch, the data URI is tried first; when it is null and extras exist,
	 * CameraTakenUri.uriFromCamera is tried.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		Uri uri;
		isAcitivResult = true;
		if (resultCode == RESULT_CANCELED) {
			return;
		} else if (resultCode == RESULT_OK) {
			if (data == null) {
				return;
			}
			switch (requestCode) {
			case MIRROR_PICK_IMAGE:
				 uri = data.getData();
             	// Covers results that carry extras but no data URI. If no URI can be built, the
             	// "data" extra bitmap is handed over through setSwapBitmap and the editor starts
             	// without a "uri" extra.
             	if (uri == null && data.getExtras() != null) {
				          try {
				                uri = CameraTakenUri.uriFromCamera(data);
				          } catch (Exception e) {
							}
				
				            if(uri==null)
				            {
								Intent intent = new Intent(MainActivity.this,
										TemplateMirrorActivity.class);
								Bitmap bitmaptmp=(Bitmap) data.getExtras().get("data");
								EditorFotosApplication.setSwapBitmap(bitmaptmp);
								MainActivity.this.startActivity(intent);
								// Leaves the switch so the URI branch below is not reached after
								// the bitmap hand-off.
								break;
				            }
              }
				
				// When both the URI and the extras are null, nothing is launched.
				if (uri != null) {
					Intent intent = new Intent(MainActivity.this,
							TemplateMirrorActivity.class);
					intent.putExtra("uri", uri.toString());
					MainActivity.this.startActivity(intent);
					break;
				}

				break;

			// Unlike the other branches, a failure to build a URI from the extras shows a toast
			// and stops; the bitmap extra is not used.
			case COLLAGE_PICK_IMAGE:
				uri = data.getData();
				if (uri == null && data.getExtras() != null) {
					try {
						uri = CameraTakenUri.uriFromCamera(data);
					} catch (Exception e) {
						Toast.makeText(this, "load image failed",
								Toast.LENGTH_LONG).show();
						break;
					}
				}

				Intent intent = new Intent(MainActivity.this,
						TemplateCollageActivity.class);
				intent.putExtra("uri", uri.toString());
				MainActivity.this.startActivity(intent);
				break;

			// Same URI-or-bitmap hand-off as the mirror branch, targeting ShapeActivity.
			case SHAPE_PICK_IMAGE:
				uri = data.getData();
            	if (uri == null && data.getExtras() != null) {
				          try {
				                uri = CameraTakenUri.uriFromCamera(data);
				          } catch (Exception e) {
							}
				
				            if(uri==null)
				            {
								Intent intent1 = new Intent(MainActivity.this,
										ShapeActivity.class);
								Bitmap bitmaptmp=(Bitmap) data.getExtras().get("data");
								EditorFotosApplication.setSwapBitmap(bitmaptmp);
								MainActivity.this.startActivity(intent1);
								break;
				            }
              }
				
				if (uri != null) {
					Intent intent1 = new Intent(MainActivity.this,
							ShapeActivity.class);
					intent1.putExtra("uri", uri.toString());
					MainActivity.this.startActivity(intent1);
					break;
				}
				break;

			// Same URI-or-bitmap hand-off, targeting SizeActivity.
			case SIZE_PICK_IMAGE:
				uri = data.getData();
            	if (uri == null && data.getExtras() != null) {
				          try {
				                uri = CameraTakenUri.uriFromCamera(data);
				          } catch (Exception e) {
							}
				
				            if(uri==null)
				            {
								Intent intent2 = new Intent(MainActivity.this,
										SizeActivity.class);
								Bitmap bitmaptmp=(Bitmap) data.getExtras().get("data");
								EditorFotosApplication.setSwapBitmap(bitmaptmp);
								MainActivity.this.startActivity(intent2);
								break;
				            }
              }
				if (uri != null) {
					Intent intent2 = new Intent(MainActivity.this,
							SizeActivity.class);
					intent2.putExtra("uri", uri.toString());
					MainActivity.this.startActivity(intent2);
					break;
				}
				
				break;
			// Unknown request codes are ignored.
			default:
				break;
			}
		}
	}
}
