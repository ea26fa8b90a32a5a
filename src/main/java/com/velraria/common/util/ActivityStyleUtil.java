/*
 * Sets a window's status bar colour. refreshStyle passes the colour the window already has back to
 * applyStyle, and both skip a null activity.
 */
package com.velraria.common.util;

import android.app.Activity;
import android.view.Window;

/**
 * The status bar colour of a screen.
 */
public class ActivityStyleUtil {

    public static void applyStyle(Activity activity, int color) {
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        window.setStatusBarColor(color);
    }

    public static void refreshStyle(Activity activity) {
        if (activity != null) {
            // Sets the same colour that was just read back from the window.
            applyStyle(activity, activity.getWindow().getStatusBarColor());
        }
    }
}
