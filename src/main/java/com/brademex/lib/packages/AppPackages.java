/*
 * Holds package-name strings as public static fields and derives a short display name from a
 * package name. Because the fields are not final, any code can reassign them, and getAppName
 * compares against whatever editorfotosPackage holds at call time.
 */
package com.brademex.lib.packages;

/**
 * Package names of the maker's apps, and their short names.
 */
public class AppPackages {
	public static String instasquarePackage = "com.brademex.instasquare";
	public static String instashapePackage = "com.brademex.instashape";
	public static String editorfotosPackage = "com.brademex.editorfotos";
	public static String instapopartPackage = "com.brademex.instapopart";
	public static String instabokenPackage = "com.brademex.instaboken";
	public static String instagridPackage = "com.brademex.instagrid";
	public static String instamirrorPackage = "com.brademex.instamirror";
	public static String instacollagePackage = "com.brademex.instacollage";
	public static String instatouchPackage = "com.brademex.instatouch";
	public static String photomirrorPackage = "com.brademex.photomirror";
	public static String instaframePackage = "com.brademex.instaframe";
	public static String instafacePackage = "com.brademex.instaface";
	public static String instasplitPackage = "com.brademex.instasplit";
	public static String blendpicPackage = "com.brademex.blendpic";
	public static String instafaceoffPackage = "com.brademex.instafaceoff";
	public static String lidowPackage = "com.brademex.lidow";
	public static String piceditorPackage = "com.brademex.piceditor";
	public static String faceproPackage = "com.brademex.facepro";
	public static String squarepicPackage = "com.brademex.squarepic";
	public static String xcollagePackage = "com.brademex.xcollage";

	/** The short name of one of the maker's apps: the last part of its package name, or "EditorFotos". */
	public static String getAppName(String packageName) {
		// Only a package equal to editorfotosPackage gets a fixed name. Every other string,
		// including packages not listed above, falls through to the suffix rule below. A null
		// packageName throws here.
		if (packageName.equals(editorfotosPackage)) {
			return "EditorFotos";
		}
		// Keeps the text after the last dot: for "a.b.lidow" it returns "lidow". With no dot,
		// lastIndexOf gives -1, so the whole string comes back.
		return packageName.substring(packageName.lastIndexOf('.') + 1);
	}
}
