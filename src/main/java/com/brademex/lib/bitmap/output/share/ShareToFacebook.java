/*
 * Builds a caption tag for the running app and shares an image to Facebook through ShareToApp. The
 * tag fields are static and start as null. The first getDefaultTag call fills them all from
 * localized string resources, using a null brademexApp as the signal. getDefaultTag then matches
 * the activity's package name against AppPackages constants and joins that app's tag with the
 * brademexApp suffix. Both share methods build the tag while evaluating their arguments, so
 * initialisation always happens before ShareToApp is reached.
 */
package com.brademex.lib.bitmap.output.share;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import com.brademex.lib.packages.AppPackages;
import com.brademex.lib.packages.OtherAppPackages;
import com.brademex.lib.sysutillib.R;

public class ShareToFacebook {
	/**
	 * Each tag holds "(", the localized made-with text, a hashtag and " )". All are null until
	 * initTag runs.
	 */
	public static String blendpicTag;
	public static String editorfotosTag;
	public static String instabokenTag;
	public static String instacollageTag;
	public static String instafaceTag;
	public static String instafaceoffTag;
	public static String instaframeTag;
	public static String instagridTag;
	public static String instamirrorTag;
	public static String instapopartTag;
	public static String instashapeTag;
	public static String instasplitTag;
	public static String instasquareTag;
	public static String instatouchTag;
	public static String lidowTag;
	public static String photomirrorTag;
	public static String piceditorTag;
	public static String faceproTag;
	public static String squarepicTag;
	public static String xcollageTag;

	public static String brademexApp;

	private static void initTag(Context context) {
		// The brademexApp field doubles as the flag that the tags were initialised. Tags keep the
		// locale of the first call.
		brademexApp = context.getResources().getString(R.string.tag_app_from) + "@brademexApp ";
		// Read once and reused for all twenty tags below.
		String tag_made_with = context.getResources().getString(R.string.tag_made_with);

		instasquareTag = "(" + tag_made_with + "#instasquare )";
		instashapeTag = "(" + tag_made_with + "#instashape )";
		editorfotosTag = "(" + tag_made_with + "#editorfotos )";
		instapopartTag = "(" + tag_made_with + "#instapopart )";
		instabokenTag = "(" + tag_made_with + "#instaboken )";
		instagridTag = "(" + tag_made_with + "#instagrid )";
		instamirrorTag = "(" + tag_made_with + "#instamirror )";
		instacollageTag = "(" + tag_made_with + "#instacollage )";
		instatouchTag = "(" + tag_made_with + "#instatouch )";
		photomirrorTag = "(" + tag_made_with + "#photomirror )";
		instaframeTag = "(" + tag_made_with + "#instaframe )";
		instafaceTag = "(" + tag_made_with + "#instaface )";
		instasplitTag = "(" + tag_made_with + "#instasplit )";
		blendpicTag = "(" + tag_made_with + "#blendpic )";
		instafaceoffTag = "(" + tag_made_with + "#instafaceoff )";
		lidowTag = "(" + tag_made_with + "#lidow )";
		piceditorTag = "(" + tag_made_with + "#piceditor )";
		faceproTag = "(" + tag_made_with + "#facepro )";
		squarepicTag = "(" + tag_made_with + "#squarepic )";
		xcollageTag = "(" + tag_made_with + "#xcollage )";

	}

	public static String getDefaultTag(Activity activity) {
		// Stays empty when the package matches none of the constants, so unknown apps share with
		// no caption tag.
		String returnString = "";
		String localPackage = activity.getPackageName();
		if (brademexApp == null)
			initTag(activity);
		
		// Every check runs with no early return, and each match overwrites returnString. For a
		// package equal to AppPackages.instagridPackage, the result is "(" + made-with text +
		// "#instagrid )", followed by the from-text and "@brademexApp ".
		if (localPackage.equals(AppPackages.instasquarePackage))
			returnString = instasquareTag + brademexApp;
		if (localPackage.equals(AppPackages.instashapePackage))
			returnString = instashapeTag + brademexApp;
		if (localPackage.equals(AppPackages.editorfotosPackage))
			returnString = editorfotosTag + brademexApp;
		if (localPackage.equals(AppPackages.instapopartPackage))
			returnString = instapopartTag + brademexApp;
		if (localPackage.equals(AppPackages.instabokenPackage))
			returnString = instabokenTag + brademexApp;
		if (localPackage.equals(AppPackages.instagridPackage))
			returnString = instagridTag + brademexApp;
		if (localPackage.equals(AppPackages.instamirrorPackage))
			returnString = instamirrorTag + brademexApp;
		if (localPackage.equals(AppPackages.instacollagePackage))
			returnString = instacollageTag + brademexApp;
		if (localPackage.equals(AppPackages.instatouchPackage))
			returnString = instatouchTag + brademexApp;
		if (localPackage.equals(AppPackages.photomirrorPackage))
			returnString = photomirrorTag + brademexApp;
		if (localPackage.equals(AppPackages.instaframePackage))
			returnString = instaframeTag + brademexApp;
		if (localPackage.equals(AppPackages.instafacePackage))
			returnString = instafaceTag + brademexApp;
		if (localPackage.equals(AppPackages.instasplitPackage))
			returnString = instasplitTag + brademexApp;
		if (localPackage.equals(AppPackages.blendpicPackage))
			returnString = blendpicTag + brademexApp;
		if (localPackage.equals(AppPackages.instafaceoffPackage))
			returnString = instafaceoffTag + brademexApp;
		if (localPackage.equals(AppPackages.lidowPackage))
			returnString = lidowTag + brademexApp;
		if (localPackage.equals(AppPackages.piceditorPackage))
			returnString = piceditorTag + brademexApp;
		if (localPackage.equals(AppPackages.faceproPackage))
			returnString = faceproTag + brademexApp;
		if (localPackage.equals(AppPackages.xcollagePackage))
			returnString = xcollageTag + brademexApp;
		if (localPackage.equals(AppPackages.squarepicPackage))
			returnString = squarepicTag + brademexApp;

		return returnString;
	}

	/**
	 * This method and shareImageFromUri pass the same Facebook package and "sharefb" value. Only
	 * the image source differs: a Bitmap here and a Uri there.
	 */
	public static void shareImage(Activity activity, Bitmap bmp) {
		ShareToApp.shareImage(activity, OtherAppPackages.facebookPackage, "sharefb", getDefaultTag(activity), bmp);
	}
	
	public static void shareImageFromUri(Activity activity, Uri bitmapUri) {
		ShareToApp.shareImageFromUri(activity, OtherAppPackages.facebookPackage, "sharefb", getDefaultTag(activity), bitmapUri);
	}
}
