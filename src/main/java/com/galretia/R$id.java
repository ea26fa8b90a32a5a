/*
 * Maps each name to a fixed int identifier; the class has only public static final int fields and
 * no behavior or state. Each value comes from a literal, so every field is a compile-time constant
 * that javac copies into the classes that read it. A changed value reaches those callers only when
 * they are recompiled. Fields are listed in ASCII order of their names, all-uppercase names first,
 * and the values climb in that same order from 2131230720 to 2131233412. Some runs of values are
 * unbroken and others skip numbers, so an id must be named, never computed from another.
 */
package com.galretia;

/**
 * Declared final and given only a private constructor, so it can be neither subclassed nor
 * instantiated; every use is a static read such as R$id.ALT. The dollar sign is a legal identifier
 * character, but javac also writes a nested class id inside a class R of this package to
 * R$id.class, so declaring both would put two classes under one binary name.
 */
public final class R$id {
  /**
   * Being the only constructor, this stops javac from adding a default public no-argument one, and
   * nothing in the class calls it, so no instance is ever created.
   */
  private R$id() {}

  /**
   * Smallest value in the class. Uppercase letters (65 to 90) sort before lowercase ones (97 to
   * 122), so the ten all-caps names take 2131230720 through 2131230729, and the first lowercase
   * name, absolute, lands at 2131230730, exactly ten higher.
   */
  public static final int ALT = 2131230720;

  /**
   * BOTTOM_END and BOTTOM_START are adjacent at 2131230721 and 2131230722 because END sorts before
   * START. TOP_END and TOP_START sit at 2131230728 and 2131230729, after SYM, so the four corner
   * names do not follow a base-plus-offset pattern and a corner-to-id mapping has to name each
   * constant.
   */
  public static final int BOTTOM_END = 2131230721;

  public static final int BOTTOM_START = 2131230722;

  /**
   * ALT, CTRL, FUNCTION, META, SHIFT and SYM read like key modifiers, but they are plain
   * consecutive ints, not bit flags. 2131230720 is a multiple of 16, so ALT | CTRL equals
   * 2131230723, which is CTRL itself. A combination therefore cannot be packed with | and unpacked
   * with &; keep such values separately or in a collection.
   */
  public static final int CTRL = 2131230723;

  public static final int FUNCTION = 2131230724;

  public static final int META = 2131230725;

  public static final int SHIFT = 2131230726;

  public static final int SYM = 2131230727;

  /**
   * TOP_END minus BOTTOM_END is 7, a distance set only by the six names that sort between them, so
   * no code should treat it as meaningful.
   */
  public static final int TOP_END = 2131230728;

  public static final int TOP_START = 2131230729;

  /**
   * absolute has no numeric link to relative (2131232771) or linear (2131232335); each is a
   * separate constant, matched only by equality.
   */
  public static final int absolute = 2131230730;

  /**
   * Sorts ahead of the accessibility_custom_action_ run because 'a' precedes 'c' after the shared
   * prefix, so it sits one value below that run's first entry.
   */
  public static final int accessibility_action_clickable_span = 2131230731;

  /**
   * accessibility_custom_action_0 through _31 fill the unbroken block 2131230732 to 2131230763, 32
   * names for 32 values, but in string order of the suffix, not numeric order. Adding an index to
   * this value goes wrong past 1: 2131230732 + 2 = 2131230734, which is _10, not _2. A table from
   * index to id must list each constant by name.
   */
  public static final int accessibility_custom_action_0 = 2131230732;

  public static final int accessibility_custom_action_1 = 2131230733;

  /**
   * _10 comes directly after _1 because the string "10" sorts before "2"; _10 through _19 fill
   * 2131230734 to 2131230743.
   */
  public static final int accessibility_custom_action_10 = 2131230734;

  public static final int accessibility_custom_action_11 = 2131230735;

  public static final int accessibility_custom_action_12 = 2131230736;

  public static final int accessibility_custom_action_13 = 2131230737;

  public static final int accessibility_custom_action_14 = 2131230738;

  public static final int accessibility_custom_action_15 = 2131230739;

  public static final int accessibility_custom_action_16 = 2131230740;

  public static final int accessibility_custom_action_17 = 2131230741;

  public static final int accessibility_custom_action_18 = 2131230742;

  public static final int accessibility_custom_action_19 = 2131230743;

  /**
   * _2 is 2131230744, twelve above _0, because the ten suffixes _10 to _19 sort in between; _20 to
   * _29 follow at 2131230745 to 2131230754.
   */
  public static final int accessibility_custom_action_2 = 2131230744;

  public static final int accessibility_custom_action_20 = 2131230745;

  public static final int accessibility_custom_action_21 = 2131230746;

  public static final int accessibility_custom_action_22 = 2131230747;

  public static final int accessibility_custom_action_23 = 2131230748;

  public static final int accessibility_custom_action_24 = 2131230749;

  public static final int accessibility_custom_action_25 = 2131230750;

  public static final int accessibility_custom_action_26 = 2131230751;

  public static final int accessibility_custom_action_27 = 2131230752;

  public static final int accessibility_custom_action_28 = 2131230753;

  public static final int accessibility_custom_action_29 = 2131230754;

  /**
   * _3 at 2131230755 comes after _29, and _30 and _31 follow it, ahead of _4.
   */
  public static final int accessibility_custom_action_3 = 2131230755;

  public static final int accessibility_custom_action_30 = 2131230756;

  /**
   * _31 at 2131230757 has the highest suffix but not the highest value in the run; _4 through _9
   * come after it and end at 2131230763.
   */
  public static final int accessibility_custom_action_31 = 2131230757;

  public static final int accessibility_custom_action_4 = 2131230758;

  public static final int accessibility_custom_action_5 = 2131230759;

  public static final int accessibility_custom_action_6 = 2131230760;

  public static final int accessibility_custom_action_7 = 2131230761;

  public static final int accessibility_custom_action_8 = 2131230762;

  /**
   * _9 closes the block at 2131230763 and action takes 2131230764, so nothing separates the 32
   * custom-action ids from their neighbours.
   */
  public static final int accessibility_custom_action_9 = 2131230763;

  /**
   * action and action0 are separate ids, 2131230764 and 2131230765; under ASCII order a name sorts
   * before any longer name that starts with it.
   */
  public static final int action = 2131230764;

  public static final int action0 = 2131230765;

  /**
   * action_bar through action_bar_title occupy 2131230766 to 2131230772 in one unbroken run of
   * seven values.
   */
  public static final int action_bar = 2131230766;

  public static final int action_bar_activity_content = 2131230767;

  public static final int action_bar_container = 2131230768;

  public static final int action_bar_root = 2131230769;

  public static final int action_bar_spinner = 2131230770;

  public static final int action_bar_subtitle = 2131230771;

  public static final int action_bar_title = 2131230772;

  public static final int action_container = 2131230773;

  public static final int action_context_bar = 2131230774;

  public static final int action_divider = 2131230775;

  public static final int action_image = 2131230776;

  public static final int action_menu_divider = 2131230777;

  public static final int action_menu_presenter = 2131230778;

  public static final int action_mode_bar = 2131230779;

  public static final int action_mode_bar_stub = 2131230780;

  /**
   * action_mode_close_button is 2131230781 and action_text is 2131230783. No field holds
   * 2131230782, and none holds 2131230784 before actions, so two fields that are neighbours here
   * can differ by 2.
   */
  public static final int action_mode_close_button = 2131230781;

  public static final int action_text = 2131230783;

  public static final int actions = 2131230785;

  public static final int activity_chooser_view_content = 2131230786;

  /**
   * adMarkIv sorts before ad_applabel because 'M' (77) is below '_' (95). A camel-case name comes
   * ahead of underscored names with the same prefix, which puts this field between
   * activity_chooser_view_content and the ad_ run.
   */
  public static final int adMarkIv = 2131230788;

  public static final int ad_applabel = 2131230789;

  public static final int ad_applogo = 2131230790;

  /**
   * ad_applogo_vg is 2131230791 and ad_btn is 2131230796, so no field in this class holds
   * 2131230792 through 2131230795.
   */
  public static final int ad_applogo_vg = 2131230791;

  /**
   * ad_btn (2131230796) and ad_button (2131230797) are neighbours but distinct. Code that compares
   * against the wrong one never matches, and the compiler cannot flag the mix-up because both are
   * valid ints.
   */
  public static final int ad_btn = 2131230796;

  public static final int ad_button = 2131230797;

  public static final int ad_choice = 2131230798;

  /**
   * ad_container is 2131230800; ad_choice is 2131230798, and no field holds the value between
   * them.
   */
  public static final int ad_container = 2131230800;

  public static final int ad_desc = 2131230801;

  public static final int ad_dislike = 2131230802;

  public static final int ad_download_container = 2131230803;

  public static final int ad_group = 2131230805;

  public static final int ad_h5_container = 2131230806;

  public static final int ad_image = 2131230807;

  public static final int ad_image_group = 2131230808;

  /**
   * ad_image_image1 to ad_image_image3 (2131230809 to 2131230811) and ad_image_left, ad_image_mid,
   * ad_image_right (2131230812 to 2131230814) are two sets of three. Left, mid and right happen to
   * be in alphabetical order, so their values rise from left to right.
   */
  public static final int ad_image_image1 = 2131230809;

  public static final int ad_image_image2 = 2131230810;

  public static final int ad_image_image3 = 2131230811;

  public static final int ad_image_left = 2131230812;

  public static final int ad_image_mid = 2131230813;

  public static final int ad_image_right = 2131230814;

  public static final int ad_info_container = 2131230815;

  public static final int ad_pv = 2131230816;

  /**
   * add is 2131230817 and alertTitle is 2131230819, another step of two.
   */
  public static final int add = 2131230817;

  public static final int alertTitle = 2131230819;

  public static final int allsize_textview = 2131230821;

  public static final int alphabet = 2131230822;

  public static final int always = 2131230823;

  public static final int any = 2131230824;

  public static final int app_desc = 2131230827;

  public static final int app_download_container = 2131230828;

  /**
   * app_name (2131230832), app_publisher (2131230834) and app_version (2131230837) are two and
   * three apart, not one.
   */
  public static final int app_name = 2131230832;

  public static final int app_publisher = 2131230834;

  public static final int app_version = 2131230837;

  /**
   * Jumps to 2131230866 from app_version's 2131230837, leaving 28 values with no field. This name
   * follows the app_ names because '_' (95) sorts below 'l' (108).
   */
  public static final int applog_tag_view_id = 2131230866;

  public static final int appsize_textview = 2131230867;

  public static final int async = 2131230868;

  public static final int author_icon = 2131230869;

  public static final int author_name = 2131230870;

  public static final int auto = 2131230871;

  public static final int background = 2131230875;

  public static final int baseline = 2131230878;

  /**
   * beginning is 2131230891, thirteen above baseline at 2131230878.
   */
  public static final int beginning = 2131230891;

  /**
   * The beizi_ names hold the ten consecutive values 2131230892 to 2131230901.
   * beizi_ad_cover_image_container_parent sits right after beizi_ad_cover_image_container because
   * the shorter name is a prefix of the longer one.
   */
  public static final int beizi_ad_action = 2131230892;

  public static final int beizi_ad_container = 2131230893;

  public static final int beizi_ad_cover_image_container = 2131230894;

  public static final int beizi_ad_cover_image_container_parent = 2131230895;

  public static final int beizi_ad_logo = 2131230896;

  public static final int beizi_close = 2131230897;

  public static final int beizi_close_view = 2131230898;

  public static final int beizi_media_view = 2131230899;

  public static final int beizi_right_view = 2131230900;

  public static final int beizi_root_container = 2131230901;

  public static final int blocking = 2131230902;

  public static final int bold = 2131230903;

  /**
   * bottom (2131230905) has no tie to BOTTOM_END or BOTTOM_START (2131230721, 2131230722); names
   * that differ only in case or suffix are unrelated constants.
   */
  public static final int bottom = 2131230905;

  public static final int bottom_container = 2131230906;

  public static final int bottom_first_text = 2131230907;

  public static final int bottom_second_text = 2131230908;

  /**
   * bottom_to_top is 2131230909, while top_to_bottom is 2131233069, left_to_right 2131232325 and
   * right_to_left 2131232786. These values are far apart and unrelated, so a direction cannot be
   * reversed by arithmetic.
   */
  public static final int bottom_to_top = 2131230909;

  /**
   * bridgeToolbar precedes bridgeWebView because 'T' (84) is below 'W' (87).
   */
  public static final int bridgeToolbar = 2131230910;

  public static final int bridgeWebView = 2131230911;

  /**
   * btnConfirm (2131230915) precedes btn_action (2131230918) because 'C' sorts before '_'.
   * btnConfirm and confirmBtn (2131231058) are different ids despite the similar wording.
   */
  public static final int btnConfirm = 2131230915;

  public static final int btn_action = 2131230918;

  public static final int btn_agree = 2131230919;

  public static final int btn_cta = 2131230927;

  public static final int btn_disagree = 2131230929;

  public static final int btn_download = 2131230931;

  /**
   * btn_knife (2131230941) matches iv_knife (2131231340) by name only; the two ints are 399 apart
   * and unrelated.
   */
  public static final int btn_knife = 2131230941;

  /**
   * btn_negative and btn_positive are 2131230943 and 2131230948. They are separate from negtive
   * (2131232597), positive (2131232713) and the md_buttonDefault names, so each dialog's buttons
   * need their own constants.
   */
  public static final int btn_negative = 2131230943;

  public static final int btn_positive = 2131230948;

  public static final int buttonPanel = 2131230959;

  public static final int buyView = 2131230961;

  /**
   * cancelAccountAgreeCkb and cancelAccountBtn (2131230963, 2131230964) come before cancel_action
   * for the same camel-case reason as adMarkIv.
   */
  public static final int cancelAccountAgreeCkb = 2131230963;

  public static final int cancelAccountBtn = 2131230964;

  /**
   * cancel_action through cancel_tv fill five consecutive values, 2131230965 to 2131230969.
   */
  public static final int cancel_action = 2131230965;

  public static final int cancel_bg = 2131230966;

  public static final int cancel_button = 2131230967;

  public static final int cancel_imageview = 2131230968;

  public static final int cancel_tv = 2131230969;

  /**
   * Jumps to 2131231010 from cancel_tv's 2131230969, leaving 40 values with no field. center is
   * distinct from every centerX variant and from each family's own center-like names.
   */
  public static final int center = 2131231010;

  /**
   * centerBottom precedes centerBottomCrop because a name sorts before its own extensions; every
   * Crop pair below, such as leftTop and leftTopCrop, follows the same rule.
   */
  public static final int centerBottom = 2131231011;

  public static final int centerBottomCrop = 2131231012;

  public static final int centerCrop = 2131231013;

  /**
   * centerInside is 2131231014 and centerTop is 2131231016. No field holds 2131231015, so the
   * center variants are not one unbroken run, unlike the left and right families.
   */
  public static final int centerInside = 2131231014;

  public static final int centerTop = 2131231016;

  public static final int centerTopCrop = 2131231017;

  public static final int channel_ad_logo = 2131231021;

  public static final int checkbox = 2131231022;

