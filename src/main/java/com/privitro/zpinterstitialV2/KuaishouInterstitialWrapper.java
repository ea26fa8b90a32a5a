/*
 * Wraps a Kuaishou interstitial ad: showInto checks the network and isPrepared, shows the ad over
 * the given activity and sets shown. It registers no interaction listener and does not call the
 * base showInto, so nothing here reaches the notify methods or closeAd.
 */
package com.privitro.zpinterstitialV2;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdVideoPlayConfig;
import com.kwad.sdk.api.KsInterstitialAd;
import com.privitro.common.bean.ItemBean;

class KuaishouInterstitialWrapper extends AbstractZpAd {
    private KsInterstitialAd ksInterstitialAd;

    protected KuaishouInterstitialWrapper(@NonNull String unitId, @NonNull ItemBean itemBean, KsInterstitialAd ksInterstitialAd) {
        super(unitId, itemBean);
        this.ksInterstitialAd = ksInterstitialAd;
    }

    @Override
    public boolean showInto(@Nullable Activity context, @Nullable ViewGroup adContainer) {
        if (!checkNetwork()) {
            return false;
        }

        if (ksInterstitialAd == null || !isPrepared()) {
            return false;
        }

        ksInterstitialAd.showInterstitialAd(context, new KsAdVideoPlayConfig.Builder().build());
        shown = true;
        return true;
    }
}
