package com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast;

public final class R {
    private R() {}

    public static final class array {
        private array() {}

        public static final int gplus_colors = 0x7f030004;

        public static final int gplusc_colors = 0x7f030005;
    }

    public static final class attr {
        private attr() {}

        public static final int endColor = 0x7f04020a;

        public static final int startColor = 0x7f0404ac;
    }

    public static final class color {
        private color() {}

        public static final int background_color_primary = 0x7f06003e;

        public static final int black = 0x7f060043;

        public static final int colorError = 0x7f06006b;

        public static final int gplus_color_1 = 0x7f0600b8;

        public static final int gplus_color_2 = 0x7f0600b9;

        public static final int gplus_color_3 = 0x7f0600ba;

        public static final int gplus_color_4 = 0x7f0600bb;

        public static final int icon_color = 0x7f0600bf;

        public static final int text_color_primary = 0x7f06039b;

        public static final int text_color_secondary = 0x7f06039c;

        public static final int tokenBlack05 = 0x7f06039f;

        public static final int tokenBlack08 = 0x7f0603a0;

        public static final int tokenBlack10 = 0x7f0603a1;

        public static final int tokenBlack100 = 0x7f0603a2;

        public static final int tokenBlack20 = 0x7f0603a3;

        public static final int tokenBlack30 = 0x7f0603a4;

        public static final int tokenBlack40 = 0x7f0603a5;

        public static final int tokenBlack50 = 0x7f0603a6;

        public static final int tokenBlack60 = 0x7f0603a7;

        public static final int tokenBlack70 = 0x7f0603a8;

        public static final int tokenBlack80 = 0x7f0603a9;

        public static final int tokenBlack90 = 0x7f0603aa;

        public static final int tokenWhite10 = 0x7f0603ab;

        public static final int tokenWhite100 = 0x7f0603ac;

        public static final int tokenWhite20 = 0x7f0603ad;

        public static final int tokenWhite30 = 0x7f0603ae;

        public static final int tokenWhite40 = 0x7f0603af;

        public static final int tokenWhite50 = 0x7f0603b0;

        public static final int tokenWhite60 = 0x7f0603b1;

        public static final int tokenWhite70 = 0x7f0603b2;

        public static final int tokenWhite80 = 0x7f0603b3;

        public static final int tokenWhite90 = 0x7f0603b4;

        public static final int white = 0x7f0603ed;
    }

    public static final class drawable {
        private drawable() {}

        public static final int angle_right_solid = 0x7f0800c4;

        public static final int background = 0x7f08011f;

        public static final int background_chip = 0x7f080126;

        public static final int background_item_video = 0x7f080127;

        public static final int background_loading = 0x7f080128;

        public static final int background_main = 0x7f080129;

        public static final int background_orange = 0x7f08012a;

        public static final int background_premium = 0x7f08012b;

        public static final int background_search = 0x7f08012c;

        public static final int background_sub_premium = 0x7f08012d;

        public static final int background_white_radius_5dp = 0x7f08012e;

        public static final int bg_language_selected = 0x7f080134;

        public static final int bg_language_unselect = 0x7f080135;

        public static final int button_rainbow_background = 0x7f080144;

        public static final int button_rectangle_background = 0x7f080145;

        public static final int button_square_background = 0x7f080146;

        public static final int cast_to_big_dot = 0x7f08017e;

        public static final int cast_to_dot = 0x7f08017f;

        public static final int circle_rainbow_background = 0x7f080181;

        public static final int es = 0x7f0801a1;

        public static final int fr = 0x7f0801a2;

        public static final int hi = 0x7f0801a5;

        public static final int ic_alarm = 0x7f0801a7;

        public static final int ic_angle_right = 0x7f0801a8;

        public static final int ic_audio = 0x7f0801aa;

        public static final int ic_back = 0x7f0801ad;

        public static final int ic_backward = 0x7f0801ae;

        public static final int ic_browser = 0x7f0801af;

        public static final int ic_cast = 0x7f0801b0;

        public static final int ic_cast_on = 0x7f0801b1;

        public static final int ic_cast_web = 0x7f0801b2;

        public static final int ic_close = 0x7f0801b6;

        public static final int ic_copy = 0x7f0801b8;

        public static final int ic_device = 0x7f0801b9;

        public static final int ic_done = 0x7f0801bc;

        public static final int ic_forward = 0x7f0801bd;

        public static final int ic_image = 0x7f0801de;

        public static final int ic_language = 0x7f0801e0;