  /**
   * checked is 2131231023 and unchecked is 2131233309. They are not neighbours, so code that
   * switches between them must name both constants.
   */
  public static final int checked = 2131231023;

  public static final int chip = 2131231024;

  public static final int chip_group = 2131231025;

  public static final int chronometer = 2131231026;

  /**
   * circular is 2131231035, nine above chronometer's 2131231026, with no field in between.
   */
  public static final int circular = 2131231035;

  public static final int clear_text = 2131231046;

  public static final int click_container = 2131231047;

  public static final int closeTv = 2131231051;

  public static final int closeView = 2131231052;

  public static final int collapseActionView = 2131231053;

  public static final int colorIn = 2131231054;

  public static final int colorOut = 2131231055;

  /**
   * column and column_reverse are consecutive, as are row and row_reverse at 2131232855 and
   * 2131232856. In both pairs the _reverse id is the base plus one only because no name sorts
   * between them.
   */
  public static final int column = 2131231056;

  public static final int column_reverse = 2131231057;

  /**
   * confirmBtn, confirm_button and confirm_tv (2131231058 to 2131231060) are three distinct ids; a
   * lookup must use the exact name the target was given.
   */
  public static final int confirmBtn = 2131231058;

  public static final int confirm_button = 2131231059;

  public static final int confirm_tv = 2131231060;

  /**
   * container (2131231061) is just one of many container names, such as ad_container,
   * custom_container and ksad_container, and each is a separate int.
   */
  public static final int container = 2131231061;

  public static final int content = 2131231062;

  public static final int contentPanel = 2131231063;

  public static final int content_layout = 2131231064;

  public static final int content_status = 2131231065;

  public static final int content_text = 2131231066;

  public static final int content_textview = 2131231067;

  public static final int coordinator = 2131231068;

  /**
   * The coupon names fill 2131231069 to 2131231081 with no gap: thirteen values for thirteen
   * names.
   */
  public static final int couponFrame = 2131231069;

  public static final int couponGetIv = 2131231070;

  public static final int couponGotTv = 2131231071;

  public static final int couponPriceLabelTv = 2131231072;

  public static final int couponPriceTv = 2131231073;

  public static final int couponSaleOffFlex = 2131231074;

  public static final int couponSaleTipsOriginalPrice = 2131231075;

  public static final int couponSaleTipsPrice = 2131231076;

  /**
   * The couponTimer fields sort as End, Hour, Minute, Second, Start, so End (2131231077) comes
   * before Start (2131231081). Hour, Minute and Second rise in clock order only by chance; the
   * spelling, not the meaning, sets each value.
   */
  public static final int couponTimerEndTv = 2131231077;

  public static final int couponTimerHourTv = 2131231078;

  public static final int couponTimerMinuteTv = 2131231079;

  public static final int couponTimerSecondTv = 2131231080;

  public static final int couponTimerStartTv = 2131231081;

  /**
   * custom is 2131231086, five above couponTimerStartTv, so 2131231082 to 2131231085 have no
   * field.
   */
  public static final int custom = 2131231086;

  public static final int customPanel = 2131231087;

  public static final int custom_container = 2131231088;

  public static final int custom_toast_container = 2131231089;

  public static final int cut = 2131231090;

  /**
   * dash_line (2131231092) is two above cut (2131231090).
   */
  public static final int dash_line = 2131231092;

  public static final int date_picker_actions = 2131231093;

  public static final int decor_content_parent = 2131231094;

  public static final int default_activity_button = 2131231095;

  /**
   * design_bottom_sheet through design_navigation_view take the five consecutive values 2131231096
   * to 2131231100.
   */
  public static final int design_bottom_sheet = 2131231096;

  public static final int design_menu_item_action_area = 2131231097;

  public static final int design_menu_item_action_area_stub = 2131231098;

  public static final int design_menu_item_text = 2131231099;

  public static final int design_navigation_view = 2131231100;

  public static final int details_label = 2131231101;

  /**
   * dialogCloseBtn (2131231102) and dialogCloseIv (2131231103) are adjacent but separate; neither
   * equals iv_close, closeView or any other close id.
   */
  public static final int dialogCloseBtn = 2131231102;

  public static final int dialogCloseIv = 2131231103;

  public static final int dialog_button = 2131231104;

  /**
   * disableHome is 2131231108, while dialog_button is 2131231104, so three values between them
   * have no field.
   */
  public static final int disableHome = 2131231108;

  public static final int dislike_icon = 2131231109;

  public static final int divider = 2131231110;

  /**
   * down is 2131231114 and up is 2131233312; the paired names are far apart, like every other
   * opposite pair in this class.
   */
  public static final int down = 2131231114;

  /**
   * The seven download_confirm_ names occupy 2131231115 to 2131231121 without a gap.
   */
  public static final int download_confirm_close = 2131231115;

  public static final int download_confirm_confirm = 2131231116;

  public static final int download_confirm_content = 2131231117;

  public static final int download_confirm_holder = 2131231118;

  public static final int download_confirm_progress_bar = 2131231119;

  public static final int download_confirm_reload_button = 2131231120;

  public static final int download_confirm_root = 2131231121;

  public static final int download_info_progress = 2131231122;

  public static final int dropdown_menu = 2131231124;

  public static final int dynamic = 2131231125;

  public static final int edit_query = 2131231126;

  public static final int enable_service_text = 2131231127;

  /**
   * end and endInside are adjacent, and so are start and startInside at 2131232978 and 2131232979.
   * None of these relate numerically to the END and START uppercase names or to fitEnd and
   * fitStart.
   */
  public static final int end = 2131231128;

  public static final int endInside = 2131231129;

  public static final int end_padder = 2131231130;

  /**
   * expand_activities_button is 2131231134, four above end_padder at 2131231130.
   */
  public static final int expand_activities_button = 2131231134;

  public static final int expanded_menu = 2131231135;

  /**
   * fade is 2131231136 and fill is 2131231149; twelve values between them have no field.
   */
  public static final int fade = 2131231136;

  public static final int fill = 2131231149;

  public static final int filled = 2131231152;

  public static final int filter_chip = 2131231153;

  /**
   * fitCenter, fitEnd and fitStart are 2131231154 to 2131231156, then fitXY is 2131231158. No
   * field holds 2131231157, so stepping from fitStart to the next fit value by adding 1 gives a
   * number no field holds.
   */
  public static final int fitCenter = 2131231154;

  public static final int fitEnd = 2131231155;

  public static final int fitStart = 2131231156;

  public static final int fitXY = 2131231158;

  public static final int fixed = 2131231159;

  /**
   * fl_ad, fl_ad_wrapper and fl_btn_wrapper are 2131231160 to 2131231162, but fl_m_ad_container
   * jumps to 2131231171. The similar m_ad_container (2131232380) is a separate id.
   */
  public static final int fl_ad = 2131231160;

  public static final int fl_ad_wrapper = 2131231161;

  public static final int fl_btn_wrapper = 2131231162;

  public static final int fl_m_ad_container = 2131231171;

  /**
   * flex, flex_end and flex_start are 2131231192 to 2131231194; flex_end precedes flex_start for
   * the same alphabetical reason as BOTTOM_END and BOTTOM_START.
   */
  public static final int flex = 2131231192;

  public static final int flex_end = 2131231193;

  public static final int flex_start = 2131231194;

  public static final int forever = 2131231196;

  public static final int fragment_container_view_tag = 2131231199;

  public static final int gdt_btn_container = 2131231205;

  public static final int gdt_media_view = 2131231206;

  public static final int ghost_view = 2131231207;

  public static final int ghost_view_holder = 2131231208;

  /**
   * glide_custom_view_target_tag (2131231209) and ksad_glide_custom_view_target_tag (2131231664)
   * differ only by prefix and hold different values. Any equality test or keyed lookup treats them
   * as different keys.
   */
  public static final int glide_custom_view_target_tag = 2131231209;

  /**
   * gone (2131231210), invisible (2131231281) and visible (2131233390) are scattered values whose
   * order says nothing about what they name.
   */
  public static final int gone = 2131231210;

  /**
   * The seven good names fill 2131231211 to 2131231217; goodOriginPriceView and originalPriceTv
   * (2131232683) are unrelated despite their similar wording.
   */
  public static final int goodContainer = 2131231211;

  public static final int goodDiscountView = 2131231212;

  public static final int goodIv = 2131231213;

  public static final int goodOriginPriceView = 2131231214;

  public static final int goodPriceContainer = 2131231215;

  public static final int goodPriceView = 2131231216;

  public static final int goodTitleView = 2131231217;

  /**
   * group_adnetwork_logo and group_adnetwork_logo_ks are adjacent (2131231218, 2131231219); the
   * suffixed one follows because a name sorts before its extensions.
   */
  public static final int group_adnetwork_logo = 2131231218;

  public static final int group_adnetwork_logo_ks = 2131231219;

  public static final int group_divider = 2131231220;

  public static final int h5_desc = 2131231229;

  public static final int hidden = 2131231231;

  /**
   * hms_message_text, hms_progress_bar and hms_progress_text hold 2131231233 to 2131231235 in one
   * run.
   */
  public static final int hms_message_text = 2131231233;

  public static final int hms_progress_bar = 2131231234;

  public static final int hms_progress_text = 2131231235;

  public static final int holder = 2131231236;

  /**
   * home and homeAsUp are adjacent (2131231237, 2131231238), but showHome (2131232904) and
   * disableHome (2131231108) are far from both.
   */
  public static final int home = 2131231237;

  public static final int homeAsUp = 2131231238;

  public static final int home_ad_container = 2131231239;

  public static final int horizontal = 2131231240;

  public static final int icon = 2131231241;

  public static final int icon_group = 2131231246;

  public static final int ifRoom = 2131231250;

  /**
   * image (2131231251), img (2131231263) and ad_image (2131230807) are three different ids. A
   * shortened or prefixed form of a name is always a separate field, so callers must match the
   * exact spelling.
   */
  public static final int image = 2131231251;

  /**
   * image_left, image_mid and image_right (2131231260 to 2131231262) make a third left-mid-right
   * triple, beside the ad_image_ and ksad_ad_image_ sets; none shares values with another.
   */
  public static final int image_big_pic = 2131231259;

  public static final int image_left = 2131231260;

  public static final int image_mid = 2131231261;

  public static final int image_right = 2131231262;

  public static final int img = 2131231263;

  public static final int img_logo = 2131231267;

  public static final int img_poster = 2131231268;

  public static final int info = 2131231277;

  public static final int inherit = 2131231278;

  public static final int inter_parent = 2131231280;

  public static final int invisible = 2131231281;

  public static final int italic = 2131231282;

  /**
   * item_touch_helper_previous_elevation (2131231286) and
   * ksad_item_touch_helper_previous_elevation (2131231803) are distinct keys with no numeric
   * relation.
   */
  public static final int item_touch_helper_previous_elevation = 2131231286;

  /**
   * The iv_ fields spread from 2131231290 to 2131231358 with frequent gaps; for example, 16 values
   * between iv_app_icon (2131231294) and iv_close (2131231311) have no field.
   */
  public static final int iv_ad = 2131231290;

  public static final int iv_ad_type_logo = 2131231291;

  public static final int iv_app_icon = 2131231294;

  public static final int iv_close = 2131231311;

  public static final int iv_detail_back = 2131231323;

  public static final int iv_hand = 2131231330;

  public static final int iv_icon = 2131231334;

  public static final int iv_icon_location = 2131231336;

  public static final int iv_knife = 2131231340;

  public static final int iv_listitem_express = 2131231345;

  /**
   * iv_logo (2131231346), img_logo (2131231267) and native_ad_logo (2131232586) are separate ids,
   * though their names point at similar things.
   */
  public static final int iv_logo = 2131231346;

  public static final int iv_mob_adIcon_2x = 2131231348;

  public static final int iv_perm = 2131231352;

  public static final int iv_privacy_back = 2131231357;

  public static final int iv_progress_icon = 2131231358;

  /**
   * The four jad_ names are consecutive, 2131231397 to 2131231400.
   */
  public static final int jad_logo = 2131231397;

  public static final int jad_splash_container = 2131231398;

  public static final int jad_splash_image = 2131231399;

  public static final int jad_splash_skip_btn = 2131231400;

  /**
   * kasd_ sorts before ksad_ because 'a' precedes 's', so these eight names take 2131231408 to
   * 2131231415, immediately below the ksad_ run.
   */
  public static final int kasd_comment_bottom_ad_author_name = 2131231408;

  public static final int kasd_comment_bottom_ad_close_btn = 2131231409;

  public static final int kasd_comment_bottom_ad_close_btn_icon = 2131231410;

  public static final int kasd_comment_bottom_ad_content = 2131231411;

  public static final int kasd_comment_bottom_ad_divider = 2131231412;

  public static final int kasd_comment_bottom_ad_layout = 2131231413;

  public static final int kasd_comment_bottom_ad_link_btn = 2131231414;

  public static final int kasd_comment_bottom_ad_link_btn_layout = 2131231415;

  /**
   * First of the ksad_ names, which run from 2131231416 to 2131232302 with no gap: 887 names for
   * 887 consecutive values, ending at ksad_web_view_container.
   */
  public static final int ksad_actionbar_author_container = 2131231416;

  public static final int ksad_actionbar_author_icon = 2131231417;

  public static final int ksad_actionbar_author_name = 2131231418;

  public static final int ksad_actionbar_black_style_h5 = 2131231419;

  public static final int ksad_actionbar_container = 2131231420;

  public static final int ksad_actionbar_landscape_vertical = 2131231421;

  public static final int ksad_actionbar_logo = 2131231422;

  public static final int ksad_actionbar_portrait_horizontal = 2131231423;

  public static final int ksad_actionbar_view = 2131231424;

  public static final int ksad_actionbar_web_card = 2131231425;

  public static final int ksad_activity_apk_info_area = 2131231426;

  public static final int ksad_activity_apk_info_area_native = 2131231427;

  public static final int ksad_activity_apk_info_webview = 2131231428;

  public static final int ksad_activity_apk_info_webview_container = 2131231429;

  public static final int ksad_ad_author_icon = 2131231430;

  public static final int ksad_ad_author_name = 2131231431;

  public static final int ksad_ad_convert_btn = 2131231432;

  public static final int ksad_ad_convert_container = 2131231433;

  public static final int ksad_ad_convert_icon = 2131231434;

  public static final int ksad_ad_convert_text = 2131231435;

  public static final int ksad_ad_cover = 2131231436;

  public static final int ksad_ad_cover_bg = 2131231437;

  public static final int ksad_ad_cover_container = 2131231438;

  public static final int ksad_ad_cover_img = 2131231439;

  public static final int ksad_ad_desc = 2131231440;

  public static final int ksad_ad_desc_layout = 2131231441;

  public static final int ksad_ad_dislike = 2131231442;

  public static final int ksad_ad_dislike_logo = 2131231443;

  public static final int ksad_ad_download_container = 2131231444;

  public static final int ksad_ad_h5_container = 2131231445;

  public static final int ksad_ad_image = 2131231446;

  public static final int ksad_ad_image_left = 2131231447;

  public static final int ksad_ad_image_mid = 2131231448;

  public static final int ksad_ad_image_right = 2131231449;

  public static final int ksad_ad_info = 2131231450;

