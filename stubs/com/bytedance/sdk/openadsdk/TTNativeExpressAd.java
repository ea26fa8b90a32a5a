// Stand-in for the Pangle (CSJ) ad SDK: an express (SDK-drawn) ad whose view is a placeholder.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Express ads here render a local placeholder: render always succeeds after 50 ms with the slot's
 * size, and its close control reports dislike option 0 with an empty reason; Pangle renders served
 * creatives and may report onRenderFail.
 */
public class TTNativeExpressAd {
    private final Context context;
    private final AdSlot slot;
    private ExpressAdInteractionListener listener;
    private TTAdDislike.DislikeInteractionCallback dislikeCallback;
    private View expressView;

    TTNativeExpressAd(Context context, AdSlot slot) {
        this.context = context;
        this.slot = slot;
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        this.dislikeCallback = callback;
    }

    // The view's close control reports a dislike.
    public void render() {
        expressView = TTAdSdk.adView(context, v -> {
            if (listener != null) listener.onAdClicked(v, 0);
        }, () -> {
            if (dislikeCallback != null) dislikeCallback.onSelected(0, "", false);
        });
        TTAdSdk.post(() -> {
            if (listener != null) listener.onRenderSuccess(expressView, slot.expressWidth, slot.expressHeight);
        });
    }

    public View getExpressAdView() {
        TTAdSdk.post(() -> {
            if (listener != null) listener.onAdShow(expressView, 0);
        });
        return expressView;
    }

    // Shown over the activity; its close control dismisses it.
    public void showInteractionExpressAd(Activity activity) {
        View view = TTAdSdk.adView(activity, v -> {
            if (listener != null) listener.onAdClicked(v, 0);
        }, () -> {
            if (listener instanceof AdInteractionListener) ((AdInteractionListener) listener).onAdDismiss();
        });
        activity.addContentView(view, new ViewGroup.LayoutParams(-1, -1));
        TTAdSdk.post(() -> {
            if (listener != null) listener.onAdShow(view, 0);
        });
    }

    public void destroy() {
        expressView = null;
    }

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    public interface AdInteractionListener extends ExpressAdInteractionListener {
        void onAdDismiss();
    }
}
