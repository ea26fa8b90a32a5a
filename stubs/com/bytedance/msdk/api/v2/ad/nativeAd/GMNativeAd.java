// Stand-in for the GroMore mediation SDK: an express native ad whose view is a placeholder.
package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bytedance.msdk.api.v2.GMDislikeCallback;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public class GMNativeAd {
    private final Context context;
    private GMNativeAdListener listener;
    private GMDislikeCallback dislikeCallback;
    private View expressView;

    GMNativeAd(Context context) {
        this.context = context;
    }

    /**
     * Always an express ad here; in the SDK this depends on the loaded ad.
     */
    public boolean isExpressAd() {
        return true;
    }

    public int getAdImageMode() {
        return 0;
    }

    public String getTitle() {
        return "GroMore ad";
    }

    public String getDescription() {
        return "GroMore ad";
    }

    public String getActionText() {
        return "Open";
    }

    public String getIconUrl() {
        return null;
    }

    public String getImageUrl() {
        return null;
    }

    public List<String> getImageList() {
        return Collections.emptyList();
    }

    public int getInteractionType() {
        return 3; // web page
    }

    public int getAdNetworkPlatformId() {
        return 0;
    }

    public Map<String, Object> getMediaExtraInfo() {
        return Collections.emptyMap();
    }

    // No price is passed with the request, so none is known.
    public String getPreEcpm() {
        return null;
    }

    public void setNativeAdListener(GMNativeAdListener listener) {
        this.listener = listener;
    }

    // A placeholder plays no video, so the listener is never called.
    public void setVideoListener(GMVideoListener listener) {
    }

    public boolean hasDislike() {
        return true;
    }

    public void setDislikeCallback(Activity activity, GMDislikeCallback callback) {
        this.dislikeCallback = callback;
    }

    // Registering a self-rendered layout shows the ad; taps on the click views click it.
    public void registerView(ViewGroup container, List<View> clickViews, List<View> creativeViews, GMViewBinder binder) {
        for (View view : clickViews) {
            if (view != null) view.setOnClickListener(v -> {
                if (listener != null) listener.onAdClick();
            });
        }
        post(() -> {
            if (listener != null) listener.onAdShow();
        });
    }

    // Renders the placeholder: a tap on it clicks, its close control reports a dislike.
    // It asks for the full width and its own height (-1, -2).
    public void render() {
        FrameLayout layer = new FrameLayout(context);
        TextView ad = new TextView(context);
        ad.setText("GroMore ad");
        ad.setBackgroundColor(Color.LTGRAY);
        ad.setOnClickListener(v -> {
            if (listener != null) listener.onAdClick();
        });
        layer.addView(ad, new FrameLayout.LayoutParams(-1, -2));
        TextView close = new TextView(context);
        close.setText("Close");
        close.setOnClickListener(v -> {
            if (dislikeCallback != null) dislikeCallback.onSelected(0, "");
        });
        layer.addView(close, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
        expressView = layer;
        post(() -> {
            if (listener instanceof GMNativeExpressAdListener) {
                ((GMNativeExpressAdListener) listener).onRenderSuccess(-1, -2);
            }
        });
    }

    public View getExpressView() {
        post(() -> {
            if (listener != null) listener.onAdShow();
        });
        return expressView;
    }

    public void destroy() {
        expressView = null;
    }

    private static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).postDelayed(task, 50);
    }
}
