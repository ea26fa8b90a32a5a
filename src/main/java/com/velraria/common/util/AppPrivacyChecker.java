package com.velraria.common.util;

import android.content.Context;

/**
 * Privacy gates the ad and notification code checks before it runs.
 */
public class AppPrivacyChecker {

    public static boolean isAgreed(Context context) {
        // The context is unused, and consent comes from PrivacyUtil alone.
        return PrivacyUtil.isAgreed();
    }

    // No restricted (e.g. under-age) mode is kept by the app.
    public static boolean isRestricted(Context context) {
        return false;
    }
}
