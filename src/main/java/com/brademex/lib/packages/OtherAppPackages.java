package com.brademex.lib.packages;

/**
 * This class saves the package names of other apps.
 *
 */

public class OtherAppPackages {

	// GooglePlay
	public static String googleplayPackage = "com.android.vending";

	/**
	 * These are public and not final, so any caller can reassign them for the whole process.
	 */
	public static String instagramPackage = "com.instagram.android";

	public static String facebookPackage = "com.facebook.katana";

	public static String twitterPackage = "com.twitter.android";

	public static String linePackage = "jp.naver.line.android";

	public static String whatsappPackage = "com.whatsapp";

	public static String tumblrPackage = "com.tumblr";

	public static String weiboPackage = "com.sina.weibo";//Sina Weibo

	public static String qqPackage = "com.tencent.mobileqq";//Tencent QQ
	public static String qzonePackage = "com.qzone";//Tencent Qzone

}
