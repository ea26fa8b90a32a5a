/*
 * Wraps a KsRewardVideoAd and shows it after the network check and the readiness check pass.
 * Unlike some wrappers, showInto here does not call super.showInto, and no bidding hooks are
 * overridden.
 */
package com.privitro.zpinterstitialV2;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privitro.common.bean.ItemBean;
import com.kwad.sdk.api.KsRewardVideoAd;

class KuaishouRewardWrapper extends AbstractZpAd {
    private KsRewardVideoAd ksRewardAd;

    //没有竞价 代码比较简单
    protected KuaishouRewardWrapper(@NonNull String unitId, @NonNull ItemBean itemBean, KsRewardVideoAd ksRewardAd) {
        super(unitId, itemBean);
        this.ksRewardAd = ksRewardAd;
    }

    @Override
    public boolean showInto(@Nullable Activity context, @Nullable ViewGroup adContainer) {
        if (!checkNetwork()) {
            return false;
        }

        if (ksRewardAd == null || !isPrepared()) {
            return false;
        }

        // The second argument is null, so no show-time options object is passed.
        ksRewardAd.showRewardVideoAd(context, null);
        shown = true;
        return true;
    }

    @Override
    public void onDestroyAd() {
        super.onDestroyAd();
    }
}