        public static final int ic_launcher_background = 0x7f0801e1;

        public static final int ic_launcher_foreground = 0x7f0801e2;

        public static final int ic_loading_dot = 0x7f0801e3;

        public static final int ic_loading_dot_selected = 0x7f0801e4;

        public static final int ic_loading_phone = 0x7f0801e5;

        public static final int ic_loading_phone_connected = 0x7f0801e6;

        public static final int ic_loading_tv = 0x7f0801e7;

        public static final int ic_loading_tv_selected = 0x7f0801e8;

        public static final int ic_loading_wifi = 0x7f0801e9;

        public static final int ic_loading_wifi_selected = 0x7f0801ea;

        public static final int ic_mirror = 0x7f0801f4;

        public static final int ic_mirror_cast = 0x7f0801f5;

        public static final int ic_mirror_orange = 0x7f0801f6;

        public static final int ic_next = 0x7f08027c;

        public static final int ic_notification_exit_24dp = 0x7f08027d;

        public static final int ic_notification_small_24dp = 0x7f08027e;

        public static final int ic_notification_small_anim0_24dp = 0x7f08027f;

        public static final int ic_notification_small_anim1_24dp = 0x7f080280;

        public static final int ic_notification_small_anim2_24dp = 0x7f080281;

        public static final int ic_notification_small_anim3_24dp = 0x7f080282;

        public static final int ic_notification_small_anim_24dp = 0x7f080283;

        public static final int ic_notification_start_24dp = 0x7f080284;

        public static final int ic_notification_stop_24dp = 0x7f080285;

        public static final int ic_pause = 0x7f080286;

        public static final int ic_play = 0x7f080287;

        public static final int ic_premium_ad = 0x7f080288;

        public static final int ic_premium_btn_bg = 0x7f080289;

        public static final int ic_premium_mirror = 0x7f08028a;

        public static final int ic_premium_youtube = 0x7f08028b;

        public static final int ic_reload = 0x7f08028c;

        public static final int ic_screen_btn = 0x7f08028d;

        public static final int ic_screen_cast = 0x7f08028e;

        public static final int ic_setting = 0x7f080290;

        public static final int ic_setting_feedback = 0x7f080291;

        public static final int ic_setting_policy = 0x7f080292;

        public static final int ic_setting_share = 0x7f080293;

        public static final int ic_setting_vip = 0x7f080294;

        public static final int ic_stop = 0x7f080295;

        public static final int ic_tile_default_24dp = 0x7f080297;

        public static final int ic_tile_start_24dp = 0x7f080298;

        public static final int ic_tile_stop_24dp = 0x7f080299;

        public static final int ic_tvcat_splash = 0x7f08029a;

        public static final int ic_video = 0x7f08029c;

        public static final int ic_volume_high = 0x7f0802a5;

        public static final int ic_volume_img = 0x7f0802a6;

        public static final int ic_volume_low = 0x7f0802a7;

        public static final int ic_web_back = 0x7f0802a8;

        public static final int ic_web_forward = 0x7f0802a9;

        public static final int ic_web_home = 0x7f0802aa;

        public static final int ic_web_media = 0x7f0802ab;

        public static final int ic_web_reload = 0x7f0802ac;

        public static final int ic_wifi_bigger = 0x7f0802ad;

        public static final int ic_wifi_small = 0x7f0802ae;

        public static final int ic_youtube = 0x7f0802af;

        public static final int icon_premium = 0x7f0802b0;

        public static final int icon_splash_cast = 0x7f0802b1;

        public static final int icon_splash_img = 0x7f0802b2;

        public static final int icon_web_google = 0x7f0802b3;

        public static final int icon_web_imdb = 0x7f0802b4;

        public static final int icon_web_ted = 0x7f0802b5;

        public static final int icon_web_youtube = 0x7f0802b6;

        public static final int id = 0x7f0802b7;

        public static final int image_wifi = 0x7f0802b8;

        public static final int img_guide1 = 0x7f0802b9;

        public static final int img_guide2 = 0x7f0802ba;

        public static final int img_guide3 = 0x7f0802bb;

        public static final int img_guide4 = 0x7f0802bc;

        public static final int jp = 0x7f0802bd;

        public static final int kr = 0x7f0802be;

        public static final int logo = 0x7f0802bf;

        public static final int logo_cast = 0x7f0802c0;

        public static final int pt = 0x7f0803b1;

        public static final int ru = 0x7f0803db;

        public static final int sa = 0x7f0803dc;

