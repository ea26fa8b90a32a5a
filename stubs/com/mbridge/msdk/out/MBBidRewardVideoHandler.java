// Stand-in for the Mintegral (com.mbridge.msdk) SDK.
package com.mbridge.msdk.out;

import android.content.Context;

/** The reward handler for a won bid: it loads by the bid's token. */
public class MBBidRewardVideoHandler extends MBRewardVideoHandler {
    public MBBidRewardVideoHandler(Context context, String placementId, String unitId) {
        super(context, placementId, unitId);
    }

    public void loadFromBid(String token) {
        load();
    }

    public void showFromBid(String token) {
        show(null, null);
    }
}
