/*
 * Shows recommended apps from CardRecommendManager through a CardRecommendAdapter, under a top bar
 * tinted from the launching intent, and can splice one Facebook native ad card into that list.
 * onCreate reads topcolor, textcolor and nativeAdId, starts the ad request, then builds the views
 * and adapter. When the ad loads, addNativeAd inflates ad_unit_card, fills it in inflateAd, grows
 * the list through handleList and gives the adapter the view and its row. Install taps on rows
 * come back through operatorEvent and go to OtherApp; onDestroy frees the adapter's bitmaps and
 * the ad.
 */
package com.brademex.lib.recommend.local;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.NativeAd;
import com.brademex.lib.activity.FragmentActivityTemplate;
import com.brademex.lib.otherapp.OtherApp;
import com.brademex.lib.sysoperation.R;
import com.brademex.lib.sys.ScreenInfoUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 图片内推荐主界面
 *
 */
public class CardRecommendActivity extends FragmentActivityTemplate implements CardRecommendAdapter.OnInstallClickListener{
	static final String TAG = "GiftRecommendActivity";
	//ListView
	ListView recommendListView;
	//界面的4个应用View
	View install_lidow,install_photomirror,install_blendpic,install_fotocollage;
	//界面的应用View中的3个TextView
	TextView txt_photomirror,txt_blendpic,txt_fotocollage;
	
	/**
	 * Created in initView; handleList also creates it if it is still null.
	 */
	CardRecommendManager mg;
	/**
	 * Null before initView and after onDestroy; addNativeAd needs it set.
	 */
	CardRecommendAdapter adapter;
	
	
	/**
	 * Set in loadNativeCard, replaced by the loaded ad in addNativeAd, released and nulled in
	 * onDestroy; addNativeAd does nothing once it is null.
	 */
	private NativeAd nativeAdFacebook;
	/**
	 * Null or empty means no ad is requested.
	 */
	private String facebookNativeAdCardId;
	private View facebookNativeView;
	private LayoutInflater inflater;
	/**
	 * The list handed to the adapter; handleList adds the ad's placeholder row to it.
	 */
	private List<Map<String, Object>> list;
	/**
	 * Row position for the ad card; starts at 2, handleList can only lower it, never raise it.
	 */
	private int AD_INDEX=2;
	
	
	/**
	 * Defaults are opaque black for the bar and opaque white for text; the text color is used only
	 * when changeTextColor is set.
	 */
	private int topBarColor = 0xff000000;
	private int textBarColor = 0xffffffff;
	private boolean changeTextColor=false;
	
	
	/**
	 *  @see FragmentActivityTemplate#onCreate(Bundle savedInstanceState)
	 *  
	 * 来自其他app的调用参数
		topcolor
		textcolor 可以为null字符串或者空字符串""，或者具体颜色
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_card_recommend);
		try {
			Intent it = getIntent();
			String tbc = it.getStringExtra("topcolor");
			// The extra is a decimal int string, e.g. 0xff000000 sent as "-16777216"; a missing or
			// bad value throws to the outer catch, which also skips textcolor and nativeAdId and
			// keeps the defaults.
			topBarColor = Integer.parseInt(tbc);

			String tc2 = it.getStringExtra("textcolor");
			// Null or empty leaves changeTextColor false; a bad value is swallowed by the inner
			// catch, so the ad ID is still read.
			if (null != tc2 && tc2.length() > 0) {
				try {
					textBarColor = Integer.parseInt(tc2);
					changeTextColor = true;
				} catch (Exception e) {

				}
			}

			//获得Facebook的原生广告视图组件的ID
			facebookNativeAdCardId = it.getStringExtra("nativeAdId");

		} catch (Exception e) {
		}
		// The ad request goes out before initView creates list and adapter; handleList rebuilds
		// the list if it is still null, but the adapter is not rebuilt.
		loadNativeCard();
		initView();
	}
	
	

	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Bitmaps are recycled and the adapter dropped before the ad is released.
		if(adapter!=null){
			adapter.recycleAllBitmap();
			adapter=null;
		}
		// The ad lets go of its card and stops answering, so no late load reaches the dropped
		// adapter.
		if (nativeAdFacebook != null) {
			nativeAdFacebook.unregisterView();
			nativeAdFacebook.destroy();
			nativeAdFacebook = null;
		}
	}
	
	
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back finishes the activity directly; the superclass handler is never called and false is
		// returned for every key.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
		}
		return false;
	}

	@Override
	protected void onStop() {
		
		super.onStop();
	}

	
	

	
	
	/**
	 * 初始化操作
	 */
	public void initView(){
		
		 FrameLayout back= (FrameLayout) findViewById(R.id.top_home);
		 back.setOnClickListener(new BtnBackOnClickListener());
			
			
			FrameLayout topBarTemp = (FrameLayout) findViewById(R.id.top_relative_temp);
			topBarTemp.setBackgroundColor(topBarColor);
			
			
			 TextView top_title_id = (TextView) findViewById(R.id.top_title_id);
			 TextView txtBack_id = (TextView) findViewById(R.id.txtBack_id);
			 
			 // Only when textcolor parsed; otherwise the layout's own title and back text colors
			 // stay.
			 if(changeTextColor){
				 top_title_id.setTextColor(textBarColor);
				 txtBack_id.setTextColor(textBarColor);
			 }
		
		
		
		
		recommendListView=(ListView) findViewById(R.id.recommendListView);
		mg=new CardRecommendManager(this);
		list=mg.getData();
		adapter=new CardRecommendAdapter(this, list);
		// Registering the activity routes row install taps to operatorEvent.
		adapter.setInstallClickListener(this);
		recommendListView.setAdapter(adapter);
		
	}
	
	
	
	
	 //Back Button 设置事件
		class BtnBackOnClickListener implements View.OnClickListener { 
		    @Override
		    public void onClick(View v) { 
		    	finish();
		    }
		}
		
		
		/**
		 * 打开APP
		 * @param packageName
		 * @param startActivityName
		 */
		public void openOtherApp(String packageName,String startActivityName) {
			Intent mIntent = new Intent();
			// NEW_TASK starts the other app in its own task; the explicit component makes
			// startActivity throw ActivityNotFoundException if that package or activity is absent.
			mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			ComponentName comp = new ComponentName(packageName,startActivityName);
			mIntent.setComponent(comp);
			mIntent.setAction("android.intent.action.VIEW");
			startActivity(mIntent);
		}
		
		
		/**
		 * 下载APP
		 * @param packageName
		 */
		public void downloadOtherApp(String packageName) {
			String uri = "market://details?id=" + packageName;
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setData(Uri.parse(uri));
			startActivity(intent);
		}



