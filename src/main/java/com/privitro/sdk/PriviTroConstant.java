package com.privitro.sdk;

import androidx.annotation.Keep;

import com.privitro.new1.ConfigKeys;
import com.vallelia.cleaner.StringDecryptor;

import java.util.Set;

@Keep
public final class PriviTroConstant {

    private PriviTroConstant() {}

    public static final String BOOSTDONE_INTERSTITIAL_PLACEMENT = StringDecryptor.decrypt("");
    public static final String HOME_INTERSTITIAL_PLACEMENT = StringDecryptor.decrypt("");
    public static final String HOME_TAB_INTERSTITIAL_PLACEMENT = StringDecryptor.decrypt("");
    public static final String PAGE_INTER_INTERSTITIAL_PLACEMENT = StringDecryptor.decrypt("");
    public static final String PAGE_INTER_INTERSTITIAL_PLACEMENT1 = StringDecryptor.decrypt("");
    public static final String PAGE_INTER_INTERSTITIAL_PLACEMENT_1 = StringDecryptor.decrypt("");
    public static final String PAGE_INTER_INTERSTITIAL_PLACEMENT_2 = StringDecryptor.decrypt("");
    public static final String PAGE_INTER_INTERSTITIAL_PLACEMENT_3 = StringDecryptor.decrypt("");
    public static final String PAGE_INTER_INTERSTITIAL_PLACEMENT_4 = StringDecryptor.decrypt("");
    public static final String WEATHER_INTERSTITIAL_PLACEMENT = StringDecryptor.decrypt("");
    public static final String NATIVE_BACK = StringDecryptor.decrypt("");
    public static final String NATIVE_DONE_GUIDE = StringDecryptor.decrypt("");
    public static final String SEARCH_INTER_PLACEMENT = StringDecryptor.decrypt("");
    public static final String VR_INTER_PLACEMENT = StringDecryptor.decrypt("");
    public static final String MAIN_PAGE_INTER_PLACEMENT = StringDecryptor.decrypt("");
    public static final String AD_INTER_PLACEMENT_SCAN_RESULT_NATIVE = StringDecryptor.decrypt("");

    public static final String AD_REWARDED_PLACEMENT = StringDecryptor.decrypt("");
    public static final String AD_REWARDED_PLACEMENT_1 = StringDecryptor.decrypt("");
    public static final String AD_REWARDED_PLACEMENT_2 = StringDecryptor.decrypt("");
    public static final String AD_REWARDED_PLACEMENT_3 = StringDecryptor.decrypt("");
    public static final String AD_REWARDED_PLACEMENT_4 = StringDecryptor.decrypt("");
    public static final String AD_REWARDED_PLACEMENT_TASK_GUAGUA = StringDecryptor.decrypt("");
    public static final String AD_REWARDED_PLACEMENT_SCENE_NEW_READ = StringDecryptor.decrypt("");
    public static final String AD_REWARDED_PLACEMENT_SCENE_CORNUCOPIA = StringDecryptor.decrypt("");
    public static final String AD_REWARDED_PLACEMENT_SCENE_SUSPEND_COIN = StringDecryptor.decrypt("");
    public static final String AD_REWARDED_PLACEMENT_SCENE_TASK_FINISH = StringDecryptor.decrypt("");
    public static final String AD_REWARDED_PLACEMENT_TASK_SIGNIN = StringDecryptor.decrypt("");
    public static final String AD_REWARDED_PLACEMENT_TASK_DAILY = StringDecryptor.decrypt("");
    public static final String AD_REWARDED_PLACEMENT_NOVELXM = StringDecryptor.decrypt("");
    public static final String AD_REWARDED_PLACEMENT_RED_PACKET = StringDecryptor.decrypt("");
    public static final String AD_REWARDED_PLACEMENT_JX = StringDecryptor.decrypt("");
    public static final String AD_REWARDED_PLACEMENT_ZQ = StringDecryptor.decrypt("");
    public static final String AD_REWARDED_PLACEMENT_YB = StringDecryptor.decrypt("");

