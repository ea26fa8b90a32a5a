// Stand-in for the GroMore mediation SDK: loads one placeholder native ad on the main looper.
package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;

import java.util.Collections;

public class GMUnifiedNativeAd {
    private final Context context;

    public GMUnifiedNativeAd(Context context, String adUnitId) {
        this.context = context;
    }

    // -Dstub.gromore.nofill=true makes the load answer "no fill"
    public void loadAd(GMAdSlotNative slot, GMNativeAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (Boolean.getBoolean("stub.gromore.nofill")) {
                callback.onAdLoadedFail(new AdError(20005, "no fill"));
            } else {
                // Gives exactly one ad, whatever the slot asks for.
                callback.onAdLoaded(Collections.singletonList(new GMNativeAd(context)));
            }
        }, 50);
    }
}
