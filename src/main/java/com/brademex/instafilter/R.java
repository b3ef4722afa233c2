package com.brademex.instafilter;

public final class R {

    public static final class array {
        public static final int entries_list_preference = 2131492864;
        public static final int entriesvalue_list_preference = 2131492865;
    }

    public static final class attr {
        public static final int fiterDividerWidth = 2130772002;
        public static final int fiterMaxFontSize = 2130772001;
        public static final int res_fiterDividerWidth = 2130772000;
        public static final int sysutil_dividerWidth = 2130771968;
    }

    public static final class color {
        public static final int bg_bg_color = 2131230780;
        public static final int bg_bg_sel_color = 2131230781;
        public static final int bg_brown1 = 2131230748;
        public static final int bg_brown2 = 2131230760;
        public static final int bg_brown3 = 2131230761;
        public static final int bg_brown4 = 2131230762;
        public static final int bg_brown5 = 2131230763;
        public static final int bg_brown6 = 2131230764;
        public static final int bg_fresh1 = 2131230749;
        public static final int bg_fresh2 = 2131230755;
        public static final int bg_fresh3 = 2131230756;
        public static final int bg_fresh4 = 2131230757;
        public static final int bg_fresh5 = 2131230758;
        public static final int bg_fresh6 = 2131230759;
        public static final int bg_purple1 = 2131230765;
        public static final int bg_purple2 = 2131230766;
        public static final int bg_purple3 = 2131230767;
        public static final int bg_purple4 = 2131230768;
        public static final int bg_purple5 = 2131230769;
        public static final int bg_purple6 = 2131230770;
        public static final int black = 2131230745;
        public static final int bottom_bar = 2131230752;
        public static final int color_text = 2131230782;
        public static final int contact_nopressed = 2131230776;
        public static final int contact_pressed = 2131230775;
        public static final int crop_title_text = 2131230785;
        public static final int followme_nopressed = 2131230774;
        public static final int followme_pressed = 2131230773;
        public static final int grey = 2131230751;
        public static final int main_bg = 2131230783;
        public static final int main_text = 2131230784;
        public static final int setting_nopressed = 2131230778;
        public static final int setting_pressed = 2131230777;
        public static final int share_bg = 2131230779;
        public static final int size_nopressed = 2131230772;
        public static final int size_pressed = 2131230771;
        public static final int top_bar_filter = 2131230754;
        public static final int top_gray = 2131230753;
        public static final int transparent = 2131230750;
        public static final int white = 2131230739;
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 2131427341;
        public static final int activity_vertical_margin = 2131427342;
    }

    public static final class drawable {
        public static final int back_normal = 2130837738;
        public static final int back_pressed = 2130837739;
        public static final int blackimg = 2130837737;
        public static final int download = 2130837539;
        public static final int filter_ad = 2130837542;
        public static final int filter_bar_close = 2130837543;
        public static final int filter_brightness = 2130837544;
        public static final int gr_bottom = 2130837545;
        public static final int ic_action_accept = 2130837549;
        public static final int ic_action_previous_item = 2130837550;
        public static final int ic_launcher = 2130837552;
        public static final int img_back = 2130837556;
        public static final int imgnew = 2130837613;
        public static final int overlay_blur1 = 2130837628;
        public static final int overlay_blur2 = 2130837629;
        public static final int overlay_leak1 = 2130837630;
        public static final int overlay_leak2 = 2130837631;
        public static final int overlay_lens1 = 2130837632;
        public static final int overlay_lens2 = 2130837633;
        public static final int overlay_texture1 = 2130837634;
        public static final int overlay_texture2 = 2130837635;
        public static final int seekpart = 2130837640;
        public static final int seekpoint = 2130837641;
        public static final int seekpointselect = 2130837642;
        public static final int seektotal = 2130837643;
        public static final int shot_icon = 2130837661;
        public static final int shot_icon_dn = 2130837662;
        public static final int xml_back_btn = 2130837729;
        public static final int xml_seekbar = 2130837734;
        public static final int xml_seekthumb = 2130837735;
        public static final int xml_shot_btn = 2130837736;
    }

