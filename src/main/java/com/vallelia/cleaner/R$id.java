/*
 * Holds a table of int constants in the shape of Android R.id view IDs: one public static final
 * field per name, with no methods and no mutable state, so nothing needs to be set up or called in
 * any order before a field is read. The values form three runs: 0x7f080349 to 0x7f08048f,
 * 0x7f080764 to 0x7f08090d, and a run written in decimal that ends at 2131233419. Sorting the
 * fields by name, character code by character code, gives the same order as sorting them by value,
 * and no two fields share a value.
 */
package com.vallelia.cleaner;

/**
 * The class is final and has only a private constructor, so it is neither subclassed nor
 * instantiated, and callers read each field as R$id.name. Each field is a constant variable in the
 * Java sense, a static final primitive with a constant initializer. Reading one therefore does not
 * initialise this class, and it can serve as a switch case label or an annotation argument. Java
 * also copies the number into each class that reads it when that class is compiled, so a changed
 * value reaches only callers that are compiled again.
 */
public final class R$id {
    /**
     * The first run starts here: the 327 fields from this one to
     * ksad_photo_comment_item_like_frame rise by exactly one per field, from 0x7f080349 to
     * 0x7f08048f (0x48f minus 0x349 is 0x146, or 326 steps). A field's value is 0x7f080349 plus
     * its position in the run; ksad_download_bar is the 17th field after this one, so it is 0x349
     * + 0x11 = 0x35a. Every value in this range is taken, so a new field given a value between
     * these two ends would duplicate an existing one.
     */
    public static final int ksad_data_flow_play_tip = 0x7f080349;
    public static final int ksad_detail_call_btn = 0x7f08034a;
    public static final int ksad_detail_close_btn = 0x7f08034b;
    public static final int ksad_detail_reward_icon = 0x7f08034c;
    public static final int ksad_detail_reward_icon_new = 0x7f08034d;
    public static final int ksad_detail_reward_tip_new = 0x7f08034e;
    /**
     * The eleven ksad_dialog_ fields run from 0x7f08034f to 0x7f080359. The six ksad_dialog_panel_
     * fields (0x352 to 0x357) sit between ksad_dialog_negative_button (0x351) and
     * ksad_dialog_positive_button (0x358). They land there because "n" sorts below "p", and
     * "panel" sorts below "positive" since "a" comes before "o".
     */
    public static final int ksad_dialog_close = 0x7f08034f;
    public static final int ksad_dialog_container = 0x7f080350;
    public static final int ksad_dialog_negative_button = 0x7f080351;
    public static final int ksad_dialog_panel_content = 0x7f080352;
    public static final int ksad_dialog_panel_content_layout = 0x7f080353;
    public static final int ksad_dialog_panel_negative_button = 0x7f080354;
    public static final int ksad_dialog_panel_positive_button = 0x7f080355;
    public static final int ksad_dialog_panel_title = 0x7f080356;
    public static final int ksad_dialog_panel_top_image = 0x7f080357;
    public static final int ksad_dialog_positive_button = 0x7f080358;
    public static final int ksad_dialog_title = 0x7f080359;
    /**
     * The sixteen ksad_download_ fields take 0x7f08035a through 0x7f080369. A name that is a
     * prefix of another sorts first, so ksad_download_bar (0x35a) comes one below
     * ksad_download_bar_cover (0x35b), and ksad_download_progress (0x364) one below
     * ksad_download_progress_cover (0x365). ksad_download_tips_web_card_webView (0x368) precedes
     * ksad_download_title_view (0x369) because "tip" sorts below "tit".
     */
    public static final int ksad_download_bar = 0x7f08035a;
    public static final int ksad_download_bar_cover = 0x7f08035b;
    public static final int ksad_download_container = 0x7f08035c;
    public static final int ksad_download_control_bg_image = 0x7f08035d;
    public static final int ksad_download_control_btn = 0x7f08035e;
    public static final int ksad_download_control_view = 0x7f08035f;
    public static final int ksad_download_icon = 0x7f080360;
    public static final int ksad_download_install = 0x7f080361;
    public static final int ksad_download_name = 0x7f080362;
    public static final int ksad_download_percent_num = 0x7f080363;
    public static final int ksad_download_progress = 0x7f080364;
    public static final int ksad_download_progress_cover = 0x7f080365;
    public static final int ksad_download_size = 0x7f080366;
    public static final int ksad_download_status = 0x7f080367;
    public static final int ksad_download_tips_web_card_webView = 0x7f080368;
    public static final int ksad_download_title_view = 0x7f080369;
    /**
     * ksad_draw_h5_logo (0x36a) sorts below ksad_draw_tailframe_logo (0x36b) because the character
     * "h" comes before "t". The value order follows the name order exactly, with no skipped step
     * between them.
     */
    public static final int ksad_draw_h5_logo = 0x7f08036a;
    public static final int ksad_draw_tailframe_logo = 0x7f08036b;
    public static final int ksad_empty_contaienr = 0x7f08036c;
    /**
     * The seven ksad_end_ fields take 0x36d to 0x373. ksad_end_reward_icon_layout (0x370) and the
     * two ksad_end_reward_icon_new_ fields (0x371, 0x372) sit after ksad_end_reward_icon (0x36f)
     * and before ksad_end_right_call_btn (0x373), since "reward" sorts below "right" at its second
     * letter ("e" before "i").
     */
    public static final int ksad_end_close_btn = 0x7f08036d;
    public static final int ksad_end_left_call_btn = 0x7f08036e;
    public static final int ksad_end_reward_icon = 0x7f08036f;
    public static final int ksad_end_reward_icon_layout = 0x7f080370;
    public static final int ksad_end_reward_icon_new_left = 0x7f080371;
    public static final int ksad_end_reward_icon_new_right = 0x7f080372;
    public static final int ksad_end_right_call_btn = 0x7f080373;
    /**
     * ksad_entry2_photoleft (0x374) and ksad_entry2_photoright (0x375) come before
     * ksad_entry_viewpager (0x376) because the digit "2" (code 0x32) sorts below "_" (code 0x5f).
     * The same rule places the seven ksad_entryitem4_ fields (0x377 to 0x37d) and the four
     * ksad_entryitem5_ fields (0x37e to 0x381) ahead of the first ksad_entryitem_ field at 0x382.
     */
    public static final int ksad_entry2_photoleft = 0x7f080374;
    public static final int ksad_entry2_photoright = 0x7f080375;
    public static final int ksad_entry_viewpager = 0x7f080376;
    public static final int ksad_entryitem4_background = 0x7f080377;
    public static final int ksad_entryitem4_container = 0x7f080378;
    public static final int ksad_entryitem4_duration = 0x7f080379;
    public static final int ksad_entryitem4_loading_anim = 0x7f08037a;
    public static final int ksad_entryitem4_playbtn = 0x7f08037b;
    public static final int ksad_entryitem4_thumb = 0x7f08037c;
    public static final int ksad_entryitem4_title = 0x7f08037d;
    public static final int ksad_entryitem5_container = 0x7f08037e;
    public static final int ksad_entryitem5_like_count = 0x7f08037f;
    public static final int ksad_entryitem5_thumb = 0x7f080380;
    public static final int ksad_entryitem5_title = 0x7f080381;
    /**
     * The fourteen ksad_entryitem_ fields take 0x382 to 0x38f. The seven ksad_entryitem_ad_ ones
     * come first (0x382 to 0x388), then background, lickcount, loading_anim, lookmore, photocover,
     * playbtn and title. Among these, "lic" sorts below "loa", which sorts below "loo".
     */
    public static final int ksad_entryitem_ad_app_icon = 0x7f080382;
    public static final int ksad_entryitem_ad_bottom_viewstub = 0x7f080383;
    public static final int ksad_entryitem_ad_btn = 0x7f080384;
    public static final int ksad_entryitem_ad_btn_container = 0x7f080385;
    public static final int ksad_entryitem_ad_layout = 0x7f080386;
    public static final int ksad_entryitem_ad_mark = 0x7f080387;
    public static final int ksad_entryitem_ad_text = 0x7f080388;
    public static final int ksad_entryitem_background = 0x7f080389;
    public static final int ksad_entryitem_lickcount = 0x7f08038a;
    public static final int ksad_entryitem_loading_anim = 0x7f08038b;
    public static final int ksad_entryitem_lookmore = 0x7f08038c;
    public static final int ksad_entryitem_photocover = 0x7f08038d;
    public static final int ksad_entryitem_playbtn = 0x7f08038e;
    public static final int ksad_entryitem_title = 0x7f08038f;
    public static final int ksad_episode_choose_recycler_view = 0x7f080390;
    /**
     * The six ksad_error_ fields take 0x7f080391 to 0x7f080396, from ksad_error_container up to
     * ksad_error_title. ksad_error_sub_title (0x394) and ksad_error_tip (0x395) fall between
     * retry_btn and title by character order.
     */
    public static final int ksad_error_container = 0x7f080391;
    public static final int ksad_error_img = 0x7f080392;
    public static final int ksad_error_retry_btn = 0x7f080393;
    public static final int ksad_error_sub_title = 0x7f080394;
    public static final int ksad_error_tip = 0x7f080395;
    public static final int ksad_error_title = 0x7f080396;
    public static final int ksad_exit_intercept_content_layout = 0x7f080397;
    public static final int ksad_exit_intercept_dialog_layout = 0x7f080398;
    public static final int ksad_fans_count = 0x7f080399;
    /**
     * ksad_feed_video_container (0x3a4) is directly followed by ksad_feedback_content_edit (0x3a5)
     * because "_" (0x5f) sorts below "b" (0x62). All the ksad_feed_ fields (0x39a to 0x3a4)
     * therefore come before any ksad_feedback_ field. The seven feedback fields then run 0x3a5 to
     * 0x3ab.
     */
    public static final int ksad_feed_ad_label = 0x7f08039a;
    public static final int ksad_feed_item_author_icon = 0x7f08039b;
    public static final int ksad_feed_item_author_like_count = 0x7f08039c;
    public static final int ksad_feed_item_author_name = 0x7f08039d;
    public static final int ksad_feed_item_blur_bg = 0x7f08039e;
    public static final int ksad_feed_item_close = 0x7f08039f;
    public static final int ksad_feed_item_cover = 0x7f0803a0;
    public static final int ksad_feed_item_photo_desc = 0x7f0803a1;
    public static final int ksad_feed_item_root = 0x7f0803a2;
    public static final int ksad_feed_logo = 0x7f0803a3;
    public static final int ksad_feed_video_container = 0x7f0803a4;
    public static final int ksad_feedback_content_edit = 0x7f0803a5;
    public static final int ksad_feedback_content_edit_counter = 0x7f0803a6;
    public static final int ksad_feedback_content_label = 0x7f0803a7;
    public static final int ksad_feedback_phone_num_edit = 0x7f0803a8;
    public static final int ksad_feedback_phone_num_label = 0x7f0803a9;
    public static final int ksad_feedback_submit_btn = 0x7f0803aa;
    public static final int ksad_feedback_titlebar_line = 0x7f0803ab;
    /**
     * The two ksad_feekback_ fields (0x3ac and 0x3ad) follow ksad_feedback_titlebar_line (0x3ab)
     * because "feed" sorts below "feek". Their names are used exactly as spelled, and each has its
     * own value.
     */
    public static final int ksad_feekback_center_loading_anim = 0x7f0803ac;
    public static final int ksad_feekback_loading_container = 0x7f0803ad;
    public static final int ksad_foreground_cover = 0x7f0803ae;
    public static final int ksad_fragment_container = 0x7f0803af;
    /**
     * If a field such as this one is passed as the key to View.setTag(int, Object), Android
     * rejects any key whose top byte (key >>> 24) is below 2 by throwing IllegalArgumentException.
     * For 0x7f0803b0 that top byte is 0x7f, or 127, so the key passes the check. No other field in
     * this table holds 0x7f0803b0, so a tag stored under this key stays apart from tags stored
     * under any other field here.
     */
    public static final int ksad_glide_custom_view_target_tag = 0x7f0803b0;
    public static final int ksad_guider_left_anim = 0x7f0803b1;
    public static final int ksad_guider_left_title = 0x7f0803b2;
    public static final int ksad_guider_up_anim = 0x7f0803b3;
    public static final int ksad_guider_up_title = 0x7f0803b4;
    /**
     * The six ksad_h5_ fields (0x3b5 to 0x3ba) come before the ksad_home_ fields because the digit
     * "5" sorts below the letter "o". Within them, ksad_h5_open (0x3b8) is followed by its two
     * longer forms, open_btn (0x3b9) and open_cover (0x3ba).
     */
    public static final int ksad_h5_ad_desc = 0x7f0803b5;
    public static final int ksad_h5_container = 0x7f0803b6;
    public static final int ksad_h5_desc = 0x7f0803b7;
    public static final int ksad_h5_open = 0x7f0803b8;
    public static final int ksad_h5_open_btn = 0x7f0803b9;
    public static final int ksad_h5_open_cover = 0x7f0803ba;
    /**
     * The 25 ksad_home_ fields run from 0x7f0803bb to 0x7f0803d3 (0x18, or 24 steps).
     * ksad_home_open_coupon_web_view (0x3c9) precedes ksad_home_open_coupon_webview_container
     * (0x3ca) because "_" sorts below "v". ksad_home_stay_ad_container closes the group at 0x3d3.
     */
    public static final int ksad_home_banner_ad_content = 0x7f0803bb;
    public static final int ksad_home_banner_ad_img = 0x7f0803bc;
    public static final int ksad_home_banner_ad_layout = 0x7f0803bd;
    public static final int ksad_home_banner_ad_link_btn = 0x7f0803be;
    public static final int ksad_home_banner_ad_link_btn_layout = 0x7f0803bf;
    public static final int ksad_home_banner_close_btn = 0x7f0803c0;
    public static final int ksad_home_banner_layout = 0x7f0803c1;
    public static final int ksad_home_banner_layout_vs = 0x7f0803c2;
    public static final int ksad_home_bottom_ad_banner_web = 0x7f0803c3;
    public static final int ksad_home_bottom_banner_layout_vs = 0x7f0803c4;
    public static final int ksad_home_content_layout = 0x7f0803c5;
    public static final int ksad_home_interstitial_ad_container = 0x7f0803c6;
    public static final int ksad_home_interstitial_ad_web_view = 0x7f0803c7;
    public static final int ksad_home_interstitial_container = 0x7f0803c8;
    public static final int ksad_home_open_coupon_web_view = 0x7f0803c9;
    public static final int ksad_home_open_coupon_webview_container = 0x7f0803ca;
    public static final int ksad_home_profile_author_icon = 0x7f0803cb;
    public static final int ksad_home_profile_author_name = 0x7f0803cc;
    public static final int ksad_home_profile_author_photo_count = 0x7f0803cd;
    public static final int ksad_home_profile_bottom_layout = 0x7f0803ce;
    public static final int ksad_home_profile_layout = 0x7f0803cf;
    public static final int ksad_home_profile_recycler_view = 0x7f0803d0;
    public static final int ksad_home_profile_title = 0x7f0803d1;
    public static final int ksad_home_root_container = 0x7f0803d2;
    public static final int ksad_home_stay_ad_container = 0x7f0803d3;
    /**
     * The ksad_horizontal_ group is the longest group in the first run that shares a prefix past
     * ksad_. It has 69 fields from 0x7f0803d4 to 0x7f080418, which is 0x44, or 68 steps. Its last
     * field, ksad_horizontal_video_related_fragment_container, is directly followed by
     * ksad_host_list at 0x419.
     */
    public static final int ksad_horizontal_back_btn = 0x7f0803d4;
    public static final int ksad_horizontal_detail_bottom_bg = 0x7f0803d5;
    /**
     * ksad_horizontal_detail_top_bg (0x3d6) precedes ksad_horizontal_detail_total_bg (0x3d7)
     * because the two names first differ at "p" versus "t". Likewise
     * ksad_horizontal_detail_bottom_bg (0x3d5) comes before both.
     */
    public static final int ksad_horizontal_detail_top_bg = 0x7f0803d6;
    public static final int ksad_horizontal_detail_total_bg = 0x7f0803d7;
    /**
     * ksad_horizontal_detail_video_bottom_controller (0x3d8) comes first, then the four fields
     * that extend its name: play, play_time, progress and total_time (0x3d9 to 0x3dc). Only after
     * them comes ksad_horizontal_detail_video_bottom_progress (0x3dd), because "controller" sorts
     * below "progress".
     */
    public static final int ksad_horizontal_detail_video_bottom_controller = 0x7f0803d8;
    public static final int ksad_horizontal_detail_video_bottom_controller_play = 0x7f0803d9;
    public static final int ksad_horizontal_detail_video_bottom_controller_play_time = 0x7f0803da;
    public static final int ksad_horizontal_detail_video_bottom_controller_progress = 0x7f0803db;
    public static final int ksad_horizontal_detail_video_bottom_controller_total_time = 0x7f0803dc;
    public static final int ksad_horizontal_detail_video_bottom_progress = 0x7f0803dd;
    public static final int ksad_horizontal_detail_video_error_btn = 0x7f0803de;
    public static final int ksad_horizontal_detail_video_error_content = 0x7f0803df;
    public static final int ksad_horizontal_detail_video_error_layout = 0x7f0803e0;
    /**
     * The seventeen ksad_horizontal_detail_video_related_ fields take 0x3e1 to 0x3f1. Inside them,
     * the six related_header_ fields (0x3e2 to 0x3e7) come before the six related_item_ fields
     * (0x3e8 to 0x3ed), since "h" sorts below "i".
     */
    public static final int ksad_horizontal_detail_video_related_bg_img = 0x7f0803e1;
    public static final int ksad_horizontal_detail_video_related_header_arrow = 0x7f0803e2;
    public static final int ksad_horizontal_detail_video_related_header_date = 0x7f0803e3;
    public static final int ksad_horizontal_detail_video_related_header_desc = 0x7f0803e4;
    public static final int ksad_horizontal_detail_video_related_header_desc_layout = 0x7f0803e5;
    public static final int ksad_horizontal_detail_video_related_header_layout = 0x7f0803e6;
    public static final int ksad_horizontal_detail_video_related_header_watch_time = 0x7f0803e7;
    public static final int ksad_horizontal_detail_video_related_item_author = 0x7f0803e8;
    public static final int ksad_horizontal_detail_video_related_item_cover = 0x7f0803e9;
    public static final int ksad_horizontal_detail_video_related_item_time = 0x7f0803ea;
    public static final int ksad_horizontal_detail_video_related_item_title = 0x7f0803eb;
    public static final int ksad_horizontal_detail_video_related_item_view = 0x7f0803ec;
    public static final int ksad_horizontal_detail_video_related_item_watch_count = 0x7f0803ed;
    public static final int ksad_horizontal_detail_video_related_loading_bg = 0x7f0803ee;
    public static final int ksad_horizontal_detail_video_related_page_loading = 0x7f0803ef;
    public static final int ksad_horizontal_detail_video_related_recycler_view = 0x7f0803f0;
    public static final int ksad_horizontal_detail_video_related_suggest_log_view = 0x7f0803f1;
    public static final int ksad_horizontal_detail_video_replay_btn = 0x7f0803f2;
    public static final int ksad_horizontal_detail_video_water_mark = 0x7f0803f3;
    /**
     * The nineteen ksad_horizontal_feed_item_ fields take 0x3f4 to 0x406. cover_1, cover_2 and
     * cover_3 (0x3f7 to 0x3f9) lie between ksad_horizontal_feed_item_cover (0x3f6) and cover_bg
     * (0x3fa), because digits sort below "_".
     */
    public static final int ksad_horizontal_feed_item_author_name = 0x7f0803f4;
    public static final int ksad_horizontal_feed_item_close = 0x7f0803f5;
    public static final int ksad_horizontal_feed_item_cover = 0x7f0803f6;
    public static final int ksad_horizontal_feed_item_cover_1 = 0x7f0803f7;
    public static final int ksad_horizontal_feed_item_cover_2 = 0x7f0803f8;
    public static final int ksad_horizontal_feed_item_cover_3 = 0x7f0803f9;
    public static final int ksad_horizontal_feed_item_cover_bg = 0x7f0803fa;
    public static final int ksad_horizontal_feed_item_publish_date = 0x7f0803fb;
    public static final int ksad_horizontal_feed_item_root = 0x7f0803fc;
    public static final int ksad_horizontal_feed_item_suggest_log = 0x7f0803fd;
    public static final int ksad_horizontal_feed_item_title = 0x7f0803fe;
    public static final int ksad_horizontal_feed_item_video_author_icon = 0x7f0803ff;
    public static final int ksad_horizontal_feed_item_video_author_name = 0x7f080400;
    public static final int ksad_horizontal_feed_item_video_bg_img = 0x7f080401;
    public static final int ksad_horizontal_feed_item_video_img = 0x7f080402;
    public static final int ksad_horizontal_feed_item_video_like_count = 0x7f080403;
    public static final int ksad_horizontal_feed_item_video_time = 0x7f080404;
    public static final int ksad_horizontal_feed_item_video_video = 0x7f080405;
    public static final int ksad_horizontal_feed_item_video_watch_time = 0x7f080406;
    public static final int ksad_horizontal_feed_refresh_layout = 0x7f080407;
    public static final int ksad_horizontal_fragment_container = 0x7f080408;
    public static final int ksad_horizontal_play_end_web_card = 0x7f080409;
    public static final int ksad_horizontal_refresh_lottie = 0x7f08040a;
    public static final int ksad_horizontal_refresh_view = 0x7f08040b;
    public static final int ksad_horizontal_root_container = 0x7f08040c;
    /**
     * The twelve ksad_horizontal_video_ fields take 0x40d to 0x418. ksad_horizontal_video_player
     * (0x416) and ksad_horizontal_video_player_view (0x417) differ only by the suffix, and they
     * are one apart.
     */
    public static final int ksad_horizontal_video_center_play = 0x7f08040d;
    public static final int ksad_horizontal_video_container = 0x7f08040e;
    public static final int ksad_horizontal_video_desc_author_icon = 0x7f08040f;
    public static final int ksad_horizontal_video_desc_author_name = 0x7f080410;
    public static final int ksad_horizontal_video_desc_content_layout = 0x7f080411;
    public static final int ksad_horizontal_video_desc_like_count = 0x7f080412;
    public static final int ksad_horizontal_video_desc_view = 0x7f080413;
    public static final int ksad_horizontal_video_first_frame = 0x7f080414;
    public static final int ksad_horizontal_video_first_frame_bg_img = 0x7f080415;
    public static final int ksad_horizontal_video_player = 0x7f080416;
    public static final int ksad_horizontal_video_player_view = 0x7f080417;
    public static final int ksad_horizontal_video_related_fragment_container = 0x7f080418;
    /**
     * ksad_host_list (0x419) comes before the seven ksad_hot_list_item_ fields (0x41a to 0x420)
     * because "hos" sorts below "hot". ksad_image_container (0x421) then starts the ksad_i names.
     */
    public static final int ksad_host_list = 0x7f080419;
    public static final int ksad_hot_list_item_cover_img = 0x7f08041a;
    public static final int ksad_hot_list_item_icon = 0x7f08041b;
    public static final int ksad_hot_list_item_rank = 0x7f08041c;
    public static final int ksad_hot_list_item_rank_label = 0x7f08041d;
    public static final int ksad_hot_list_item_title = 0x7f08041e;
    public static final int ksad_hot_list_item_video_count = 0x7f08041f;
    public static final int ksad_hot_list_item_view_count = 0x7f080420;
    public static final int ksad_image_container = 0x7f080421;
    public static final int ksad_info_container = 0x7f080422;
    public static final int ksad_install_tips_close = 0x7f080423;
    public static final int ksad_install_tips_content = 0x7f080424;
    public static final int ksad_install_tips_icon = 0x7f080425;
    public static final int ksad_install_tips_install = 0x7f080426;
    public static final int ksad_interactive_landing_page_container = 0x7f080427;
    /**
     * The nineteen ksad_interstitial_ fields take 0x7f080428 to 0x7f08043a.
     * ksad_interstitial_play_end (0x435), ksad_interstitial_playable_timer (0x436) and
     * ksad_interstitial_playing (0x437) show the order "play_" < "playa" < "playi".
     * ksad_interactive_landing_page_container (0x427) sits just below the group, since "intera"
     * sorts below "inters".
     */
    public static final int ksad_interstitial_auto_close = 0x7f080428;
    public static final int ksad_interstitial_close = 0x7f080429;
    public static final int ksad_interstitial_close_outer = 0x7f08042a;
    public static final int ksad_interstitial_container = 0x7f08042b;
    public static final int ksad_interstitial_count_down = 0x7f08042c;
    public static final int ksad_interstitial_desc = 0x7f08042d;
    public static final int ksad_interstitial_download_btn = 0x7f08042e;
    public static final int ksad_interstitial_full_bg = 0x7f08042f;
    public static final int ksad_interstitial_logo = 0x7f080430;
    public static final int ksad_interstitial_mute = 0x7f080431;
    public static final int ksad_interstitial_name = 0x7f080432;
    public static final int ksad_interstitial_native = 0x7f080433;
    public static final int ksad_interstitial_native_video_container = 0x7f080434;
    public static final int ksad_interstitial_play_end = 0x7f080435;
    public static final int ksad_interstitial_playable_timer = 0x7f080436;
    public static final int ksad_interstitial_playing = 0x7f080437;
    public static final int ksad_interstitial_toast_container = 0x7f080438;
    public static final int ksad_interstitial_video_blur = 0x7f080439;
    public static final int ksad_interstitial_video_container = 0x7f08043a;
    public static final int ksad_item_touch_helper_previous_elevation = 0x7f08043b;
    public static final int ksad_js_bottom = 0x7f08043c;
    public static final int ksad_js_slide_black = 0x7f08043d;
    public static final int ksad_js_top = 0x7f08043e;
    /**
     * The twelve ksad_kwad_ fields take 0x43f to 0x44a. ksad_kwad_web_title_bar (0x449) and
     * ksad_kwad_web_titlebar (0x44a) differ only by an underscore, yet they are distinct values
     * one apart, so an == test on one never matches the other.
     */
    public static final int ksad_kwad_active_webview = 0x7f08043f;
    public static final int ksad_kwad_active_webview_container = 0x7f080440;
    public static final int ksad_kwad_adwebview = 0x7f080441;
    public static final int ksad_kwad_titlebar = 0x7f080442;
    public static final int ksad_kwad_titlebar_back_btn = 0x7f080443;
    public static final int ksad_kwad_titlebar_lefimg = 0x7f080444;
    public static final int ksad_kwad_titlebar_right_btn = 0x7f080445;
    public static final int ksad_kwad_titlebar_title = 0x7f080446;
    public static final int ksad_kwad_web_navi_back = 0x7f080447;
    public static final int ksad_kwad_web_navi_close = 0x7f080448;
    public static final int ksad_kwad_web_title_bar = 0x7f080449;
    public static final int ksad_kwad_web_titlebar = 0x7f08044a;
    public static final int ksad_land_page_logo = 0x7f08044b;
    /**
     * ksad_land_page_logo (0x44b) sorts just below ksad_landing_page_container (0x44c) because "_"
     * comes before "i". The three ksad_landing_page_ fields then take 0x44c to 0x44e.
     */
    public static final int ksad_landing_page_container = 0x7f08044c;
    public static final int ksad_landing_page_root = 0x7f08044d;
    public static final int ksad_landing_page_webview = 0x7f08044e;
    public static final int ksad_light_progress = 0x7f08044f;
    public static final int ksad_live_border_anim = 0x7f080450;
    public static final int ksad_live_entry_icon = 0x7f080451;
    public static final int ksad_live_tip_icon = 0x7f080452;
    public static final int ksad_load_error_tip = 0x7f080453;
    /**
     * ksad_loading_anim through ksad_logo_text (0x454 to 0x45c) show "loa" < "log" and "login" <
     * "logo". This puts the four loading fields, then the two login fields, then the three logo
     * fields in consecutive values.
     */
    public static final int ksad_loading_anim = 0x7f080454;
    public static final int ksad_loading_lottie = 0x7f080455;
    public static final int ksad_loading_tip = 0x7f080456;
    public static final int ksad_loading_view = 0x7f080457;
    public static final int ksad_login_back = 0x7f080458;
    public static final int ksad_login_webview_container = 0x7f080459;
    public static final int ksad_logo_container = 0x7f08045a;
    public static final int ksad_logo_icon = 0x7f08045b;
    public static final int ksad_logo_text = 0x7f08045c;
    public static final int ksad_message_toast_txt = 0x7f08045d;
    public static final int ksad_more_btn = 0x7f08045e;
    /**
     * The six ksad_more_report_dislike_ fields take 0x45f to 0x464. They follow ksad_more_btn
     * (0x45e) because "more_b" sorts below "more_r".
     */
    public static final int ksad_more_report_dislike_close_btn = 0x7f08045f;
    public static final int ksad_more_report_dislike_commit_btn = 0x7f080460;
    public static final int ksad_more_report_dislike_content_layout = 0x7f080461;
    public static final int ksad_more_report_dislike_panel_layout = 0x7f080462;
    public static final int ksad_more_report_dislike_panel_tilte = 0x7f080463;
    public static final int ksad_more_report_dislike_title_layout = 0x7f080464;
    /**
     * The fifteen ksad_news_ fields take 0x465 to 0x473. The ten ksad_news_item_ fields among them
     * occupy 0x468 to 0x471, between ksad_news_expand_container (0x467) and
     * ksad_news_suggest_log_view (0x472).
     */
    public static final int ksad_news_ad_container = 0x7f080465;
    public static final int ksad_news_expand_btn = 0x7f080466;
    public static final int ksad_news_expand_container = 0x7f080467;
    public static final int ksad_news_item_ad_label = 0x7f080468;
    public static final int ksad_news_item_author_name = 0x7f080469;
    public static final int ksad_news_item_close = 0x7f08046a;
    public static final int ksad_news_item_convert_btn = 0x7f08046b;
    public static final int ksad_news_item_convert_icon = 0x7f08046c;
    public static final int ksad_news_item_cover = 0x7f08046d;
    public static final int ksad_news_item_date = 0x7f08046e;
    public static final int ksad_news_item_divider = 0x7f08046f;
    public static final int ksad_news_item_root = 0x7f080470;
    public static final int ksad_news_item_title = 0x7f080471;
    public static final int ksad_news_suggest_log_view = 0x7f080472;
    public static final int ksad_news_web_view = 0x7f080473;
    /**
     * The five ksad_no_title_common_ fields (0x474 to 0x478) come before ksad_normal_text (0x479)
     * because "no_" sorts below "nor".
     */
    public static final int ksad_no_title_common_content_layout = 0x7f080474;
    public static final int ksad_no_title_common_content_text = 0x7f080475;
    public static final int ksad_no_title_common_dialog_layout = 0x7f080476;
    public static final int ksad_no_title_common_negative_btn = 0x7f080477;
    public static final int ksad_no_title_common_positive_btn = 0x7f080478;
    public static final int ksad_normal_text = 0x7f080479;
    public static final int ksad_other_loading_anim = 0x7f08047a;
    public static final int ksad_page_loading = 0x7f08047b;
    public static final int ksad_page_shielding = 0x7f08047c;
    /**
     * The seven ksad_patch_ fields take 0x47d to 0x483. ksad_patch_icon (0x483) comes after all
     * six ksad_patch_ad_ fields because "ad" sorts below "ic".
     */
    public static final int ksad_patch_ad_app_status = 0x7f08047d;
    public static final int ksad_patch_ad_close_btn = 0x7f08047e;
    public static final int ksad_patch_ad_mark = 0x7f08047f;
    public static final int ksad_patch_ad_mid_line = 0x7f080480;
    public static final int ksad_patch_ad_title = 0x7f080481;
    public static final int ksad_patch_ad_view_stub = 0x7f080482;
    public static final int ksad_patch_icon = 0x7f080483;
    /**
     * The twelve ksad_photo_ fields take 0x484 to 0x48f, and 0x48f is the highest value in the
     * first run. ksad_photo_comment_bottom_ad_panel (0x486) comes before ksad_photo_comment_button
     * (0x487) because "bo" sorts below "bu".
     */
    public static final int ksad_photo_bottom_panel_buttons_layout = 0x7f080484;
    public static final int ksad_photo_bottom_panel_cancel_button = 0x7f080485;
    public static final int ksad_photo_comment_bottom_ad_panel = 0x7f080486;
    public static final int ksad_photo_comment_button = 0x7f080487;
    public static final int ksad_photo_comment_count_text = 0x7f080488;
    public static final int ksad_photo_comment_frame = 0x7f080489;
    public static final int ksad_photo_comment_item_avatar = 0x7f08048a;
    public static final int ksad_photo_comment_item_comment = 0x7f08048b;
    public static final int ksad_photo_comment_item_content_frame = 0x7f08048c;
    public static final int ksad_photo_comment_item_created_time = 0x7f08048d;
    public static final int ksad_photo_comment_item_flag_img = 0x7f08048e;
    public static final int ksad_photo_comment_item_like_frame = 0x7f08048f;