  public static final int ksad_ad_interstitial_logo = 2131231451;

  public static final int ksad_ad_label_play_bar = 2131231452;

  public static final int ksad_ad_land_page_native = 2131231453;

  public static final int ksad_ad_light_convert_btn = 2131231454;

  public static final int ksad_ad_logo = 2131231455;

  public static final int ksad_ad_normal_container = 2131231456;

  public static final int ksad_ad_normal_convert_btn = 2131231457;

  public static final int ksad_ad_normal_des = 2131231458;

  public static final int ksad_ad_normal_logo = 2131231459;

  public static final int ksad_ad_normal_title = 2131231460;

  public static final int ksad_ad_title = 2131231461;

  public static final int ksad_app_ad_desc = 2131231462;

  public static final int ksad_app_container = 2131231463;

  public static final int ksad_app_desc = 2131231464;

  public static final int ksad_app_download = 2131231465;

  public static final int ksad_app_download_btn = 2131231466;

  public static final int ksad_app_download_btn_cover = 2131231467;

  public static final int ksad_app_download_btn_text = 2131231468;

  public static final int ksad_app_download_count = 2131231469;

  public static final int ksad_app_icon = 2131231470;

  public static final int ksad_app_introduce = 2131231471;

  public static final int ksad_app_name = 2131231472;

  public static final int ksad_app_score = 2131231473;

  public static final int ksad_app_title = 2131231474;

  /**
   * ksad_author_animator and ksad_author_animator2 are 2131231475 and 2131231476; the numbered
   * name follows because it extends the other.
   */
  public static final int ksad_author_animator = 2131231475;

  public static final int ksad_author_animator2 = 2131231476;

  public static final int ksad_author_arrow_down = 2131231477;

  public static final int ksad_author_btn_follow = 2131231478;

  public static final int ksad_author_button_container = 2131231479;

  public static final int ksad_author_guide_icon = 2131231480;

  public static final int ksad_author_icon = 2131231481;

  public static final int ksad_author_icon_container = 2131231482;

  public static final int ksad_author_icon_frame = 2131231483;

  public static final int ksad_author_icon_outer = 2131231484;

  public static final int ksad_auto_close_btn = 2131231485;

  public static final int ksad_auto_close_text = 2131231486;

  public static final int ksad_back_btn = 2131231487;

  public static final int ksad_back_icon = 2131231488;

  public static final int ksad_blur_end_cover = 2131231489;

  public static final int ksad_blur_video_cover = 2131231490;

  public static final int ksad_bottom_adtag = 2131231491;

  public static final int ksad_bottom_author_name = 2131231492;

  public static final int ksad_bottom_author_name_container = 2131231493;

  public static final int ksad_bottom_bar_container = 2131231494;

  public static final int ksad_bottom_container = 2131231495;

  public static final int ksad_bottom_content_container = 2131231496;

  public static final int ksad_bottom_content_describe = 2131231497;

  public static final int ksad_bottom_loading_animation_view = 2131231498;

  public static final int ksad_bottom_marquee_tip = 2131231499;

  public static final int ksad_bottom_play_times = 2131231500;

  public static final int ksad_bottom_shadow = 2131231501;

  public static final int ksad_card_ad_desc = 2131231502;

  public static final int ksad_card_app_close = 2131231503;

  public static final int ksad_card_app_container = 2131231504;

  public static final int ksad_card_app_desc = 2131231505;

  public static final int ksad_card_app_download_btn = 2131231506;

  public static final int ksad_card_app_download_count = 2131231507;

  public static final int ksad_card_app_icon = 2131231508;

  public static final int ksad_card_app_name = 2131231509;

  public static final int ksad_card_app_score = 2131231510;

  public static final int ksad_card_app_score_container = 2131231511;

  public static final int ksad_card_close = 2131231512;

  public static final int ksad_card_h5_container = 2131231513;

  public static final int ksad_card_h5_open_btn = 2131231514;

  public static final int ksad_card_logo = 2131231515;

  public static final int ksad_center_loading_anim = 2131231516;

  public static final int ksad_center_loading_animation_view = 2131231517;

  public static final int ksad_channel_detail_back = 2131231518;

  public static final int ksad_channel_detail_divider = 2131231519;

  public static final int ksad_channel_detail_recycler_view = 2131231520;

  public static final int ksad_channel_detail_title = 2131231521;

  public static final int ksad_click_mask = 2131231522;

  public static final int ksad_close_btn = 2131231523;

  public static final int ksad_comment_list_footer_tip = 2131231524;

  public static final int ksad_comment_list_header_ad_item = 2131231525;

  public static final int ksad_comment_page_loading = 2131231526;

  public static final int ksad_compliance_view = 2131231527;

  public static final int ksad_container = 2131231528;

  public static final int ksad_content_alliance_bottom_panel_layout = 2131231529;

  public static final int ksad_content_alliance_trend_title = 2131231530;

  public static final int ksad_content_alliance_trend_type = 2131231531;

  public static final int ksad_content_alliance_tube_episode_name = 2131231532;

  public static final int ksad_content_container = 2131231533;

  public static final int ksad_content_draw_ad_forcelook_title_info = 2131231534;

  public static final int ksad_content_draw_forcelook_count_down = 2131231535;

  public static final int ksad_content_ec_bottom_red_icon = 2131231536;

  public static final int ksad_content_ec_bottom_text = 2131231537;

  public static final int ksad_content_ec_container = 2131231538;

  public static final int ksad_content_home_author_id = 2131231539;

  public static final int ksad_content_more_report_dislike_content_item = 2131231540;

  public static final int ksad_continue_btn = 2131231541;

  public static final int ksad_coupon_dialog_bg = 2131231542;

  public static final int ksad_coupon_dialog_btn_action = 2131231543;

  public static final int ksad_coupon_dialog_card = 2131231544;

  public static final int ksad_coupon_dialog_content = 2131231545;

  public static final int ksad_coupon_dialog_desc = 2131231546;

  public static final int ksad_coupon_dialog_title = 2131231547;

  public static final int ksad_coupon_entry = 2131231548;

  public static final int ksad_coupon_entry_amount_layout = 2131231549;

  public static final int ksad_coupon_entry_close_btn = 2131231550;

  public static final int ksad_coupon_entry_container = 2131231551;

  public static final int ksad_coupon_entry_coupon_play_limit = 2131231552;

  public static final int ksad_coupon_entry_current_play_count = 2131231553;

  public static final int ksad_coupon_entry_current_total_amount = 2131231554;

  public static final int ksad_coupon_entry_image = 2131231555;

  public static final int ksad_coupon_entry_image_lottie = 2131231556;

  public static final int ksad_coupon_entry_play_count_layout = 2131231557;

  public static final int ksad_cover_container = 2131231558;

  public static final int ksad_data_flow_container = 2131231559;

  public static final int ksad_data_flow_play_btn = 2131231560;

  public static final int ksad_data_flow_play_tip = 2131231561;

  public static final int ksad_detail_call_btn = 2131231562;

  public static final int ksad_detail_close_btn = 2131231563;

  public static final int ksad_detail_reward_icon = 2131231564;

  public static final int ksad_detail_reward_icon_new = 2131231565;

  public static final int ksad_detail_reward_tip_new = 2131231566;

  public static final int ksad_dialog_close = 2131231567;

  public static final int ksad_dialog_container = 2131231568;

  public static final int ksad_dialog_negative_button = 2131231569;

  public static final int ksad_dialog_panel_content = 2131231570;

  public static final int ksad_dialog_panel_content_layout = 2131231571;

  public static final int ksad_dialog_panel_negative_button = 2131231572;

  public static final int ksad_dialog_panel_positive_button = 2131231573;

  public static final int ksad_dialog_panel_title = 2131231574;

  public static final int ksad_dialog_panel_top_image = 2131231575;

  public static final int ksad_dialog_positive_button = 2131231576;

  public static final int ksad_dialog_title = 2131231577;

  public static final int ksad_download_bar = 2131231578;

  public static final int ksad_download_bar_cover = 2131231579;

  public static final int ksad_download_container = 2131231580;

  public static final int ksad_download_control_bg_image = 2131231581;

  public static final int ksad_download_control_btn = 2131231582;

  public static final int ksad_download_control_view = 2131231583;

  public static final int ksad_download_icon = 2131231584;

  public static final int ksad_download_install = 2131231585;

  public static final int ksad_download_name = 2131231586;

  public static final int ksad_download_percent_num = 2131231587;

  public static final int ksad_download_progress = 2131231588;

  public static final int ksad_download_progress_cover = 2131231589;

  public static final int ksad_download_size = 2131231590;

  public static final int ksad_download_status = 2131231591;

  public static final int ksad_download_tips_web_card_webView = 2131231592;

  public static final int ksad_download_title_view = 2131231593;

  public static final int ksad_draw_h5_logo = 2131231594;

  public static final int ksad_draw_tailframe_logo = 2131231595;

  public static final int ksad_empty_contaienr = 2131231596;

  public static final int ksad_end_close_btn = 2131231597;

  public static final int ksad_end_left_call_btn = 2131231598;

  public static final int ksad_end_reward_icon = 2131231599;

  public static final int ksad_end_reward_icon_layout = 2131231600;

  public static final int ksad_end_reward_icon_new_left = 2131231601;

  public static final int ksad_end_reward_icon_new_right = 2131231602;

  public static final int ksad_end_right_call_btn = 2131231603;

  public static final int ksad_entry2_photoleft = 2131231604;

  public static final int ksad_entry2_photoright = 2131231605;

  public static final int ksad_entry_viewpager = 2131231606;

  /**
   * ksad_entryitem4_ and ksad_entryitem5_ names sort before the ksad_entryitem_ ones because
   * digits (48 to 57) come before '_' (95). So the numbered groups take 2131231607 to 2131231617
   * and the plain group starts at 2131231618.
   */
  public static final int ksad_entryitem4_background = 2131231607;

  public static final int ksad_entryitem4_container = 2131231608;

  public static final int ksad_entryitem4_duration = 2131231609;

  public static final int ksad_entryitem4_loading_anim = 2131231610;

  public static final int ksad_entryitem4_playbtn = 2131231611;

  public static final int ksad_entryitem4_thumb = 2131231612;

  public static final int ksad_entryitem4_title = 2131231613;

  public static final int ksad_entryitem5_container = 2131231614;

  public static final int ksad_entryitem5_like_count = 2131231615;

  public static final int ksad_entryitem5_thumb = 2131231616;

  public static final int ksad_entryitem5_title = 2131231617;

  public static final int ksad_entryitem_ad_app_icon = 2131231618;

  public static final int ksad_entryitem_ad_bottom_viewstub = 2131231619;

  public static final int ksad_entryitem_ad_btn = 2131231620;

  public static final int ksad_entryitem_ad_btn_container = 2131231621;

  public static final int ksad_entryitem_ad_layout = 2131231622;

  public static final int ksad_entryitem_ad_mark = 2131231623;

  public static final int ksad_entryitem_ad_text = 2131231624;

  public static final int ksad_entryitem_background = 2131231625;

  public static final int ksad_entryitem_lickcount = 2131231626;

  public static final int ksad_entryitem_loading_anim = 2131231627;

  public static final int ksad_entryitem_lookmore = 2131231628;

  public static final int ksad_entryitem_photocover = 2131231629;

  public static final int ksad_entryitem_playbtn = 2131231630;

  public static final int ksad_entryitem_title = 2131231631;

  public static final int ksad_episode_choose_recycler_view = 2131231632;

  public static final int ksad_error_container = 2131231633;

  public static final int ksad_error_img = 2131231634;

  public static final int ksad_error_retry_btn = 2131231635;

  public static final int ksad_error_sub_title = 2131231636;

  public static final int ksad_error_tip = 2131231637;

  public static final int ksad_error_title = 2131231638;

  public static final int ksad_exit_intercept_content_layout = 2131231639;

  public static final int ksad_exit_intercept_dialog_layout = 2131231640;

  /**
   * ksad_fans_count (2131231641) and ksad_profile_fans_count (2131231936) are different ids; the
   * shared suffix implies no link.
   */
  public static final int ksad_fans_count = 2131231641;

  public static final int ksad_feed_ad_label = 2131231642;

  public static final int ksad_feed_item_author_icon = 2131231643;

  public static final int ksad_feed_item_author_like_count = 2131231644;

  public static final int ksad_feed_item_author_name = 2131231645;

  public static final int ksad_feed_item_blur_bg = 2131231646;

  public static final int ksad_feed_item_close = 2131231647;

  public static final int ksad_feed_item_cover = 2131231648;

  public static final int ksad_feed_item_photo_desc = 2131231649;

  public static final int ksad_feed_item_root = 2131231650;

  public static final int ksad_feed_logo = 2131231651;

  public static final int ksad_feed_video_container = 2131231652;

  public static final int ksad_feedback_content_edit = 2131231653;

  public static final int ksad_feedback_content_edit_counter = 2131231654;

  public static final int ksad_feedback_content_label = 2131231655;

  public static final int ksad_feedback_phone_num_edit = 2131231656;

  public static final int ksad_feedback_phone_num_label = 2131231657;

  public static final int ksad_feedback_submit_btn = 2131231658;

  public static final int ksad_feedback_titlebar_line = 2131231659;

  public static final int ksad_feekback_center_loading_anim = 2131231660;

  public static final int ksad_feekback_loading_container = 2131231661;

  public static final int ksad_foreground_cover = 2131231662;

  public static final int ksad_fragment_container = 2131231663;

  public static final int ksad_glide_custom_view_target_tag = 2131231664;

  /**
   * The four guider fields sort left before up and anim before title, giving ksad_guider_left_anim
   * 2131231665 through ksad_guider_up_title 2131231668.
   */
  public static final int ksad_guider_left_anim = 2131231665;

  public static final int ksad_guider_left_title = 2131231666;

  public static final int ksad_guider_up_anim = 2131231667;

  public static final int ksad_guider_up_title = 2131231668;

  public static final int ksad_h5_ad_desc = 2131231669;

  public static final int ksad_h5_container = 2131231670;

  public static final int ksad_h5_desc = 2131231671;

  public static final int ksad_h5_open = 2131231672;

  public static final int ksad_h5_open_btn = 2131231673;

  public static final int ksad_h5_open_cover = 2131231674;

  public static final int ksad_home_banner_ad_content = 2131231675;

  public static final int ksad_home_banner_ad_img = 2131231676;

  public static final int ksad_home_banner_ad_layout = 2131231677;

  public static final int ksad_home_banner_ad_link_btn = 2131231678;

  public static final int ksad_home_banner_ad_link_btn_layout = 2131231679;

  public static final int ksad_home_banner_close_btn = 2131231680;

  public static final int ksad_home_banner_layout = 2131231681;

  public static final int ksad_home_banner_layout_vs = 2131231682;

  public static final int ksad_home_bottom_ad_banner_web = 2131231683;

  public static final int ksad_home_bottom_banner_layout_vs = 2131231684;

  public static final int ksad_home_content_layout = 2131231685;

  public static final int ksad_home_interstitial_ad_container = 2131231686;

  public static final int ksad_home_interstitial_ad_web_view = 2131231687;

  public static final int ksad_home_interstitial_container = 2131231688;

  public static final int ksad_home_open_coupon_web_view = 2131231689;