    public static final class id {
        public static final int FrameLayout1 = 2131165301;
        public static final int ad_banner = 2131165281;
        public static final int adjustAccept = 2131165198;
        public static final int adjustBack = 2131165197;
        public static final int backImg = 2131165203;
        public static final int bt_sel_buttons = 2131165323;
        public static final int button_capture = 2131165192;
        public static final int effect_bar = 2131165305;
        public static final int filterList = 2131165195;
        public static final int filter_alpha = 2131165321;
        public static final int frm_container = 2131165338;
        public static final int function_area = 2131165316;
        public static final int gpufilterview = 2131165308;
        public static final int gpuimageview = 2131165359;
        public static final int horizontalListView2 = 2131165319;
        public static final int hrz_overlay = 2131165194;
        public static final int image = 2131165276;
        public static final int imageBackGround = 2131165340;
        public static final int imageDownload = 2131165343;
        public static final int imageNew = 2131165342;
        public static final int imgAccept = 2131165311;
        public static final int imgBack = 2131165322;
        public static final int imgClose = 2131165254;
        public static final int img_fg = 2131165313;
        public static final int img_gpu = 2131165314;
        public static final int img_pic = 2131165312;
        public static final int img_switch_camera = 2131165191;
        public static final int item_icon = 2131165334;
        public static final int item_image = 2131165336;
        public static final int item_layout = 2131165339;
        public static final int item_text = 2131165337;
        public static final int layout_bg = 2131165317;
        public static final int layout_bottom = 2131165320;
        public static final int layout_mask = 2131165315;
        public static final int layout_pager = 2131165318;
        public static final int menu_settings = 2131165479;
        public static final int progressBar = 2131165341;
        public static final int scenebar = 2131165306;
        public static final int seekBarAdjust = 2131165196;
        public static final int size = 2131165277;
        public static final int surfaceView = 2131165189;
        public static final int textView1 = 2131165344;
        public static final int textView2 = 2131165333;
        public static final int tone_bar = 2131165360;
        public static final int toolbar = 2131165193;
        public static final int top_Bar = 2131165275;
        public static final int topbar = 2131165241;
        public static final int trans_bar = 2131165303;
        public static final int transbar = 2131165190;
        public static final int tx_1 = 2131165325;
        public static final int tx_2 = 2131165328;
        public static final int tx_3 = 2131165331;
        public static final int tx_name = 2131165335;
        public static final int tx_title = 2131165242;
        public static final int vAccept = 2131165310;
        public static final int vArt = 2131165330;
        public static final int vBack = 2131165309;
        public static final int vBokeh = 2131165327;
        public static final int vLens = 2131165324;
        public static final int vSel_Art = 2131165332;
        public static final int vSel_Bokeh = 2131165329;
        public static final int vSel_Lens = 2131165326;
        public static final int vShot = 2131165304;
        public static final int viewSelectorShot = 2131165307;
    }

    public static final class layout {
        public static final int activity_camera = 2130903040;
        public static final int filter_activity_cpu = 2130903054;
        public static final int filter_activity_gpu = 2130903055;
        public static final int filter_view_bar_top = 2130903056;
        public static final int filter_view_cpu = 2130903057;
        public static final int filter_view_gpu = 2130903058;
        public static final int filter_view_selector_classic = 2130903059;
        public static final int filter_view_selector_effect = 2130903060;
        public static final int filter_view_selector_shot = 2130903061;
        public static final int filter_view_widget_selectitem = 2130903062;
        public static final int res_view_image_item = 2130903064;
        public static final int res_view_widget_selectitem = 2130903065;
        public static final int tone_activity_gpu = 2130903070;
    }

    public static final class menu {
        public static final int activity_main = 2131558400;
    }

    public static final class string {
        public static final int dlg_processing = 2131034113;
        public static final int filter = 2131034185;
        public static final int filter1 = 2131034182;
        public static final int filter2 = 2131034183;
        public static final int filter3 = 2131034184;
        public static final int menu_settings = 2131034112;
        public static final int processing = 2131034181;
        public static final int shot = 2131034187;
        public static final int tag_app_from = 2131034115;
        public static final int tag_made_with = 2131034114;
        public static final int tone = 2131034186;
        public static final int warning_failed_connectnet = 2131034125;
        public static final int warning_failed_save = 2131034124;
        public static final int warning_failed_wallpaper = 2131034123;
        public static final int warning_no_camera = 2131034117;
        public static final int warning_no_gallery = 2131034116;
        public static final int warning_no_image = 2131034119;
        public static final int warning_no_installed = 2131034122;
        public static final int warning_no_memory = 2131034120;
        public static final int warning_no_sd = 2131034118;
        public static final int warning_no_sdmemory = 2131034121;
    }

    public static final class style {
        public static final int AppBaseTheme = 2131099648;
        public static final int AppTheme = 2131099649;
        public static final int bottom_tabs_divider = 2131099659;
        public static final int bottom_tabs_image = 2131099658;
        public static final int bottom_tabs_ld = 2131099656;
        public static final int bottom_tabs_ll = 2131099655;
        public static final int dialog = 2131099660;
        public static final int top_tabs_ll = 2131099657;
    }

    public static final class styleable {
        public static final int FontFitTextView_fiterMaxFontSize = 0;
        public static final int HorizontalListView_android_divider = 1;
        public static final int HorizontalListView_android_fadingEdgeLength = 0;
        public static final int HorizontalListView_android_requiresFadingEdge = 2;
        public static final int HorizontalListView_fiterDividerWidth = 4;
        public static final int HorizontalListView_res_fiterDividerWidth = 3;
        public static final int SYSUtil_HorizontalListView_android_divider = 1;
        public static final int SYSUtil_HorizontalListView_android_fadingEdgeLength = 0;
        public static final int SYSUtil_HorizontalListView_android_requiresFadingEdge = 2;
        public static final int SYSUtil_HorizontalListView_sysutil_dividerWidth = 3;
        public static final int[] HorizontalListView = {16842976, 16843049, 16843685, R.attr.res_fiterDividerWidth, R.attr.fiterDividerWidth, 2130772004};
        public static final int[] SYSUtil_HorizontalListView = {16842976, 16843049, 16843685, R.attr.sysutil_dividerWidth};
        public static final int[] FontFitTextView = {R.attr.fiterMaxFontSize, 2130772003};
    }
}
