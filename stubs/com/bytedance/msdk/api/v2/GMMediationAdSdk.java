// Stand-in for the GroMore mediation SDK: init; the config counts as loaded on the main looper after init.
package com.bytedance.msdk.api.v2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class GMMediationAdSdk {
    private static final List<GMSettingConfigCallback> callbacks = new ArrayList<>();
    private static boolean configLoaded;
    private static GMPrivacyConfig privacyConfig;

    /**
     * The config counts as loaded after a fixed 50 ms here, with no fetch, unlike the SDK.
     */
    public static void initialize(Context context, GMAdConfig config) {
        privacyConfig = config.privacyConfig;
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            configLoaded = true;
            for (GMSettingConfigCallback callback : new ArrayList<>(callbacks)) {
                callback.configLoad();
            }
        }, 50);
    }

    public static boolean configLoadSuccess() {
        return configLoaded;
    }

    public static void registerConfigCallback(GMSettingConfigCallback callback) {
        callbacks.add(callback);
    }

    public static void unregisterConfigCallback(GMSettingConfigCallback callback) {
        callbacks.remove(callback);
    }

    public static void updatePrivacyConfig(GMPrivacyConfig config) {
        privacyConfig = config;
    }

    // What the app last told it (tests read it)
    public static GMPrivacyConfig getPrivacyConfig() {
        return privacyConfig;
    }
}