  public static final int ksad_home_open_coupon_webview_container = 2131231690;

  public static final int ksad_home_profile_author_icon = 2131231691;

  public static final int ksad_home_profile_author_name = 2131231692;

  public static final int ksad_home_profile_author_photo_count = 2131231693;

  public static final int ksad_home_profile_bottom_layout = 2131231694;

  public static final int ksad_home_profile_layout = 2131231695;

  public static final int ksad_home_profile_recycler_view = 2131231696;

  public static final int ksad_home_profile_title = 2131231697;

  public static final int ksad_home_root_container = 2131231698;

  public static final int ksad_home_stay_ad_container = 2131231699;

  /**
   * The ksad_horizontal_ names span 2131231700 to 2131231768, 69 values for 69 names. Under
   * ksad_horizontal_detail_video_related_, the header, item and page entries interleave strictly
   * by spelling.
   */
  public static final int ksad_horizontal_back_btn = 2131231700;

  public static final int ksad_horizontal_detail_bottom_bg = 2131231701;

  public static final int ksad_horizontal_detail_top_bg = 2131231702;

  public static final int ksad_horizontal_detail_total_bg = 2131231703;

  public static final int ksad_horizontal_detail_video_bottom_controller = 2131231704;

  public static final int ksad_horizontal_detail_video_bottom_controller_play = 2131231705;

  public static final int ksad_horizontal_detail_video_bottom_controller_play_time = 2131231706;

  public static final int ksad_horizontal_detail_video_bottom_controller_progress = 2131231707;

  public static final int ksad_horizontal_detail_video_bottom_controller_total_time = 2131231708;

  public static final int ksad_horizontal_detail_video_bottom_progress = 2131231709;

  public static final int ksad_horizontal_detail_video_error_btn = 2131231710;

  public static final int ksad_horizontal_detail_video_error_content = 2131231711;

  public static final int ksad_horizontal_detail_video_error_layout = 2131231712;

  public static final int ksad_horizontal_detail_video_related_bg_img = 2131231713;

  public static final int ksad_horizontal_detail_video_related_header_arrow = 2131231714;

  public static final int ksad_horizontal_detail_video_related_header_date = 2131231715;

  public static final int ksad_horizontal_detail_video_related_header_desc = 2131231716;

  public static final int ksad_horizontal_detail_video_related_header_desc_layout = 2131231717;

  public static final int ksad_horizontal_detail_video_related_header_layout = 2131231718;

  public static final int ksad_horizontal_detail_video_related_header_watch_time = 2131231719;

  public static final int ksad_horizontal_detail_video_related_item_author = 2131231720;

  public static final int ksad_horizontal_detail_video_related_item_cover = 2131231721;

  public static final int ksad_horizontal_detail_video_related_item_time = 2131231722;

  public static final int ksad_horizontal_detail_video_related_item_title = 2131231723;

  public static final int ksad_horizontal_detail_video_related_item_view = 2131231724;

  public static final int ksad_horizontal_detail_video_related_item_watch_count = 2131231725;

  public static final int ksad_horizontal_detail_video_related_loading_bg = 2131231726;

  public static final int ksad_horizontal_detail_video_related_page_loading = 2131231727;

  public static final int ksad_horizontal_detail_video_related_recycler_view = 2131231728;

  public static final int ksad_horizontal_detail_video_related_suggest_log_view = 2131231729;

  public static final int ksad_horizontal_detail_video_replay_btn = 2131231730;

  public static final int ksad_horizontal_detail_video_water_mark = 2131231731;

  public static final int ksad_horizontal_feed_item_author_name = 2131231732;

  public static final int ksad_horizontal_feed_item_close = 2131231733;

  public static final int ksad_horizontal_feed_item_cover = 2131231734;

  /**
   * ksad_horizontal_feed_item_cover_1 to _3 are 2131231735 to 2131231737. With single-digit
   * suffixes only, string order and numeric order agree here, unlike the two-digit
   * accessibility_custom_action_ run.
   */
  public static final int ksad_horizontal_feed_item_cover_1 = 2131231735;

  public static final int ksad_horizontal_feed_item_cover_2 = 2131231736;

  public static final int ksad_horizontal_feed_item_cover_3 = 2131231737;

  public static final int ksad_horizontal_feed_item_cover_bg = 2131231738;

  public static final int ksad_horizontal_feed_item_publish_date = 2131231739;

  public static final int ksad_horizontal_feed_item_root = 2131231740;

  public static final int ksad_horizontal_feed_item_suggest_log = 2131231741;

  public static final int ksad_horizontal_feed_item_title = 2131231742;

  public static final int ksad_horizontal_feed_item_video_author_icon = 2131231743;

  public static final int ksad_horizontal_feed_item_video_author_name = 2131231744;

  public static final int ksad_horizontal_feed_item_video_bg_img = 2131231745;

  public static final int ksad_horizontal_feed_item_video_img = 2131231746;

  public static final int ksad_horizontal_feed_item_video_like_count = 2131231747;

  public static final int ksad_horizontal_feed_item_video_time = 2131231748;

  public static final int ksad_horizontal_feed_item_video_video = 2131231749;

  public static final int ksad_horizontal_feed_item_video_watch_time = 2131231750;

  public static final int ksad_horizontal_feed_refresh_layout = 2131231751;

  public static final int ksad_horizontal_fragment_container = 2131231752;

  public static final int ksad_horizontal_play_end_web_card = 2131231753;

  public static final int ksad_horizontal_refresh_lottie = 2131231754;

  public static final int ksad_horizontal_refresh_view = 2131231755;

  public static final int ksad_horizontal_root_container = 2131231756;

  public static final int ksad_horizontal_video_center_play = 2131231757;

  public static final int ksad_horizontal_video_container = 2131231758;

  public static final int ksad_horizontal_video_desc_author_icon = 2131231759;

  public static final int ksad_horizontal_video_desc_author_name = 2131231760;

  public static final int ksad_horizontal_video_desc_content_layout = 2131231761;

  public static final int ksad_horizontal_video_desc_like_count = 2131231762;

  public static final int ksad_horizontal_video_desc_view = 2131231763;

  public static final int ksad_horizontal_video_first_frame = 2131231764;

  public static final int ksad_horizontal_video_first_frame_bg_img = 2131231765;

  public static final int ksad_horizontal_video_player = 2131231766;

  public static final int ksad_horizontal_video_player_view = 2131231767;

  public static final int ksad_horizontal_video_related_fragment_container = 2131231768;

  public static final int ksad_host_list = 2131231769;

  public static final int ksad_hot_list_item_cover_img = 2131231770;

  public static final int ksad_hot_list_item_icon = 2131231771;

  public static final int ksad_hot_list_item_rank = 2131231772;

  public static final int ksad_hot_list_item_rank_label = 2131231773;

  public static final int ksad_hot_list_item_title = 2131231774;

  public static final int ksad_hot_list_item_video_count = 2131231775;

  public static final int ksad_hot_list_item_view_count = 2131231776;

  public static final int ksad_image_container = 2131231777;

  public static final int ksad_info_container = 2131231778;

  public static final int ksad_install_tips_close = 2131231779;

  public static final int ksad_install_tips_content = 2131231780;

  public static final int ksad_install_tips_icon = 2131231781;

  public static final int ksad_install_tips_install = 2131231782;

  public static final int ksad_interactive_landing_page_container = 2131231783;

  public static final int ksad_interstitial_auto_close = 2131231784;

  public static final int ksad_interstitial_close = 2131231785;

  public static final int ksad_interstitial_close_outer = 2131231786;

  public static final int ksad_interstitial_container = 2131231787;

  public static final int ksad_interstitial_count_down = 2131231788;

  public static final int ksad_interstitial_desc = 2131231789;

  public static final int ksad_interstitial_download_btn = 2131231790;

  public static final int ksad_interstitial_full_bg = 2131231791;

  public static final int ksad_interstitial_logo = 2131231792;

  public static final int ksad_interstitial_mute = 2131231793;

  public static final int ksad_interstitial_name = 2131231794;

  public static final int ksad_interstitial_native = 2131231795;

  public static final int ksad_interstitial_native_video_container = 2131231796;

  public static final int ksad_interstitial_play_end = 2131231797;

  public static final int ksad_interstitial_playable_timer = 2131231798;

  public static final int ksad_interstitial_playing = 2131231799;

  public static final int ksad_interstitial_toast_container = 2131231800;

  public static final int ksad_interstitial_video_blur = 2131231801;

  public static final int ksad_interstitial_video_container = 2131231802;

  public static final int ksad_item_touch_helper_previous_elevation = 2131231803;

  /**
   * ksad_js_bottom, ksad_js_slide_black and ksad_js_top are 2131231804 to 2131231806; slide_black
   * sits between bottom and top only because of spelling.
   */
  public static final int ksad_js_bottom = 2131231804;

  public static final int ksad_js_slide_black = 2131231805;

  public static final int ksad_js_top = 2131231806;

  public static final int ksad_kwad_active_webview = 2131231807;

  public static final int ksad_kwad_active_webview_container = 2131231808;

  public static final int ksad_kwad_adwebview = 2131231809;

  /**
   * ksad_kwad_titlebar (2131231810), ksad_kwad_web_title_bar (2131231817), ksad_kwad_web_titlebar
   * (2131231818), ksad_title_bar (2131232160) and title_bar (2131233036) are five different ids.
   * An underscore or prefix difference gives a separate key.
   */
  public static final int ksad_kwad_titlebar = 2131231810;

  public static final int ksad_kwad_titlebar_back_btn = 2131231811;

  public static final int ksad_kwad_titlebar_lefimg = 2131231812;

  public static final int ksad_kwad_titlebar_right_btn = 2131231813;

  public static final int ksad_kwad_titlebar_title = 2131231814;

  public static final int ksad_kwad_web_navi_back = 2131231815;

  public static final int ksad_kwad_web_navi_close = 2131231816;

  public static final int ksad_kwad_web_title_bar = 2131231817;

  public static final int ksad_kwad_web_titlebar = 2131231818;

  public static final int ksad_land_page_logo = 2131231819;

  public static final int ksad_landing_page_container = 2131231820;

  public static final int ksad_landing_page_root = 2131231821;

  public static final int ksad_landing_page_webview = 2131231822;

  public static final int ksad_light_progress = 2131231823;

  public static final int ksad_live_border_anim = 2131231824;

  public static final int ksad_live_entry_icon = 2131231825;

  public static final int ksad_live_tip_icon = 2131231826;

  public static final int ksad_load_error_tip = 2131231827;

  /**
   * ksad_loading_anim, ksad_loading_lottie, ksad_loading_tip and ksad_loading_view are 2131231828
   * to 2131231831; loading_view (2131232374) and kwai_default_loading_view (2131232306) are
   * separate.
   */
  public static final int ksad_loading_anim = 2131231828;

  public static final int ksad_loading_lottie = 2131231829;

  public static final int ksad_loading_tip = 2131231830;

  public static final int ksad_loading_view = 2131231831;

  public static final int ksad_login_back = 2131231832;

  public static final int ksad_login_webview_container = 2131231833;

  public static final int ksad_logo_container = 2131231834;

  public static final int ksad_logo_icon = 2131231835;

  public static final int ksad_logo_text = 2131231836;

  /**
   * ksad_message_toast_txt (2131231837) is distinct from ksad_toast_view (2131232163), tv_toast
   * (2131233266) and custom_toast_container (2131231089).
   */
  public static final int ksad_message_toast_txt = 2131231837;

  public static final int ksad_more_btn = 2131231838;

  public static final int ksad_more_report_dislike_close_btn = 2131231839;

  public static final int ksad_more_report_dislike_commit_btn = 2131231840;

  public static final int ksad_more_report_dislike_content_layout = 2131231841;

  public static final int ksad_more_report_dislike_panel_layout = 2131231842;

  public static final int ksad_more_report_dislike_panel_tilte = 2131231843;

  public static final int ksad_more_report_dislike_title_layout = 2131231844;

  public static final int ksad_news_ad_container = 2131231845;

  public static final int ksad_news_expand_btn = 2131231846;

  public static final int ksad_news_expand_container = 2131231847;

  public static final int ksad_news_item_ad_label = 2131231848;

  public static final int ksad_news_item_author_name = 2131231849;

  public static final int ksad_news_item_close = 2131231850;

  public static final int ksad_news_item_convert_btn = 2131231851;

  public static final int ksad_news_item_convert_icon = 2131231852;

  public static final int ksad_news_item_cover = 2131231853;

  public static final int ksad_news_item_date = 2131231854;

  public static final int ksad_news_item_divider = 2131231855;

  public static final int ksad_news_item_root = 2131231856;

  public static final int ksad_news_item_title = 2131231857;

  public static final int ksad_news_suggest_log_view = 2131231858;

  public static final int ksad_news_web_view = 2131231859;

  public static final int ksad_no_title_common_content_layout = 2131231860;

  public static final int ksad_no_title_common_content_text = 2131231861;

  public static final int ksad_no_title_common_dialog_layout = 2131231862;

  public static final int ksad_no_title_common_negative_btn = 2131231863;

  public static final int ksad_no_title_common_positive_btn = 2131231864;

  public static final int ksad_normal_text = 2131231865;

  public static final int ksad_other_loading_anim = 2131231866;

  public static final int ksad_page_loading = 2131231867;

  public static final int ksad_page_shielding = 2131231868;

  public static final int ksad_patch_ad_app_status = 2131231869;

  public static final int ksad_patch_ad_close_btn = 2131231870;

  public static final int ksad_patch_ad_mark = 2131231871;

  public static final int ksad_patch_ad_mid_line = 2131231872;

  public static final int ksad_patch_ad_title = 2131231873;

  public static final int ksad_patch_ad_view_stub = 2131231874;

  public static final int ksad_patch_icon = 2131231875;

  public static final int ksad_photo_bottom_panel_buttons_layout = 2131231876;

  public static final int ksad_photo_bottom_panel_cancel_button = 2131231877;

  public static final int ksad_photo_comment_bottom_ad_panel = 2131231878;

  public static final int ksad_photo_comment_button = 2131231879;

  public static final int ksad_photo_comment_count_text = 2131231880;

  public static final int ksad_photo_comment_frame = 2131231881;

  public static final int ksad_photo_comment_item_avatar = 2131231882;

  public static final int ksad_photo_comment_item_comment = 2131231883;

  public static final int ksad_photo_comment_item_content_frame = 2131231884;

  public static final int ksad_photo_comment_item_created_time = 2131231885;

  public static final int ksad_photo_comment_item_flag_img = 2131231886;

  public static final int ksad_photo_comment_item_like_frame = 2131231887;

  public static final int ksad_photo_comment_item_name = 2131231888;

  public static final int ksad_photo_comment_item_self_img = 2131231889;

  public static final int ksad_photo_comment_like_animation_view = 2131231890;

  public static final int ksad_photo_comment_like_button_image = 2131231891;

  public static final int ksad_photo_comment_like_count_text = 2131231892;

  public static final int ksad_photo_comment_list_content = 2131231893;

  public static final int ksad_photo_comment_list_panel = 2131231894;

  public static final int ksad_photo_comment_list_panel_close = 2131231895;

  public static final int ksad_photo_comment_list_panel_layout = 2131231896;

