/*
 * Shows and stores the photo editor's settings: one output size picked from three check boxes that
 * act as a group of options, plus rotation and scale toggles. initView reads the stored values
 * from the "Setting" group through StoreUtil and sets the widgets to match. Each later change
 * updates the fields, and SaveSetting writes the size, rotation and scale keys together. The
 * static helpers read the same keys, so other code can get the settings without opening this
 * screen.
 */
package com.brademex.editorfotos.activity;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.brademex.editorfotos.Application.EditorFotosApplication;
import com.brademex.editorfotos.R;
import com.brademex.lib.store.StoreUtil;

public class SettingActivity extends FullSizeScreenActivity {
	static final String TAG = "SettingActivity";
	TextView tx_version;

	/**
	 * These mirror the two toggles, and SaveSetting writes them out, so each must be updated
	 * before any save runs.
	 */
	boolean blnRotationChecked=true;
	boolean blnScaleChecked=true;

	TextView txt1280;
	TextView txt960;
	TextView txt612;
	
	ToggleButton mtglRotation;
	ToggleButton mtglScale;
	CheckBox cb1280;
	CheckBox cb960;
	CheckBox cb612;
	/**
	 * Keeps its last value when no box is checked, so a save in that state writes "high".
	 */
	String ImageQuality ="high";
	