    public static final String HOME_INTERACTION_PLACMENT = StringDecryptor.decrypt("");
    public static final String FEEDADS_PLACEMENT = StringDecryptor.decrypt("");
    public static final String FEEDADS_BAIDU_PLACEMENT = StringDecryptor.decrypt("");
    public static final String FEEDADS_LOCK_PLACEMENT = StringDecryptor.decrypt("");
    public static final String FEEDADS_MAIN_PAGE_PLACEMENT = StringDecryptor.decrypt("");
    public static final String FEEDADS_SHOP_MAIN_PAGE_PLACEMENT = StringDecryptor.decrypt("");
    public static final String INTER_ANSWER_PLACEMENT = StringDecryptor.decrypt("");
    public static final String MAIN_BANNER_NATIVE_PLACEMENT = StringDecryptor.decrypt("");
    public static final String LOCK_NATIVE_PLACMENT = StringDecryptor.decrypt("");
    public static final String LOCK_NIGHT_NATIVE_PLACMENT = StringDecryptor.decrypt("");
    public static final String BOOSTDONE_NATIVE_PLACMENT = StringDecryptor.decrypt("");
    public static final String AUTO_BOOST_NATIVE_PLACMENT = StringDecryptor.decrypt("");
    public static final String FLOAT_NATIVE_PLACMENT = StringDecryptor.decrypt("");
    public static final String SEARCH_NATIVE_PLACEMENT = StringDecryptor.decrypt("");
    public static final String NATIVE_DOUBLE_PLACEMENT = StringDecryptor.decrypt("");
    public static final String NATIVE_FEED_PLACEMENT = StringDecryptor.decrypt("");
    public static final String NATIVE_SI_PLACEMENT = StringDecryptor.decrypt("");
    public static final String NATIVE_EXIT_PLACEMENT = StringDecryptor.decrypt("");
    public static final String NATIVE_NEWS_FEED_FIRST = StringDecryptor.decrypt("");
    public static final String NATIVE_NEWS_FEED = StringDecryptor.decrypt("");
    public static final String NATIVE_NEWS_POPUP_FIRST = StringDecryptor.decrypt("");
    public static final String NATIVE_NEWS_POPUP = StringDecryptor.decrypt("");
    public static final String NATIVE_BANNER_RESULT = StringDecryptor.decrypt("");
    public static final String NATIVE_OUT_GUIDE = StringDecryptor.decrypt("");
    public static final String NATIVE_ANSWER_PLACEMENT = StringDecryptor.decrypt("");
    public static final String NATIVE_POP_NATIVE_PLACEMENT = StringDecryptor.decrypt("");
    public static final String COIN_ALERT_NATIVE_PLACMENT = StringDecryptor.decrypt("");
    public static final String DRAW_PLACMENT = StringDecryptor.decrypt("");

    public static final String COMMON_NATIVE_PLACEMENT_1 = StringDecryptor.decrypt("");
    public static final String COMMON_NATIVE_PLACEMENT_2 = StringDecryptor.decrypt("");
    public static final String COMMON_NATIVE_PLACEMENT_3 = StringDecryptor.decrypt("");
    public static final String COMMON_NATIVE_PLACEMENT_4 = StringDecryptor.decrypt("");

    public static final String AD_NATIVE_PLACEMENT_BANNER_FEED = StringDecryptor.decrypt("");
    public static final String AD_NATIVE_PLACEMENT_BANNER_MAIN = StringDecryptor.decrypt("");
    public static final String AD_NATIVE_PLACEMENT_BANNER_FUNC = StringDecryptor.decrypt("");
    public static final String AD_NATIVE_PLACEMENT_BANNER_FEED_M = StringDecryptor.decrypt("");
    public static final String AD_NATIVE_PLACEMENT_PAGE_MIX = StringDecryptor.decrypt("");
    public static final String AD_NATIVE_PLACEMENT_RED_PACKET = StringDecryptor.decrypt("");
    public static final String AD_NATIVE_PLACEMENT_SCAN_RESULT_NATIVE = StringDecryptor.decrypt("");