  public static final int ksad_photo_comment_list_panel_title = 2131231897;

  public static final int ksad_photo_comment_list_space = 2131231898;

  public static final int ksad_photo_debug_view = 2131231899;

  public static final int ksad_photo_detail_bottom_toolbar = 2131231900;

  public static final int ksad_photo_detail_wallpaper_enter = 2131231901;

  public static final int ksad_photo_func_button_image = 2131231902;

  public static final int ksad_photo_func_button_text = 2131231903;

  public static final int ksad_photo_hot_enter_label = 2131231904;

  public static final int ksad_photo_hot_scroll_more_hot_label = 2131231905;

  public static final int ksad_photo_hot_up_arrow = 2131231906;

  public static final int ksad_photo_like_animation_view = 2131231907;

  public static final int ksad_photo_like_button_image = 2131231908;

  public static final int ksad_photo_like_count_text = 2131231909;

  public static final int ksad_photo_more_button = 2131231910;

  public static final int ksad_photo_more_text = 2131231911;

  public static final int ksad_photo_more_text_origin = 2131231912;

  public static final int ksad_photo_related_cover = 2131231913;

  public static final int ksad_photo_related_cover_layout = 2131231914;

  public static final int ksad_photo_related_look_layout = 2131231915;

  public static final int ksad_photo_trend_container = 2131231916;

  public static final int ksad_photo_tube_title_container = 2131231917;

  public static final int ksad_play_detail_top_toolbar = 2131231918;

  public static final int ksad_play_end_top_toolbar = 2131231919;

  public static final int ksad_play_end_web_card = 2131231920;

  public static final int ksad_play_end_web_card_container = 2131231921;

  public static final int ksad_play_web_card_webView = 2131231922;

  public static final int ksad_playable_activity_root = 2131231923;

  public static final int ksad_playable_webview = 2131231924;

  public static final int ksad_playend_native_container = 2131231925;

  public static final int ksad_playend_native_jinniu = 2131231926;

  public static final int ksad_preload_container = 2131231927;

  public static final int ksad_product_name = 2131231928;

  public static final int ksad_product_price = 2131231929;

  public static final int ksad_profile_appbar = 2131231930;

  public static final int ksad_profile_author_icon = 2131231931;

  public static final int ksad_profile_author_name = 2131231932;

  public static final int ksad_profile_back = 2131231933;

  public static final int ksad_profile_container = 2131231934;

  public static final int ksad_profile_fans = 2131231935;

  public static final int ksad_profile_fans_count = 2131231936;

  public static final int ksad_profile_follow = 2131231937;

  public static final int ksad_profile_follow_count = 2131231938;

  public static final int ksad_profile_header_bg = 2131231939;

  public static final int ksad_profile_item_rec = 2131231940;

  public static final int ksad_profile_item_root = 2131231941;

  /**
   * ksad_profile_left_back, _normal and _shadow (2131231942 to 2131231944) mirror
   * ksad_profile_right_more, _normal and _shadow (2131231948 to 2131231950). The six are distinct,
   * and the pairs are six apart only because of the names in between.
   */
  public static final int ksad_profile_left_back = 2131231942;

  public static final int ksad_profile_left_back_normal = 2131231943;

  public static final int ksad_profile_left_back_shadow = 2131231944;

  public static final int ksad_profile_like_count = 2131231945;

  public static final int ksad_profile_like_icon = 2131231946;

  public static final int ksad_profile_net_error_tips_layout = 2131231947;

  public static final int ksad_profile_right_more = 2131231948;

  public static final int ksad_profile_right_more_normal = 2131231949;

  public static final int ksad_profile_right_more_shadow = 2131231950;

  public static final int ksad_profile_title = 2131231951;

  public static final int ksad_profile_title_bar = 2131231952;

  public static final int ksad_profile_video_img = 2131231953;

  public static final int ksad_profile_view_pager = 2131231954;

  public static final int ksad_profile_watched_tip = 2131231955;

  public static final int ksad_progress_bar = 2131231956;

  public static final int ksad_progress_bg = 2131231957;

  public static final int ksad_progress_container = 2131231958;

  public static final int ksad_progress_panel_progress = 2131231959;

  public static final int ksad_progress_panel_text = 2131231960;

  public static final int ksad_pull_to_refresh_animation_view = 2131231961;

  public static final int ksad_pull_to_refresh_text = 2131231962;

  public static final int ksad_recycler_container = 2131231963;

  public static final int ksad_recycler_view = 2131231964;

  public static final int ksad_reflux_app_desc = 2131231965;

  public static final int ksad_reflux_app_download_btn = 2131231966;

  public static final int ksad_reflux_app_icon = 2131231967;

  public static final int ksad_reflux_app_name = 2131231968;

  public static final int ksad_reflux_back = 2131231969;

  public static final int ksad_reflux_card_blur = 2131231970;

  public static final int ksad_reflux_card_divider = 2131231971;

  public static final int ksad_reflux_card_img = 2131231972;

  public static final int ksad_reflux_card_logo = 2131231973;

  public static final int ksad_reflux_card_title = 2131231974;

  public static final int ksad_reflux_card_title_compliance = 2131231975;

  public static final int ksad_reflux_close = 2131231976;

  public static final int ksad_reflux_content = 2131231977;

  public static final int ksad_reflux_native = 2131231978;

  public static final int ksad_reflux_native_list = 2131231979;

  public static final int ksad_reflux_recommend = 2131231980;

  public static final int ksad_reflux_title = 2131231981;

  public static final int ksad_reflux_title_bar = 2131231982;

  public static final int ksad_reflux_webview = 2131231983;

  public static final int ksad_refresh_layout = 2131231984;

  public static final int ksad_related_close_button = 2131231985;

  public static final int ksad_related_container = 2131231986;

  public static final int ksad_related_like_count = 2131231987;

  public static final int ksad_related_like_icon = 2131231988;

  public static final int ksad_related_panel = 2131231989;

  public static final int ksad_related_panel_view_stub = 2131231990;

  public static final int ksad_related_recycler_view = 2131231991;

  public static final int ksad_related_space = 2131231992;

  public static final int ksad_related_title = 2131231993;

  public static final int ksad_related_video_cover = 2131231994;

  public static final int ksad_related_video_item_root = 2131231995;

  public static final int ksad_retry_btn = 2131231996;

  public static final int ksad_reward_apk_info_card_h5 = 2131231997;

  public static final int ksad_reward_apk_info_card_native_container = 2131231998;

  public static final int ksad_reward_apk_info_card_root = 2131231999;

  public static final int ksad_reward_apk_info_desc = 2131232000;

  public static final int ksad_reward_apk_info_desc_2 = 2131232001;

  public static final int ksad_reward_apk_info_icon = 2131232002;

  public static final int ksad_reward_apk_info_install_action = 2131232003;

  public static final int ksad_reward_apk_info_install_container = 2131232004;

  public static final int ksad_reward_apk_info_install_start = 2131232005;

  public static final int ksad_reward_apk_info_name = 2131232006;

  public static final int ksad_reward_apk_info_score = 2131232007;

  public static final int ksad_reward_apk_info_stub = 2131232008;

  public static final int ksad_reward_apk_info_tags = 2131232009;

  public static final int ksad_reward_author_view = 2131232010;

  public static final int ksad_reward_container_new = 2131232011;

  /**
   * ksad_reward_follow_ names (2131232012 to 2131232030) come before ksad_reward_followed_ ones
   * (2131232031 to 2131232035) because "follow_" beats "followe": '_' (95) is below 'e' (101).
   */
  public static final int ksad_reward_follow_btn_follow = 2131232012;

  public static final int ksad_reward_follow_card = 2131232013;

  public static final int ksad_reward_follow_desc = 2131232014;

  public static final int ksad_reward_follow_dialog_btn_close = 2131232015;

  public static final int ksad_reward_follow_dialog_btn_deny = 2131232016;

  public static final int ksad_reward_follow_dialog_btn_follow = 2131232017;

  public static final int ksad_reward_follow_dialog_icon = 2131232018;

  public static final int ksad_reward_follow_dialog_title = 2131232019;

  public static final int ksad_reward_follow_end_btn_close = 2131232020;

  public static final int ksad_reward_follow_end_btn_follow = 2131232021;

  public static final int ksad_reward_follow_end_desc = 2131232022;

  public static final int ksad_reward_follow_end_fans = 2131232023;

  public static final int ksad_reward_follow_end_icon = 2131232024;

  public static final int ksad_reward_follow_end_root = 2131232025;

  public static final int ksad_reward_follow_end_title = 2131232026;

  public static final int ksad_reward_follow_icon = 2131232027;

  public static final int ksad_reward_follow_kwai_logo = 2131232028;

  public static final int ksad_reward_follow_name = 2131232029;

  public static final int ksad_reward_follow_root = 2131232030;

  public static final int ksad_reward_followed_btn_follow = 2131232031;

  public static final int ksad_reward_followed_card = 2131232032;

  public static final int ksad_reward_followed_icon = 2131232033;

  public static final int ksad_reward_followed_kwai_logo = 2131232034;

  public static final int ksad_reward_followed_root = 2131232035;

  public static final int ksad_reward_jinniu_btn_buy = 2131232036;

  public static final int ksad_reward_jinniu_card = 2131232037;

  public static final int ksad_reward_jinniu_coupon = 2131232038;

  public static final int ksad_reward_jinniu_coupon_layout = 2131232039;

  public static final int ksad_reward_jinniu_coupon_prefix = 2131232040;

  public static final int ksad_reward_jinniu_desc = 2131232041;

  public static final int ksad_reward_jinniu_dialog_btn_close = 2131232042;

  public static final int ksad_reward_jinniu_dialog_btn_continue = 2131232043;

  public static final int ksad_reward_jinniu_dialog_btn_deny = 2131232044;

  public static final int ksad_reward_jinniu_dialog_desc = 2131232045;

  public static final int ksad_reward_jinniu_dialog_detail = 2131232046;

  public static final int ksad_reward_jinniu_dialog_icon = 2131232047;

  public static final int ksad_reward_jinniu_dialog_play_time_tips = 2131232048;

  public static final int ksad_reward_jinniu_dialog_title = 2131232049;

  public static final int ksad_reward_jinniu_end_btn_buy = 2131232050;

  public static final int ksad_reward_jinniu_end_btn_vide_detail = 2131232051;

  public static final int ksad_reward_jinniu_end_card = 2131232052;

  public static final int ksad_reward_jinniu_end_card_root = 2131232053;

  public static final int ksad_reward_jinniu_end_desc = 2131232054;

  public static final int ksad_reward_jinniu_end_icon = 2131232055;

  public static final int ksad_reward_jinniu_end_price = 2131232056;

  public static final int ksad_reward_jinniu_end_title = 2131232057;

  public static final int ksad_reward_jinniu_icon = 2131232058;

  public static final int ksad_reward_jinniu_light_sweep = 2131232059;

  public static final int ksad_reward_jinniu_price = 2131232060;

  public static final int ksad_reward_jinniu_price_layout = 2131232061;

  public static final int ksad_reward_jinniu_right_label = 2131232062;

  public static final int ksad_reward_jinniu_root = 2131232063;

  public static final int ksad_reward_jinniu_text_area = 2131232064;

  public static final int ksad_reward_jinniu_title = 2131232065;

  public static final int ksad_reward_land_page_open_colon = 2131232066;

  public static final int ksad_reward_land_page_open_desc = 2131232067;

  public static final int ksad_reward_land_page_open_minute = 2131232068;

  public static final int ksad_reward_land_page_open_second = 2131232069;

  public static final int ksad_reward_land_page_open_tip = 2131232070;

  public static final int ksad_reward_mini_card_close = 2131232071;

  public static final int ksad_reward_order_btn_buy = 2131232072;

  public static final int ksad_reward_order_card = 2131232073;

  public static final int ksad_reward_order_coupon = 2131232074;

  public static final int ksad_reward_order_coupon_list = 2131232075;

  public static final int ksad_reward_order_dialog_btn_close = 2131232076;

  public static final int ksad_reward_order_dialog_btn_deny = 2131232077;

  public static final int ksad_reward_order_dialog_btn_view_detail = 2131232078;

  public static final int ksad_reward_order_dialog_desc = 2131232079;

  public static final int ksad_reward_order_dialog_icon = 2131232080;

  public static final int ksad_reward_order_end_btn_buy = 2131232081;

  public static final int ksad_reward_order_end_btn_close = 2131232082;

  public static final int ksad_reward_order_end_card = 2131232083;

  public static final int ksad_reward_order_end_card_root = 2131232084;

  public static final int ksad_reward_order_end_desc = 2131232085;

  public static final int ksad_reward_order_end_icon = 2131232086;

  public static final int ksad_reward_order_end_price = 2131232087;

  public static final int ksad_reward_order_end_title = 2131232088;

  public static final int ksad_reward_order_icon = 2131232089;

  public static final int ksad_reward_order_kwai_logo = 2131232090;

  public static final int ksad_reward_order_price = 2131232091;

  public static final int ksad_reward_order_root = 2131232092;

  public static final int ksad_reward_order_text_area = 2131232093;

  public static final int ksad_reward_order_title = 2131232094;

  public static final int ksad_reward_preview_skip_time = 2131232095;

  public static final int ksad_reward_reflux = 2131232096;

  public static final int ksad_reward_task_dialog_abandon = 2131232097;

  public static final int ksad_reward_task_dialog_continue = 2131232098;

  public static final int ksad_reward_task_dialog_icon = 2131232099;

  public static final int ksad_reward_task_dialog_steps = 2131232100;

  public static final int ksad_reward_task_dialog_title = 2131232101;

  public static final int ksad_reward_task_step_item_icon = 2131232102;

  public static final int ksad_reward_task_step_item_icon_text = 2131232103;

  public static final int ksad_reward_task_step_item_text = 2131232104;

  public static final int ksad_reward_text_aera = 2131232105;

  public static final int ksad_right_close = 2131232106;

  public static final int ksad_root_container = 2131232107;

  /**
   * ksad_score_fifth (2131232108) precedes ksad_score_fourth (2131232109) alphabetically, the
   * reverse of their ordinal order.
   */
  public static final int ksad_score_fifth = 2131232108;

  public static final int ksad_score_fourth = 2131232109;

  public static final int ksad_shake_action = 2131232110;

  public static final int ksad_shake_layout = 2131232111;

  public static final int ksad_shake_text = 2131232112;

  public static final int ksad_shake_view = 2131232113;

  public static final int ksad_shield_img = 2131232114;

  public static final int ksad_shield_relief_btn = 2131232115;

  public static final int ksad_shield_title = 2131232116;

  public static final int ksad_shoot_refresh_view = 2131232117;

  public static final int ksad_skip_icon = 2131232118;

  public static final int ksad_skip_view_area = 2131232119;

  public static final int ksad_skip_view_divider = 2131232120;

  public static final int ksad_skip_view_skip = 2131232121;

  public static final int ksad_skip_view_timer = 2131232122;

  public static final int ksad_slide_left_guide = 2131232123;

  public static final int ksad_slide_left_guide_view_stub = 2131232124;

  public static final int ksad_slide_play_like_image = 2131232125;

  public static final int ksad_slide_play_view_pager = 2131232126;

