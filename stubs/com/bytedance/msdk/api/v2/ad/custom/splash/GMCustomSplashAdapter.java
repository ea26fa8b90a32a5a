// Stand-in for the GroMore mediation SDK: a custom splash adapter (no stand-in mediation runs one).
package com.bytedance.msdk.api.v2.ad.custom.splash;

import android.content.Context;
import android.view.ViewGroup;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomServiceConfig;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;

import java.util.Map;

/**
 * The call methods report nothing here, where the SDK passes them on to its mediation.
 */
public abstract class GMCustomSplashAdapter {

    public abstract void load(Context context, GMAdSlotSplash slot, GMCustomServiceConfig serviceConfig);

    public abstract void showAd(ViewGroup container);

    public abstract boolean isReady();

    public void receiveBidResult(boolean win, double winnerPrice, int lossReason, Map<String, Object> extra) {
    }

    public final void callLoadSuccess(double price) {
    }

    public final void callLoadFail(AdError error) {
    }

    public final void callSplashAdDismiss() {
    }
}
