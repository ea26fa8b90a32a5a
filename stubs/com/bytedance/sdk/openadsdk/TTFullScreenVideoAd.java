// Stand-in for the Pangle (CSJ) ad SDK: a full-screen video shown as a full-screen placeholder.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * Only closing the placeholder ends it here, firing onVideoComplete then onAdClose; Pangle plays
 * real video.
 */
public class TTFullScreenVideoAd {
    private FullScreenVideoAdInteractionListener listener;

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showFullScreenVideoAd(Activity activity, TTAdConstant.RitScenes scene, String sceneName) {
        activity.addContentView(TTAdSdk.adView(activity, v -> {
            if (listener != null) listener.onAdVideoBarClick();
        }, () -> {
            if (listener != null) {
                listener.onVideoComplete();
                listener.onAdClose();
            }
        }), new ViewGroup.LayoutParams(-1, -1));
        TTAdSdk.post(() -> {
            if (listener != null) listener.onAdShow();
        });
    }

    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();
    }
}
