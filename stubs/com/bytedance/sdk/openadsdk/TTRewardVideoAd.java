// Stand-in for the Pangle (CSJ) ad SDK: a rewarded video shown as a full-screen placeholder.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.view.ViewGroup;

public class TTRewardVideoAd {
    private RewardAdInteractionListener listener;

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    // Closing the placeholder completes the video and grants the reward.
    public void showRewardVideoAd(Activity activity) {
        activity.addContentView(TTAdSdk.adView(activity, v -> {
            if (listener != null) listener.onAdVideoBarClick();
        }, () -> {
            if (listener != null) {
                listener.onVideoComplete();
                listener.onRewardVerify(true, 0, "", 0, "");
                listener.onAdClose();
            }
        }), new ViewGroup.LayoutParams(-1, -1));
        TTAdSdk.post(() -> {
            if (listener != null) listener.onAdShow();
        });
    }

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean verify, int amount, String name, int code, String msg);

        void onSkippedVideo();
    }
}
