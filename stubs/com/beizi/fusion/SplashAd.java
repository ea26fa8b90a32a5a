// Stand-in for the BeiZi fusion ad SDK: a splash ad whose view is a placeholder.
package com.beizi.fusion;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class SplashAd {
    private final Context context;
    private final AdListener listener;

    /**
     * skipView, adId and timeoutMillis are ignored, so this splash never times out and shows no
     * skip view.
     */
    public SplashAd(Context context, View skipView, String adId, AdListener listener, long timeoutMillis) {
        this.context = context;
        this.listener = listener;
    }

    // -Dstub.beizi.nofill=true makes the load answer "no fill"
    public void loadAd() {
        post(() -> {
            if (Boolean.getBoolean("stub.beizi.nofill")) {
                listener.onAdFailedToLoad(3);
            } else {
                listener.onAdLoaded();
            }
        });
    }

    // A tap on the placeholder clicks, its close control closes the splash.
    public void show(ViewGroup parent) {
        FrameLayout layer = new FrameLayout(context);
        TextView ad = new TextView(context);
        ad.setText("BeiZi ad");
        ad.setBackgroundColor(Color.LTGRAY);
        ad.setOnClickListener(v -> listener.onAdClicked());
        layer.addView(ad, new FrameLayout.LayoutParams(-1, -1));
        TextView close = new TextView(context);
        close.setText("Close");
        close.setOnClickListener(v -> {
            parent.removeView(layer);
            listener.onAdClosed();
        });
        layer.addView(close, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
        parent.addView(layer, new ViewGroup.LayoutParams(-1, -1));
        post(listener::onAdShown);
    }

    private static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).postDelayed(task, 50);
    }
}
