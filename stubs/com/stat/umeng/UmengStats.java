package com.stat.umeng;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the Umeng analytics wrapper (Umeng is not served): init keeps the app key, start
 * turns reporting on; events are only logged.
 */
public class UmengStats {
    private static final String TAG = "UmengStats";
    private static boolean started;

    public static void init(Context appContext, int deviceType, String appKey) {
        Log.d(TAG, "init type " + deviceType);
    }

    public static void start() {
        started = true;
    }
}
