/*
 * Wraps a TTRewardVideoAd. showInto checks the network, the ad reference and readiness, then shows
 * the ad and sets shown. It skips super.showInto, overrides no bidding hooks, and destroy runs
 * only the base logic.
 */
package com.privitro.zpinterstitialV2;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.privitro.common.bean.ItemBean;

class TouTiaoRewardWrapper extends AbstractZpAd {

    private TTRewardVideoAd ttRewardAd;

    //没有竞价 代码比较简单
    protected TouTiaoRewardWrapper(@NonNull String unitId, @NonNull ItemBean itemBean, TTRewardVideoAd ttRewardAd) {
        super(unitId, itemBean);
        this.ttRewardAd = ttRewardAd;
    }

    @Override
    public boolean showInto(@Nullable Activity context, @Nullable ViewGroup adContainer) {
        if (!checkNetwork()) {
            return false;
        }

        // The null check runs before isPrepared, and the activity passed in is not checked here.
        if (ttRewardAd == null || !isPrepared()) {
            return false;
        }

        ttRewardAd.showRewardVideoAd(context);
        shown = true;
        return true;
    }

    @Override
    public void onDestroyAd() {
        super.onDestroyAd();
    }
}
