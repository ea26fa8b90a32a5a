package com.velraria.common.util;

import android.content.Context;

/**
 * A helper page the home screen starts on every start (keep-alive); nothing is needed here.
 */
public class PHActivity {

    /**
     * Does nothing, so calling it on every home start costs nothing.
     */
    public static void start(Context context) {
    }
}
