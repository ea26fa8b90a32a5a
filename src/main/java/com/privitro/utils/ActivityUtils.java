package com.privitro.utils;

import android.app.Activity;

/**
 * Activity 可用性判断工具。
 */
public class ActivityUtils {

    /**
     * 判断 Activity 是否存活。
     *
     * @param activity 目标 Activity
     * @return true 表示可继续使用，false 表示为空、正在结束或已销毁
     */
    public static boolean isActivityAlive(Activity activity) {
        return activity != null
                && !activity.isFinishing()
                && !activity.isDestroyed();
    }
}
