/*
 * Sizes ads from the screen. The width or height in pixels is turned into dp, rounded to the
 * nearest whole dp, and the margin in dp is subtracted. The overloads without a Context use
 * AppProxy.getContext().
 */
package com.privitro.utils;

import android.content.Context;

import com.kunyu.lib.app_proxy.app.AppProxy;

/**
 * 广告尺寸：屏幕宽高（dp）减去边距
 */
public class DimenUtils {

    public static int getAdWidthDp(int marginDp) {
        return getAdWidthDp(AppProxy.getContext(), marginDp);
    }

    public static int getAdWidthDp(Context context, int marginDp) {
        return px2dp(context, getScreenWidth(context)) - marginDp;
    }

    public static int getAdHeightDp(int marginDp) {
        return getAdHeightDp(AppProxy.getContext(), marginDp);
    }

    public static int getAdHeightDp(Context context, int marginDp) {
        return px2dp(context, getScreenHeight(context)) - marginDp;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    private static int px2dp(Context context, int px) {
        // Adding 0.5 before the int cast rounds to the nearest dp: 1080 px at density 2.75 is
        // 392.7, and adding 0.5 gives 393 dp.
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
