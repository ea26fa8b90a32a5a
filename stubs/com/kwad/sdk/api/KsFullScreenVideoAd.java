// Stand-in for the Kuaishou ad SDK: a full-screen video ad shown as a full-screen placeholder.
package com.kwad.sdk.api;

import android.app.Activity;

/**
 * Only the close control ends it here, firing onVideoPlayEnd then onPageDismiss; Kuaishou plays
 * real video.
 */
public class KsFullScreenVideoAd {
    private FullScreenVideoAdInteractionListener listener;

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showFullScreenVideoAd(Activity activity, KsAdVideoPlayConfig config) {
        KsAdSDK.showFullScreen(activity, v -> {
            if (listener != null) listener.onAdClicked();
        }, () -> {
            if (listener != null) {
                listener.onVideoPlayEnd();
                listener.onPageDismiss();
            }
        });
        KsAdSDK.post(() -> {
            if (listener != null) listener.onVideoPlayStart();
        });
    }

    public interface FullScreenVideoAdInteractionListener {
        void onAdClicked();

        void onPageDismiss();

        void onVideoPlayError(int code, int extra);

        void onVideoPlayEnd();

        void onVideoPlayStart();

        void onSkippedVideo();
    }
}
