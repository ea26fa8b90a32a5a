// Stand-in for the Sigmob (com.sigmob.windad) SDK.
package com.sigmob.windad.rewardedVideo;

import android.app.Activity;

import com.sigmob.windad.StandIn;
import com.sigmob.windad.WindAdError;

import java.util.HashMap;

public class WindRewardedVideoAd {
    private WindRewardedVideoAdListener listener;
    private boolean ready;

    public WindRewardedVideoAd(Activity activity, WindRewardAdRequest request) {
    }

    public void setWindRewardedVideoAdListener(WindRewardedVideoAdListener listener) {
        this.listener = listener;
    }

    public boolean loadAd() {
        StandIn.post(() -> {
            if (StandIn.noFill()) {
                listener.onVideoAdLoadError(new WindAdError(600100, "no fill"), "");
                return;
            }
            ready = true;
            listener.onVideoAdPreLoadSuccess("");
            listener.onVideoAdLoadSuccess("");
        });
        return true;
    }

    /** Closing the placeholder ends the video: play end, then closed with the reward. */
    public boolean show(Activity activity, HashMap<String, String> options) {
        if (!ready) {
            return false;
        }
        ready = false;
        StandIn.show(activity, () -> listener.onVideoAdClicked(""), () -> {
            listener.onVideoAdPlayEnd("");
            // Always reports a completed reward with an empty placement id; the SDK reports
            // whether the viewer earned it and the request's placement.
            listener.onVideoAdClosed(new WindRewardInfo(true), "");
        });
        listener.onVideoAdPlayStart("");
        return true;
    }

    public void destroy() {
    }
}
