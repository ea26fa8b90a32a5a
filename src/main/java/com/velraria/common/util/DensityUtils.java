/*
 * Converts dp to pixels with the display density and reads the screen width in pixels.
 */
package com.velraria.common.util;

import android.content.Context;

/**
 * dp to pixels and the screen width.
 */
public class DensityUtils {

    public static int dpToPx(Context context, int dp) {
        // The +0.5f rounds to nearest: 3 dp at density 2.5 is 7.5, which becomes 8.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int screenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
