// Stand-in for the Mintegral (com.mbridge.msdk) SDK.
package com.mbridge.msdk.out;

import android.content.Context;
import android.view.View;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** Loads one campaign; a registered view reports the impression and its taps as clicks. */
public class MBNativeHandler {
    NativeListener.NativeAdListener listener;

    public static Map<String, Object> getNativeProperties(String placementId, String unitId) {
        return new HashMap<>();
    }

    /**
     * Properties are ignored in this stub.
     */
    public MBNativeHandler(Map<String, Object> properties, Context context) {
    }

    public void setAdListener(NativeListener.NativeAdListener listener) {
        this.listener = listener;
    }

    public void load() {
        StandIn.post(() -> {
            if (StandIn.noFill()) {
                listener.onAdLoadError("no fill");
            } else {
                listener.onAdLoaded(Collections.singletonList(new Campaign()), 0);
            }
        });
    }

    public void registerView(View view, Campaign campaign) {
        StandIn.onClick(view, () -> listener.onAdClick(campaign));
        // This stub reports the impression on registering, not when the view is seen on screen.
        StandIn.post(() -> listener.onLoggingImpression(0));
    }

    public void release() {
    }
}
