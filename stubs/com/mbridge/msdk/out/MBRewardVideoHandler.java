// Stand-in for the Mintegral (com.mbridge.msdk) SDK.
package com.mbridge.msdk.out;

import android.content.Context;

public class MBRewardVideoHandler {
    private final Context context;
    private final MBridgeIds ids = new MBridgeIds();
    private RewardVideoListener listener;

    public MBRewardVideoHandler(Context context, String placementId, String unitId) {
        this.context = context;
    }

    public void setRewardVideoListener(RewardVideoListener listener) {
        this.listener = listener;
    }

    /**
     * The reward plus setting is ignored in this stub.
     */
    public void setRewardPlus(boolean rewardPlus) {
    }

    public void load() {
        StandIn.post(() -> {
            if (StandIn.noFill()) {
                listener.onVideoLoadFail(ids, "no fill");
                return;
            }
            listener.onLoadSuccess(ids);
            listener.onVideoLoadSuccess(ids);
        });
    }

    /** Closing the placeholder ends the video: complete, then closed with the reward. */
    public void show(String userId, String extra) {
        // userId and extra are ignored, and closing always counts as a complete view with no video
        // played.
        boolean shown = StandIn.show(context, () -> listener.onVideoAdClicked(ids), () -> {
            listener.onVideoComplete(ids);
            listener.onAdClose(ids, new RewardInfo(true));
        });
        if (shown) {
            listener.onAdShow(ids);
        } else {
            listener.onShowFail(ids, "no activity");
        }
    }
}
