package com.velraria.common.util;

import android.os.Build;

/**
 * Devices the background features run on.
 */
public class BuildUtils {

    public static boolean isSupportedDevice() {
        // LOLLIPOP is API 21.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }
}
