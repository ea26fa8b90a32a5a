// Stand-in for the Kuaishou ad SDK: an interstitial ad.
package com.kwad.sdk.api;

import android.app.Activity;

/**
 * Closing the placeholder here fires onVideoPlayEnd, onAdClosed and onPageDismiss in that order;
 * Kuaishou plays real video.
 */
public class KsInterstitialAd {
    AdInteractionListener listener;

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public void showInterstitialAd(Activity activity, KsAdVideoPlayConfig config) {
        KsAdSDK.showFullScreen(activity, v -> {
            if (listener != null) listener.onAdClicked();
        }, () -> {
            if (listener != null) {
                listener.onVideoPlayEnd();
                listener.onAdClosed();
                listener.onPageDismiss();
            }
        });
        KsAdSDK.post(() -> {
            if (listener != null) {
                listener.onAdShow();
                listener.onVideoPlayStart();
            }
        });
    }

    public interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onAdClosed();

        void onPageDismiss();

        void onVideoPlayError(int code, int extra);

        void onSkippedAd();

        void onVideoPlayStart();

        void onVideoPlayEnd();
    }
}
