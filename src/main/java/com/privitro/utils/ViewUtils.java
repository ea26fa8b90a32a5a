/*
 * Small view helpers built on the display metrics and the power service.
 */
package com.privitro.utils;

import android.content.Context;
import android.os.PowerManager;
import android.view.View;
import android.view.ViewGroup;

import com.kunyu.lib.app_proxy.app.AppProxy;

public class ViewUtils {

    public static int dp2px(Context context, int dp) {
        // Rounds to the nearest pixel: 10 dp at density 2.75 is 27.5, and adding 0.5 gives 28 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static void setSize(View view, int width, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(width, height);
        } else {
            // Existing params are changed in place so their subclass and margins survive;
            // setLayoutParams below then requests a new layout.
            params.width = width;
            params.height = height;
        }
        view.setLayoutParams(params);
    }

    // Out-of-app ads and notices wait while the screen is off.
    public static boolean isBlocked() {
        PowerManager pm = (PowerManager) AppProxy.getContext().getSystemService(Context.POWER_SERVICE);
        // A missing PowerManager counts as not blocked.
        return pm != null && !pm.isInteractive();
    }
}
