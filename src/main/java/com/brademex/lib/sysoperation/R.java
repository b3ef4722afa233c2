package com.brademex.lib.sysoperation;

public final class R {
    public static final class anim {
        public static final int umeng_fb_slide_in_from_left=0x7f040000;
        public static final int umeng_fb_slide_in_from_right=0x7f040001;
        public static final int umeng_fb_slide_out_from_left=0x7f040002;
        public static final int umeng_fb_slide_out_from_right=0x7f040003;
    }
    public static final class attr {
        public static final int sysutil_dividerWidth=0x7f010000;
    }
    public static final class color {
        public static final int black=0x7f080019;
        public static final int button=0x7f080012;
        public static final int new_home_bg_color=0x7f080011;
        public static final int press_send=0x7f080014;
        public static final int share_color=0x7f080015;
        public static final int top_bar_text=0x7f080016;
        public static final int top_bar_text_press=0x7f080017;
        public static final int share_item_bg_color=0x7f080018;
        public static final int white=0x7f080013;
        public static final int umeng_fb_color_btn_pressed=0x7f08001a;
        public static final int umeng_fb_color_btn_normal=0x7f08001b;
    }
    public static final class drawable {
        public static final int back_new_version=0x7f020005;
        public static final int back_new_version_new=0x7f020006;
        public static final int back_new_version_press=0x7f020007;
        public static final int back_new_version_press_new=0x7f020008;
        public static final int btn_back_card_recommend=0x7f020015;
        public static final int btn_back_new_version=0x7f020016;
        public static final int btn_gift_color=0x7f020017;
        public static final int share_item_color=0x7f020097;
        public static final int textcolorbg=0x7f0200a2;
        public static final int umeng_common_gradient_green=0x7f0200a3;
        public static final int umeng_common_gradient_orange=0x7f0200a4;
        public static final int umeng_common_gradient_red=0x7f0200a5;
        public static final int umeng_fb_arrow_right=0x7f0200a6;
        public static final int umeng_fb_back_normal=0x7f0200a7;
        public static final int umeng_fb_back_selected=0x7f0200a8;
        public static final int umeng_fb_back_selector=0x7f0200a9;
        public static final int umeng_fb_bar_bg=0x7f0200aa;
        public static final int umeng_fb_btn_bg_selector=0x7f0200ab;
        public static final int umeng_fb_conversation_bg=0x7f0200ac;
        public static final int umeng_fb_gradient_green=0x7f0200ad;
        public static final int umeng_fb_gradient_orange=0x7f0200ae;
        public static final int umeng_fb_gray_frame=0x7f0200af;
        public static final int umeng_fb_list_item=0x7f0200b0;
        public static final int umeng_fb_list_item_pressed=0x7f0200b1;
        public static final int umeng_fb_list_item_selector=0x7f0200b2;
        public static final int umeng_fb_logo=0x7f0200b3;
        public static final int umeng_fb_point_new=0x7f0200b4;
        public static final int umeng_fb_point_normal=0x7f0200b5;
        public static final int umeng_fb_reply_left_bg=0x7f0200b6;
        public static final int umeng_fb_reply_right_bg=0x7f0200b7;
        public static final int umeng_fb_see_list_normal=0x7f0200b8;
        public static final int umeng_fb_see_list_pressed=0x7f0200b9;
        public static final int umeng_fb_see_list_selector=0x7f0200ba;
        public static final int umeng_fb_statusbar_icon=0x7f0200bb;
        public static final int umeng_fb_submit_selector=0x7f0200bc;
        public static final int umeng_fb_tick_normal=0x7f0200bd;
        public static final int umeng_fb_tick_selected=0x7f0200be;
        public static final int umeng_fb_tick_selector=0x7f0200bf;
        public static final int umeng_fb_top_banner=0x7f0200c0;
        public static final int umeng_fb_user_bubble=0x7f0200c1;
        public static final int umeng_fb_write_normal=0x7f0200c2;
        public static final int umeng_fb_write_pressed=0x7f0200c3;
        public static final int umeng_fb_write_selector=0x7f0200c4;
        public static final int umeng_update_btn_check_off_focused_holo_light=0x7f0200c5;
        public static final int umeng_update_btn_check_off_holo_light=0x7f0200c6;
        public static final int umeng_update_btn_check_off_pressed_holo_light=0x7f0200c7;
        public static final int umeng_update_btn_check_on_focused_holo_light=0x7f0200c8;
        public static final int umeng_update_btn_check_on_holo_light=0x7f0200c9;
        public static final int umeng_update_btn_check_on_pressed_holo_light=0x7f0200ca;
        public static final int umeng_update_button_cancel_bg_focused=0x7f0200cb;
        public static final int umeng_update_button_cancel_bg_normal=0x7f0200cc;
        public static final int umeng_update_button_cancel_bg_selector=0x7f0200cd;
        public static final int umeng_update_button_cancel_bg_tap=0x7f0200ce;
        public static final int umeng_update_button_check_selector=0x7f0200cf;
        public static final int umeng_update_button_close_bg_selector=0x7f0200d0;
        public static final int umeng_update_button_ok_bg_focused=0x7f0200d1;
        public static final int umeng_update_button_ok_bg_normal=0x7f0200d2;
        public static final int umeng_update_button_ok_bg_selector=0x7f0200d3;
        public static final int umeng_update_button_ok_bg_tap=0x7f0200d4;
        public static final int umeng_update_close_bg_normal=0x7f0200d5;
        public static final int umeng_update_close_bg_tap=0x7f0200d6;
        public static final int umeng_update_dialog_bg=0x7f0200d7;
        public static final int umeng_update_title_bg=0x7f0200d8;
        public static final int umeng_update_wifi_disable=0x7f0200d9;
    }
    public static final class id {
        public static final int backImg=0x7f070013;
        public static final int FrameLayout1_share=0x7f070010;
        public static final int top_relative_temp=0x7f07000f;
        public static final int top_home=0x7f070011;
        public static final int top_title_id=0x7f070014;
        public static final int nativeAdBody=0x7f070070;
        public static final int nativeAdTitle=0x7f07006f;
        public static final int nativeAdIcon=0x7f07006e;
        public static final int nativeAdSocialContext=0x7f070073;
        public static final int nativeAdCallToAction=0x7f070074;
        public static final int txt_install=0x7f0700a7;
        public static final int nativeAdStarRating=0x7f070072;
        public static final int nativeAdImage=0x7f070071;
        public static final int adUnit=0x7f07006c;
        public static final int top_rec=0x7f070043;
        public static final int txtBack_id=0x7f070012;
        public static final int menu_settings=0x7f070127;
        public static final int txt_Desc=0x7f0700a8;
        public static final int img_icon=0x7f0700a5;
        public static final int install_btn=0x7f0700a6;
        public static final int umeng_common_icon_view=0x7f0700b1;
        public static final int umeng_common_progress_text=0x7f0700b7;
        public static final int umeng_common_title=0x7f0700b6;
        public static final int umeng_common_progress_bar=0x7f0700b8;
        public static final int image_main=0x7f0700aa;
        public static final int my_top=0x7f0700d7;
        public static final int recommendListView=0x7f070015;
        public static final int ly_recommend=0x7f07006d;
        public static final int fl_main=0x7f0700a9;
        public static final int umeng_common_rich_notification_cancel=0x7f0700b4;
        public static final int umeng_fb_reply_date=0x7f0700c7;
        public static final int umeng_fb_reply_content_wrapper=0x7f0700c2;
        public static final int umeng_fb_back=0x7f0700ba;
        public static final int umeng_fb_reply_list=0x7f0700c1;
        public static final int umeng_fb_reply_content=0x7f0700c4;
        public static final int umeng_fb_send=0x7f0700c3;
        public static final int umeng_fb_contact_update_at=0x7f0700bd;
        public static final int ly_main=0x7f0700d9;
        public static final int umeng_fb_list_reply_header=0x7f0700c6;
        public static final int umeng_common_notification=0x7f0700b5;
        public static final int umeng_fb_contact_info=0x7f0700bc;
        public static final int umeng_common_rich_notification_continue=0x7f0700b3;
        public static final int appName=0x7f0700d8;
        public static final int umeng_update_wifi_indicator=0x7f0700c8;
        public static final int umeng_update_id_cancel=0x7f0700cd;
        public static final int umeng_common_notification_controller=0x7f0700b2;
        public static final int umeng_update_id_check=0x7f0700cb;
        public static final int umeng_update_id_close=0x7f0700c9;
        public static final int umeng_fb_conversation_header=0x7f0700be;
        public static final int umeng_update_id_ok=0x7f0700cc;
        public static final int umeng_update_id_ignore=0x7f0700ce;
        public static final int umeng_update_content=0x7f0700ca;
        public static final int umeng_fb_conversation_list_wrapper=0x7f0700c0;
        public static final int umeng_fb_conversation_umeng_logo=0x7f0700c5;
        public static final int umeng_fb_contact_header=0x7f0700b9;
        public static final int umeng_fb_conversation_contact_entry=0x7f0700bf;
        public static final int umeng_fb_save=0x7f0700bb;
    }
    public static final class layout {
        public static final int ad_unit_card=0x7f03000c;
        public static final int activity_card_recommend=0x7f030001;
        public static final int view_card_recommend_item=0x7f030027;
        public static final int activity_recommend=0x7f030005;
        public static final int view_recommend_item=0x7f030033;
        public static final int umeng_common_download_notification=0x7f03001f;
        public static final int umeng_fb_activity_contact=0x7f030020;
        public static final int umeng_fb_activity_conversation=0x7f030021;
        public static final int umeng_fb_list_header=0x7f030022;
        public static final int umeng_fb_list_item=0x7f030023;
        public static final int umeng_fb_new_reply_alert_dialog=0x7f030024;
        public static final int umeng_update_dialog=0x7f030025;
    }
    public static final class menu {
        public static final int activity_main=0x7f0d0000;
    }
    public static final class string {
        public static final int UMBreak_Network=0x7f050037;
        public static final int UMNewVersion=0x7f050039;
        public static final int UMUpdateContent=0x7f05003a;
        public static final int UMUpdateSize=0x7f05003b;
        public static final int UMTargetSize=0x7f05003c;
        public static final int UMGprsCondition=0x7f05003d;
        public static final int UMUpdateNow=0x7f05003e;
        public static final int UMNotNow=0x7f050040;
        public static final int UMIgnore=0x7f050041;
        public static final int UMDialog_InstallAPK=0x7f050043;
        public static final int UMToast_IsUpdating=0x7f050042;
        public static final int UMAppUpdate=0x7f05003f;
        public static final int UMUpdateTitle=0x7f050038;
        public static final int UMUpdateCheck=0x7f050044;
        public static final int recommend_title=0x7f050010;
        public static final int recommend_back=0x7f05000f;
        public static final int recommend_lidow=0x7f050013;
        public static final int recommend_install=0x7f050012;
        public static final int recommend_open=0x7f050011;
        public static final int recommend_photomirror=0x7f050015;
        public static final int recommend_fotocollage=0x7f050016;
        public static final int recommend_blendpic=0x7f050014;
        public static final int recommend_instasquare=0x7f050017;
        public static final int warning_failed_save=0x7f05000c;
        public static final int warning_failed_wallpaper=0x7f05000b;
        public static final int warning_no_installed=0x7f05000a;
        public static final int warning_no_sdmemory=0x7f050009;
        public static final int warning_no_memory=0x7f050008;
        public static final int warning_no_image=0x7f050007;
        public static final int warning_no_sd=0x7f050006;
        public static final int warning_no_camera=0x7f050005;
        public static final int warning_no_gallery=0x7f050004;
        public static final int tag_app_from=0x7f050003;
        public static final int tag_made_with=0x7f050002;
        public static final int dlg_processing=0x7f050001;
        public static final int menu_settings=0x7f050000;
        public static final int warning_failed_connectnet=0x7f05000d;
        public static final int icon_desc=0x7f050018;
        public static final int image_desc=0x7f050019;
        public static final int umeng_common_icon=0x7f050028;
        public static final int umeng_common_patch_finish=0x7f050026;
        public static final int umeng_common_silent_download_finish=0x7f050027;
        public static final int umeng_common_download_failed=0x7f050024;
        public static final int umeng_common_download_finish=0x7f050025;
        public static final int umeng_common_network_break_alert=0x7f050023;
        public static final int umeng_common_start_patch_notification=0x7f050022;
        public static final int umeng_common_start_download_notification=0x7f050021;
        public static final int umeng_common_pause_notification_prefix=0x7f050020;
        public static final int umeng_common_download_notification_prefix=0x7f05001f;
        public static final int umeng_common_action_info_exist=0x7f05001a;
        public static final int umeng_common_info_interrupt=0x7f05001b;
        public static final int umeng_common_action_pause=0x7f05001c;
        public static final int umeng_common_action_continue=0x7f05001d;
        public static final int umeng_common_action_cancel=0x7f05001e;
        public static final int umeng_fb_contact_info_hint=0x7f050029;
        public static final int umeng_fb_contact_info=0x7f05002e;
        public static final int umeng_fb_contact_title=0x7f05002d;
        public static final int umeng_fb_title=0x7f05002c;
        public static final int umeng_fb_back=0x7f05002b;
        public static final int umeng_fb_contact_update_at=0x7f05002a;
        public static final int umeng_fb_reply_content_hint=0x7f05002f;
        public static final int umeng_fb_send=0x7f050030;
        public static final int umeng_fb_reply_content_default=0x7f050031;
        public static final int umeng_fb_reply_date_default=0x7f050032;
        public static final int umeng_fb_powered_by=0x7f050033;
        public static final int umeng_fb_notification_ticker_text=0x7f050034;
        public static final int umeng_fb_notification_content_formatter_single_msg=0x7f050035;
        public static final int umeng_fb_notification_content_formatter_multiple_msg=0x7f050036;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f060000;
        public static final int AppTheme=0x7f060001;
    }
    public static final class styleable {
        public static final int[] SYSUtil_HorizontalListView = {
            0x010100e0, 0x01010129, 0x010103a5, 0x7f010000
        };
        public static final int SYSUtil_HorizontalListView_android_fadingEdgeLength=0;
        public static final int SYSUtil_HorizontalListView_android_divider=1;
        public static final int SYSUtil_HorizontalListView_android_requiresFadingEdge=2;
        public static final int SYSUtil_HorizontalListView_sysutil_dividerWidth=3;
    }
}
