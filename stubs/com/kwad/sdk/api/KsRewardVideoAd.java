// Stand-in for the Kuaishou ad SDK: a rewarded video ad shown as a full-screen placeholder.
package com.kwad.sdk.api;

import android.app.Activity;

/**
 * Closing the placeholder fires play end, reward verify and dismiss together, and the config is
 * ignored, whereas the Kuaishou SDK plays a video.
 */
public class KsRewardVideoAd {
    private RewardAdInteractionListener listener;

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showRewardVideoAd(Activity activity, KsAdVideoPlayConfig config) {
        KsAdSDK.showFullScreen(activity, v -> {
            if (listener != null) listener.onAdClicked();
        }, () -> {
            if (listener != null) {
                listener.onVideoPlayEnd();
                listener.onRewardVerify();
                listener.onPageDismiss();
            }
        });
        KsAdSDK.post(() -> {
            if (listener != null) listener.onVideoPlayStart();
        });
    }

    public interface RewardAdInteractionListener {
        void onAdClicked();

        void onPageDismiss();

        void onVideoPlayError(int code, int extra);

        void onVideoPlayStart();

        void onVideoSkipToEnd(long playDuration);

        void onVideoPlayEnd();

        void onRewardVerify();

        void onRewardStepVerify(int taskType, int currentTaskStatus);
    }
}
