package com.vallelia.cleaner;

/**
 * Holds the view id constants for this package. Each field is a compile-time constant, so classes
 * that read it copy the number into their own code at compile time. Changing a value here without
 * recompiling those classes leaves them using the old number.
 */
public final class R$id {
    /**
     * The value breaks into bytes as 0x7F0800CB. The top byte 0x7F is the application package,
     * 0x08 is the resource type shared by every field here, and the low 16 bits (0x00CB = 203) are
     * the entry index within that type. Because the top byte is 0x7F, every value is positive and
     * never equals View.NO_ID (-1).
     */
    public static final int btn_cancel = 2131230923;
    public static final int btn_confirm = 2131230926;
    public static final int btn_go = 2131230935;
    /**
     * findViewById with this id returns null when the current layout holds no view with it. Having
     * the field here does not mean a given screen contains the view.
     */
    public static final int clean_view = 2131231038;
    public static final int mineCustomerService = 2131232519;
    public static final int mineHeaderBg = 2131232520;
    public static final int mineSettingMenu = 2131232521;
    public static final int mineUserAvatar = 2131232522;
    public static final int mineUserStatus = 2131232523;
    public static final int mineUserText = 2131232524;
    public static final int mineUserVipExpireDate = 2131232525;
    public static final int mineVipEdSign = 2131232527;
    /**
     * The uppercase "ANR" sorts before "Area" because uppercase letters come first in ASCII. That
     * is why this entry's number is lower than mineVipFunArea0 (2131232530 against 2131232531).
     */
    public static final int mineVipFunANRBoost = 2131232530;
    public static final int mineVipFunArea0 = 2131232531;
    public static final int mineVipFunArea1 = 2131232532;
    public static final int mineVipFunArea2 = 2131232533;
    public static final int mineVipFunAutoBoost = 2131232534;
    public static final int mineVipFunAutoClean = 2131232535;
    public static final int mineVipFunAutoCooling = 2131232536;
    public static final int mineVipFunCleanCrumb = 2131232537;
    public static final int mineVipFunDeepBoost = 2131232538;
    public static final int mineVipFunDeepClean = 2131232539;
    public static final int mineVipProgressbar = 2131232540;
    public static final int mineVipSign = 2131232541;
    public static final int moving_dot = 2131232555;
    public static final int tk_animation = 2131233038;
    public static final int tk_node = 2131233039;
    public static final int toggle_fl_btn_1 = 2131233040;
    public static final int toggle_fl_btn_2 = 2131233041;
    public static final int toggle_fl_close = 2131233042;
    public static final int toggle_img_icon = 2131233043;
    public static final int toggle_img_view = 2131233044;
    public static final int toggle_iv_close = 2131233045;
    public static final int toggle_iv_icon_1 = 2131233046;
    public static final int toggle_iv_icon_2 = 2131233047;
    public static final int toggle_ll_btn_wrapper = 2131233048;
    public static final int toggle_notification_checker_content = 2131233049;
    public static final int toggle_notification_checker_icon = 2131233050;
    public static final int toggle_notification_checker_title = 2131233051;
    public static final int toggle_remind_icon = 2131233052;
    public static final int toggle_remind_name = 2131233053;
    public static final int toggle_rl_content_wrapper = 2131233054;
    public static final int toggle_tv_boost_percent_1 = 2131233055;
    public static final int toggle_tv_boost_percent_2 = 2131233056;
    public static final int toggle_tv_line = 2131233057;
    public static final int toggle_tv_notification_wind_level = 2131233058;
    public static final int toggle_tv_text_1 = 2131233059;
    public static final int toggle_tv_text_2 = 2131233060;
    public static final int toggle_tv_unit = 2131233061;
    public static final int toggle_tv_weather_info = 2131233062;
    public static final int toggle_txt_content = 2131233063;
    public static final int toolbar = 2131233064;
    /**
     * Short plain-word names like this one share the single id namespace with every view name. A
     * layout that declares @+id/top from any screen gets this same number rather than a new one.
     */
    public static final int top = 2131233065;
    public static final int topPanel = 2131233066;
    public static final int top_rl = 2131233067;
    public static final int top_text_view = 2131233068;
    public static final int top_to_bottom = 2131233069;
    public static final int touch_outside = 2131233070;
    public static final int transition_current_scene = 2131233071;
    public static final int transition_layout_save = 2131233072;
    public static final int transition_position = 2131233073;
    public static final int transition_scene_layoutid_cache = 2131233074;
    public static final int transition_transform = 2131233075;
    public static final int tt_appdownloader_action = 2131233076;
    public static final int tt_appdownloader_desc = 2131233077;
    public static final int tt_appdownloader_download_progress = 2131233078;
    public static final int tt_appdownloader_download_progress_new = 2131233079;
    public static final int tt_appdownloader_download_size = 2131233080;
    public static final int tt_appdownloader_download_status = 2131233081;
    public static final int tt_appdownloader_download_success = 2131233082;
    public static final int tt_appdownloader_download_success_size = 2131233083;
    public static final int tt_appdownloader_download_success_status = 2131233084;
    public static final int tt_appdownloader_download_text = 2131233085;
    public static final int tt_appdownloader_icon = 2131233086;
    public static final int tt_appdownloader_root = 2131233087;
    public static final int tt_mediation_admob_developer_view_root_tag_key = 2131233088;
    public static final int tt_mediation_admob_developer_view_tag_key = 2131233089;
    public static final int tt_mediation_gdt_developer_view_logo_tag_key = 2131233090;
    public static final int tt_mediation_gdt_developer_view_root_tag_key = 2131233091;
    public static final int tt_mediation_gdt_developer_view_tag_key = 2131233092;
    public static final int tt_mediation_mtg_ad_choice = 2131233093;
    public static final int tulv_UnlockView = 2131233094;
    /**
     * The bare name tv is a separate id from tvBadge and tv_1. Each name maps to its own number,
     * even when one name is a prefix of another.
     */
    public static final int tv = 2131233095;
    /**
     * Uppercase letters sort before the underscore in ASCII. So tvBadge through
     * tvVipAutoCoolingContent (2131233096 to 2131233113) come before tv_1 (2131233114).
     */
    public static final int tvBadge = 2131233096;
    public static final int tvBrandSpecialBoostCacheSize = 2131233097;
    public static final int tvBrandSpecialBoostContent = 2131233098;
    public static final int tvBrandSpecialBoostDesc = 2131233099;
    public static final int tvBrandSpecialCleanCacheSize = 2131233100;
    public static final int tvBrandSpecialCleanContent = 2131233101;
    public static final int tvFeedback = 2131233102;
    public static final int tvGuidePurchaseByAuto = 2131233103;
    public static final int tvRefund = 2131233104;
    public static final int tvToolbarBadge = 2131233105;
    public static final int tvToolbarTitle = 2131233106;
    public static final int tvVipAutoBoostCacheSize = 2131233107;
    public static final int tvVipAutoBoostContent = 2131233108;
    public static final int tvVipAutoBoostDesc = 2131233109;
    public static final int tvVipAutoCleanCacheSize = 2131233110;
    public static final int tvVipAutoCleanContent = 2131233111;
    public static final int tvVipAutoCleanDesc = 2131233112;
    public static final int tvVipAutoCoolingContent = 2131233113;
    public static final int tv_1 = 2131233114;
    public static final int tv_2 = 2131233115;
    public static final int tv_apk_name = 2131233116;
    public static final int tv_apks_count = 2131233117;
    public static final int tv_app_count = 2131233118;
    public static final int tv_app_detail = 2131233119;
    public static final int tv_app_developer = 2131233120;
    public static final int tv_app_name = 2131233121;
    public static final int tv_app_privacy = 2131233122;
    public static final int tv_app_version = 2131233123;
    public static final int tv_apps_count = 2131233124;
    public static final int tv_apps_size = 2131233125;
    public static final int tv_balance_money = 2131233126;
    public static final int tv_bar_count = 2131233127;
    public static final int tv_bar_size = 2131233128;
    public static final int tv_before = 2131233129;
    public static final int tv_black = 2131233130;
    public static final int tv_boost_percent = 2131233131;
    public static final int tv_boosting = 2131233132;
    public static final int tv_bottom = 2131233133;
    public static final int tv_bottom_left = 2131233134;
    public static final int tv_brand = 2131233135;
    public static final int tv_btn = 2131233136;
    public static final int tv_cache_size = 2131233137;
    public static final int tv_caches_desc = 2131233138;
    public static final int tv_caches_size = 2131233139;
    public static final int tv_cancel_account = 2131233140;
    public static final int tv_charge_battery = 2131233141;
    public static final int tv_charge_percent = 2131233142;
    public static final int tv_charge_quality = 2131233143;
    public static final int tv_charge_text = 2131233144;
    public static final int tv_charge_time = 2131233145;
    public static final int tv_check = 2131233146;
    public static final int tv_click = 2131233147;
    public static final int tv_click_to_agree = 2131233148;
    public static final int tv_clip_content = 2131233149;
    public static final int tv_coin_num = 2131233150;
    public static final int tv_coin_take = 2131233151;
    public static final int tv_comment = 2131233152;
    public static final int tv_compress_count = 2131233153;
    public static final int tv_content = 2131233154;
    public static final int tv_count = 2131233155;
    public static final int tv_current_scan = 2131233156;
    public static final int tv_danger = 2131233157;
    public static final int tv_date = 2131233158;
    public static final int tv_day = 2131233159;
    public static final int tv_desc = 2131233160;
    public static final int tv_desc_perm = 2131233161;
    public static final int tv_device_relation = 2131233162;
    public static final int tv_device_type = 2131233163;
    public static final int tv_dialog_message = 2131233164;
    public static final int tv_dialog_title = 2131233165;
    public static final int tv_disagree = 2131233166;
    public static final int tv_done_bottom = 2131233167;
    public static final int tv_done_hint = 2131233168;
    public static final int tv_done_num = 2131233169;
    public static final int tv_done_text = 2131233170;
    public static final int tv_earn_pop = 2131233171;
    public static final int tv_empty = 2131233172;
    public static final int tv_feed_back = 2131233173;
    public static final int tv_files_desc = 2131233174;
    public static final int tv_focus_on = 2131233175;
    public static final int tv_give_up = 2131233176;
    public static final int tv_grey = 2131233177;
    public static final int tv_hide = 2131233178;
    public static final int tv_hint = 2131233179;
    public static final int tv_hint_1 = 2131233180;
    public static final int tv_hint_2 = 2131233181;
    public static final int tv_hint_optimized = 2131233182;
    public static final int tv_install_date = 2131233183;
    public static final int tv_ip = 2131233184;
    public static final int tv_item_desc = 2131233185;
    public static final int tv_item_name = 2131233186;
    public static final int tv_item_title = 2131233187;
    public static final int tv_like = 2131233188;
    public static final int tv_like_num = 2131233189;
    public static final int tv_line = 2131233190;
    public static final int tv_load_more = 2131233191;
    public static final int tv_loading_text = 2131233192;
    public static final int tv_local_name = 2131233193;
    public static final int tv_location = 2131233194;
    public static final int tv_location_big = 2131233195;
    public static final int tv_location_perm = 2131233196;
    public static final int tv_long = 2131233197;
    public static final int tv_memory_use = 2131233198;
    public static final int tv_message = 2131233199;
    public static final int tv_message_location = 2131233200;
    public static final int tv_module_name = 2131233201;
    public static final int tv_more_app_count = 2131233202;
    public static final int tv_my_coin_text = 2131233203;
    public static final int tv_my_total_coin = 2131233204;
    public static final int tv_name = 2131233205;
    public static final int tv_no_data = 2131233206;
    public static final int tv_notify = 2131233207;
    public static final int tv_num = 2131233208;
    public static final int tv_old_novel = 2131233209;
    public static final int tv_path = 2131233210;
    public static final int tv_per_count = 2131233211;
    public static final int tv_percent = 2131233212;
    public static final int tv_perm_text = 2131233213;
    public static final int tv_permission_description = 2131233214;
    public static final int tv_permission_title = 2131233215;
    public static final int tv_perms = 2131233216;
    public static final int tv_personal = 2131233217;
    public static final int tv_pic_count = 2131233218;
    public static final int tv_pic_size = 2131233219;
    public static final int tv_pkg_name = 2131233220;
    public static final int tv_pop = 2131233221;
    public static final int tv_previous_size = 2131233222;
    public static final int tv_privacy = 2131233223;
    public static final int tv_progress = 2131233224;
    public static final int tv_quality_text = 2131233225;
    public static final int tv_recommend = 2131233226;
    public static final int tv_recommend_goods = 2131233227;
    public static final int tv_risk = 2131233228;
    public static final int tv_rollback = 2131233229;
    public static final int tv_save_size = 2131233230;
    public static final int tv_selected = 2131233231;
    public static final int tv_selected_count = 2131233232;
    public static final int tv_service = 2131233233;
    public static final int tv_share = 2131233234;
    public static final int tv_size = 2131233235;
    public static final int tv_space = 2131233236;
    public static final int tv_star = 2131233237;
    public static final int tv_state = 2131233238;
    public static final int tv_tag = 2131233239;
    public static final int tv_temp = 2131233240;
    public static final int tv_temp_big = 2131233241;
    public static final int tv_term = 2131233242;
    public static final int tv_text = 2131233243;
    public static final int tv_text_1 = 2131233244;
    public static final int tv_text_2 = 2131233245;
    public static final int tv_text_3 = 2131233246;
    public static final int tv_text_4 = 2131233247;
    public static final int tv_text_all = 2131233248;
    public static final int tv_text_app_manage = 2131233249;
    public static final int tv_text_bag = 2131233250;
    public static final int tv_text_caches = 2131233251;
    public static final int tv_text_files = 2131233252;
    public static final int tv_text_gb = 2131233253;
    public static final int tv_text_guide = 2131233254;
    public static final int tv_text_hide = 2131233255;
    public static final int tv_text_junk = 2131233256;
    public static final int tv_text_manage_apps = 2131233257;
    public static final int tv_text_storage_used = 2131233258;
    public static final int tv_text_title = 2131233259;
    public static final int tv_text_total = 2131233260;
    public static final int tv_time_hint = 2131233261;
    public static final int tv_title = 2131233262;
    public static final int tv_title_expand = 2131233263;
    public static final int tv_title_location = 2131233264;
    public static final int tv_title_perm = 2131233265;
    public static final int tv_toast = 2131233266;
    public static final int tv_toggle_home = 2131233267;
    public static final int tv_top = 2131233268;
    public static final int tv_top_message = 2131233269;
    public static final int tv_top_text = 2131233270;
    public static final int tv_total_info = 2131233271;
    public static final int tv_total_memory = 2131233272;
    public static final int tv_uninstall_all = 2131233273;
    public static final int tv_unit = 2131233274;
    public static final int tv_update_time = 2131233275;
    public static final int tv_used_memory = 2131233276;
    public static final int tv_version_name = 2131233277;
    public static final int tv_video_title = 2131233278;
    public static final int tv_virus_date = 2131233279;
    public static final int tv_virus_desc = 2131233280;
    public static final int tv_virus_name = 2131233281;
    public static final int tv_virus_path = 2131233282;
    public static final int tv_warn = 2131233283;
    public static final int tv_watch = 2131233284;
    public static final int tv_watch_all = 2131233285;
    public static final int tv_watch_num = 2131233286;
    public static final int tv_weather = 2131233287;
    public static final int tv_weather_count_down = 2131233288;
    public static final int tv_weather_info = 2131233289;
    public static final int tv_wet = 2131233290;
    public static final int tv_wind_direction = 2131233291;
    public static final int tv_wind_level = 2131233292;
    public static final int tv_wx = 2131233293;
    public static final int txt_1 = 2131233294;
    public static final int txt_apk_name = 2131233295;
    public static final int txt_app_state = 2131233296;
    public static final int txt_guide_message = 2131233297;
    public static final int txt_notify = 2131233298;
    public static final int txt_path = 2131233299;
    public static final int txt_rollback_desc = 2131233300;
    public static final int txt_title = 2131233301;
    public static final int txt_version = 2131233302;
    public static final int txt_weather_content = 2131233303;
    public static final int txt_wx = 2131233304;
    public static final int txtv_ChargePercent = 2131233305;
    public static final int txtv_LockDate = 2131233306;
    public static final int txtv_LockTime = 2131233307;
    public static final int txtv_UnlockTips = 2131233308;
    /**
     * Names here are case-sensitive and compared exactly. A layout using a differently spelled or
     * cased name gets a different id, and lookups with this field will not find that view.
     */
    public static final int unchecked = 2131233309;
    public static final int uniform = 2131233310;
    public static final int unlabeled = 2131233311;
    public static final int up = 2131233312;
    public static final int useLogo = 2131233313;
    public static final int userpay = 2131233314;
    public static final int utvBottomIconView = 2131233315;
    public static final int utvLeftIconView = 2131233316;
    public static final int utvRightIconView = 2131233317;
    public static final int utvTopIconView = 2131233318;
    public static final int version = 2131233319;
    public static final int version_layout = 2131233320;
    public static final int version_textview = 2131233321;
    public static final int vertical = 2131233322;
    public static final int video_container = 2131233323;
    public static final int video_cover = 2131233324;
    public static final int video_play = 2131233325;
    public static final int videoview = 2131233326;
    public static final int viewPager = 2131233327;
    public static final int view_action_bar = 2131233328;
    public static final int view_apk = 2131233329;
    public static final int view_bar = 2131233330;
    public static final int view_battery_done = 2131233331;
    public static final int view_bg = 2131233332;
    public static final int view_bottom_line = 2131233333;
    public static final int view_bottom_space = 2131233334;
    public static final int view_brand_special_boost = 2131233335;
    public static final int view_clean_done = 2131233336;
    public static final int view_cleaning = 2131233337;
    public static final int view_color_1 = 2131233338;
    public static final int view_cpu_done = 2131233339;
    public static final int view_divider = 2131233340;
    public static final int view_fake_close = 2131233341;
    public static final int view_group_images = 2131233342;
    public static final int view_hide = 2131233343;
    public static final int view_holder_btn = 2131233344;
    public static final int view_holder_icon = 2131233345;
    public static final int view_holder_summary = 2131233346;
    public static final int view_holder_summary_layout = 2131233347;
    public static final int view_holder_title = 2131233348;
    public static final int view_holder_title_layout = 2131233349;
    public static final int view_icon = 2131233350;
    public static final int view_install_remind = 2131233351;
    public static final int view_junk_clean_done = 2131233352;
    public static final int view_junk_scan = 2131233353;
    public static final int view_leave = 2131233354;
    public static final int view_line = 2131233355;
    public static final int view_main_modules = 2131233356;
    public static final int view_margin_bottom = 2131233357;
    public static final int view_middle_cleaning = 2131233358;
    public static final int view_module_list = 2131233359;
    public static final int view_module_list_no_feed = 2131233360;
    public static final int view_module_list_with_feeds = 2131233361;
    public static final int view_native_ad = 2131233362;
    public static final int view_no_net = 2131233363;
    public static final int view_offset_helper = 2131233364;
    public static final int view_padding_bottom = 2131233365;
    public static final int view_padding_bottom_1 = 2131233366;
    public static final int view_padding_top = 2131233367;
    public static final int view_pager_main = 2131233368;
    public static final int view_permission = 2131233369;
    public static final int view_pic_compress = 2131233370;
    public static final int view_pic_compress_done = 2131233371;
    public static final int view_red_dot = 2131233372;
    public static final int view_result = 2131233373;
    public static final int view_ripple = 2131233374;
    public static final int view_scrap_clean = 2131233375;
    public static final int view_switch_bg = 2131233376;
    public static final int view_toolbar = 2131233377;
    public static final int view_top = 2131233378;
    public static final int view_top_space = 2131233379;
    /**
     * These three ids are set as view tag keys by AndroidX lifecycle, saved-state and ViewModel
     * code. View.setTag(int, Object) accepts only keys that are resource ids like these.
     */
    public static final int view_tree_lifecycle_owner = 2131233380;
    public static final int view_tree_saved_state_registry_owner = 2131233381;
    public static final int view_tree_view_model_store_owner = 2131233382;
    public static final int view_vip_auto_boost = 2131233383;
    public static final int view_vip_auto_clean = 2131233384;
    public static final int view_vip_auto_cooling = 2131233385;
    public static final int view_wx_cache = 2131233386;
    public static final int view_wx_done = 2131233387;
    public static final int view_wx_program = 2131233388;
    public static final int view_wx_temp = 2131233389;
    public static final int visible = 2131233390;
    /**
     * Also used as a view tag key rather than as the id of a view in a layout. Its name should
     * stay as it is, since the code that reads the tag looks it up by this field.
     */
    public static final int visible_removing_fragment_view_tag = 2131233391;
    public static final int vp_apk_list = 2131233392;
    public static final int vp_bd_feed = 2131233393;
    public static final int vp_home = 2131233394;
    public static final int vs_no = 2131233395;
    public static final int warn_wrapper = 2131233396;
    public static final int water_level = 2131233397;
    public static final int wave_view = 2131233398;
    public static final int wave_view_btn = 2131233399;
    /**
     * webView, web_view and webview (2131233400, 2131233404, 2131233405) are three unrelated ids.
     * A view declared with one cannot be found with the others, so layouts and code must use the
     * same spelling.
     */
    public static final int webView = 2131233400;
    public static final int webViewParent = 2131233401;
    public static final int web_loading_progress = 2131233402;
    public static final int web_parent_layout_id = 2131233403;
    public static final int web_view = 2131233404;
    public static final int webview = 2131233405;
    public static final int white_list_got_tv = 2131233406;
    public static final int white_list_intro_dia = 2131233407;
    public static final int white_list_intro_tv = 2131233408;
    public static final int withText = 2131233409;
    public static final int wrap = 2131233410;
    public static final int wrap_content = 2131233411;
    public static final int wrap_reverse = 2131233412;
    /**
     * Both button ids are distinct from btn_cancel and btn_confirm (2131230923 and 2131230926).
     * Click handlers matched by id must check the exact field the layout declares.
     */
    public static final int wx_junk_btn_cancel = 2131233413;
    public static final int wx_junk_btn_confirm = 2131233414;
    public static final int wx_junk_pics_content = 2131233415;
    public static final int wx_junk_pics_title = 2131233416;
    public static final int wx_junk_scaning_scroll_view = 2131233417;
    public static final int wx_pics_type = 2131233418;
    public static final int wx_progress = 2131233419;

    /**
     * The class holds only static constants, so the private constructor keeps it from being
     * instantiated.
     */
    private R$id() {}
}
