/*
 * Supplies the caption text for sharing a picture to Weibo and passes each share to ShareToApp
 * with the Weibo package and the label "sharewb". initTag fills static tag fields from string
 * resources once. getDefaultTag builds them lazily and picks the one matching the calling app's
 * package, and both share methods take their caption from it. Tags here close the hashtag with a
 * second "#" and end with the "@weiboshareaccount" mention.
 */
package com.brademex.lib.bitmap.output.share;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import com.brademex.lib.packages.AppPackages;
import com.brademex.lib.packages.OtherAppPackages;
import com.brademex.lib.sysutillib.R;

public class ShareToWeibo {

	/**
	 * Mention suffix appended to every tag. It stays null until initTag runs and is the field
	 * getDefaultTag tests to decide whether the tags still need building.
	 */
	public static String brademexApp;
	
	/**
	 * One tag per known app package, written only by initTag and read only by getDefaultTag.
	 */
	public static String instasquareTag;
	public static String instashapeTag;
	public static String editorfotosTag;
	public static String instapopartTag;
	public static String instabokenTag;
	public static String instagridTag;
	public static String instamirrorTag;
	
	public static String instacollageTag;
	public static String instatouchTag;
	public static String photomirrorTag;
	public static String instaframeTag;
	
	public static String instafaceTag;
	public static String instasplitTag;
	public static String blendpicTag;	
	public static String instafaceoffTag;	
	public static String lidowTag;	
	public static String piceditorTag;
	public static String faceproTag;
	public static String squarepicTag;	
	public static String xcollageTag;	
	
	/**
	 * Reads the two resource strings and builds every tag in the form "(" + made-with text +
	 * "#name#" + " )". The results stay in static fields for the rest of the process, so later
	 * calls never reread the resources.
	 */
	private static void initTag(Context context) {
		brademexApp = context.getResources().getString(R.string.tag_app_from) + "@weiboshareaccount" + " ";
		String makeWith = context.getResources().getString(R.string.tag_made_with);
		
		instasquareTag = "("+ makeWith + "#instasquare#" + " )";
		instashapeTag = "("+ makeWith + "#instashape#" + " )";
		editorfotosTag = "("+ makeWith + "#editorfotos#" + " )";
		instapopartTag = "("+ makeWith + "#instapopart#" + " )";
		instabokenTag = "("+ makeWith + "#instaboken#" + " )";
		instagridTag = "("+ makeWith + "#instagrid#" + " )";
		instamirrorTag = "("+ makeWith + "#instamirror#" + " )";
		
		instacollageTag = "("+ makeWith + "#instacollage#" + " )";
		instatouchTag = "("+ makeWith + "#instatouch#" + " )";
		photomirrorTag = "("+ makeWith + "#photomirror#" + " )";
		instaframeTag = "("+ makeWith + "#instaframe#" + " )";

		instafaceTag = "("+ makeWith + "#instaface#" + " )";
		instasplitTag = "("+ makeWith + "#instasplit#" + " )";
		blendpicTag = "("+ makeWith + "#blendpic#" + " )";		
		instafaceoffTag = "("+ makeWith + "#instafaceoff#" + " )";		
		lidowTag = "("+ makeWith + "#lidow#" + " )";		
		piceditorTag = "("+ makeWith + "#piceditor#" + " )";	
		faceproTag = "("+ makeWith + "#facepro#" + " )";
		squarepicTag = "("+ makeWith + "#squarepic#" + " )";
		xcollageTag = "("+ makeWith + "#xcollage#" + " )";	
	}	
	
	public static String getDefaultTag(Activity activity) {
		String pkgName = activity.getPackageName();
		if (brademexApp == null) {
			initTag(activity);
		}
		if (pkgName.equals(AppPackages.instasquarePackage)) {
			return instasquareTag + brademexApp;
		} else if (pkgName.equals(AppPackages.instashapePackage)) {
			return instashapeTag + brademexApp;
		} else if (pkgName.equals(AppPackages.editorfotosPackage)) {
			return editorfotosTag + brademexApp;
		} else if (pkgName.equals(AppPackages.instapopartPackage)) {
			return instapopartTag + brademexApp;
		} else if (pkgName.equals(AppPackages.instabokenPackage)) {
			return instabokenTag + brademexApp;
		} else if (pkgName.equals(AppPackages.instagridPackage)) {
			return instagridTag + brademexApp;
		} else if (pkgName.equals(AppPackages.instamirrorPackage)) {
			return instamirrorTag + brademexApp;
		} else if (pkgName.equals(AppPackages.instacollagePackage)) {
			return instacollageTag + brademexApp;
		} else if (pkgName.equals(AppPackages.instatouchPackage)) {
			return instatouchTag + brademexApp;
		} else if (pkgName.equals(AppPackages.photomirrorPackage)) {
			return photomirrorTag + brademexApp;
		} else if (pkgName.equals(AppPackages.instaframePackage)) {
			return instaframeTag + brademexApp;
		} else if (pkgName.equals(AppPackages.instafacePackage)) {
			return instafaceTag + brademexApp;
		} else if (pkgName.equals(AppPackages.instasplitPackage)) {
			return instasplitTag + brademexApp;
		} else if (pkgName.equals(AppPackages.blendpicPackage)) {
			return blendpicTag + brademexApp;
		} else if (pkgName.equals(AppPackages.instafaceoffPackage)) {
			return instafaceoffTag + brademexApp;
		} else if (pkgName.equals(AppPackages.lidowPackage)) {
			return lidowTag + brademexApp;
		} else if (pkgName.equals(AppPackages.piceditorPackage)) {
			return piceditorTag + brademexApp;
		} else if (pkgName.equals(AppPackages.faceproPackage)) {
			return faceproTag + brademexApp;
		} else if (pkgName.equals(AppPackages.squarepicPackage)) {
			return squarepicTag + brademexApp;
		} else if (pkgName.equals(AppPackages.xcollagePackage)) {
			return xcollageTag + brademexApp;
		} 
		return "";
	}	
	
	/**
	 * The caption is looked up on every call, so the first share from either method is also what
	 * triggers initTag.
	 */
	public static void shareImage(Activity activity, Bitmap myBitmap) {
		ShareToApp.shareImage(activity, OtherAppPackages.weiboPackage, "sharewb", getDefaultTag(activity), myBitmap);
	}
	
	/**
	 * Same caption path as shareImage, except the image is given as a Uri and passed through
	 * unchanged.
	 */
	public static void shareImageFromUri(Activity activity, Uri imageUri) {
		ShareToApp.shareImageFromUri(activity, OtherAppPackages.weiboPackage, "sharewb", getDefaultTag(activity), imageUri);		
	}	
}
