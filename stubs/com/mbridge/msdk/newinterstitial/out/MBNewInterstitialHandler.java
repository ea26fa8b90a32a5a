// Stand-in for the Mintegral (com.mbridge.msdk) SDK.
package com.mbridge.msdk.newinterstitial.out;

import android.content.Context;

import com.mbridge.msdk.out.MBridgeIds;
import com.mbridge.msdk.out.RewardInfo;
import com.mbridge.msdk.out.StandIn;

public class MBNewInterstitialHandler {
    private final Context context;
    private final MBridgeIds ids = new MBridgeIds();
    private NewInterstitialListener listener;

    public MBNewInterstitialHandler(Context context, String placementId, String unitId) {
        this.context = context;
    }

    /**
     * The mute setting is ignored in this stub.
     */
    public void playVideoMute(int mute) {
    }

    public void setInterstitialVideoListener(NewInterstitialListener listener) {
        this.listener = listener;
    }

    /**
     * This stub loads no creative and reports fill or no fill from a system setting.
     */
    public void load() {
        StandIn.post(() -> {
            if (listener == null) {
                return;
            }
            if (StandIn.noFill()) {
                listener.onResourceLoadFail(ids, "no fill");
                return;
            }
            listener.onLoadCampaignSuccess(ids);
            listener.onResourceLoadSuccess(ids);
        });
    }

    public void show() {
        boolean shown = StandIn.show(context, () -> {
            if (listener != null) {
                listener.onAdClicked(ids);
            }
        }, () -> {
            if (listener != null) {
                // Closing always reports an incomplete view, and onVideoComplete never comes.
                listener.onAdClose(ids, new RewardInfo(false));
            }
        });
        if (listener == null) {
            return;
        }
        if (shown) {
            listener.onAdShow(ids);
        } else {
            listener.onShowFail(ids, "no activity");
        }
    }
}
