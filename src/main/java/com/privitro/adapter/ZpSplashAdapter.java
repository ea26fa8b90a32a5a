package com.privitro.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomServiceConfig;
import com.bytedance.msdk.api.v2.ad.custom.splash.GMCustomSplashAdapter;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;
import com.privitro.common.bean.ParameterBean;
import com.privitro.common.config.ParametersConfig;
import com.privitro.new1.AdRegistry;
import com.privitro.new1.BaseAd;
import com.privitro.utils.ThreadUtils;
import com.privitro.zpsplashV2.SplashAdController3;
import com.vallelia.cleaner.StringDecryptor;

import java.util.Map;

/**
 * 开屏广告的自定义聚合适配器
 */
public final class ZpSplashAdapter extends GMCustomSplashAdapter {
    private boolean isPrepare;

    @Override
    public void load(Context context, GMAdSlotSplash gmAdSlotSplash, GMCustomServiceConfig gmCustomServiceConfig) {
        ParameterBean bean = ParametersConfig.getPositionParameterBean(StringDecryptor.decrypt(""));
        long delayed = bean != null ? bean.getTtmBiddingWaitTime() : 1800L;
        ThreadUtils.runOnMainDelayedFromPool(new Runnable() {
            @Override
            public final void run() {
                SplashAdController3 manager = AdRegistry.getSplashManager();
                BaseAd bestAd = manager.getBestAd();
                if (bestAd == null) {
                    callLoadFail(null);
                    return;
                }
                isPrepare = true;
                callLoadSuccess(bestAd.getPrice());
            }
        }, delayed);
    }

    @Override
    public void receiveBidResult(boolean z, double d, int i, Map<String, Object> map) {
        super.receiveBidResult(z, d, i, map);
    }

    @Override
    public void showAd(ViewGroup animatedImageView) {
        ThreadUtils.runOnMainFromPool(new Runnable() {
            @Override
            public final void run() {
                SplashAdController3 manager = AdRegistry.getSplashManager();
                Context context = animatedImageView.getContext();
                if (context == null) {
                    throw new NullPointerException(StringDecryptor.decrypt(""));
                }
                if (!manager.showSplashWithFlag((Activity) context, animatedImageView, true)) {
                    callSplashAdDismiss();
                }
            }
        });
    }

    @Override
    public boolean isReady() {
        if (isPrepare) {
            SplashAdController3 manager = AdRegistry.getSplashManager();
            return manager.getBestAd() != null;
        }
        return false;
    }
}