  public static final int ksad_slide_profile_container = 2131232127;

  public static final int ksad_slide_profile_cover = 2131232128;

  public static final int ksad_slide_profile_selected = 2131232129;

  public static final int ksad_slide_profile_video_play_btn = 2131232130;

  public static final int ksad_slide_shoot_refresh_view = 2131232131;

  public static final int ksad_slide_up_guide = 2131232132;

  public static final int ksad_slide_up_guide_view_stub = 2131232133;

  public static final int ksad_space = 2131232134;

  public static final int ksad_splash_actionbar_full_screen = 2131232135;

  public static final int ksad_splash_actionbar_native = 2131232136;

  public static final int ksad_splash_actionbar_native_stub = 2131232137;

  public static final int ksad_splash_actionbar_text = 2131232138;

  public static final int ksad_splash_background = 2131232139;

  public static final int ksad_splash_close_btn = 2131232140;

  public static final int ksad_splash_foreground = 2131232141;

  public static final int ksad_splash_frame = 2131232142;

  public static final int ksad_splash_logo_container = 2131232143;

  public static final int ksad_splash_preload_tips = 2131232144;

  public static final int ksad_splash_root_container = 2131232145;

  public static final int ksad_splash_skip_view = 2131232146;

  public static final int ksad_splash_sound = 2131232147;

  public static final int ksad_splash_texture = 2131232148;

  public static final int ksad_splash_v_plus = 2131232149;

  public static final int ksad_splash_video_player = 2131232150;

  public static final int ksad_splash_web_card_webView = 2131232151;

  public static final int ksad_status_tv = 2131232152;

  public static final int ksad_swipe = 2131232153;

  public static final int ksad_tab_strip = 2131232154;

  public static final int ksad_tab_text = 2131232155;

  public static final int ksad_tachikoma_layout = 2131232156;

  public static final int ksad_tf_h5_ad_desc = 2131232157;

  public static final int ksad_tf_h5_open_btn = 2131232158;

  public static final int ksad_title = 2131232159;

  public static final int ksad_title_bar = 2131232160;

  public static final int ksad_title_look_related = 2131232161;

  public static final int ksad_titlebar_back_btn = 2131232162;

  public static final int ksad_toast_view = 2131232163;

  public static final int ksad_top_container = 2131232164;

  public static final int ksad_top_container_product = 2131232165;

  public static final int ksad_top_outer = 2131232166;

  public static final int ksad_top_toolbar_close_tip = 2131232167;

  public static final int ksad_total_count_down_text = 2131232168;

  public static final int ksad_translate_progress = 2131232169;

  /**
   * ksad_trend_ names (2131232170 to 2131232175) precede ksad_trends_ names (2131232176 to
   * 2131232182) because '_' sorts below 's'.
   */
  public static final int ksad_trend_feed_margin = 2131232170;

  public static final int ksad_trend_list_panel = 2131232171;

  public static final int ksad_trend_list_panel_close_button = 2131232172;

  public static final int ksad_trend_list_panel_layout = 2131232173;

  public static final int ksad_trend_list_panel_space = 2131232174;

  public static final int ksad_trend_panel_title = 2131232175;

  public static final int ksad_trends_feed_info_text = 2131232176;

  public static final int ksad_trends_feed_title = 2131232177;

  public static final int ksad_trends_feed_title_info = 2131232178;

  public static final int ksad_trends_rolling_container = 2131232179;

  /**
   * ksad_trends_rolling_trend_name1 and name2 are adjacent, 2131232180 and 2131232181, and
   * name_layout follows at 2131232182 because '_' sorts after digits.
   */
  public static final int ksad_trends_rolling_trend_name1 = 2131232180;

  public static final int ksad_trends_rolling_trend_name2 = 2131232181;

  public static final int ksad_trends_rolling_trend_name_layout = 2131232182;

  public static final int ksad_tube_cover = 2131232183;

  public static final int ksad_tube_desc = 2131232184;

  public static final int ksad_tube_detail_title_bar = 2131232185;

  public static final int ksad_tube_enter_arrow = 2131232186;

  public static final int ksad_tube_enter_container = 2131232187;

  public static final int ksad_tube_enter_dot = 2131232188;

  public static final int ksad_tube_enter_episode_num = 2131232189;

  public static final int ksad_tube_enter_tube_name = 2131232190;

  public static final int ksad_tube_episode_back = 2131232191;

  public static final int ksad_tube_item_root = 2131232192;

  public static final int ksad_tube_name = 2131232193;

  public static final int ksad_tube_pannel = 2131232194;

  public static final int ksad_tube_pannel_bottom = 2131232195;

  public static final int ksad_tube_pannel_bottom_text = 2131232196;

  public static final int ksad_tube_pannel_collapse_arrow = 2131232197;

  public static final int ksad_tube_pannel_container = 2131232198;

  public static final int ksad_tube_pannel_divider_bottom = 2131232199;

  public static final int ksad_tube_pannel_divider_top = 2131232200;

  public static final int ksad_tube_pannel_episode_cover = 2131232201;

  public static final int ksad_tube_pannel_episode_desc = 2131232202;

  public static final int ksad_tube_pannel_episode_duration = 2131232203;

  public static final int ksad_tube_pannel_episode_view_count = 2131232204;

  public static final int ksad_tube_pannel_episode_view_count_icon = 2131232205;

  public static final int ksad_tube_pannel_item_root = 2131232206;

  public static final int ksad_tube_pannel_root_view = 2131232207;

  public static final int ksad_tube_pannel_tab_strip = 2131232208;

  public static final int ksad_tube_pannel_title_dot = 2131232209;

  public static final int ksad_tube_pannel_title_episode_num = 2131232210;

  public static final int ksad_tube_pannel_title_name = 2131232211;

  public static final int ksad_tube_pannel_view_pager = 2131232212;

  public static final int ksad_tube_play_count = 2131232213;

  public static final int ksad_tube_profile_back = 2131232214;

  public static final int ksad_tube_profile_divider = 2131232215;

  public static final int ksad_tube_profile_item_enter = 2131232216;

  public static final int ksad_tube_profile_item_enter_icon = 2131232217;

  public static final int ksad_tube_profile_item_root = 2131232218;

  public static final int ksad_tube_profile_item_title = 2131232219;

  public static final int ksad_tube_profile_item_title_bar = 2131232220;

  public static final int ksad_tube_profile_recycler_view = 2131232221;

  public static final int ksad_tube_profile_refresh_layout = 2131232222;

  public static final int ksad_tube_profile_title = 2131232223;

  public static final int ksad_tube_profile_title_bar = 2131232224;

  public static final int ksad_tube_refresh_lottie = 2131232225;

  public static final int ksad_tube_refresh_view = 2131232226;

  public static final int ksad_video_app_tail_frame = 2131232227;

  public static final int ksad_video_blur_bg = 2131232228;

  public static final int ksad_video_bottom_container = 2131232229;

  public static final int ksad_video_complete_app_container = 2131232230;

  public static final int ksad_video_complete_app_icon = 2131232231;

  public static final int ksad_video_complete_h5_container = 2131232232;

  public static final int ksad_video_container = 2131232233;

  public static final int ksad_video_control_button = 2131232234;

  public static final int ksad_video_control_container = 2131232235;

  public static final int ksad_video_control_fullscreen = 2131232236;

  public static final int ksad_video_control_fullscreen_container = 2131232237;

  public static final int ksad_video_control_fullscreen_title = 2131232238;

  public static final int ksad_video_control_play_button = 2131232239;

  public static final int ksad_video_control_play_duration = 2131232240;

  public static final int ksad_video_control_play_status = 2131232241;

  public static final int ksad_video_control_play_total = 2131232242;

  public static final int ksad_video_count_down = 2131232243;

  public static final int ksad_video_count_down_new = 2131232244;

  public static final int ksad_video_cover = 2131232245;

  public static final int ksad_video_cover_image = 2131232246;

  public static final int ksad_video_duration = 2131232247;

  public static final int ksad_video_error_container = 2131232248;

  public static final int ksad_video_fail_tip = 2131232249;

  public static final int ksad_video_first_frame = 2131232250;

  public static final int ksad_video_first_frame_container = 2131232251;

  public static final int ksad_video_h5_tail_frame = 2131232252;

  /**
   * ksad_video_landscape_horizontal and _vertical (2131232253, 2131232254) and
   * ksad_video_portrait_horizontal and _vertical (2131232263, 2131232264) are not a grid with a
   * fixed stride; eight names sort between the two pairs.
   */
  public static final int ksad_video_landscape_horizontal = 2131232253;

  public static final int ksad_video_landscape_vertical = 2131232254;

  public static final int ksad_video_layout = 2131232255;

  public static final int ksad_video_network_unavailable = 2131232256;

  public static final int ksad_video_place_holder = 2131232257;

  public static final int ksad_video_play_bar_app_landscape = 2131232258;

  public static final int ksad_video_play_bar_app_portrait = 2131232259;

  public static final int ksad_video_play_bar_h5 = 2131232260;

  public static final int ksad_video_play_btn = 2131232261;

  public static final int ksad_video_player = 2131232262;

  public static final int ksad_video_portrait_horizontal = 2131232263;

  public static final int ksad_video_portrait_vertical = 2131232264;

  public static final int ksad_video_progress = 2131232265;

  public static final int ksad_video_root_container = 2131232266;

  public static final int ksad_video_seek_bar = 2131232267;

  public static final int ksad_video_seek_duration = 2131232268;

  public static final int ksad_video_seek_progress = 2131232269;

  public static final int ksad_video_seek_tip_layout = 2131232270;

  public static final int ksad_video_sound_switch = 2131232271;

  public static final int ksad_video_tail_frame = 2131232272;

  public static final int ksad_video_tail_frame_container = 2131232273;

  public static final int ksad_video_text_below = 2131232274;

  public static final int ksad_video_tf_logo = 2131232275;

  public static final int ksad_video_thumb_container = 2131232276;

  /**
   * ksad_video_thumb_image (2131232277) and ksad_video_thumb_img (2131232278) are distinct, as are
   * image and img elsewhere.
   */
  public static final int ksad_video_thumb_image = 2131232277;

  public static final int ksad_video_thumb_img = 2131232278;

  public static final int ksad_video_thumb_left = 2131232279;

  public static final int ksad_video_thumb_mid = 2131232280;

  public static final int ksad_video_thumb_right = 2131232281;

  public static final int ksad_video_top_container = 2131232282;

  public static final int ksad_video_water_mark = 2131232283;

  public static final int ksad_video_water_mark_logo = 2131232284;

  public static final int ksad_video_water_mark_text = 2131232285;

  /**
   * ksad_video_webView (2131232286) and ksad_video_webview (2131232287) differ only in the case of
   * one letter. Java names are case-sensitive, so these are two separate constants; uppercase 'V'
   * sorts first.
   */
  public static final int ksad_video_webView = 2131232286;

  public static final int ksad_video_webview = 2131232287;

  /**
   * ksad_view_pager (2131232288), ksad_entry_viewpager (2131231606) and viewPager (2131233327) are
   * three unrelated ids.
   */
  public static final int ksad_view_pager = 2131232288;

  public static final int ksad_wallpaper_dismiss_layout = 2131232289;

  public static final int ksad_web_card_container = 2131232290;

  public static final int ksad_web_card_frame = 2131232291;

  public static final int ksad_web_card_webView = 2131232292;

  public static final int ksad_web_close_btn = 2131232293;

  public static final int ksad_web_download_container = 2131232294;

  public static final int ksad_web_download_progress = 2131232295;

  public static final int ksad_web_exit_intercept_negative_btn = 2131232296;

  public static final int ksad_web_exit_intercept_positive_btn = 2131232297;

  public static final int ksad_web_tip_bar = 2131232298;

  public static final int ksad_web_tip_bar_textview = 2131232299;

  public static final int ksad_web_tip_close_btn = 2131232300;

  public static final int ksad_web_video_seek_bar = 2131232301;

  public static final int ksad_web_view_container = 2131232302;

  /**
   * kwai_default_loading_text_view is 2131232305; no field holds the two values after
   * ksad_web_view_container at 2131232302.
   */
  public static final int kwai_default_loading_text_view = 2131232305;

  public static final int kwai_default_loading_view = 2131232306;

  /**
   * label, labeled and largeLabel are 2131232307 to 2131232309; unlabeled (2131233311) and
   * smallLabel (2131232948) lie elsewhere.
   */
  public static final int label = 2131232307;

  public static final int labeled = 2131232308;

  public static final int largeLabel = 2131232309;

  public static final int layout = 2131232311;

  public static final int layout_background = 2131232313;

  public static final int layout_progress = 2131232314;

  public static final int layout_progress_holder = 2131232315;

  public static final int layout_secondary_progress = 2131232316;

  /**
   * left through leftTopCrop are seven consecutive values, 2131232317 to 2131232323, mirrored by
   * right through rightTopCrop at 2131232777 to 2131232783. In both blocks the offsets 1 to 6 go
   * Bottom, BottomCrop, Center, CenterCrop, Top, TopCrop; the center family does not follow this
   * layout.
   */
  public static final int left = 2131232317;

  public static final int leftBottom = 2131232318;

  public static final int leftBottomCrop = 2131232319;

  public static final int leftCenter = 2131232320;

  public static final int leftCenterCrop = 2131232321;

  public static final int leftTop = 2131232322;

  public static final int leftTopCrop = 2131232323;

  public static final int left_icon = 2131232324;

  public static final int left_to_right = 2131232325;

  /**
   * line, line1 and line3 are 2131232326, 2131232327 and 2131232329. No field holds 2131232328, so
   * a suffix number does not map to an offset.
   */
  public static final int line = 2131232326;

  public static final int line1 = 2131232327;

  public static final int line3 = 2131232329;

  public static final int lineIndicator = 2131232330;

  public static final int linear = 2131232335;

  public static final int linescroll = 2131232339;

  /**
   * listMode (2131232340) and tabMode (2131232991) are unrelated values with no order between
   * modes.
   */
  public static final int listMode = 2131232340;

  public static final int list_item = 2131232341;

  public static final int ll_btn_wrapper = 2131232345;

  public static final int ll_download = 2131232349;

  public static final int ll_hide = 2131232351;

  public static final int ll_location = 2131232359;

  public static final int ll_storage = 2131232368;

  public static final int ll_text_wrapper = 2131232369;

  public static final int loading_view = 2131232374;

  /**
   * ltr is 2131232378 and rtl is 2131232857; the two opposites are not adjacent.
   */
  public static final int ltr = 2131232378;

  public static final int m_ad_container = 2131232380;

  public static final int masked = 2131232385;

  /**
   * mb_bottom, mb_middle and mb_top are 2131232386 to 2131232388; their alphabetical order happens
   * to match bottom to top.
   */
  public static final int mb_bottom = 2131232386;

  public static final int mb_middle = 2131232387;

  public static final int mb_top = 2131232388;

  /**
   * First of 108 mbridge_ names, which fill 2131232389 to 2131232496 without a gap.
   */
  public static final int mbridge_bt_container = 2131232389;

  public static final int mbridge_bt_container_root = 2131232390;

  public static final int mbridge_center_view = 2131232391;

  public static final int mbridge_cta_layout = 2131232392;