    /**
     * The second run starts here: 426 fields from noti_detail_title at 0x7f080764 to
     * title_template at 0x7f08090d (0x1a9, or 425 steps), again one step per field. A field's
     * value is 0x764 plus its position. notification_background is at position 27, so it is 0x764
     * + 0x1b = 0x77f. The run's lowest value is above the first run's highest, 0x7f08048f.
     */
    public static final int noti_detail_title = 0x7f080764;
    /**
     * noti_dia_icon (0x765) precedes noti_dialog_coin_tips (0x766) because "dia_" sorts below
     * "dial". The same rule orders noti_sys_dia_ fields (0x775 to 0x77c) ahead of noti_sys_dialog_
     * fields (0x77d, 0x77e).
     */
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
    /**
     * The 31 notification_ fields take 0x77f to 0x79d. They follow all 27 noti_ fields (0x764 to
     * 0x77e) because "_" (0x5f) sorts below "i" (0x69). notify_org (0x79e) comes next because "c"
     * sorts below "y".
     */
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
     * Short names such as nowrap, number, off and on still each hold a separate value: off is
     * 0x7f0807a1 and on is 0x7f0807a2. Comparing either against the other with == is therefore
     * never true.
     */
    public static final int nowrap = 0x7f08079f;
    public static final int number = 0x7f0807a0;
    public static final int off = 0x7f0807a1;
    public static final int on = 0x7f0807a2;
    /**
     * The eight optimize_fun_ fields take 0x7a3 to 0x7aa. Each _iv field sits one above its stem:
     * compress 0x7a3 and compress_iv 0x7a4, eyeguard 0x7a5 and eyeguard_iv 0x7a6, wx 0x7a9 and
     * wx_iv 0x7aa. ly (0x7a7) and title_tv (0x7a8) fall between them.
     */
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
     * parent (0x7af), parentPanel (0x7b0), parent_layout (0x7b1) and parent_matrix (0x7b2) show
     * that uppercase "P" (0x50) sorts below "_" (0x5f). So a camelCase name sorts before an
     * underscore name with the same stem.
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
    /**
     * The eight permission_ fields take 0x7b8 to 0x7bf. permisssion_trans_button, whose name is
     * used as spelled, follows at 0x7c0 because the names first differ at "i" versus "s".
     */
    public static final int permission_back = 0x7f0807b8;
    public static final int permission_link = 0x7f0807b9;
    public static final int permission_list = 0x7f0807ba;
    public static final int permission_pic = 0x7f0807bb;
    public static final int permission_title = 0x7f0807bc;
    public static final int permission_trans_content = 0x7f0807bd;
    public static final int permission_trans_logo = 0x7f0807be;
    public static final int permission_trans_title = 0x7f0807bf;
    public static final int permisssion_trans_button = 0x7f0807c0;
    /**
     * phoneNoTv (0x7c1) precedes the four phone_boost fields (0x7c2 to 0x7c5) because uppercase
     * "N" sorts below "_".
     */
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
    /**
     * progress (0x7cd), progressBar (0x7ce), progressBar1 (0x7cf), progressText (0x7d0) and
     * progress_bar (0x7d1) are five distinct IDs. progressBar and progress_bar are three apart, so
     * one cannot stand in for the other.
     */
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
    /**
     * The eighteen purchase fields take 0x7da to 0x7eb. purchasePayBtn (0x7e2) and
     * purchasePayBtnText (0x7e3) come before purchasePaymentTypeCard (0x7e4) because "B" sorts
     * below "m".
     */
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
    /**
     * The thirteen regular_fun_ fields take 0x7f6 to 0x802, as triples of _iv, _rl and _tv with
     * consecutive values: battery 0x7f6 to 0x7f8, boost 0x7f9 to 0x7fb, cpu 0x7fc to 0x7fe and
     * virus 0x800 to 0x802. regular_fun_title_tv (0x7ff) splits the cpu triple from the virus
     * triple because "t" sorts below "v".
     */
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
    /**
     * right (0x809) is followed by six camelCase variants from rightBottom to rightTopCrop (0x80a
     * to 0x80f). Then come right_icon (0x810), right_side (0x811) and right_to_left (0x812), since
     * every uppercase letter sorts below "_".
     */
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
     * The 61 rl fields take 0x814 to 0x850 (0x3c, or 60 steps). rl3 (0x814) and rl4 (0x815)
     * precede rl_ad (0x816) because digits sort below "_". rl_wx_junk_num closes the group at
     * 0x850.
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
    /**
     * root (0x851), rootView (0x852), root_layout (0x853) and root_view (0x854) are four separate
     * IDs. rootView and root_view differ only by case and an underscore, and their values are two
     * apart.
     */
    public static final int root = 0x7f080851;
    public static final int rootView = 0x7f080852;
    public static final int root_layout = 0x7f080853;
    public static final int root_view = 0x7f080854;
    public static final int round_corner_progress_bar = 0x7f080855;
    public static final int rounded = 0x7f080856;
    public static final int row = 0x7f080857;
    public static final int row_reverse = 0x7f080858;
    public static final int rtl = 0x7f080859;
    /**
     * The sixteen rv_ fields take 0x85a to 0x869, from rv_apk_list to rv_storage. They follow
     * row_reverse (0x858) and rtl (0x859) in character order.
     */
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
    /**
     * The scroll family takes 0x870 to 0x875. scroll comes first, then scrollIndicatorDown,
     * scrollIndicatorUp and scrollView, then scroll_layout, and scrollable comes last because
     * lowercase "a" sorts above "_".
     */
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
    /**
     * The 37 sig_ fields take 0x88a to 0x8ae. The eighteen sig_native_video_ fields inside them
     * occupy 0x895 to 0x8a6 (0x11, or 17 steps). sig_not_close_tv (0x8a7) follows them because
     * "na" sorts below "no".
     */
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
    /**
     * sig_shakeDescView (0x8a9), sig_shakeImageView (0x8aa) and sig_shakeTitleView (0x8ab) come
     * before sig_shake_view (0x8ac) because uppercase letters sort below "_".
     */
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
    /**
     * The nine sms fields take 0x8b5 to 0x8bd. smsCodeEt comes first because "C" sorts below "L",
     * which also keeps the seven smsLogin fields contiguous from 0x8b7.
     */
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
    /**
     * space_around, space_between, space_bottom and space_evenly take 0x8c3 to 0x8c6. spacer
     * follows at 0x8c7 because "_" sorts below "r".
     */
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
    /**
     * statusBarView (0x8d4), status_bar_latest_event_content (0x8d5) and the two statusbarutil_
     * fields (0x8d6, 0x8d7) are three spellings of one stem. They are ordered by uppercase "B",
     * then "_", then lowercase "b".
     */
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
     * The sixteen tag_ fields take 0x8e1 to 0x8f0. Android's View.setTag(int, Object) keeps one
     * tag per distinct key on each view, so these sixteen distinct values can hold sixteen
     * separate tags on the same view without overwriting one another.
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
    public static final int test_checkbox_android_button_tint = 0x7f0808f1;
    public static final int test_checkbox_app_button_tint = 0x7f0808f2;
    /**
     * The text family, 0x8f3 to 0x905, shows all four character classes in order. text comes
     * first, then text1 to text4 (digits), then textEnd through textView2 (uppercase), then
     * text_desc through text_title ("_"), then textinput_ (lowercase).
     */
    public static final int text = 0x7f0808f3;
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
    /**
     * third_app_dl_progress_text (0x906) precedes third_app_dl_progressbar (0x907) because "_"
     * sorts below "b".
     */
    public static final int third_app_dl_progress_text = 0x7f080906;
    public static final int third_app_dl_progressbar = 0x7f080907;
    public static final int third_app_warn_text = 0x7f080908;
    public static final int time = 0x7f080909;
    public static final int title = 0x7f08090a;
    public static final int titleDividerNoCustom = 0x7f08090b;
    public static final int title_bar = 0x7f08090c;
    /**
     * title_template, at 0x7f08090d, is the last field of the second run. The next value up,
     * 0x7f08090e, is held by tk_animation in the decimal run below.
     */
    public static final int title_template = 0x7f08090d;

