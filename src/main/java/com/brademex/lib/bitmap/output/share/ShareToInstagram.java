/*
 * Builds the caption text and image hand-off for sharing a picture to Instagram, then passes the
 * work to ShareToApp. initTag builds the caption parts once from string resources into static
 * fields, and getDefaultTag triggers it lazily and picks the part that matches the calling app's
 * package name. Every share method takes its caption from getDefaultTag. The aspect-ratio variant
 * may first pad a non-square bitmap onto a white square, write it as a JPEG file, and share that
 * file's Uri instead.
 */
package com.brademex.lib.bitmap.output.share;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.widget.Toast;

import com.brademex.lib.io.BitmapIoCache;
import com.brademex.lib.otherapp.OtherApp;
import com.brademex.lib.packages.AppPackages;
import com.brademex.lib.packages.OtherAppPackages;
import com.brademex.lib.sysutillib.R;

import java.io.File;

public class ShareToInstagram {
	
	/**
	 * Suffix appended to every app tag. It stays null until initTag runs, and that null is the
	 * test getDefaultTag and the aspect-ratio shareImage use to decide whether the tags still need
	 * building.
	 */
	public static String brademexApp;
	
	/**
	 * One caption tag per known app package, written only by initTag and read only by
	 * getDefaultTag.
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
	 * Fills every tag field from the two resource strings, each in the form "(" + made-with text +
	 * "#name" + " )". The values stay in static fields and are not reread by later calls.
	 */
	private static void initTag(Context context) {
		brademexApp = context.getResources().getString(R.string.tag_app_from) + "@photostudioapp" + " ";
		String makeWith = context.getResources().getString(R.string.tag_made_with);

		instasquareTag = "(" + makeWith + "#instasquare" + " )";
		instashapeTag = "(" + makeWith + "#instashape" + " )";
		editorfotosTag = "(" + makeWith + "#editorfotos" + " )";
		instapopartTag = "(" + makeWith + "#instapopart" + " )";
		instabokenTag = "(" + makeWith + "#instaboken" + " )";
		instagridTag = "(" + makeWith + "#instagrid" + " )";
		instamirrorTag = "(" + makeWith + "#mirrorpics" + " )";

		instacollageTag = "(" + makeWith + "#instacollage" + " )";
		instatouchTag = "(" + makeWith + "#instatouch" + " )";
		photomirrorTag = "(" + makeWith + "#photomirror" + " )";
		instaframeTag = "(" + makeWith + "#instaframe" + " )";
		instafaceTag = "(" + makeWith + "#instaface" + " )";
		
		instasplitTag = "(" + makeWith + "#instasplit" + " )";
		blendpicTag = "(" + makeWith + "#blendpic" + " )";
		instafaceoffTag = "(" + makeWith + "#instafaceoff" + " )";
		lidowTag = "(" + makeWith + "#lidow" + " )";
		piceditorTag = "(" + makeWith + "#piceditor" + " )";
		faceproTag = "(" + makeWith + "#facepro" + " )";
		squarepicTag = "(" + makeWith + "#squarepic" + " )";
		xcollageTag = "(" + makeWith + "#xcollage" + " )";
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
	 * A missing or already recycled bitmap produces a long toast and no share. Otherwise the
	 * bitmap, the Instagram package, the label "shareig" and the default tag go to ShareToApp.
	 */
	public static void shareImage(Activity activity, Bitmap myBitmap) {
		if (myBitmap == null || myBitmap.isRecycled()) {
			Toast.makeText(activity, activity.getResources().getString(R.string.warning_no_image), Toast.LENGTH_LONG).show();
			return;
		}
		ShareToApp.shareImage(activity, OtherAppPackages.instagramPackage, "shareig", getDefaultTag(activity), myBitmap);
	}
	
	/**
	 * Unlike the bitmap variant, makes no check on the Uri before handing it to ShareToApp.
	 */
	public static void shareImageFromUri(Activity activity, Uri imageUri) {
		ShareToApp.shareImageFromUri(activity, OtherAppPackages.instagramPackage, "shareig", getDefaultTag(activity), imageUri);		
	}	

	/**
	 * When keepAspectRatio is false, or the bitmap is already square, this falls back to the plain
	 * shareImage, which does its own null check. Only non-square bitmaps reach the installed-app
	 * test and the padding path.
	 */
	public static void shareImage(Activity activity, Bitmap bitmap, boolean keepAspectRatio) {
		if (brademexApp == null) {
			initTag(activity);
		}
		if (!keepAspectRatio) {
			shareImage(activity, bitmap);
			return;
		}
		
		if (bitmap == null || bitmap.isRecycled()) {
			Toast.makeText(activity, activity.getResources().getString(R.string.warning_no_image), Toast.LENGTH_LONG).show();
			return;
		}
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();
		if (width == height) {
			shareImage(activity, bitmap);
			return;
		}
		
		// With instasquare installed, the original unpadded bitmap goes to that package instead of
		// Instagram, with an empty caption.
		if (OtherApp.isInstalled(activity, AppPackages.instasquarePackage)) {
			ShareToApp.shareImage(activity, AppPackages.instasquarePackage, "shareig", "", bitmap);
			return;
		} else {
			Bitmap newBitmap=null;
			try {
				// pad the image to a white square, centered on its longer side
				int newSize = width;
				// newSize is the longer side, so a 400x300 bitmap gets a 400x400 canvas.
				if (width<height) {
					newSize = height;
				}
				newBitmap = Bitmap.createBitmap(newSize, newSize, Bitmap.Config.ARGB_8888);
				Canvas canvas = new Canvas(newBitmap);
				canvas.drawColor(Color.WHITE);
				// The shorter side is centred by offsetting it half the difference. For 400x300
				// the bitmap is drawn at y = (400-300)/2 = 50, leaving 50 white rows above and
				// below. With an odd difference such as 401x300, integer division gives 50 rows
				// above and 51 below.
				if (width>height) {
					canvas.drawBitmap(bitmap, 0, (width-height)/2, new Paint());
				} else {
					canvas.drawBitmap(bitmap, (height-width)/2, 0, new Paint());
				}
				// The padded square is written as a JPEG under the name from
				// AppPackages.getAppName. It is recycled right after, because from here on only
				// the file is shared.
				String filePath = BitmapIoCache.putJPG(AppPackages.getAppName(activity.getPackageName()),newBitmap);
				newBitmap.recycle();
				newBitmap = null;
				// A null or empty path ends the method without a toast or a share.
				if(filePath == null || filePath.equals("")) {
					return;
				}
				File imageFile = new File(filePath);
				Uri imageUri = Uri.fromFile(imageFile);
				if (imageUri != null) {
					ShareToApp.shareImageFromUri(activity, OtherAppPackages.instagramPackage, "shareig", ShareToInstagram.getDefaultTag(activity), imageUri);
				}
				
			} catch (Exception e) {
				// Any exception while building or writing the square frees the padded bitmap if it
				// still exists. The method then ends with no toast.
				if (newBitmap!=null) {
					newBitmap.recycle();
				}
				return;
			}
		}
	}
}