  public static final int mbridge_download_notify_continue = 2131232393;

  public static final int mbridge_download_notify_download_icon = 2131232394;

  public static final int mbridge_download_notify_parent_view = 2131232395;

  public static final int mbridge_download_notify_pause = 2131232396;

  public static final int mbridge_download_notify_progress = 2131232397;

  public static final int mbridge_download_notify_progress_progess = 2131232398;

  public static final int mbridge_download_notify_progress_status = 2131232399;

  public static final int mbridge_download_notify_target_icon = 2131232400;

  public static final int mbridge_download_notify_target_name = 2131232401;

  public static final int mbridge_ec_layout_center = 2131232402;

  public static final int mbridge_ec_layout_top = 2131232403;

  public static final int mbridge_fb_mediaview_layout = 2131232404;

  public static final int mbridge_full_animation_content = 2131232405;

  public static final int mbridge_full_animation_player = 2131232406;

  public static final int mbridge_full_iv_close = 2131232407;

  public static final int mbridge_full_pb_loading = 2131232408;

  public static final int mbridge_full_player_parent = 2131232409;

  public static final int mbridge_full_rl_close = 2131232410;

  public static final int mbridge_full_rl_playcontainer = 2131232411;

  public static final int mbridge_full_tv_display_content = 2131232412;

  public static final int mbridge_full_tv_display_description = 2131232413;

  public static final int mbridge_full_tv_display_icon = 2131232414;

  public static final int mbridge_full_tv_display_title = 2131232415;

  public static final int mbridge_full_tv_feeds_star = 2131232416;

  public static final int mbridge_full_tv_install = 2131232417;

  public static final int mbridge_iv_adbanner = 2131232418;

  public static final int mbridge_iv_adbanner_bg = 2131232419;

  public static final int mbridge_iv_appicon = 2131232420;

  public static final int mbridge_iv_close = 2131232421;

  public static final int mbridge_iv_flag = 2131232422;

  public static final int mbridge_iv_icon = 2131232423;

  public static final int mbridge_iv_iconbg = 2131232424;

  public static final int mbridge_iv_link = 2131232425;

  public static final int mbridge_iv_logo = 2131232426;

  public static final int mbridge_iv_pause = 2131232427;

  public static final int mbridge_iv_play = 2131232428;

  public static final int mbridge_iv_playend_pic = 2131232429;

  public static final int mbridge_iv_sound = 2131232430;

  public static final int mbridge_iv_sound_animation = 2131232431;

  public static final int mbridge_iv_vastclose = 2131232432;

  public static final int mbridge_iv_vastok = 2131232433;

  public static final int mbridge_jscommon_checkBox = 2131232434;

  public static final int mbridge_jscommon_okbutton = 2131232435;

  public static final int mbridge_jscommon_webcontent = 2131232436;

  public static final int mbridge_layout_bottomLayout = 2131232437;

  public static final int mbridge_ll_loading = 2131232438;

  public static final int mbridge_ll_playerview_container = 2131232439;

  public static final int mbridge_mediaview = 2131232440;

  public static final int mbridge_my_big_img = 2131232441;

  public static final int mbridge_native_ec_controller = 2131232442;

  public static final int mbridge_native_ec_layout = 2131232443;

  public static final int mbridge_native_endcard_feed_btn = 2131232444;

  public static final int mbridge_native_pb = 2131232445;

  public static final int mbridge_native_rl_root = 2131232446;

  public static final int mbridge_nativex_webview_layout = 2131232447;

  public static final int mbridge_nativex_webview_layout_webview = 2131232448;

  public static final int mbridge_playercommon_ll_loading = 2131232449;

  public static final int mbridge_playercommon_ll_sur_container = 2131232450;

  public static final int mbridge_playercommon_rl_root = 2131232451;

  public static final int mbridge_progress = 2131232452;

  public static final int mbridge_rl_content = 2131232453;

  public static final int mbridge_rl_mediaview_root = 2131232454;

  public static final int mbridge_rl_playing_close = 2131232455;

  public static final int mbridge_same_download_mbprogress_progress = 2131232456;

  public static final int mbridge_same_download_mbprogress_status_desc = 2131232457;

  public static final int mbridge_same_download_mbprogress_status_icon = 2131232458;

  public static final int mbridge_same_download_mbprogress_status_layout = 2131232459;

  public static final int mbridge_sound_switch = 2131232460;

  public static final int mbridge_sv_starlevel = 2131232461;

  public static final int mbridge_temp_container = 2131232462;

  public static final int mbridge_textureview = 2131232463;

  public static final int mbridge_title_layout = 2131232464;

  public static final int mbridge_top_control = 2131232465;

  public static final int mbridge_tv_appdesc = 2131232466;

  public static final int mbridge_tv_apptitle = 2131232467;

  public static final int mbridge_tv_count = 2131232468;

  public static final int mbridge_tv_cta = 2131232469;

  public static final int mbridge_tv_desc = 2131232470;

  public static final int mbridge_tv_install = 2131232471;

  public static final int mbridge_tv_number = 2131232472;

  public static final int mbridge_tv_number_layout = 2131232473;

  public static final int mbridge_tv_vasttag = 2131232474;

  public static final int mbridge_tv_vasttitle = 2131232475;

  public static final int mbridge_vec_btn = 2131232476;

  public static final int mbridge_vec_iv_close = 2131232477;

  public static final int mbridge_vec_iv_icon = 2131232478;

  public static final int mbridge_vec_tv_desc = 2131232479;

  public static final int mbridge_vec_tv_title = 2131232480;

  public static final int mbridge_vfpv = 2131232481;

  public static final int mbridge_video_common_alertview_cancel_button = 2131232482;

  public static final int mbridge_video_common_alertview_confirm_button = 2131232483;

  public static final int mbridge_video_common_alertview_contentview = 2131232484;

  public static final int mbridge_video_common_alertview_contentview_scrollview = 2131232485;

  public static final int mbridge_video_common_alertview_line = 2131232486;

  public static final int mbridge_video_common_alertview_titleview = 2131232487;

  public static final int mbridge_video_progress_bar = 2131232488;

  public static final int mbridge_video_templete_container = 2131232489;

  public static final int mbridge_video_templete_progressbar = 2131232490;

  public static final int mbridge_video_templete_videoview = 2131232491;

  public static final int mbridge_video_templete_webview_parent = 2131232492;

  public static final int mbridge_view_cover = 2131232493;

  public static final int mbridge_viewgroup_ctaroot = 2131232494;

  public static final int mbridge_windwv_close = 2131232495;

  public static final int mbridge_windwv_content_rl = 2131232496;

  /**
   * The 16 md_ names fill 2131232497 to 2131232512 in order; md_buttonDefaultNegative, Neutral and
   * Positive take the first three because "Neg" < "Neu" < "Pos".
   */
  public static final int md_buttonDefaultNegative = 2131232497;

  public static final int md_buttonDefaultNeutral = 2131232498;

  public static final int md_buttonDefaultPositive = 2131232499;

  public static final int md_content = 2131232500;

  public static final int md_contentListViewFrame = 2131232501;

  public static final int md_contentRecyclerView = 2131232502;

  public static final int md_contentScrollView = 2131232503;

  public static final int md_control = 2131232504;

  public static final int md_customViewFrame = 2131232505;

  public static final int md_icon = 2131232506;

  public static final int md_label = 2131232507;

  public static final int md_minMax = 2131232508;

  public static final int md_promptCheckbox = 2131232509;

  public static final int md_root = 2131232510;

  public static final int md_title = 2131232511;

  public static final int md_titleFrame = 2131232512;

  public static final int media_actions = 2131232513;

  public static final int media_content = 2131232514;

  public static final int message = 2131232515;

  public static final int message_tv = 2131232516;

  /**
   * middle is 2131232518 and mini is 2131232544; 25 values between them have no field.
   */
  public static final int middle = 2131232518;

  public static final int mini = 2131232544;

  /**
   * monospace (2131232546) is followed directly by the six month_ names, 2131232547 to 2131232552.
   */
  public static final int monospace = 2131232546;

  public static final int month_grid = 2131232547;

  public static final int month_navigation_bar = 2131232548;

  public static final int month_navigation_fragment_toggle = 2131232549;

  public static final int month_navigation_next = 2131232550;

  public static final int month_navigation_previous = 2131232551;

  public static final int month_title = 2131232552;

  public static final int movein = 2131232554;

  /**
   * The 20 mtrl_ names fill 2131232556 to 2131232575 with no gap.
   */
  public static final int mtrl_calendar_day_selector_frame = 2131232556;

  public static final int mtrl_calendar_days_of_week = 2131232557;

  public static final int mtrl_calendar_frame = 2131232558;

  public static final int mtrl_calendar_main_pane = 2131232559;

  public static final int mtrl_calendar_months = 2131232560;

  public static final int mtrl_calendar_selection_frame = 2131232561;

  public static final int mtrl_calendar_text_input_frame = 2131232562;

  public static final int mtrl_calendar_year_selector_frame = 2131232563;

  public static final int mtrl_card_checked_layer_id = 2131232564;

  public static final int mtrl_child_content_container = 2131232565;

  public static final int mtrl_internal_children_alpha_tag = 2131232566;

  public static final int mtrl_picker_fullscreen = 2131232567;

  public static final int mtrl_picker_header = 2131232568;

  public static final int mtrl_picker_header_selection_text = 2131232569;

  public static final int mtrl_picker_header_title_and_selection = 2131232570;

  public static final int mtrl_picker_header_toggle = 2131232571;

  public static final int mtrl_picker_text_input_date = 2131232572;

  public static final int mtrl_picker_text_input_range_end = 2131232573;

  public static final int mtrl_picker_text_input_range_start = 2131232574;

  public static final int mtrl_picker_title_text = 2131232575;

  public static final int multiply = 2131232576;

  public static final int name_layout = 2131232577;

  public static final int name_textview = 2131232578;

  /**
   * native_ad_logo (2131232586) and native_adlogo (2131232588) differ only by an underscore.
   * "native_ad_" sorts before "native_adl" because '_' (95) is below 'l' (108), so native_ad_title
   * lies between them.
   */
  public static final int native_ad_container_tx_custom = 2131232579;

  public static final int native_ad_content_image_area = 2131232580;

  public static final int native_ad_desc = 2131232581;

  public static final int native_ad_from = 2131232582;

  public static final int native_ad_image = 2131232583;

  public static final int native_ad_install_btn = 2131232584;

  public static final int native_ad_layout = 2131232585;

  public static final int native_ad_logo = 2131232586;

  public static final int native_ad_title = 2131232587;

  public static final int native_adlogo = 2131232588;

  public static final int native_brand_name = 2131232589;

  public static final int native_btn = 2131232590;

  public static final int native_main_image = 2131232591;

  public static final int native_outer_view = 2131232592;

  public static final int native_self_adlogo = 2131232593;

  public static final int native_video_view = 2131232594;

  public static final int navigation_header_container = 2131232596;

  public static final int negtive = 2131232597;

  /**
   * never (2131232598), always (2131230823), ifRoom (2131231250) and withText (2131233409) are
   * unrelated values, so they cannot be combined with | and tested apart with &.
   */
  public static final int never = 2131232598;

  public static final int news_title = 2131232599;

  /**
   * no_wrap (2131232601), nowrap (2131232671) and wrap (2131233410) are three separate ids;
   * spelling with or without an underscore gives a different key.
   */
  public static final int no_wrap = 2131232601;

  public static final int none = 2131232602;

  public static final int normal = 2131232603;

  /**
   * The notification_ names are sparse: 2131232639, 2131232654, 2131232661, 2131232662 and
   * 2131232669.
   */
  public static final int notification_background = 2131232639;

  public static final int notification_container = 2131232654;

  public static final int notification_main_column = 2131232661;

  public static final int notification_main_column_container = 2131232662;

  public static final int notification_title = 2131232669;

  public static final int nowrap = 2131232671;

  public static final int number = 2131232672;

  /**
   * off (2131232673) and on (2131232674) are adjacent only because no name sorts between them;
   * code testing either one must compare with both constants.
   */
  public static final int off = 2131232673;

  public static final int on = 2131232674;

  /**
   * originalPriceTv (2131232683), priceTv (2131232714) and saleOffPriceTv (2131232874) are
   * separate ids, as are the similar coupon, good and purchase price names.
   */
  public static final int originalPriceTv = 2131232683;

  public static final int outline = 2131232684;

  public static final int packed = 2131232685;

  public static final int parallax = 2131232686;

  public static final int parent = 2131232687;

  public static final int parentPanel = 2131232688;

  public static final int parent_matrix = 2131232690;

  public static final int password_toggle = 2131232691;

  public static final int paymentBtn = 2131232692;

  public static final int percent = 2131232694;

  public static final int permission_link = 2131232697;

  public static final int permission_list = 2131232698;

  public static final int phoneNoTv = 2131232705;

  public static final int pin = 2131232712;

  public static final int positive = 2131232713;

  public static final int priceTv = 2131232714;

  public static final int privacy_link = 2131232715;

  public static final int privacy_webview = 2131232716;

  public static final int progressBar = 2131232718;

  public static final int progressBar1 = 2131232719;

  public static final int progress_bar = 2131232721;

  public static final int progress_circular = 2131232724;

  public static final int progress_horizontal = 2131232725;

  public static final int publish_time = 2131232728;

  public static final int pull_to_refresh_loading = 2131232729;

  /**
   * The 18 purchase names fill 2131232730 to 2131232747 without a gap; purchaseCommentImg0 to Img2
   * (2131232733 to 2131232735) rise with their digit.
   */
  public static final int purchaseBanner = 2131232730;

  public static final int purchaseCommentAvatar = 2131232731;

  public static final int purchaseCommentContent = 2131232732;

  public static final int purchaseCommentImg0 = 2131232733;

  public static final int purchaseCommentImg1 = 2131232734;

  public static final int purchaseCommentImg2 = 2131232735;

  public static final int purchaseCommentName = 2131232736;

  public static final int purchaseCommentRv = 2131232737;

  public static final int purchasePayBtn = 2131232738;

  public static final int purchasePayBtnText = 2131232739;

  public static final int purchasePaymentTypeCard = 2131232740;

  public static final int purchasePaymentTypeWechat = 2131232741;

  public static final int purchaseProductAmount = 2131232742;

  public static final int purchaseProductBadge = 2131232743;

  public static final int purchaseProductName = 2131232744;

  public static final int purchaseProductOriginalAmount = 2131232745;

  public static final int purchaseProductRv = 2131232746;

  public static final int purchaseProductSaleOffAmount = 2131232747;

  public static final int push = 2131232748;

  /**
   * radial, radio and random are 2131232750 to 2131232752, adjacent only through spelling.
   */
  public static final int radial = 2131232750;

  public static final int radio = 2131232751;

  public static final int random = 2131232752;

  public static final int relative = 2131232771;

  public static final int restart = 2131232773;

  public static final int reveal = 2131232775;

  public static final int reverse = 2131232776;

  public static final int right = 2131232777;

  public static final int rightBottom = 2131232778;

  public static final int rightBottomCrop = 2131232779;

  public static final int rightCenter = 2131232780;

  public static final int rightCenterCrop = 2131232781;

  public static final int rightTop = 2131232782;

