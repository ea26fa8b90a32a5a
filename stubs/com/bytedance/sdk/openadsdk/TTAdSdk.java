// Stand-in for the Pangle (CSJ) ad SDK: init, config updates and the ad manager.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class TTAdSdk {
    private static final TTAdManager adManager = new TTAdManager();
    private static TTAdConfig config;
    private static boolean initSuccess;
    private static int initCalls;

    /**
     * In this stub init always succeeds, 50 ms later, and fail is never called; the real SDK can
     * report a failure.
     */
    public static void init(Context context, TTAdConfig config, InitCallback callback) {
        TTAdSdk.config = config;
        initCalls++;
        post(() -> {
            initSuccess = true;
            callback.success();
        });
    }

    public static boolean isInitSuccess() {
        return initSuccess;
    }

    public static void updateAdConfig(TTAdConfig config) {
        TTAdSdk.config = config;
    }

    // How often the app started it, and the settings it last gave (tests read them)
    public static int getInitCalls() {
        return initCalls;
    }

    public static TTAdConfig getConfig() {
        return config;
    }

    public static TTAdManager getAdManager() {
        return adManager;
    }

    public interface InitCallback {
        void success();

        void fail(int code, String msg);
    }

    static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).postDelayed(task, 50);
    }

    // -Dstub.pangle.nofill=true makes every load answer "no fill"
    static boolean noFill() {
        return Boolean.getBoolean("stub.pangle.nofill");
    }

    // The placeholder an ad shows: a tap on it clicks; its close control removes it and closes.
    static View adView(Context context, View.OnClickListener click, Runnable close) {
        FrameLayout layer = new FrameLayout(context);
        TextView ad = new TextView(context);
        ad.setText("Pangle ad");
        ad.setBackgroundColor(Color.LTGRAY);
        ad.setOnClickListener(click);
        layer.addView(ad, new FrameLayout.LayoutParams(-1, -1));
        TextView closeView = new TextView(context);
        closeView.setText("Close");
        closeView.setOnClickListener(v -> {
            if (layer.getParent() != null) ((ViewGroup) layer.getParent()).removeView(layer);
            close.run();
        });
        layer.addView(closeView, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
        return layer;
    }
}
