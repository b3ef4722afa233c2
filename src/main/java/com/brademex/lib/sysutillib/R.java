package com.brademex.lib.sysutillib;

public final class R {
    public static final class attr {
        public static final int sysutil_dividerWidth=0x7f010000;
    }
    public static final class id {
        public static final int menu_settings=0x7f070127;
    }
    public static final class string {
        public static final int dlg_processing=0x7f050001;
        /** Menu items
             Menu Menu item title 
         */
        public static final int menu_settings=0x7f050000;
        public static final int tag_app_from=0x7f050003;
        public static final int tag_made_with=0x7f050002;
        public static final int warning_failed_connectnet=0x7f05000d;
        /** Other String
              Warning Descriptuon 
         */
        public static final int warning_failed_save=0x7f05000c;
        public static final int warning_failed_wallpaper=0x7f05000b;
        public static final int warning_no_camera=0x7f050005;
        public static final int warning_no_gallery=0x7f050004;
        public static final int warning_no_image=0x7f050007;
        public static final int warning_no_installed=0x7f05000a;
        public static final int warning_no_memory=0x7f050008;
        public static final int warning_no_sd=0x7f050006;
        public static final int warning_no_sdmemory=0x7f050009;
    }
    public static final class menu {
        public static final int activity_main=0x7f0d0000;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f060000;
        public static final int AppTheme=0x7f060001;
    }
    public static final class styleable {
        /** Attributes that can be used with a SYSUtil_HorizontalListView.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #SYSUtil_HorizontalListView_android_divider com.brademex.lib.sysutillib:android_divider}</code></td><td> </td></tr>
           <tr><td><code>{@link #SYSUtil_HorizontalListView_android_fadingEdgeLength com.brademex.lib.sysutillib:android_fadingEdgeLength}</code></td><td> </td></tr>
           <tr><td><code>{@link #SYSUtil_HorizontalListView_android_requiresFadingEdge com.brademex.lib.sysutillib:android_requiresFadingEdge}</code></td><td> </td></tr>
           <tr><td><code>{@link #SYSUtil_HorizontalListView_sysutil_dividerWidth com.brademex.lib.sysutillib:sysutil_dividerWidth}</code></td><td> </td></tr>
           </table>
           @see #SYSUtil_HorizontalListView_android_divider
           @see #SYSUtil_HorizontalListView_android_fadingEdgeLength
           @see #SYSUtil_HorizontalListView_android_requiresFadingEdge
           @see #SYSUtil_HorizontalListView_sysutil_dividerWidth
         */
        public static final int[] SYSUtil_HorizontalListView = {
            0x010100e0, 0x01010129, 0x010103a5, 0x7f010000
        };
        /** <p>This symbol is the offset where the {@link android.R.attr#divider}
            attribute's value can be found in the {@link #SYSUtil_HorizontalListView} array.
            @attr name android:divider */
        public static final int SYSUtil_HorizontalListView_android_divider=1;
        /** <p>This symbol is the offset where the {@link android.R.attr#fadingEdgeLength}
            attribute's value can be found in the {@link #SYSUtil_HorizontalListView} array.
            @attr name android:fadingEdgeLength */
        public static final int SYSUtil_HorizontalListView_android_fadingEdgeLength=0;
        /** <p>This symbol is the offset where the {@link android.R.attr#requiresFadingEdge}
            attribute's value can be found in the {@link #SYSUtil_HorizontalListView} array.
            @attr name android:requiresFadingEdge */
        public static final int SYSUtil_HorizontalListView_android_requiresFadingEdge=2;
        /** <p>This symbol is the offset where the {@link com.brademex.lib.sysutillib.R.attr#sysutil_dividerWidth}
            attribute's value can be found in the {@link #SYSUtil_HorizontalListView} array.
@attr name com.brademex.lib.sysutillib:sysutil_dividerWidth
         */
        public static final int SYSUtil_HorizontalListView_sysutil_dividerWidth=3;
    }
}
