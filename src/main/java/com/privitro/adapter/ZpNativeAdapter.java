package com.privitro.adapter;

import android.content.Context;

import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomServiceConfig;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomBaseNativeAd;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAdapter;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;
import com.privitro.common.bean.ParameterBean;
import com.privitro.common.config.ParametersConfig;
import com.privitro.new1.AdLoader2;
import com.privitro.new1.AdRegistry;
import com.privitro.new1.BaseAd;
import com.privitro.utils.ThreadUtils;
import com.privitro.zpinterstitialV2.InterstitialManager2;
import com.privitro.zpsplashV2.SplashAdController3;
import com.vallelia.cleaner.StringDecryptor;

import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Map;

public final class ZpNativeAdapter extends GMCustomNativeAdapter {
    private int type = -1;
    private String placement;

    @Override
    public void load(final Context context, GMAdSlotNative gMAdSlotNative, GMCustomServiceConfig gMCustomServiceConfig) {
        Intrinsics.checkNotNullParameter(context, StringDecryptor.decrypt(""));
        Intrinsics.checkNotNullParameter(gMAdSlotNative, StringDecryptor.decrypt(""));
        Intrinsics.checkNotNullParameter(gMCustomServiceConfig, StringDecryptor.decrypt(""));
        Object obj = null;
        Map<String, Object> params = gMAdSlotNative.getParams();
        if (params != null) {
            obj = params.get(StringDecryptor.decrypt(""));
        }
        this.placement = (obj instanceof String) ? (String) obj : null;
        Object obj2 = null;
        Map<String, Object> params2 = gMAdSlotNative.getParams();
        if (params2 != null) {
            obj2 = params2.get(StringDecryptor.decrypt(""));
        }
        Integer num = (obj2 instanceof Integer) ? (Integer) obj2 : null;
        this.type = num != null ? num.intValue() : -1;
        String str = this.placement;
        if (str == null || str.length() == 0 || this.type == -1) {
            callLoadFail(null);
        } else {
            ParameterBean positionParameterBean = ParametersConfig.getPositionParameterBean(this.placement);
            ThreadUtils.runOnMainDelayedFromPool(new Runnable() {
                @Override
                public final void run() {
                    BaseAd bestAd;
                    int i = ZpNativeAdapter.this.type;
                    if (i == 1) {
                        AdLoader2 holder = AdRegistry.getHolder(ZpNativeAdapter.this.placement);
                        Intrinsics.checkNotNullExpressionValue(holder, StringDecryptor.decrypt(""));
                        bestAd = holder.getAdToShow();
                    } else if (i == 2) {
                        SplashAdController3 splashManager = AdRegistry.getSplashManager();
                        Intrinsics.checkNotNullExpressionValue(splashManager, StringDecryptor.decrypt(""));
                        bestAd = splashManager.getBestAd();
                    } else if (i != 3) {
                        bestAd = null;
                    } else {
                        InterstitialManager2 interstitial = AdRegistry.getInterstitial(ZpNativeAdapter.this.placement);
                        Intrinsics.checkNotNullExpressionValue(interstitial, StringDecryptor.decrypt(""));
                        bestAd = interstitial.getBestReadyAd();
                    }
                    if (bestAd == null) {
                        ZpNativeAdapter.this.callLoadFail(null);
                        return;
                    }
                    GMCustomBaseNativeAd zpNativeAd = new ZpNativeAd();
                    zpNativeAd.setBiddingPrice(bestAd.getPrice());
                    zpNativeAd.setMediaExtraInfo(MapsKt.mapOf(TuplesKt.to(StringDecryptor.decrypt(""), Boolean.valueOf(true))));
                    List listOf = CollectionsKt.listOf(zpNativeAd);
                    ZpNativeAdapter.this.callLoadSuccess(listOf);
                }
            }, positionParameterBean != null ? positionParameterBean.getTtmBiddingWaitTime() : 1800L);
        }
    }

    @Override
    public void receiveBidResult(boolean z, double d, int i, Map<String, Object> map) {
        super.receiveBidResult(z, d, i, map);
    }
}