        public static final int screen_mirror_ic_tick = 0x7f0803dd;

        public static final int screen_mirror_ic_tips = 0x7f0803de;

        public static final int screen_mirror_img = 0x7f0803df;

        public static final int shape_dotted_line = 0x7f0803e0;

        public static final int state_rainbow_background = 0x7f0803e1;

        public static final int tr = 0x7f0803e5;

        public static final int up_right_from_square_solid = 0x7f0804a7;

        public static final int us = 0x7f0804a8;

        public static final int vn = 0x7f0804a9;

        public static final int volume_low_solid = 0x7f0804aa;
    }

    public static final class font {
        private font() {}

        public static final int montserrat_bold = 0x7f090000;

        public static final int montserrat_medium = 0x7f090001;

        public static final int montserrat_regular = 0x7f090002;

        public static final int montserrat_semi_bold = 0x7f090003;
    }

    public static final class id {
        private id() {}

        public static final int ads_native = 0x7f0a0079;

        public static final int bannerAd = 0x7f0a00cf;

        public static final int btn_audio = 0x7f0a00e6;

        public static final int btn_cancel = 0x7f0a00e7;

        public static final int btn_cast = 0x7f0a00e8;

        public static final int btn_cast_browser = 0x7f0a00e9;

        public static final int btn_disconnect = 0x7f0a00ea;

        public static final int btn_google = 0x7f0a00eb;

        public static final int btn_image = 0x7f0a00ec;

        public static final int btn_imdb = 0x7f0a00ed;

        public static final int btn_mirror = 0x7f0a00ee;

        public static final int btn_mirror_browser = 0x7f0a00ef;

        public static final int btn_mirror_screen = 0x7f0a00f0;

        public static final int btn_monthly = 0x7f0a00f1;

        public static final int btn_setting = 0x7f0a00f3;

        public static final int btn_slide_show = 0x7f0a00f5;

        public static final int btn_start = 0x7f0a00f6;

        public static final int btn_ted = 0x7f0a00f7;

        public static final int btn_trial = 0x7f0a00f8;

        public static final int btn_video = 0x7f0a00f9;

        public static final int btn_web = 0x7f0a00fa;

        public static final int btn_yearly = 0x7f0a00fb;

        public static final int btn_yes = 0x7f0a00fc;

        public static final int btn_youtube = 0x7f0a00fd;

        public static final int button_back = 0x7f0a0104;

        public static final int button_forward = 0x7f0a0105;

        public static final int button_home = 0x7f0a0106;

        public static final int button_list_video = 0x7f0a0107;

        public static final int button_reload = 0x7f0a0109;

        public static final int casting = 0x7f0a011d;

        public static final int circularProgressBar = 0x7f0a012a;

        public static final int cl_bg = 0x7f0a012b;

        public static final int cl_feed = 0x7f0a012c;

        public static final int cl_language = 0x7f0a012d;

        public static final int cl_premium = 0x7f0a012e;

        public static final int cl_privacy = 0x7f0a012f;

        public static final int cl_root = 0x7f0a0130;

        public static final int cl_share = 0x7f0a0131;

        public static final int container = 0x7f0a013d;

        public static final int control_layout = 0x7f0a0146;

        public static final int controller_1 = 0x7f0a0147;

        public static final int controller_2 = 0x7f0a0148;

        public static final int controller_3 = 0x7f0a0149;

        public static final int dot_1 = 0x7f0a016c;

        public static final int dot_2 = 0x7f0a016d;

        public static final int dot_3 = 0x7f0a016e;

        public static final int dot_4 = 0x7f0a016f;

        public static final int edt_search = 0x7f0a017f;

        public static final int empty_view = 0x7f0a0183;

        public static final int home_view = 0x7f0a01be;

        public static final int ic_back = 0x7f0a01c2;

        public static final int ic_backward = 0x7f0a01c3;

        public static final int ic_cast = 0x7f0a01c4;

        public static final int ic_device = 0x7f0a01c5;

        public static final int ic_dot_2 = 0x7f0a01c6;

        public static final int ic_forward = 0x7f0a01c7;

        public static final int ic_phone = 0x7f0a01c8;

        public static final int ic_play = 0x7f0a01c9;

        public static final int ic_stop = 0x7f0a01ca;

        public static final int ic_tv = 0x7f0a01cb;

        public static final int ic_volume_minus = 0x7f0a01cc;

        public static final int ic_volume_plus = 0x7f0a01cd;