		/**
		 * The tag argument is not used; the open-or-download choice is left to OtherApp.
		 */
		@Override
		public void operatorEvent(int tag, String packageName, String startActivityName) {
			//判断是打开还是下载
			OtherApp.openIntentOrInMarket(CardRecommendActivity.this, packageName, startActivityName);
		}
		
		
		
		/**
		 * 加载Facebook的原生广告视图
		 */
		private void loadNativeCard() {
			// With no ID, no NativeAd or listener is created, so addNativeAd is never reached.
			if (null == facebookNativeAdCardId || facebookNativeAdCardId.length() <= 0) {
				return;
			}
			nativeAdFacebook = new NativeAd(this, facebookNativeAdCardId);
			// Only a successful load has an effect; clicks and errors are ignored, so after an
			// error the list stays without an ad row.
			nativeAdFacebook.setAdListener(new AdListener() {

				@Override
				public void onAdClicked(Ad arg0) {

				}

				@Override
				public void onAdLoaded(Ad ad) {
					addNativeAd((NativeAd) ad);
				}

				@Override
				public void onError(Ad arg0, AdError arg1) {


				}

			});
			try {
				// Exceptions from starting the load are swallowed and nativeAdFacebook stays set.
				nativeAdFacebook.loadAd();
			} catch (Exception e) {

			}

		}
		
		/**
		 * 加载原生广告
		 * @param ad
		 */
		public synchronized void addNativeAd(NativeAd ad) {
			
			// Once onDestroy has nulled the field, a late-loaded ad is ignored here.
			if(nativeAdFacebook!=null){
				if (nativeAdFacebook != null) {
					// The previous ad's view is unregistered and the adapter refreshed before the
					// loaded ad becomes the current one.
					nativeAdFacebook.unregisterView();
					nativeAdFacebook=null;
					//如果有其他的Native广告，则先清理掉
					adapter.notifyDataSetChanged();
				}
				nativeAdFacebook = ad;
				inflater = (LayoutInflater)
						getSystemService(LAYOUT_INFLATER_SERVICE);
				// Inflated with no parent, so the card root's layout attributes are not kept.
				facebookNativeView = inflater.inflate(R.layout.ad_unit_card, null);
				inflateAd(ad, facebookNativeView );
				
				// Appends a placeholder map, so the list gains one row for the ad; AD_INDEX is
				// lowered first when the list is short.
				handleList();
				
				//添加原生广告到List中
				adapter.setNativeAdView(ad,AD_INDEX,facebookNativeView);
				
				// Second refresh makes the new row and ad view appear.
				adapter.notifyDataSetChanged();
			}
			
		}
		
