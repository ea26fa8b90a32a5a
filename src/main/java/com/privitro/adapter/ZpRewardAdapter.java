package com.privitro.adapter;

import android.app.Activity;
import android.content.Context;

import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomServiceConfig;
import com.bytedance.msdk.api.v2.ad.custom.reward.GMCustomRewardAdapter;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;
import com.privitro.common.bean.ParameterBean;
import com.privitro.common.config.ParametersConfig;
import com.privitro.new1.AdRegistry;
import com.privitro.new1.BaseAd;
import com.privitro.utils.ThreadUtils;
import com.privitro.zpinterstitialV2.InterstitialManager2;
import com.vallelia.cleaner.StringDecryptor;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class ZpRewardAdapter extends GMCustomRewardAdapter {
    private String placement;
    private boolean prepared;

    @Override
    public boolean isReady() {
        String str = this.placement;
        if (str != null && str.length() != 0) {
            if (!this.prepared) {
                return false;
            }
            InterstitialManager2 interstitial = AdRegistry.getInterstitial(this.placement);
            Intrinsics.checkNotNullExpressionValue(
                    interstitial,
                    StringDecryptor.decrypt("")
            );
            return interstitial.getBestReadyAd() != null;
        }
        return false;
    }

    @Override
    public void load(Context context, GMAdSlotRewardVideo gMAdSlotRewardVideo, GMCustomServiceConfig gMCustomServiceConfig) {
        Intrinsics.checkNotNullParameter(context, StringDecryptor.decrypt(""));
        Intrinsics.checkNotNullParameter(gMAdSlotRewardVideo, StringDecryptor.decrypt(""));
        Intrinsics.checkNotNullParameter(gMCustomServiceConfig, StringDecryptor.decrypt(""));
        Object obj = null;
        Map params = gMAdSlotRewardVideo.getParams();
        if (params != null) {
            obj = params.get(StringDecryptor.decrypt(""));
        }
        this.placement = (obj instanceof String) ? (String) obj : null;
        String str = this.placement;
        if (str == null || str.length() == 0) {
            callLoadFail(null);
            return;
        }
        ParameterBean positionParameterBean = ParametersConfig.getPositionParameterBean(this.placement);
        ThreadUtils.runOnMainDelayedFromPool(
                new Runnable() {
                    @Override
                    public final void run() {
                        InterstitialManager2 interstitial = AdRegistry.getInterstitial(placement);
                        Intrinsics.checkNotNullExpressionValue(interstitial, StringDecryptor.decrypt(""));
                        BaseAd bestReadyAd = interstitial.getBestReadyAd();
                        if (bestReadyAd == null) {
                            callLoadFail(null);
                            return;
                        }
                        prepared = true;
                        callLoadSuccess(bestReadyAd.getPrice());
                    }
                }, positionParameterBean != null ? positionParameterBean.getTtmBiddingWaitTime() : 1800L);
    }

    @Override
    public void receiveBidResult(boolean z, double d, int i, Map<String, Object> map) {
        super.receiveBidResult(z, d, i, map);
    }

    @Override
    public void showAd(final Activity activity) {
        Intrinsics.checkNotNullParameter(activity, StringDecryptor.decrypt(""));
        String str = this.placement;
        if (str == null || str.length() == 0) {
            callRewardedAdClosed();
        } else {
            ThreadUtils.runOnMainFromPool(
                    new Runnable() {
                        @Override
                        public final void run() {
                            InterstitialManager2 interstitial = AdRegistry.getInterstitial(placement);
                            Intrinsics.checkNotNullExpressionValue(interstitial, StringDecryptor.decrypt(""));
                            boolean showInContainerFlagged = interstitial.showInContainerFlagged(activity, null, true);
                            if (!showInContainerFlagged) {
                                callRewardedAdClosed();
                            }
                        }
                    });
        }
    }
}
