// Stand-in for the Baidu Mobads SDK.
package com.baidu.mobads.sdk.api;

import android.app.Activity;

/**
 * Unlike the SDK, loads nothing from the network: fill follows a system property, and closing the
 * placeholder counts as a completed video.
 */
public class FullScreenVideoAd {
    public interface FullScreenVideoAdListener {
        void onAdLoaded();

        void onAdFailed(String msg);

        void onAdShow();

        void onAdClick();

        void onAdSkip(float progress);

        void onAdClose(float progress);

        void playCompletion();

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();
    }

    private final Activity activity;
    private final FullScreenVideoAdListener listener;

    public FullScreenVideoAd(Activity activity, String adPlaceId, FullScreenVideoAdListener listener, boolean useSurfaceView) {
        this.activity = activity;
        this.listener = listener;
    }

    public void load() {
        StandIn.post(() -> {
            if (StandIn.noFill()) {
                listener.onAdFailed("no fill");
            } else {
                listener.onAdLoaded();
            }
        });
    }

    /** Closing the placeholder ends the video. */
    public void show() {
        StandIn.show(activity, listener::onAdClick, () -> {
            listener.playCompletion();
            listener.onAdClose(1f);
        });
        listener.onAdShow();
    }

    public String getECPMLevel() {
        return StandIn.ecpmLevel();
    }

    public void biddingSuccess(String secondPrice) {
    }

    public void biddingFail(String reason) {
    }
}
