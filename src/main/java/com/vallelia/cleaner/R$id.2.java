package com.vallelia.cleaner;

/**
 * Each constant is a view ID for this app's resources, in the 0xPPTTEEEE form that Android
 * resource IDs use. PP is the package byte, TT is the type byte and EEEE is the entry index. Every
 * value has to agree with the resource table packaged with the app. If one value changes here
 * without that table changing too, findViewById and similar lookups return a different view, or
 * null.
 */
public final class R$id {
    /**
     * Worked split: 0x7f080764 is package 0x7f, type 0x08 and entry 0x0764 (1892). Every ID in
     * this class shares the 0x7f08 prefix, so only the low 16 bits tell them apart. That leaves
     * room for at most 0x10000 entries of this type.
     */
    public static final int noti_detail_title = 0x7f080764;
    public static final int noti_dia_icon = 0x7f080765;
    public static final int noti_dialog_coin_tips = 0x7f080766;
    public static final int noti_dialog_coin_tv = 0x7f080767;
    public static final int noti_dialog_exit = 0x7f080768;
    public static final int noti_dialog_exit_tv = 0x7f080769;
    public static final int noti_dialog_jump = 0x7f08076a;
    public static final int noti_dialog_jump_tv = 0x7f08076b;
    public static final int noti_dialog_native_ad_wrapper = 0x7f08076c;
    public static final int noti_dialog_tv = 0x7f08076d;
    public static final int noti_inner_dia_bg = 0x7f08076e;
    public static final int noti_inner_dia_content = 0x7f08076f;
    public static final int noti_inner_dia_title = 0x7f080770;
    public static final int noti_org_small_icon_serials = 0x7f080771;
    public static final int noti_pop_up_ignore_tv = 0x7f080772;
    public static final int noti_pop_up_menu = 0x7f080773;
    public static final int noti_pop_up_root = 0x7f080774;
    public static final int noti_sys_dia_bg = 0x7f080775;
    public static final int noti_sys_dia_close = 0x7f080776;
    public static final int noti_sys_dia_close_iv = 0x7f080777;
    public static final int noti_sys_dia_content = 0x7f080778;
    public static final int noti_sys_dia_icon = 0x7f080779;
    public static final int noti_sys_dia_jump = 0x7f08077a;
    public static final int noti_sys_dia_setting = 0x7f08077b;
    public static final int noti_sys_dia_title = 0x7f08077c;
    public static final int noti_sys_dialog_coin_tips = 0x7f08077d;
    public static final int noti_sys_dialog_coin_tv = 0x7f08077e;
    public static final int notification_background = 0x7f08077f;
    public static final int notification_battery_icon = 0x7f080780;
    public static final int notification_battery_rl = 0x7f080781;
    public static final int notification_boost_icon = 0x7f080782;
    public static final int notification_boost_icon_rl = 0x7f080783;
    public static final int notification_boost_percent = 0x7f080784;
    public static final int notification_boost_rl = 0x7f080785;
    public static final int notification_checker_button = 0x7f080786;
    public static final int notification_checker_button_tv = 0x7f080787;
    public static final int notification_checker_content = 0x7f080788;
    public static final int notification_checker_icon = 0x7f080789;
    public static final int notification_checker_title = 0x7f08078a;
    public static final int notification_clean_icon = 0x7f08078b;
    public static final int notification_clean_rl = 0x7f08078c;
    public static final int notification_close = 0x7f08078d;
    public static final int notification_container = 0x7f08078e;
    public static final int notification_cpu_icon = 0x7f08078f;
    public static final int notification_cpu_rl = 0x7f080790;
    public static final int notification_flashlight_icon = 0x7f080791;
    public static final int notification_flashlight_rl = 0x7f080792;
    public static final int notification_home_icon = 0x7f080793;
    public static final int notification_home_rl = 0x7f080794;
    public static final int notification_main_column = 0x7f080795;
    public static final int notification_main_column_container = 0x7f080796;
    public static final int notification_org_button = 0x7f080797;
    public static final int notification_org_button_tv = 0x7f080798;
    public static final int notification_org_icon = 0x7f080799;
    public static final int notification_org_icon_layout = 0x7f08079a;
    public static final int notification_org_num = 0x7f08079b;
    public static final int notification_org_title = 0x7f08079c;
    public static final int notification_title = 0x7f08079d;
    public static final int notify_org = 0x7f08079e;
    /**
     * Short generic names such as these are still ordinary IDs. An ID name is shared across every
     * layout and library merged into the app, so each name maps to exactly one value. Two layouts
     * that both declare the same name get the same number.
     */
    public static final int nowrap = 0x7f08079f;
    public static final int number = 0x7f0807a0;
    public static final int off = 0x7f0807a1;
    public static final int on = 0x7f0807a2;
    public static final int optimize_fun_compress = 0x7f0807a3;
    public static final int optimize_fun_compress_iv = 0x7f0807a4;
    public static final int optimize_fun_eyeguard = 0x7f0807a5;
    public static final int optimize_fun_eyeguard_iv = 0x7f0807a6;
    public static final int optimize_fun_ly = 0x7f0807a7;
    public static final int optimize_fun_title_tv = 0x7f0807a8;
    public static final int optimize_fun_wx = 0x7f0807a9;
    public static final int optimize_fun_wx_iv = 0x7f0807aa;
    public static final int originalPriceTv = 0x7f0807ab;
    public static final int outline = 0x7f0807ac;
    public static final int packed = 0x7f0807ad;
    public static final int parallax = 0x7f0807ae;
    /**
     * ASCII order puts uppercase letters before '_', so parentPanel sorts ahead of parent_layout.
     * The same rule places textEnd ahead of text_desc and rightBottom ahead of right_icon further
     * down.
     */
    public static final int parent = 0x7f0807af;
    public static final int parentPanel = 0x7f0807b0;
    public static final int parent_layout = 0x7f0807b1;
    public static final int parent_matrix = 0x7f0807b2;
    public static final int password_toggle = 0x7f0807b3;
    public static final int paymentBtn = 0x7f0807b4;
    public static final int peekHeight = 0x7f0807b5;
    public static final int percent = 0x7f0807b6;
    public static final int percent_ring = 0x7f0807b7;
    public static final int permission_back = 0x7f0807b8;
    public static final int permission_link = 0x7f0807b9;
    public static final int permission_list = 0x7f0807ba;
    public static final int permission_pic = 0x7f0807bb;
    public static final int permission_title = 0x7f0807bc;
    public static final int permission_trans_content = 0x7f0807bd;
    public static final int permission_trans_logo = 0x7f0807be;
    public static final int permission_trans_title = 0x7f0807bf;
    /**
     * Names are matched exactly, character for character. Referring to this ID by any other
     * spelling is a compile error, not a lookup of a nearby ID.
     */
    public static final int permisssion_trans_button = 0x7f0807c0;
    public static final int phoneNoTv = 0x7f0807c1;
    public static final int phone_boost = 0x7f0807c2;
    public static final int phone_boost_icon = 0x7f0807c3;
    public static final int phone_boost_lottie = 0x7f0807c4;
    public static final int phone_boost_tips = 0x7f0807c5;
    public static final int photo_frame = 0x7f0807c6;
    public static final int pic_toolbar = 0x7f0807c7;
    public static final int pin = 0x7f0807c8;
    public static final int positive = 0x7f0807c9;
    public static final int priceTv = 0x7f0807ca;
    public static final int privacy_link = 0x7f0807cb;
    public static final int privacy_webview = 0x7f0807cc;
    public static final int progress = 0x7f0807cd;
    public static final int progressBar = 0x7f0807ce;
    public static final int progressBar1 = 0x7f0807cf;
    public static final int progressText = 0x7f0807d0;
    public static final int progress_bar = 0x7f0807d1;
    public static final int progress_bar_text = 0x7f0807d2;
    public static final int progress_boost = 0x7f0807d3;
    public static final int progress_circular = 0x7f0807d4;
    public static final int progress_horizontal = 0x7f0807d5;
    public static final int progress_layout = 0x7f0807d6;
    public static final int progress_loading_view = 0x7f0807d7;
    public static final int publish_time = 0x7f0807d8;
    public static final int pull_to_refresh_loading = 0x7f0807d9;
    public static final int purchaseBanner = 0x7f0807da;
    public static final int purchaseCommentAvatar = 0x7f0807db;
    public static final int purchaseCommentContent = 0x7f0807dc;
    public static final int purchaseCommentImg0 = 0x7f0807dd;
    public static final int purchaseCommentImg1 = 0x7f0807de;
    public static final int purchaseCommentImg2 = 0x7f0807df;
    public static final int purchaseCommentName = 0x7f0807e0;
    public static final int purchaseCommentRv = 0x7f0807e1;
    public static final int purchasePayBtn = 0x7f0807e2;
    public static final int purchasePayBtnText = 0x7f0807e3;
    public static final int purchasePaymentTypeCard = 0x7f0807e4;
    public static final int purchasePaymentTypeWechat = 0x7f0807e5;
    public static final int purchaseProductAmount = 0x7f0807e6;
    public static final int purchaseProductBadge = 0x7f0807e7;
    public static final int purchaseProductName = 0x7f0807e8;
    public static final int purchaseProductOriginalAmount = 0x7f0807e9;
    public static final int purchaseProductRv = 0x7f0807ea;
    public static final int purchaseProductSaleOffAmount = 0x7f0807eb;
    public static final int push = 0x7f0807ec;
    public static final int radar_junk_scan = 0x7f0807ed;
    public static final int radial = 0x7f0807ee;
    public static final int radio = 0x7f0807ef;
    public static final int random = 0x7f0807f0;
    public static final int random_dot = 0x7f0807f1;
    public static final int recommend_pop = 0x7f0807f2;
    public static final int record_item_running_tv_all_count = 0x7f0807f3;
    public static final int recycler_view = 0x7f0807f4;
    public static final int refresh_layout = 0x7f0807f5;
    public static final int regular_fun_battery_iv = 0x7f0807f6;
    public static final int regular_fun_battery_rl = 0x7f0807f7;
    public static final int regular_fun_battery_tv = 0x7f0807f8;
    public static final int regular_fun_boost_iv = 0x7f0807f9;
    public static final int regular_fun_boost_rl = 0x7f0807fa;
    public static final int regular_fun_boost_tv = 0x7f0807fb;
    public static final int regular_fun_cpu_iv = 0x7f0807fc;
    public static final int regular_fun_cpu_rl = 0x7f0807fd;
    public static final int regular_fun_cpu_tv = 0x7f0807fe;
    public static final int regular_fun_title_tv = 0x7f0807ff;
    public static final int regular_fun_virus_iv = 0x7f080800;
    public static final int regular_fun_virus_rl = 0x7f080801;
    public static final int regular_fun_virus_tv = 0x7f080802;
    public static final int relative = 0x7f080803;
    public static final int relel_ContentContainer = 0x7f080804;
    public static final int restart = 0x7f080805;
    public static final int result_native_ad_wrapper = 0x7f080806;
    public static final int reveal = 0x7f080807;
    public static final int reverse = 0x7f080808;
    public static final int right = 0x7f080809;
    public static final int rightBottom = 0x7f08080a;
    public static final int rightBottomCrop = 0x7f08080b;
    public static final int rightCenter = 0x7f08080c;
    public static final int rightCenterCrop = 0x7f08080d;
    public static final int rightTop = 0x7f08080e;
    public static final int rightTopCrop = 0x7f08080f;
    public static final int right_icon = 0x7f080810;
    public static final int right_side = 0x7f080811;
    public static final int right_to_left = 0x7f080812;
    public static final int ripple_view = 0x7f080813;
    /**
     * Digits sort before '_', so rl3 and rl4 come ahead of rl_ad and every other rl_ entry.
     */
    public static final int rl3 = 0x7f080814;
    public static final int rl4 = 0x7f080815;
    public static final int rl_ad = 0x7f080816;
    public static final int rl_ad_wrapper = 0x7f080817;
    public static final int rl_anim_wrapper = 0x7f080818;
    public static final int rl_bag = 0x7f080819;
    public static final int rl_bags_wrapper = 0x7f08081a;
    public static final int rl_bar = 0x7f08081b;
    public static final int rl_bar_wrapper = 0x7f08081c;
    public static final int rl_battery = 0x7f08081d;
    public static final int rl_boost_wrapper = 0x7f08081e;
    public static final int rl_bottom = 0x7f08081f;
    public static final int rl_bottom_bar = 0x7f080820;
    public static final int rl_bottom_wrapper = 0x7f080821;
    public static final int rl_btn = 0x7f080822;
    public static final int rl_btn_wrapper = 0x7f080823;
    public static final int rl_card_wrapper = 0x7f080824;
    public static final int rl_change_wrapper = 0x7f080825;
    public static final int rl_checkbox = 0x7f080826;
    public static final int rl_circle_wrapper = 0x7f080827;
    public static final int rl_clip_wrapper = 0x7f080828;
    public static final int rl_content = 0x7f080829;
    public static final int rl_content_bg = 0x7f08082a;
    public static final int rl_content_wrapper = 0x7f08082b;
    public static final int rl_date_wrapper = 0x7f08082c;
    public static final int rl_dialog_wrapper = 0x7f08082d;
    public static final int rl_done_text_wrapper = 0x7f08082e;
    public static final int rl_drop_star_wrapper = 0x7f08082f;
    public static final int rl_expand_bar = 0x7f080830;
    public static final int rl_first_wrapper = 0x7f080831;
    public static final int rl_guide_wrapper = 0x7f080832;
    public static final int rl_header = 0x7f080833;
    public static final int rl_hint_bar = 0x7f080834;
    public static final int rl_info_bar = 0x7f080835;
    public static final int rl_loading = 0x7f080836;
    public static final int rl_middle_wrapper = 0x7f080837;
    public static final int rl_module_wrapper = 0x7f080838;
    public static final int rl_notification_toggle = 0x7f080839;
    public static final int rl_notify_manager = 0x7f08083a;
    public static final int rl_old_novel = 0x7f08083b;
    public static final int rl_perm_wrapper = 0x7f08083c;
    public static final int rl_personal = 0x7f08083d;
    public static final int rl_picture_content = 0x7f08083e;
    public static final int rl_progress_wrapper = 0x7f08083f;
    public static final int rl_report_wrapper = 0x7f080840;
    public static final int rl_rocket = 0x7f080841;
    public static final int rl_rollback = 0x7f080842;
    public static final int rl_root_product = 0x7f080843;
    public static final int rl_size_wrapper = 0x7f080844;
    public static final int rl_text = 0x7f080845;
    public static final int rl_text_wrapper = 0x7f080846;
    public static final int rl_time_wrapper = 0x7f080847;
    public static final int rl_title = 0x7f080848;
    public static final int rl_title_wrapper = 0x7f080849;
    public static final int rl_top = 0x7f08084a;
    public static final int rl_txt_wrapper = 0x7f08084b;
    public static final int rl_virus_wrapper = 0x7f08084c;
    public static final int rl_weather_big = 0x7f08084d;
    public static final int rl_wind_wrapper = 0x7f08084e;
    public static final int rl_wrapper = 0x7f08084f;
    public static final int rl_wx_junk_num = 0x7f080850;
    public static final int root = 0x7f080851;
    /**
     * rootView, root_layout and root_view are three separate IDs with separate values. Code that
     * looks up one of them does not find a view declared with another.
     */
    public static final int rootView = 0x7f080852;
    public static final int root_layout = 0x7f080853;
    public static final int root_view = 0x7f080854;
    public static final int round_corner_progress_bar = 0x7f080855;
    public static final int rounded = 0x7f080856;
    public static final int row = 0x7f080857;
    public static final int row_reverse = 0x7f080858;
    public static final int rtl = 0x7f080859;
    public static final int rv_apk_list = 0x7f08085a;
    public static final int rv_caches = 0x7f08085b;
    public static final int rv_content = 0x7f08085c;
    public static final int rv_files = 0x7f08085d;
    public static final int rv_future_weather = 0x7f08085e;
    public static final int rv_ignore_list = 0x7f08085f;
    public static final int rv_junk = 0x7f080860;
    public static final int rv_manage_apps = 0x7f080861;
    public static final int rv_modules = 0x7f080862;
    public static final int rv_notifications = 0x7f080863;
    public static final int rv_perms = 0x7f080864;
    public static final int rv_photos = 0x7f080865;
    public static final int rv_pictures = 0x7f080866;
    public static final int rv_result = 0x7f080867;
    public static final int rv_sort = 0x7f080868;
    public static final int rv_storage = 0x7f080869;
    public static final int saleOffPriceTv = 0x7f08086a;
    public static final int sans = 0x7f08086b;
    public static final int save_non_transition_alpha = 0x7f08086c;
    public static final int save_overlay_view = 0x7f08086d;
    public static final int scale = 0x7f08086e;
    public static final int screen = 0x7f08086f;
    public static final int scroll = 0x7f080870;
    public static final int scrollIndicatorDown = 0x7f080871;
    public static final int scrollIndicatorUp = 0x7f080872;
    public static final int scrollView = 0x7f080873;
    public static final int scroll_layout = 0x7f080874;
    public static final int scrollable = 0x7f080875;
    public static final int search_badge = 0x7f080876;
    public static final int search_bar = 0x7f080877;
    public static final int search_button = 0x7f080878;
    public static final int search_close_btn = 0x7f080879;
    public static final int search_edit_frame = 0x7f08087a;
    public static final int search_go_btn = 0x7f08087b;
    public static final int search_mag_icon = 0x7f08087c;
    public static final int search_plate = 0x7f08087d;
    public static final int search_src_text = 0x7f08087e;
    public static final int search_voice_btn = 0x7f08087f;
    public static final int select_dialog_listview = 0x7f080880;
    public static final int selected = 0x7f080881;
    public static final int sendCodeTv = 0x7f080882;
    public static final int serif = 0x7f080883;
    public static final int setting_rv = 0x7f080884;
    public static final int shoot_refresh_view = 0x7f080885;
    public static final int shortcut = 0x7f080886;
    public static final int showCustom = 0x7f080887;
    public static final int showHome = 0x7f080888;
    public static final int showTitle = 0x7f080889;
    public static final int sig_app_cta = 0x7f08088a;
    public static final int sig_app_icon = 0x7f08088b;
    public static final int sig_app_info_dev = 0x7f08088c;
    public static final int sig_app_info_permissions = 0x7f08088d;
    public static final int sig_app_info_privacy = 0x7f08088e;
    public static final int sig_app_info_ver = 0x7f08088f;
    public static final int sig_app_info_ver_rl = 0x7f080890;
    public static final int sig_app_name = 0x7f080891;
    public static final int sig_commit_sl = 0x7f080892;
    public static final int sig_dislike_tv = 0x7f080893;
    public static final int sig_flow_sl = 0x7f080894;
    public static final int sig_native_video_app_container = 0x7f080895;
    public static final int sig_native_video_back = 0x7f080896;
    public static final int sig_native_video_back_rl = 0x7f080897;
    public static final int sig_native_video_big_replay = 0x7f080898;
    public static final int sig_native_video_blurImageView = 0x7f080899;
    public static final int sig_native_video_bottom_progress = 0x7f08089a;
    public static final int sig_native_video_fullscreen_btn = 0x7f08089b;
    public static final int sig_native_video_fullscreen_rl = 0x7f08089c;
    public static final int sig_native_video_layout_bottom = 0x7f08089d;
    public static final int sig_native_video_layout_top = 0x7f08089e;
    public static final int sig_native_video_replay_btn = 0x7f08089f;
    public static final int sig_native_video_replay_rl = 0x7f0808a0;
    public static final int sig_native_video_sound_btn = 0x7f0808a1;
    public static final int sig_native_video_sound_rl = 0x7f0808a2;
    public static final int sig_native_video_start_btn = 0x7f0808a3;
    public static final int sig_native_video_start_rl = 0x7f0808a4;
    public static final int sig_native_video_surface_container = 0x7f0808a5;
    public static final int sig_native_video_thumb = 0x7f0808a6;
    public static final int sig_not_close_tv = 0x7f0808a7;
    public static final int sig_not_show_tv = 0x7f0808a8;
    public static final int sig_shakeDescView = 0x7f0808a9;
    public static final int sig_shakeImageView = 0x7f0808aa;
    public static final int sig_shakeTitleView = 0x7f0808ab;
    public static final int sig_shake_view = 0x7f0808ac;
    public static final int sig_suggest_et = 0x7f0808ad;
    public static final int sig_why_watch_rl = 0x7f0808ae;
    public static final int size = 0x7f0808af;
    public static final int size_layout = 0x7f0808b0;
    public static final int skipCollapsed = 0x7f0808b1;
    public static final int skip_view = 0x7f0808b2;
    public static final int slide = 0x7f0808b3;
    public static final int smallLabel = 0x7f0808b4;
    public static final int smsCodeEt = 0x7f0808b5;
    public static final int smsLoginAgreement = 0x7f0808b6;
    public static final int smsLoginBtn = 0x7f0808b7;
    public static final int smsLoginCkb = 0x7f0808b8;
    public static final int smsLoginCode = 0x7f0808b9;
    public static final int smsLoginCodeBtn = 0x7f0808ba;
    public static final int smsLoginLogo = 0x7f0808bb;
    public static final int smsLoginPhoneNo = 0x7f0808bc;
    public static final int smsLoginPrivacy = 0x7f0808bd;
    public static final int snackbar_action = 0x7f0808be;
    public static final int snackbar_text = 0x7f0808bf;
    public static final int snap = 0x7f0808c0;
    public static final int snapMargins = 0x7f0808c1;
    public static final int software = 0x7f0808c2;
    public static final int space_around = 0x7f0808c3;
    public static final int space_between = 0x7f0808c4;
    public static final int space_bottom = 0x7f0808c5;
    public static final int space_evenly = 0x7f0808c6;
    public static final int spacer = 0x7f0808c7;
    public static final int special_effects_controller_view_tag = 0x7f0808c8;
    public static final int splash_container = 0x7f0808c9;
    public static final int split_action_bar = 0x7f0808ca;
    public static final int spread = 0x7f0808cb;
    public static final int spread_inside = 0x7f0808cc;
    public static final int square = 0x7f0808cd;
    public static final int src_atop = 0x7f0808ce;
    public static final int src_in = 0x7f0808cf;
    public static final int src_over = 0x7f0808d0;
    public static final int standard = 0x7f0808d1;
    public static final int start = 0x7f0808d2;
    public static final int startInside = 0x7f0808d3;
    public static final int statusBarView = 0x7f0808d4;
    public static final int status_bar_latest_event_content = 0x7f0808d5;
    public static final int statusbarutil_fake_status_bar_view = 0x7f0808d6;
    public static final int statusbarutil_translucent_view = 0x7f0808d7;
    public static final int stretch = 0x7f0808d8;
    public static final int submenuarrow = 0x7f0808d9;
    public static final int submit_area = 0x7f0808da;
    public static final int sw_recommend = 0x7f0808db;
    public static final int swipeRefreshLayout = 0x7f0808dc;
    public static final int switch_view = 0x7f0808dd;
    public static final int tabLayout = 0x7f0808de;
    public static final int tabMode = 0x7f0808df;
    public static final int tab_layout = 0x7f0808e0;
    /**
     * View.setTag(int, Object) accepts only resource IDs as keys and rejects keys whose top byte
     * is below 2. That makes values like these, with top byte 0x7f, valid tag keys. Because each
     * ID is unique in the app, a tag stored under one of these keys cannot collide with a tag
     * stored under another.
     */
    public static final int tag_accessibility_actions = 0x7f0808e1;
    public static final int tag_accessibility_clickable_spans = 0x7f0808e2;
    public static final int tag_accessibility_heading = 0x7f0808e3;
    public static final int tag_accessibility_pane_title = 0x7f0808e4;
    public static final int tag_child_index = 0x7f0808e5;
    public static final int tag_flat_position = 0x7f0808e6;
    public static final int tag_group = 0x7f0808e7;
    public static final int tag_on_apply_window_listener = 0x7f0808e8;
    public static final int tag_on_receive_content_listener = 0x7f0808e9;
    public static final int tag_on_receive_content_mime_types = 0x7f0808ea;
    public static final int tag_screen_reader_focusable = 0x7f0808eb;
    public static final int tag_state_description = 0x7f0808ec;
    public static final int tag_transition_group = 0x7f0808ed;
    public static final int tag_unhandled_key_event_manager = 0x7f0808ee;
    public static final int tag_unhandled_key_listeners = 0x7f0808ef;
    public static final int tag_window_insets_animation_callback = 0x7f0808f0;
    /**
     * An entry like this gets an index and shifts later values just like any other. It stays in
     * the table even if no layout that ships uses it.
     */
    public static final int test_checkbox_android_button_tint = 0x7f0808f1;
    public static final int test_checkbox_app_button_tint = 0x7f0808f2;
    public static final int text = 0x7f0808f3;
    /**
     * text1 through text4 are four distinct IDs with consecutive values 0x08f4 to 0x08f7. Nothing
     * beyond their spelling relates them, so code must not compute one from another by adding an
     * offset.
     */
    public static final int text1 = 0x7f0808f4;
    public static final int text2 = 0x7f0808f5;
    public static final int text3 = 0x7f0808f6;
    public static final int text4 = 0x7f0808f7;
    public static final int textEnd = 0x7f0808f8;
    public static final int textSpacerNoButtons = 0x7f0808f9;
    public static final int textSpacerNoTitle = 0x7f0808fa;
    public static final int textStart = 0x7f0808fb;
    public static final int textView = 0x7f0808fc;
    public static final int textView2 = 0x7f0808fd;
    public static final int text_desc = 0x7f0808fe;
    public static final int text_input_end_icon = 0x7f0808ff;
    public static final int text_input_start_icon = 0x7f080900;
    public static final int text_tip = 0x7f080901;
    public static final int text_title = 0x7f080902;
    public static final int textinput_counter = 0x7f080903;
    public static final int textinput_error = 0x7f080904;
    public static final int textinput_helper_text = 0x7f080905;
    public static final int third_app_dl_progress_text = 0x7f080906;
    public static final int third_app_dl_progressbar = 0x7f080907;
    public static final int third_app_warn_text = 0x7f080908;
    public static final int time = 0x7f080909;
    public static final int title = 0x7f08090a;
    public static final int titleDividerNoCustom = 0x7f08090b;
    public static final int title_bar = 0x7f08090c;
    /**
     * This is the highest entry of this type shown, at 0x090d (2317). The next ID name in ASCII
     * order would take 0x090e, so any name sorting before this one pushes it up by one.
     */
    public static final int title_template = 0x7f08090d;
}