  public static final int rightTopCrop = 2131232783;

  public static final int right_icon = 2131232784;

  public static final int right_side = 2131232785;

  public static final int right_to_left = 2131232786;

  public static final int rl_bar_wrapper = 2131232796;

  public static final int rl_bottom = 2131232799;

  public static final int rl_root_product = 2131232835;

  /**
   * root (2131232849) and rootView (2131232850) are adjacent but distinct.
   */
  public static final int root = 2131232849;

  public static final int rootView = 2131232850;

  public static final int rounded = 2131232854;

  public static final int row = 2131232855;

  public static final int row_reverse = 2131232856;

  public static final int rtl = 2131232857;

  public static final int saleOffPriceTv = 2131232874;

  public static final int sans = 2131232875;

  public static final int save_non_transition_alpha = 2131232876;

  public static final int save_overlay_view = 2131232877;

  public static final int scale = 2131232878;

  public static final int screen = 2131232879;

  public static final int scroll = 2131232880;

  public static final int scrollIndicatorDown = 2131232881;

  public static final int scrollIndicatorUp = 2131232882;

  public static final int scrollView = 2131232883;

  public static final int scroll_layout = 2131232884;

  public static final int scrollable = 2131232885;

  /**
   * The ten search_ names fill 2131232886 to 2131232895 in one run.
   */
  public static final int search_badge = 2131232886;

  public static final int search_bar = 2131232887;

  public static final int search_button = 2131232888;

  public static final int search_close_btn = 2131232889;

  public static final int search_edit_frame = 2131232890;

  public static final int search_go_btn = 2131232891;

  public static final int search_mag_icon = 2131232892;

  public static final int search_plate = 2131232893;

  public static final int search_src_text = 2131232894;

  public static final int search_voice_btn = 2131232895;

  public static final int select_dialog_listview = 2131232896;

  public static final int selected = 2131232897;

  public static final int sendCodeTv = 2131232898;

  public static final int serif = 2131232899;

  public static final int shoot_refresh_view = 2131232901;

  public static final int shortcut = 2131232902;

  /**
   * showCustom, showHome and showTitle are 2131232903 to 2131232905.
   */
  public static final int showCustom = 2131232903;

  public static final int showHome = 2131232904;

  public static final int showTitle = 2131232905;

  /**
   * First of 37 sig_ names, filling 2131232906 to 2131232942 with no gap.
   */
  public static final int sig_app_cta = 2131232906;

  public static final int sig_app_icon = 2131232907;

  public static final int sig_app_info_dev = 2131232908;

  public static final int sig_app_info_permissions = 2131232909;

  public static final int sig_app_info_privacy = 2131232910;

  public static final int sig_app_info_ver = 2131232911;

  public static final int sig_app_info_ver_rl = 2131232912;

  public static final int sig_app_name = 2131232913;

  public static final int sig_commit_sl = 2131232914;

  public static final int sig_dislike_tv = 2131232915;

  public static final int sig_flow_sl = 2131232916;

  public static final int sig_native_video_app_container = 2131232917;

  /**
   * Each sig_native_video_X_btn is followed by X_rl at the next value, because 'b' sorts before
   * 'r': back is 2131232918 and back_rl 2131232919, and fullscreen_btn is 2131232923 and
   * fullscreen_rl 2131232924.
   */
  public static final int sig_native_video_back = 2131232918;

  public static final int sig_native_video_back_rl = 2131232919;

  public static final int sig_native_video_big_replay = 2131232920;

  public static final int sig_native_video_blurImageView = 2131232921;

  public static final int sig_native_video_bottom_progress = 2131232922;

  public static final int sig_native_video_fullscreen_btn = 2131232923;

  public static final int sig_native_video_fullscreen_rl = 2131232924;

  public static final int sig_native_video_layout_bottom = 2131232925;

  public static final int sig_native_video_layout_top = 2131232926;

  public static final int sig_native_video_replay_btn = 2131232927;

  public static final int sig_native_video_replay_rl = 2131232928;

  public static final int sig_native_video_sound_btn = 2131232929;

  public static final int sig_native_video_sound_rl = 2131232930;

  public static final int sig_native_video_start_btn = 2131232931;

  public static final int sig_native_video_start_rl = 2131232932;

  public static final int sig_native_video_surface_container = 2131232933;

  public static final int sig_native_video_thumb = 2131232934;

  public static final int sig_not_close_tv = 2131232935;

  public static final int sig_not_show_tv = 2131232936;

  public static final int sig_shakeDescView = 2131232937;

  public static final int sig_shakeImageView = 2131232938;

  public static final int sig_shakeTitleView = 2131232939;

  public static final int sig_shake_view = 2131232940;

  public static final int sig_suggest_et = 2131232941;

  public static final int sig_why_watch_rl = 2131232942;

  public static final int size_layout = 2131232944;

  public static final int slide = 2131232947;

  public static final int smallLabel = 2131232948;

  /**
   * The sms names run from 2131232949 to 2131232957; smsCodeEt precedes smsLoginAgreement because
   * 'C' sorts before 'L'.
   */
  public static final int smsCodeEt = 2131232949;

  public static final int smsLoginAgreement = 2131232950;

  public static final int smsLoginBtn = 2131232951;

  public static final int smsLoginCkb = 2131232952;

  public static final int smsLoginCode = 2131232953;

  public static final int smsLoginCodeBtn = 2131232954;

  public static final int smsLoginLogo = 2131232955;

  public static final int smsLoginPhoneNo = 2131232956;

  public static final int smsLoginPrivacy = 2131232957;

  public static final int snackbar_action = 2131232958;

  public static final int snackbar_text = 2131232959;

  /**
   * space_around through space_evenly (2131232963 to 2131232966) come before spacer (2131232967)
   * because '_' sorts below 'r'.
   */
  public static final int space_around = 2131232963;

  public static final int space_between = 2131232964;

  public static final int space_bottom = 2131232965;

  public static final int space_evenly = 2131232966;

  public static final int spacer = 2131232967;

  public static final int special_effects_controller_view_tag = 2131232968;

  public static final int split_action_bar = 2131232970;

  /**
   * spread and spread_inside (2131232971, 2131232972) are separate from packed (2131232685).
   */
  public static final int spread = 2131232971;

  public static final int spread_inside = 2131232972;

  public static final int square = 2131232973;

  /**
   * src_atop, src_in and src_over are 2131232974 to 2131232976; multiply (2131232576) and screen
   * (2131232879) are unrelated values.
   */
  public static final int src_atop = 2131232974;

  public static final int src_in = 2131232975;

  public static final int src_over = 2131232976;

  public static final int standard = 2131232977;

  public static final int start = 2131232978;

  public static final int startInside = 2131232979;

  /**
   * statusBarView (2131232980) sorts before status_bar_latest_event_content because 'B' is below
   * '_', and the statusbarutil_ names follow because 'b' is above '_'.
   */
  public static final int statusBarView = 2131232980;

  public static final int status_bar_latest_event_content = 2131232981;

  public static final int statusbarutil_fake_status_bar_view = 2131232982;

  public static final int statusbarutil_translucent_view = 2131232983;

  public static final int stretch = 2131232984;

  public static final int submenuarrow = 2131232985;

  public static final int submit_area = 2131232986;

  public static final int tabMode = 2131232991;

  /**
   * tag_accessibility_pane_title is 2131232996 and tag_on_apply_window_listener is 2131233000; no
   * field holds the three values between them.
   */
  public static final int tag_accessibility_actions = 2131232993;

  public static final int tag_accessibility_clickable_spans = 2131232994;

  public static final int tag_accessibility_heading = 2131232995;

  public static final int tag_accessibility_pane_title = 2131232996;

  public static final int tag_on_apply_window_listener = 2131233000;

  public static final int tag_on_receive_content_listener = 2131233001;

  public static final int tag_on_receive_content_mime_types = 2131233002;

  public static final int tag_screen_reader_focusable = 2131233003;

  public static final int tag_state_description = 2131233004;

  public static final int tag_transition_group = 2131233005;

  public static final int tag_unhandled_key_event_manager = 2131233006;

  public static final int tag_unhandled_key_listeners = 2131233007;

  public static final int tag_window_insets_animation_callback = 2131233008;

  public static final int test_checkbox_android_button_tint = 2131233009;

  public static final int test_checkbox_app_button_tint = 2131233010;

  /**
   * text is 2131233011 and text2 is 2131233013; no field holds 2131233012.
   */
  public static final int text = 2131233011;

  public static final int text2 = 2131233013;

  public static final int textSpacerNoButtons = 2131233017;

  public static final int textSpacerNoTitle = 2131233018;

  public static final int textView = 2131233020;

  /**
   * text_desc through text_title (2131233022 to 2131233026) come before the textinput_ names
   * because '_' sorts below 'i'.
   */
  public static final int text_desc = 2131233022;

  public static final int text_input_end_icon = 2131233023;

  public static final int text_input_start_icon = 2131233024;

  public static final int text_tip = 2131233025;

  public static final int text_title = 2131233026;

  public static final int textinput_counter = 2131233027;

  public static final int textinput_error = 2131233028;

  public static final int textinput_helper_text = 2131233029;

  public static final int third_app_dl_progress_text = 2131233030;

  public static final int third_app_dl_progressbar = 2131233031;

  public static final int third_app_warn_text = 2131233032;

  /**
   * time and title are adjacent at 2131233033 and 2131233034; title_bar and title_template follow
   * directly.
   */
  public static final int time = 2131233033;

  public static final int title = 2131233034;

  public static final int titleDividerNoCustom = 2131233035;

  public static final int title_bar = 2131233036;

  public static final int title_template = 2131233037;

  public static final int tk_animation = 2131233038;

  /**
   * tk_node is 2131233039 and toolbar is 2131233064; 24 values between them have no field.
   */
  public static final int tk_node = 2131233039;

  public static final int toolbar = 2131233064;

  /**
   * top (2131233065) and topPanel (2131233066) are adjacent, and top_text_view is 2131233068 after
   * a one-value gap.
   */
  public static final int top = 2131233065;

  public static final int topPanel = 2131233066;

  public static final int top_text_view = 2131233068;

  public static final int top_to_bottom = 2131233069;

  public static final int touch_outside = 2131233070;

  /**
   * The five transition_ names fill 2131233071 to 2131233075.
   */
  public static final int transition_current_scene = 2131233071;

  public static final int transition_layout_save = 2131233072;

  public static final int transition_position = 2131233073;

  public static final int transition_scene_layoutid_cache = 2131233074;

  public static final int transition_transform = 2131233075;

  /**
   * First of 18 tt_ names, filling 2131233076 to 2131233093 without a gap.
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
   * The five tt_mediation_ developer_view keys (2131233088 to 2131233092) are separate ints; a
   * value stored under one cannot be read back with another.
   */
  public static final int tt_mediation_admob_developer_view_root_tag_key = 2131233088;

  public static final int tt_mediation_admob_developer_view_tag_key = 2131233089;

  public static final int tt_mediation_gdt_developer_view_logo_tag_key = 2131233090;

  public static final int tt_mediation_gdt_developer_view_root_tag_key = 2131233091;

  public static final int tt_mediation_gdt_developer_view_tag_key = 2131233092;

  public static final int tt_mediation_mtg_ad_choice = 2131233093;

  /**
   * tv is 2131233095 and tv_app_detail is 2131233119, so 23 values between them have no field.
   */
  public static final int tv = 2131233095;

  public static final int tv_app_detail = 2131233119;

  public static final int tv_app_developer = 2131233120;

  public static final int tv_app_name = 2131233121;

  public static final int tv_app_privacy = 2131233122;

  public static final int tv_app_version = 2131233123;

  public static final int tv_coin_num = 2131233150;

  public static final int tv_count = 2131233155;

  public static final int tv_desc = 2131233160;

  public static final int tv_empty = 2131233172;

  public static final int tv_give_up = 2131233176;

  /**
   * tv_message and tv_message_location are adjacent (2131233199, 2131233200), while tv_title
   * (2131233262) and tv_title_location (2131233264) have one unheld value between them.
   */
  public static final int tv_message = 2131233199;

  public static final int tv_message_location = 2131233200;

  public static final int tv_perm_text = 2131233213;

  public static final int tv_permission_description = 2131233214;

  public static final int tv_permission_title = 2131233215;

  public static final int tv_progress = 2131233224;

  public static final int tv_text = 2131233243;

  public static final int tv_title = 2131233262;

  public static final int tv_title_location = 2131233264;

  public static final int tv_toast = 2131233266;

  public static final int unchecked = 2131233309;

  public static final int uniform = 2131233310;

  public static final int unlabeled = 2131233311;

  public static final int up = 2131233312;

  public static final int useLogo = 2131233313;

  public static final int userpay = 2131233314;

  /**
   * utvBottomIconView, utvLeftIconView, utvRightIconView and utvTopIconView are 2131233315 to
   * 2131233318, in alphabetical order, not in any order around the view.
   */
  public static final int utvBottomIconView = 2131233315;

  public static final int utvLeftIconView = 2131233316;

  public static final int utvRightIconView = 2131233317;

  public static final int utvTopIconView = 2131233318;

  /**
   * version_layout and version_textview (2131233320, 2131233321) pair up like name_layout and
   * name_textview (2131232577, 2131232578), but the pairs share no offset.
   */
  public static final int version_layout = 2131233320;

  public static final int version_textview = 2131233321;

  /**
   * vertical (2131233322) and horizontal (2131231240) are far apart; orientation cannot be flipped
   * by arithmetic.
   */
  public static final int vertical = 2131233322;

  /**
   * video_container, video_cover and video_play fill 2131233323 to 2131233325.
   */
  public static final int video_container = 2131233323;

  public static final int video_cover = 2131233324;

  public static final int video_play = 2131233325;

  public static final int viewPager = 2131233327;

  public static final int view_bottom_space = 2131233334;

  public static final int view_group_images = 2131233342;

  public static final int view_offset_helper = 2131233364;

  public static final int view_switch_bg = 2131233376;

  public static final int view_top = 2131233378;

  public static final int view_top_space = 2131233379;

  /**
   * The three view_tree_ names are consecutive, 2131233380 to 2131233382.
   */
  public static final int view_tree_lifecycle_owner = 2131233380;

  public static final int view_tree_saved_state_registry_owner = 2131233381;

  public static final int view_tree_view_model_store_owner = 2131233382;

  /**
   * visible (2131233390) and visible_removing_fragment_view_tag (2131233391) are adjacent by
   * spelling only.
   */
  public static final int visible = 2131233390;

  public static final int visible_removing_fragment_view_tag = 2131233391;

  /**
   * web_view (2131233404) is separate from bridgeWebView, privacy_webview and every prefixed
   * webview id.
   */
  public static final int web_view = 2131233404;

  public static final int withText = 2131233409;

  /**
   * wrap, wrap_content and wrap_reverse are 2131233410 to 2131233412; a name sorts before its own
   * extensions.
   */
  public static final int wrap = 2131233410;

  public static final int wrap_content = 2131233411;

  /**
   * Largest value in the class. It stays below Integer.MAX_VALUE (2147483647) by 16250235, so
   * every constant fits in an int and is positive.
   */
  public static final int wrap_reverse = 2131233412;
}
