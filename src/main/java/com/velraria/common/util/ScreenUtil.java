/*
 * Reads the screen width in pixels from the system resources, with no context needed.
 */
package com.velraria.common.util;

import android.content.res.Resources;

/**
 * Screen size in pixels.
 */
public class ScreenUtil {

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }
}
