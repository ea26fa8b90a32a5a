/*
 * Reports whether the device runs Android O (API 26) or newer.
 */
package com.velraria.common.util;

import android.os.Build;

public class VersionUtils {

    public static boolean isAtLeastO() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }
}