        public static final int ic_wifi = 0x7f0a01ce;

        public static final int icon = 0x7f0a01cf;

        public static final int image_view = 0x7f0a01d8;

        public static final int image_volume = 0x7f0a01d9;

        public static final int info = 0x7f0a01dd;

        public static final int ip_view = 0x7f0a01e3;

        public static final int iv_ad = 0x7f0a01e7;

        public static final int iv_alarm = 0x7f0a01e8;

        public static final int iv_background = 0x7f0a01e9;

        public static final int iv_cast = 0x7f0a01ea;

        public static final int iv_cast_to_big_dot = 0x7f0a01eb;

        public static final int iv_close = 0x7f0a01ec;

        public static final int iv_done = 0x7f0a01ed;

        public static final int iv_enjoy = 0x7f0a01ee;

        public static final int iv_feed = 0x7f0a01ef;

        public static final int iv_flag = 0x7f0a01f0;

        public static final int iv_how = 0x7f0a01f1;

        public static final int iv_ic_screen_cast = 0x7f0a01f2;

        public static final int iv_language = 0x7f0a01f3;

        public static final int iv_mirror = 0x7f0a01f4;

        public static final int iv_one = 0x7f0a01f6;

        public static final int iv_privacy = 0x7f0a01f7;

        public static final int iv_screen = 0x7f0a01f8;

        public static final int iv_screen_btn = 0x7f0a01f9;

        public static final int iv_share = 0x7f0a01fa;

        public static final int iv_three = 0x7f0a01fb;

        public static final int iv_thumb = 0x7f0a01fc;

        public static final int iv_two = 0x7f0a01fd;

        public static final int iv_video = 0x7f0a01fe;

        public static final int iv_vip = 0x7f0a01ff;

        public static final int ll_resolution = 0x7f0a0215;

        public static final int name = 0x7f0a0339;

        public static final int nativeAd = 0x7f0a033a;

        public static final int native_ads = 0x7f0a0344;

        public static final int rcv_audios = 0x7f0a0381;

        public static final int rcv_bucket = 0x7f0a0382;

        public static final int rcv_data = 0x7f0a0383;

        public static final int rcv_devices = 0x7f0a0384;

        public static final int rcv_images = 0x7f0a0385;

        public static final int rcv_item = 0x7f0a0386;

        public static final int rcv_videos = 0x7f0a0387;

        public static final int rd_checked = 0x7f0a0388;

        public static final int reload_view = 0x7f0a038a;

        public static final int search_devices = 0x7f0a03ac;

        public static final int seek_bar = 0x7f0a03c0;

        public static final int spacer_1 = 0x7f0a03da;

        public static final int spacer_2 = 0x7f0a03db;

        public static final int spacer_3 = 0x7f0a03dc;

        public static final int spacer_4 = 0x7f0a03dd;

        public static final int step_1 = 0x7f0a03f6;

        public static final int step_2 = 0x7f0a03f7;

        public static final int step_3 = 0x7f0a03f8;

        public static final int tool_bar = 0x7f0a042b;

        public static final int try_text = 0x7f0a043b;

        public static final int tv_1 = 0x7f0a043e;

        public static final int tv_2 = 0x7f0a043f;

        public static final int tv_3 = 0x7f0a0440;

        public static final int tv_4 = 0x7f0a0441;

        public static final int tv_audio_name = 0x7f0a0442;

        public static final int tv_bucket = 0x7f0a0443;

        public static final int tv_contain_ads = 0x7f0a0444;

        public static final int tv_current_time = 0x7f0a0445;

        public static final int tv_device_name = 0x7f0a0446;

        public static final int tv_duration = 0x7f0a0447;

        public static final int tv_file_name = 0x7f0a0448;

        public static final int tv_file_type = 0x7f0a0449;

        public static final int tv_free_trial = 0x7f0a044a;

        public static final int tv_how = 0x7f0a044b;

        public static final int tv_ip = 0x7f0a044c;

        public static final int tv_language = 0x7f0a044d;

        public static final int tv_message_one = 0x7f0a044e;

        public static final int tv_message_three = 0x7f0a044f;

        public static final int tv_message_two = 0x7f0a0450;

        public static final int tv_monthly_price = 0x7f0a0451;

        public static final int tv_monthly_price_type = 0x7f0a0452;

        public static final int tv_premium = 0x7f0a0453;

        public static final int tv_premium_enjoy = 0x7f0a0454;

        public static final int tv_premium_remove = 0x7f0a0455;

