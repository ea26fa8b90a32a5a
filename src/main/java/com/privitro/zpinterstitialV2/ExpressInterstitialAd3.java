/*
 * Wraps one loaded express interstitial ad from the ad SDK so it can be shown and released through
 * the shared ad base class. showInto runs a fixed chain of guards: network, the base-class check,
 * a non-null ad, then readiness. Only when all of them pass does it ask the SDK to show the ad
 * over the activity and set shown. onDestroyAd clears base state first, then destroys the SDK ad.
 */
package com.privitro.zpinterstitialV2;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.privitro.common.bean.ItemBean;

class ExpressInterstitialAd3 extends AbstractZpAd {
    private TTNativeExpressAd expressAd;

    protected ExpressInterstitialAd3(@NonNull String adPositionTag, @NonNull ItemBean itemBean, TTNativeExpressAd fullScreenVideoAd) {
        super(adPositionTag, itemBean);
        this.expressAd = fullScreenVideoAd;
    }

    @Override
    public boolean showInto(@Nullable Activity activity, @Nullable ViewGroup adContainer) {
        if (!checkNetwork()) {
            return false;
        }

        if (!super.showInto(activity, adContainer)) {
            return false;
        }

        if (expressAd == null) {
            return false;
        }

        if (!isPrepared()) {
            return false;
        }

        // Here adContainer matters only to the base-class check, because the SDK draws this ad
        // over the activity itself.
        expressAd.showInteractionExpressAd(activity);

        shown = true;
        return true;
    }

    @Override
    public void onDestroyAd() {
        super.onDestroyAd();

        if (expressAd != null) {
            expressAd.destroy();
        }
    }
}
