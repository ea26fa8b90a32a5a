// Stand-in for the Mintegral (com.mbridge.msdk) SDK.
package com.mbridge.msdk.newinterstitial.out;

import android.content.Context;

/** The interstitial handler for a won bid: it loads by the bid's token. */
public class MBBidInterstitialVideoHandler extends MBNewInterstitialHandler {
    public MBBidInterstitialVideoHandler(Context context, String placementId, String unitId) {
        super(context, placementId, unitId);
    }

    public void loadFromBid(String token) {
        load();
    }

    public void showFromBid() {
        show();
    }
}
