// Stand-in for the BeiZi fusion ad SDK: init and the personalised-ads switch.
package com.beizi.fusion;

import android.content.Context;

public class BeiZis {
    private static boolean supportPersonalized = true;

    /**
     * Does nothing here; the SDK initialises with the app id.
     */
    public static void init(Context context, String appId) {
    }

    public static void setSupportPersonalized(boolean support) {
        supportPersonalized = support;
    }

    public static boolean isSupportPersonalized() {
        return supportPersonalized;
    }
}