        public static final int tv_premium_text_message = 0x7f0a0456;

        public static final int tv_resolution = 0x7f0a0457;

        public static final int tv_restore = 0x7f0a0458;

        public static final int tv_service = 0x7f0a0459;

        public static final int tv_setting_language = 0x7f0a045a;

        public static final int tv_setting_privacy = 0x7f0a045b;

        public static final int tv_setting_share = 0x7f0a045c;

        public static final int tv_title = 0x7f0a045d;

        public static final int tv_total_time = 0x7f0a045e;

        public static final int tv_trial = 0x7f0a045f;

        public static final int tv_video_name = 0x7f0a0460;

        public static final int tv_yearly_price = 0x7f0a0461;

        public static final int tv_yearly_price_type = 0x7f0a0462;

        public static final int txt_title = 0x7f0a0463;

        public static final int v_bg = 0x7f0a046a;

        public static final int v_bg_big = 0x7f0a046b;

        public static final int v_premium_enjoy_line = 0x7f0a046c;

        public static final int view_pager = 0x7f0a0470;

        public static final int webView = 0x7f0a0479;
    }

    public static final class layout {
        private layout() {}

        public static final int activity_audios = 0x7f0d001c;

        public static final int activity_browser = 0x7f0d001d;

        public static final int activity_browser_mirror = 0x7f0d001e;

        public static final int activity_cast_images = 0x7f0d001f;

        public static final int activity_cast_media = 0x7f0d0020;

        public static final int activity_device_connect = 0x7f0d0021;

        public static final int activity_image_bucket = 0x7f0d0022;

        public static final int activity_images = 0x7f0d0023;

        public static final int activity_language = 0x7f0d0025;

        public static final int activity_main = 0x7f0d0026;

        public static final int activity_mirror_screen = 0x7f0d0027;

        public static final int activity_premium = 0x7f0d0028;

        public static final int activity_setting = 0x7f0d0029;

        public static final int activity_splash = 0x7f0d002a;

        public static final int activity_videos = 0x7f0d002b;

        public static final int activity_web_media = 0x7f0d002c;

        public static final int bottom_sheet_web_item = 0x7f0d003f;

        public static final int device_empty = 0x7f0d0059;

        public static final int dialog_downloading = 0x7f0d005a;

        public static final int dialog_exit_app = 0x7f0d005b;

        public static final int dialog_loading = 0x7f0d005d;

        public static final int item_audio = 0x7f0d0060;

        public static final int item_bucket = 0x7f0d0061;

        public static final int item_cast_browser = 0x7f0d0062;

        public static final int item_device = 0x7f0d0063;

        public static final int item_image = 0x7f0d0064;

        public static final int item_image_slider = 0x7f0d0065;

        public static final int item_language = 0x7f0d0067;

        public static final int item_video = 0x7f0d0069;

        public static final int item_web_media = 0x7f0d006a;
    }

    public static final class mipmap {
        private mipmap() {}

        public static final int ic_launcher = 0x7f100000;

        public static final int ic_launcher_foreground = 0x7f100001;

        public static final int ic_launcher_round = 0x7f100002;
    }

    public static final class raw {
        private raw() {}

        public static final int adblockserverlist = 0x7f120000;

        public static final int anim_casting = 0x7f120001;

        public static final int wifi_searching = 0x7f12000a;
    }

    public static final class string {
        private string() {}

        public static final int app_name = 0x7f130054;

        public static final int audios = 0x7f130079;

        public static final int btn_no = 0x7f130080;

        public static final int btn_yes = 0x7f130081;

        public static final int cast_to = 0x7f1300aa;

        public static final int com_google_firebase_crashlytics_mapping_file_id = 0x7f1300b7;

        public static final int disconnect = 0x7f1300d4;

        public static final int downloading = 0x7f1300d5;

        public static final int ensure_casting_receiver_and_phone_are_on_same_wifi = 0x7f1300e7;

        public static final int error_exit = 0x7f1300e9;

        public static final int error_invalid_media_projection = 0x7f1300eb;

        public static final int error_ip_address_not_found = 0x7f1300ec;

        public static final int error_port_in_use = 0x7f1300ed;

        public static final int error_title = 0x7f1300ee;

        public static final int error_wrong_image_format = 0x7f1300ef;

        public static final int exit_app = 0x7f1300f0;

        public static final int gcm_defaultSenderId = 0x7f1300f8;

        public static final int google_api_key = 0x7f1300f9;