		/**
		 * 填充原生广告视图
		 * @param nativeAd
		 * @param contentView
		 */
		public void inflateAd(NativeAd nativeAd, View contentView ) {

		

		    // Each result is used without a null check, so all seven views must exist in the card
		    // layout.
		    ImageView nativeAdIcon=(ImageView)contentView.findViewById(R.id.nativeAdIcon);
		    TextView nativeAdTitle=(TextView)contentView.findViewById(R.id.nativeAdTitle);
		    TextView nativeAdBody=(TextView)contentView.findViewById(R.id.nativeAdBody);
		    ImageView nativeAdImage=(ImageView)contentView.findViewById(R.id.nativeAdImage);
		    final TextView nativeAdSocialContext=(TextView)contentView.findViewById(R.id.nativeAdSocialContext);
		    Button nativeAdCallToAction=(Button)contentView.findViewById(R.id.nativeAdCallToAction);
		    RatingBar nativeAdStarRating=(RatingBar)contentView.findViewById(R.id.nativeAdStarRating);

		    
		    nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
		    nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
		    // The call-to-action button is shown for every ad.
		    nativeAdCallToAction.setVisibility(View.VISIBLE);
			 nativeAdTitle.setText(nativeAd.getAdTitle());
			 nativeAdBody.setText(nativeAd.getAdBody());
		    

			 NativeAd.Image adIcon = nativeAd.getAdIcon();
			 NativeAd.downloadAndDisplayImage(adIcon, nativeAdIcon);

			 NativeAd.Image adCoverImage = nativeAd.getAdCoverImage();
			 int nativeAdImageWidth = adCoverImage.getWidth();
			 int nativeAdImageHeight = adCoverImage.getHeight();
			 // Cover width is screen width minus 60dp, and its height keeps the image's aspect
			 // ratio; e.g. a width of 900 and a 1200x628 cover give (int)(900/1200.0*628) = 471.
			 int nativeAdImageSpanishWidth = ScreenInfoUtil.screenWidth(CardRecommendActivity.this)-ScreenInfoUtil.dip2px(CardRecommendActivity.this, 60.0F);
			 int nativeAdImageSpanishHeight =(int)(((double)nativeAdImageSpanishWidth)/nativeAdImageWidth*nativeAdImageHeight);
			 LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
					 nativeAdImageSpanishWidth,nativeAdImageSpanishHeight);
			 nativeAdImage.setLayoutParams(layoutParams);
			 NativeAd.downloadAndDisplayImage(adCoverImage, nativeAdImage);
			 

            NativeAd.Rating rating= nativeAd.getAdStarRating();
             // Stars come from the rating's scale cut to int and the fill from its value, e.g.
             // scale 5 and value 4.3 give 5 stars with 4.3 filled; with no rating the bar is
             // removed from layout.
             if (rating!=null) {
                 nativeAdStarRating.setVisibility(View.VISIBLE);
                 nativeAdStarRating.setNumStars((int)rating.getScale());
                 nativeAdStarRating.setRating((float)rating.getValue());
             } else {
                 nativeAdStarRating.setVisibility(View.GONE);
             }
			
		    // Runs last, once every view is filled, registering the whole card with the SDK for
		    // clicks and impressions.
		    nativeAd.registerViewForInteraction(contentView);

		}
		
		public void handleList(){
			
			// Covers the case where initView has not yet run, creating the manager first if
			// needed.
			if(list==null){
				if(mg==null){
					mg=new CardRecommendManager(this);
				}
				list=mg.getData();
			}
			
			   Map<String, Object> tempMap=new HashMap<String,Object>();
			
			// E.g. with 2 rows, 1 < 2 sets AD_INDEX to 2 and the list grows to 3; 1 row sets it to
			// 1; an empty list sets it to 0; 5 rows leave it at 2 and grow the list to 6.
			if(list.size()-1<AD_INDEX){
				AD_INDEX=list.size();
				 list.add(tempMap);
			}else{
				list.add(tempMap);
			}
			
			
		}
		
		
		
}