    public static final String SPLASH_PLACMENT = StringDecryptor.decrypt("");
    public static final String INTERSTITIAL_PLACMENT = StringDecryptor.decrypt("");
    public static final String NATIVE_PLACMENT = StringDecryptor.decrypt("");

    public static final String SPLASH_VIEWED_RLSPLASH = StringDecryptor.decrypt("");
    public static final String SPLASH_VIEWED_FKSPLASH = StringDecryptor.decrypt("");
    public static final String SPLASH_VIEWED_COLD_BOOT = StringDecryptor.decrypt("");
    public static final String SPLASH_VIEWED_APP_START = StringDecryptor.decrypt("");

    public static final String COIN_PAGE_INTER_INTERSTITIAL_PLACEMENT = StringDecryptor.decrypt("");
    public static final String COIN_BANNER_PLACEMENT = StringDecryptor.decrypt("");
    public static final String COIN_BANNER_PLACEMENT1 = StringDecryptor.decrypt("");
    public static final String COIN_REWARD_PLACEMENT = StringDecryptor.decrypt("");
    public static final String COIN_REWARD_PLACEMENT1 = StringDecryptor.decrypt("");
    public static final String COIN_REWARD_PLACEMENT2 = StringDecryptor.decrypt("");
    public static final String COIN_REWARD_PLACEMENT3 = StringDecryptor.decrypt("");
    public static final String COIN_NATIVE_PLACEMENT = StringDecryptor.decrypt("");
    public static final String COIN_NATIVE_PLACEMENT1 = StringDecryptor.decrypt("");
    public static final String COIN_NATIVE_PLACEMENT2 = StringDecryptor.decrypt("");
    public static final String COIN_NATIVE_PLACEMENT_TASK = StringDecryptor.decrypt("");
    public static final String COIN_PAGE_INTER_INTERSTITIAL_TASK = StringDecryptor.decrypt("");
    public static final String COIN_NATIVE_PLACEMENT_CORNUCOPIA = StringDecryptor.decrypt("");
    public static final String COIN_NATIVE_PLACEMENT_BALL = StringDecryptor.decrypt("");
    public static final String COIN_PAGE_INTER_INTERSTITIAL_BALL = StringDecryptor.decrypt("");
    public static final String COIN_REWARD_BALL = StringDecryptor.decrypt("");
    public static final String PLACEMENT_COIN_SHANHU_TASK = StringDecryptor.decrypt("");
    public static final String PLACEMENT_COIN_SHANHU_WITHDRAW = StringDecryptor.decrypt("");
    public static final String FROM_COIN_SHANHU_103 = StringDecryptor.decrypt("");
    public static final String FROM_COIN_SHANHU_134 = StringDecryptor.decrypt("");
    public static final String COIN_REWARD_ENVELOPES = StringDecryptor.decrypt("");
    public static final String COIN_PAGE_INTER_INTERSTITIAL_ENVELOPES = StringDecryptor.decrypt("");
    public static final String COIN_NATIVE_ENVELOPES_SUCC = StringDecryptor.decrypt("");
    public static final String COIN_NATIVE_ENVELOPES_DIALOG = StringDecryptor.decrypt("");

    public static final String IDIOM_NATIVE = StringDecryptor.decrypt("");
    public static final String IDIOM_REWARD_REVIVE = StringDecryptor.decrypt("");
    public static final String IDIOM_REWARD_FORCE = StringDecryptor.decrypt("");
    public static final String IDIOM_REWARD_ANSWER = StringDecryptor.decrypt("");
    public static final String IDIOM_REWARD_TASK_FINISH = StringDecryptor.decrypt("");

    public static final int ExternalTypePAGE_SHOW = 220044;

    public static final Set<String> FEED_TYPES = ConfigKeys.singleKey;
}