    /**
     * The third run is written as decimal int literals, which Java treats no differently from hex
     * ones. 2131230923 minus 2131230720 (that is, 0x7f080000) is 203, or 0xcb, so btn_cancel
     * equals 0x7f0800cb, below the first run's start. btn_confirm is 0xce and btn_go is 0xd7.
     * Every value here is below Integer.MAX_VALUE, 2147483647. The hex values are positive too,
     * since their top byte 0x7f is below 0x80.
     */
    public static final int btn_cancel = 2131230923;
    public static final int btn_confirm = 2131230926;
    public static final int btn_go = 2131230935;
    /**
     * clean_view, 2131231038, works out to 0x7f08013e. Like the three btn_ fields, it lies below
     * the first run's lowest value, 0x7f080349.
     */
    public static final int clean_view = 2131231038;
    /**
     * mineCustomerService, 2131232519, works out to 0x7f080707. That is above the first run's top
     * (0x7f08048f) and below the second run's start (0x7f080764). mineVipSign (0x7f08071d) and
     * moving_dot (0x7f08072b) also fall in that span. So by value the runs interleave, even though
     * they appear one after another here.
     */
    public static final int mineCustomerService = 2131232519;
    public static final int mineHeaderBg = 2131232520;
    public static final int mineSettingMenu = 2131232521;
    public static final int mineUserAvatar = 2131232522;
    public static final int mineUserStatus = 2131232523;
    public static final int mineUserText = 2131232524;
    public static final int mineUserVipExpireDate = 2131232525;
    public static final int mineVipEdSign = 2131232527;
    /**
     * mineVipFunANRBoost (2131232530) precedes mineVipFunArea0 (2131232531) because uppercase "N"
     * sorts below lowercase "r". The three mineVipFunArea fields (531 to 533) come before the
     * mineVipFunAuto fields (534 to 536) because "r" sorts below "u".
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
    /**
     * tk_animation, 2131233038, works out to 0x7f08090e, one above title_template. From here to
     * wx_progress at 2131233419 (0x7f080a8b), the 382 fields rise by one per field (419 minus 038
     * is 381 steps). A field's value is 2131233038 plus its position; tv_1 is at position 76, so
     * it is 2131233114.
     */
    public static final int tk_animation = 2131233038;
    public static final int tk_node = 2131233039;
    /**
     * The 24 toggle_ fields take 2131233040 to 2131233063. The eight toggle_tv_ fields (055 to
     * 062) precede toggle_txt_content (063) because "v" sorts below "x".
     */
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
    /**
     * toolbar (2131233064) precedes top (065) because "too" sorts below "top". The fields from
     * topPanel up to top_to_bottom (066 to 069) follow in camelCase-then-underscore order.
     */
    public static final int toolbar = 2131233064;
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
    /**
     * The twelve tt_appdownloader_ fields take 2131233076 to 087.
     * tt_appdownloader_download_progress (078) and tt_appdownloader_download_progress_new (079)
     * are adjacent, and so are the three download_success fields (082 to 084).
     */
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
    /**
     * The six tt_mediation_ fields take 2131233088 to 093, and five of their names end in
     * _tag_key. Their top byte is 0x7f, so each passes the setTag key check, and their five values
     * are distinct.
     */
    public static final int tt_mediation_admob_developer_view_root_tag_key = 2131233088;
    public static final int tt_mediation_admob_developer_view_tag_key = 2131233089;
    public static final int tt_mediation_gdt_developer_view_logo_tag_key = 2131233090;
    public static final int tt_mediation_gdt_developer_view_root_tag_key = 2131233091;
    public static final int tt_mediation_gdt_developer_view_tag_key = 2131233092;
    public static final int tt_mediation_mtg_ad_choice = 2131233093;
    public static final int tulv_UnlockView = 2131233094;
    /**
     * tv (2131233095) and the eighteen tv-prefixed camelCase fields (096 to 113) come before tv_1
     * (114) because every uppercase letter sorts below "_". tvVipAutoCoolingContent at 113 is the
     * last of them.
     */
    public static final int tv = 2131233095;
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
    /**
     * The tv_ group holds 180 fields, from tv_1 at 2131233114 to tv_wx at 2131233293 (179 steps).
     * That is second in size only to the ksad_ run.
     */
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
    /**
     * tv_hint (2131233179), tv_hint_1 (180), tv_hint_2 (181) and tv_hint_optimized (182) show a
     * bare stem sorting before its suffixed forms, and digit suffixes sorting before letter
     * suffixes.
     */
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
    /**
     * tv_local_name (2131233193) precedes tv_location (194) because "_" sorts below "t".
     * tv_location_big (195) and tv_location_perm (196) then come before tv_long (197).
     */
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
    /**
     * The eighteen fields beginning tv_text run from tv_text (2131233243) to tv_text_total (260).
     * tv_text_1 to tv_text_4 take 244 to 247, and tv_text_all starts the lettered suffixes at 248.
     */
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
    /**
     * The eleven txt_ fields take 2131233294 to 304. The four txtv_ fields follow at 305 to 308,
     * since "_" sorts below "v".
     */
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
    public static final int unchecked = 2131233309;
    public static final int uniform = 2131233310;
    public static final int unlabeled = 2131233311;
    public static final int up = 2131233312;
    public static final int useLogo = 2131233313;
    public static final int userpay = 2131233314;
    /**
     * The four utv fields take 2131233315 to 318 in the order Bottom, Left, Right, Top. userpay
     * (314) sits just below them because "use" sorts below "utv".
     */
    public static final int utvBottomIconView = 2131233315;
    public static final int utvLeftIconView = 2131233316;
    public static final int utvRightIconView = 2131233317;
    public static final int utvTopIconView = 2131233318;
    /**
     * version (2131233319), version_layout (320) and version_textview (321) come before vertical
     * (322), since "vers" sorts below "vert".
     */
    public static final int version = 2131233319;
    public static final int version_layout = 2131233320;
    public static final int version_textview = 2131233321;
    public static final int vertical = 2131233322;
    /**
     * video_container (323) through videoview (326), then viewPager (327), all come before
     * view_action_bar (328). "video" sorts below "view", and uppercase "P" sorts below "_".
     */
    public static final int video_container = 2131233323;
    public static final int video_cover = 2131233324;
    public static final int video_play = 2131233325;
    public static final int videoview = 2131233326;
    public static final int viewPager = 2131233327;
    /**
     * The 62 view_ fields take 2131233328 to 389. The three view_tree_ fields (380 to 382) are
     * among them. Because the run is unbroken, a new value between 328 and 389 would duplicate one
     * of these fields.
     */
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
    /**
     * view_padding_bottom (2131233365), view_padding_bottom_1 (366) and view_padding_top (367)
     * show the bare stem first, then the digit suffix, then the next word.
     */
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
    /**
     * visible (2131233390) and visible_removing_fragment_view_tag (391) are one apart. The second
     * one's top byte is also 0x7f, so it passes the setTag key check.
     */
    public static final int visible = 2131233390;
    public static final int visible_removing_fragment_view_tag = 2131233391;
    /**
     * vp_apk_list, vp_bd_feed and vp_home take 2131233392 to 394. vs_no follows at 395 because "p"
     * sorts below "s".
     */
    public static final int vp_apk_list = 2131233392;
    public static final int vp_bd_feed = 2131233393;
    public static final int vp_home = 2131233394;
    public static final int vs_no = 2131233395;
    public static final int warn_wrapper = 2131233396;
    public static final int water_level = 2131233397;
    public static final int wave_view = 2131233398;
    public static final int wave_view_btn = 2131233399;
    /**
     * webView (2131233400), webViewParent (401), web_loading_progress (402), web_parent_layout_id
     * (403), web_view (404) and webview (405) hold six distinct values. The three spellings
     * webView, web_view and webview sort as "V" < "_" < "v".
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
    /**
     * wrap (2131233410), wrap_content (411) and wrap_reverse (412) follow withText (409), since
     * "i" sorts below "r".
     */
    public static final int wrap = 2131233410;
    public static final int wrap_content = 2131233411;
    public static final int wrap_reverse = 2131233412;
    /**
     * The seven wx_ fields take 2131233413 to 419. wx_progress, at 2131233419 (0x7f080a8b), is the
     * highest value in the table.
     */
    public static final int wx_junk_btn_cancel = 2131233413;
    public static final int wx_junk_btn_confirm = 2131233414;
    public static final int wx_junk_pics_content = 2131233415;
    public static final int wx_junk_pics_title = 2131233416;
    public static final int wx_junk_scaning_scroll_view = 2131233417;
    public static final int wx_pics_type = 2131233418;
    public static final int wx_progress = 2131233419;

    /**
     * The private, empty constructor blocks instantiation from outside the class. Together with
     * the final modifier, this leaves the class as a holder for its static constants only.
     */
    private R$id() {}
}
