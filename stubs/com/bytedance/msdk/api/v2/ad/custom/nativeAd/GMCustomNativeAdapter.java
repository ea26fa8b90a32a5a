// Stand-in for the GroMore mediation SDK: a custom native adapter (no stand-in mediation runs one).
package com.bytedance.msdk.api.v2.ad.custom.nativeAd;

import android.content.Context;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomServiceConfig;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;

import java.util.List;
import java.util.Map;

public abstract class GMCustomNativeAdapter {

    public abstract void load(Context context, GMAdSlotNative slot, GMCustomServiceConfig serviceConfig);

    public void receiveBidResult(boolean win, double winnerPrice, int lossReason, Map<String, Object> extra) {
    }

    /**
     * Empty here; the SDK hands these ads to mediation.
     */
    public final void callLoadSuccess(List<? extends GMCustomBaseNativeAd> ads) {
    }

    public final void callLoadFail(AdError error) {
    }
}
