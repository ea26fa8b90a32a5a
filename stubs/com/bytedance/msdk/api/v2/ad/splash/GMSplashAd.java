// Stand-in for the GroMore mediation SDK: a splash ad shown as a placeholder in the container.
package com.bytedance.msdk.api.v2.ad.splash;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;

public class GMSplashAd {
    private final Activity activity;
    private GMSplashAdListener listener;

    public GMSplashAd(Activity activity, String adUnitId) {
        this.activity = activity;
    }

    // -Dstub.gromore.nofill=true makes the load answer "no fill"
    public void loadAd(GMAdSlotSplash slot, GMSplashAdLoadCallback callback) {
        post(() -> {
            if (Boolean.getBoolean("stub.gromore.nofill")) {
                callback.onSplashAdLoadFail(new AdError(20005, "no fill"));
            } else {
                callback.onSplashAdLoadSuccess();
            }
        });
    }

    public void setAdSplashListener(GMSplashAdListener listener) {
        this.listener = listener;
    }

    // No price is passed with the request, so none is known.
    public String getPreEcpm() {
        return null;
    }

    // A tap on the placeholder clicks; its skip control skips the splash.
    public void showAd(ViewGroup container) {
        FrameLayout layer = new FrameLayout(activity);
        TextView ad = new TextView(activity);
        ad.setText("GroMore ad");
        ad.setBackgroundColor(Color.LTGRAY);
        ad.setOnClickListener(v -> {
            if (listener != null) listener.onAdClicked();
        });
        layer.addView(ad, new FrameLayout.LayoutParams(-1, -1));
        TextView skip = new TextView(activity);
        skip.setText("Skip");
        skip.setOnClickListener(v -> {
            container.removeView(layer);
            if (listener != null) listener.onAdSkip();
        });
        layer.addView(skip, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
        container.addView(layer, new ViewGroup.LayoutParams(-1, -1));
        post(() -> {
            if (listener != null) listener.onAdShow();
        });
    }

    private static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).postDelayed(task, 50);
    }
}