	View vTopBack;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_setting);
		initView();
	}
	
	@Override  
    protected void onStop()  
    {  
        super.onStop();  
    }  
	
	@SuppressWarnings("deprecation")
	public void initView()
	{
		tx_version =(TextView) findViewById(R.id.tx_version);
		String ver=getVersion();
		// getVersion returns null when the package lookup fails, and the label then keeps its
		// layout text.
		if (ver!=null)
			tx_version.setText("V"+ver);
		
		vTopBack = findViewById(R.id.vTopBack);
		vTopBack.setOnClickListener(new BtnBackOnClickListener());
		
		cb1280=(CheckBox)findViewById(R.id.cb_1280);
		cb1280.setOnCheckedChangeListener(new cb1280CheckedChangeOnClickListener());	
		// a click never leaves the current choice unchecked
		cb1280.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				if (!cb1280.isChecked())
					cb1280.setChecked(true);
			}
			
		});

		cb960=(CheckBox)findViewById(R.id.cb_960);
		cb960.setOnCheckedChangeListener(new cb960CheckedChangeOnClickListener());
		cb960.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				if (!cb960.isChecked())
					cb960.setChecked(true);;
			}
			
		});
		cb612=(CheckBox)findViewById(R.id.cb_612);
		cb612.setOnCheckedChangeListener(new cb612CheckedChangeOnClickListener());
		cb612.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				if (!cb612.isChecked())
					cb612.setChecked(true);;
			}
			
		});
		txt1280=(TextView)findViewById(R.id.txt_1280);
		txt960=(TextView)findViewById(R.id.txt_960);
		txt612=(TextView)findViewById(R.id.txt_612);
		
		mtglRotation=(ToggleButton)findViewById(R.id.tgl_rotation);
		// isEnableRotation gives false when nothing is stored, so rotation starts off on first
		// run.
		boolean isEanbleRotate = isEnableRotation(SettingActivity.this);
		// Set before the listener is attached at 107, so loading the stored state does not trigger
		// a save.
		mtglRotation.setChecked(isEanbleRotate);
		blnRotationChecked = isEanbleRotate;
		mtglRotation.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){

			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				blnRotationChecked=isChecked;
				if (isChecked==true)
				{
					SaveSetting();
				}
				else
				{
					SaveSetting();
				}
			}
			
		});
		
		mtglScale=(ToggleButton)findViewById(R.id.tgl_scale);

		// Here nothing stored, or any value other than "OFF", shows the toggle as on;
		// isEnableScale counts only "ON" as on.
		String strScale =StoreUtil.get(EditorFotosApplication.getContext(), "Setting", "SizeScale"); 
		blnScaleChecked=true;
		
		if (strScale!=null)
		{
			if (strScale.equals("OFF")==false)
			{
				mtglScale.setChecked(true);
			}
			else
			{
				blnScaleChecked=false;
				mtglScale.setChecked(false);
			}
		}
		else
		{
			mtglScale.setChecked(true);
		}
		mtglScale.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){

			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				blnScaleChecked=isChecked;
				if (isChecked==true)
				{
					SaveSetting();
				}
				else
				{
					SaveSetting();
				}
			}
			
		});
		
		// This runs after both flags are set, so the save fired by the setChecked calls below
		// writes the current toggle states. An unknown string selects 1280; with nothing stored,
		// low-memory devices get 612 and others 1280.
		String strvalue= StoreUtil.get(EditorFotosApplication.getContext(), "Setting", "ImgQuality");
		if (strvalue!=null)
		{
			if (strvalue.equals("middle"))
			{
				cb960.setChecked(true);
			}
			else if (strvalue.equals("high"))
			{
				cb1280.setChecked(true);
			}
			else if (strvalue.equals("lower"))
			{
				cb612.setChecked(true);
			}
			else
			{
				cb1280.setChecked(true);
			}
		}
		else
		{
			if (EditorFotosApplication.isLowMeoryDevice())
			{
				cb612.setChecked(true);
			}
			else
			{
				cb1280.setChecked(true);
			}
		}
	}
	
	/**
	 * Writes the same "SizeRotation" key and values that SaveSetting and isEnableRotation use.
	 */
	public static void saveIsEnableRotation(boolean isRotation)
	{
		if (isRotation)
		{
			StoreUtil.save(EditorFotosApplication.getContext(), "Setting", "SizeRotation", "ON");
		}
		else
		{
			StoreUtil.save(EditorFotosApplication.getContext(), "Setting", "SizeRotation", "OFF");
		}
	}
	public static boolean isEnableRotation(Context ctx)
	{
		String value;
		boolean  blnRotationChecked = false;
		// Only an exact "ON" gives true; null or any other string gives false.
		value = StoreUtil.get(ctx, "Setting", "SizeRotation"); 
		if (value!=null)
		{
			if (value.compareTo("ON")==0)
			{
				blnRotationChecked =true;
			}
			else
			{
				blnRotationChecked =false;
			}
		}
		return blnRotationChecked;
	}

	/**
	 * Starts at 960, or 612 on low-memory devices. A stored "high", "middle" or "lower" gives
	 * 1280, 960 or 612; a stored number, such as "1280", is used as it is.
	 */
	public static int getImageQuality() {
		// This default applies only when nothing is stored or the stored text is not a number, for
		// example 612 on a low-memory device with an empty store.
		int mUserImgQuality = 960;
		if (EditorFotosApplication.isLowMeoryDevice())
		{
			mUserImgQuality=612;
		}
		String storevalue = StoreUtil.get(EditorFotosApplication.getContext(),
				"Setting", "ImgQuality");
		if (storevalue != null)
		{
			try
			{
				// A numeric string such as "800" gives 800. "abc" throws NumberFormatException,
				// which is caught, so the default from above is kept.
				mUserImgQuality = storevalue.equals("high") ? 1280 : storevalue.equals("middle") ? 960
						: storevalue.equals("lower") ? 612 : Integer.parseInt(storevalue);
			}
			catch(Exception ex)
			{
			}
		}
		return mUserImgQuality;
	}
	public static boolean isEnableScale(Context ctx)
	{
		String value;
		boolean blnSizeScaleChecked =false;
		// Null means the setting was never saved and counts as on. A stored "OFF" or any other
		// non-"ON" text counts as off.
		value = StoreUtil.get(ctx, "Setting", "SizeScale"); 
		if (value!=null)
		{
			if (value.compareTo("ON")==0)
			{
				blnSizeScaleChecked =true;
			}
			else
			{
				blnSizeScaleChecked =false;
			}
		}
		else
		{
			//default value for the first-time 
			blnSizeScaleChecked=true;
		}
		return blnSizeScaleChecked;
	}
	
	class BtnBackOnClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			finish();
		}
	}
	
	/**
	 * Acts only when its own box becomes checked. Unchecking the other two fires their listeners,
	 * but those do nothing because their boxes are now unchecked. It then highlights its own label
	 * in blue, greys the others and saves.
	 */
	class cb1280CheckedChangeOnClickListener implements CompoundButton.OnCheckedChangeListener
	{

		@Override
		public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
			if (cb1280.isChecked())
			{
				cb960.setChecked(false);
				cb612.setChecked(false);
				
				txt1280.setTextColor(Color.rgb(0x4a, 0x9f, 0xd1));
				txt960.setTextColor(Color.rgb(0x8a, 0x88, 0x86));
				txt612.setTextColor(Color.rgb(0x8a, 0x88, 0x86));
				
				SaveSetting();
			}
		}
	}
	/**
	 * Same pattern as the 1280 listener, with 960 as the selected size.
	 */
	class cb960CheckedChangeOnClickListener implements CompoundButton.OnCheckedChangeListener
	{

		@Override
		public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
			if (cb960.isChecked())
			{
				cb612.setChecked(false);
				cb1280.setChecked(false);
				txt960.setTextColor(Color.rgb(0x4a, 0x9f, 0xd1));
				txt1280.setTextColor(Color.rgb(0x8a, 0x88, 0x86));
				txt612.setTextColor(Color.rgb(0x8a, 0x88, 0x86));
				SaveSetting();
			}
				
		}
	}

	/**
	 * Same pattern as the 1280 listener, with 612 as the selected size.
	 */
	class cb612CheckedChangeOnClickListener implements CompoundButton.OnCheckedChangeListener
	{

		@Override
		public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
			if (cb612.isChecked())
			{
				cb960.setChecked(false);
				cb1280.setChecked(false);
				txt612.setTextColor(Color.rgb(0x4a, 0x9f, 0xd1));
				txt1280.setTextColor(Color.rgb(0x8a, 0x88, 0x86));
				txt960.setTextColor(Color.rgb(0x8a, 0x88, 0x86));
				SaveSetting();
				
			}
		}
	}
	
	/**
	 * Takes the quality string from the first checked box in the order 1280, 960, 612. It then
	 * saves all three keys, so any one change also rewrites the other two from the fields.
	 */
	private void SaveSetting()
	{
		if (cb1280.isChecked())
			ImageQuality="high";
		else if(cb960.isChecked())
			ImageQuality="middle";
		else if(cb612.isChecked())
			ImageQuality="lower";
		
		
		StoreUtil.save(EditorFotosApplication.getContext(), "Setting", "ImgQuality",
				String.valueOf(ImageQuality));
		
		// Read back only to be logged at the end.
		String strvalue= StoreUtil.get(EditorFotosApplication.getContext(), "Setting", "ImgQuality");
		
		if (blnRotationChecked==true)
		{
			StoreUtil.save(EditorFotosApplication.getContext(), "Setting", "SizeRotation", "ON");
		}
		else
		{
			StoreUtil.save(EditorFotosApplication.getContext(), "Setting", "SizeRotation", "OFF");
		}
		
		if (blnScaleChecked==true)
		{
			StoreUtil.save(EditorFotosApplication.getContext(), "Setting", "SizeScale", "ON");
		}
		else
		{
			StoreUtil.save(EditorFotosApplication.getContext(), "Setting", "SizeScale", "OFF");
		}
		Log.v(TAG,strvalue);
	}

	/**
	 * get version name by package
	 */
	private String getVersion() {
		// Asks the PackageManager about this app's own package with no extra flags, and returns
		// its versionName.
		PackageInfo pkg;
		String versionname = null;
		try {
			pkg = this.getPackageManager().getPackageInfo(getApplication().getPackageName(), 0);
			versionname = pkg.versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return versionname;
	}
}
