// Stand-in for the GroMore mediation SDK: an interstitial shown as a full-screen placeholder.
package com.bytedance.msdk.api.v2.ad.interstitial;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitial;

public class GMInterstitialAd {
    private GMInterstitialAdListener listener;
    private boolean ready;

    /**
     * Both arguments are ignored in this stub, unlike the SDK, which requests ads for the given ad
     * unit id.
     */
    public GMInterstitialAd(Activity activity, String adUnitId) {
    }

    // -Dstub.gromore.nofill=true makes the load answer "no fill"
    public void loadAd(GMAdSlotInterstitial slot, GMInterstitialAdLoadCallback callback) {
        // No network request is made; the answer comes from a delayed main-looper post, unlike the
        // SDK, which fetches ads.
        post(() -> {
            if (Boolean.getBoolean("stub.gromore.nofill")) {
                callback.onInterstitialLoadFail(new AdError(20005, "no fill"));
                return;
            }
            ready = true;
            callback.onInterstitialLoad();
        });
    }

    public void setAdInterstitialListener(GMInterstitialAdListener listener) {
        this.listener = listener;
    }

    public boolean isReady() {
        return ready;
    }

    // No price is passed with the request, so none is known.
    public String getPreEcpm() {
        return null;
    }

    // A tap on the placeholder clicks; its close control closes.
    public void showAd(Activity activity) {
        ready = false;
        FrameLayout layer = new FrameLayout(activity);
        TextView ad = new TextView(activity);
        ad.setText("GroMore ad");
        ad.setBackgroundColor(Color.LTGRAY);
        ad.setOnClickListener(v -> {
            if (listener != null) listener.onInterstitialAdClick();
        });
        layer.addView(ad, new FrameLayout.LayoutParams(-1, -1));
        TextView close = new TextView(activity);
        close.setText("Close");
        close.setOnClickListener(v -> {
            ((ViewGroup) layer.getParent()).removeView(layer);
            if (listener != null) {
                listener.onInterstitialClosed();
            }
        });
        layer.addView(close, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
        activity.addContentView(layer, new ViewGroup.LayoutParams(-1, -1));
        post(() -> {
            if (listener != null) listener.onInterstitialShow();
        });
    }

    public void destroy() {
        ready = false;
    }

    private static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).postDelayed(task, 50);
    }
}
