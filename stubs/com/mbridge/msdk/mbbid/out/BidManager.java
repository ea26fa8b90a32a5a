// Stand-in for the Mintegral (com.mbridge.msdk) SDK.
package com.mbridge.msdk.mbbid.out;

import com.mbridge.msdk.out.StandIn;

import java.util.UUID;

public class BidManager {
    private BidListennning listener;

    public BidManager(String placementId, String unitId) {
    }

    public BidManager(SplashBidRequestParams params) {
    }

    public void setBidListener(BidListennning listener) {
        this.listener = listener;
    }

    /**
     * This stub answers no fill or a price from a system setting, not from an auction.
     */
    public void bid() {
        StandIn.post(() -> {
            if (StandIn.noFill()) {
                listener.onFailed("no fill");
            } else {
                listener.onSuccessed(new BidResponsed(StandIn.price(), UUID.randomUUID().toString()));
            }
        });
    }
}