        public static final int google_app_id = 0x7f1300fa;

        public static final int google_crash_reporting_api_key = 0x7f1300fb;

        public static final int google_storage_bucket = 0x7f1300fc;

        public static final int images = 0x7f130108;

        public static final int language_0 = 0x7f130112;

        public static final int language_1 = 0x7f130113;

        public static final int language_10 = 0x7f130114;

        public static final int language_11 = 0x7f130115;

        public static final int language_2 = 0x7f130116;

        public static final int language_3 = 0x7f130117;

        public static final int language_4 = 0x7f130118;

        public static final int language_5 = 0x7f130119;

        public static final int language_6 = 0x7f13011a;

        public static final int language_7 = 0x7f13011b;

        public static final int language_8 = 0x7f13011c;

        public static final int language_9 = 0x7f13011d;

        public static final int local_file = 0x7f130129;

        public static final int make_sure_your_device_is_supported = 0x7f13013f;

        public static final int mirror_browser = 0x7f13016d;

        public static final int mirror_screen = 0x7f13016e;

        public static final int notification_exit = 0x7f1301c9;

        public static final int notification_press_start = 0x7f1301ca;

        public static final int notification_press_stop = 0x7f1301cb;

        public static final int notification_ready_to_stream = 0x7f1301cc;

        public static final int notification_start = 0x7f1301cd;

        public static final int notification_stop = 0x7f1301ce;

        public static final int notification_stream = 0x7f1301cf;

        public static final int people_are_watching = 0x7f1301df;

        public static final int premium = 0x7f1301e0;

        public static final int premium_free_trial = 0x7f1301e1;

        public static final int premium_monthly = 0x7f1301e2;

        public static final int premium_remove = 0x7f1301e3;

        public static final int premium_text_message = 0x7f1301e4;

        public static final int premium_try = 0x7f1301e5;

        public static final int premium_yearly = 0x7f1301e6;

        public static final int project_id = 0x7f1301e7;

        public static final int screen_mirror_message_three = 0x7f1301ef;

        public static final int screen_mirror_message_two = 0x7f1301f0;

        public static final int screen_mirror_show_text_five = 0x7f1301f1;

        public static final int searching_for_devices = 0x7f1301f4;

        public static final int select_resolution = 0x7f1301f7;

        public static final int setting = 0x7f1301f8;

        public static final int setting_feedback = 0x7f1301f9;

        public static final int setting_language = 0x7f1301fa;

        public static final int setting_premium = 0x7f1301fb;

        public static final int setting_privacy = 0x7f1301fc;

        public static final int setting_share = 0x7f1301fd;

        public static final int setting_text_how = 0x7f1301fe;

        public static final int smart_tv = 0x7f130201;

        public static final int start_mirroring = 0x7f130202;

        public static final int stop_mirroring = 0x7f130204;

        public static final int then_after_trial = 0x7f130205;

        public static final int try_rebooting_cast_receiver_and_phone = 0x7f130206;

        public static final int turn_off_vpn_to_ensure_normal_cast = 0x7f13029e;

        public static final int tv_cast = 0x7f13029f;

        public static final int type_url = 0x7f1302a0;

        public static final int video_web = 0x7f1302a1;

        public static final int videos = 0x7f1302a2;

        public static final int vip_text_new_three = 0x7f1302a3;

        public static final int vip_text_new_two = 0x7f1302a4;

        public static final int web_browser = 0x7f1302a6;

        public static final int web_browser_content = 0x7f1302a7;

        public static final int web_browser_step_1 = 0x7f1302a8;

        public static final int web_browser_step_2 = 0x7f1302a9;

        public static final int web_browser_step_3 = 0x7f1302aa;

        public static final int wifi_connected = 0x7f1302ab;

        public static final int youtube = 0x7f1302ac;
    }

    public static final class style {
        private style() {}

        public static final int Base_Theme_CastToTV4 = 0x7f140079;

        public static final int Theme_CastToTV4 = 0x7f140558;
    }

    public static final class styleable {
        private styleable() {}

        public static final int[] GradientColorTextView = { 0x7f04020a, 0x7f0404ac };

        public static final int GradientColorTextView_endColor = 0;

        public static final int GradientColorTextView_startColor = 1;
    }

    public static final class xml {
        private xml() {}

        public static final int backup_rules = 0x7f160000;

        public static final int data_extraction_rules = 0x7f160002;

        public static final int network_security_config = 0x7f160006;

        public static final int provider_paths = 0x7f160007;
    }
}
