package com.privitro.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomServiceConfig;
import com.bytedance.msdk.api.v2.ad.custom.interstitial.GMCustomInterstitialAdapter;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitial;
import com.privitro.common.bean.ParameterBean;
import com.privitro.common.config.ParametersConfig;
import com.privitro.new1.AdRegistry;
import com.privitro.new1.BaseAd;
import com.privitro.utils.ThreadUtils;
import com.privitro.zpinterstitialV2.InterstitialManager2;
import com.vallelia.cleaner.StringDecryptor;

import kotlin.jvm.internal.Intrinsics;

import java.lang.ref.WeakReference;
import java.util.Map;

public final class ZpInterstitialAdapter extends GMCustomInterstitialAdapter {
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
    public void load(Context context, GMAdSlotInterstitial gMAdSlotInterstitial, GMCustomServiceConfig gMCustomServiceConfig) {
        Intrinsics.checkNotNullParameter(
                context,
                StringDecryptor.decrypt("")
        );
        Intrinsics.checkNotNullParameter(
                gMAdSlotInterstitial,
                StringDecryptor.decrypt("")
        );
        Intrinsics.checkNotNullParameter(
                gMCustomServiceConfig,
                StringDecryptor.decrypt("")
        );
        Object obj = null;
        Map<String, Object> params = gMAdSlotInterstitial.getParams();
        if (params != null) {
            obj = params.get(StringDecryptor.decrypt(""));
        }
        this.placement = (obj instanceof String) ? (String) obj : null;
        if (placement == null || placement.length() == 0) {
            callLoadFail(null);
            return;
        }
        ParameterBean positionParameterBean =
                ParametersConfig.getPositionParameterBean(placement);
        long waitMillis = 1800L;
        if (positionParameterBean != null) {
            waitMillis = positionParameterBean.getTtmBiddingWaitTime();
        }
        ThreadUtils.runOnMainDelayedFromPool(
                new Runnable() {
                    @Override
                    public final void run() {
                        InterstitialManager2 interstitial =
                                AdRegistry.getInterstitial(placement);
                        Intrinsics.checkNotNullExpressionValue(
                                interstitial,
                                StringDecryptor.decrypt("")
                        );
                        BaseAd bestReadyAd = interstitial.getBestReadyAd();
                        if (bestReadyAd == null) {
                            callLoadFail(null);
                        } else {
                            prepared = true;
                            callLoadSuccess(bestReadyAd.getPrice());
                        }
                    }
                }, waitMillis
        );
    }

    @Override
    public void receiveBidResult(boolean z, double d, int i, Map<String, Object> map) {
        super.receiveBidResult(z, d, i, map);
    }

    @Override
    public void showAd(final Activity activity) {
        Intrinsics.checkNotNullParameter(
                activity,
                StringDecryptor.decrypt("")
        );
        WeakReference<ViewGroup> viewRef = InterstitialViewHolder.getViewRef();
        final ViewGroup viewGroup2;
        if (viewRef != null) {
            viewGroup2 = viewRef.get();
        } else {
            viewGroup2 = null;
        }
        String str = placement;
        if (str == null || str.length() == 0 || viewGroup2 == null) {
            callInterstitialClosed();
        } else {
            ThreadUtils.runOnMainFromPool(
                    new Runnable() {
                        @Override
                        public final void run() {
                            InterstitialManager2 interstitial =
                                    AdRegistry.getInterstitial(placement);
                            Intrinsics.checkNotNullExpressionValue(
                                    interstitial,
                                    StringDecryptor.decrypt("")
                            );
                            boolean showInContainerFlagged =
                                    interstitial.showInContainerFlagged(
                                            activity, viewGroup2, true
                                    );
                            if (!showInContainerFlagged) {
                                callInterstitialClosed();
                            }

                            WeakReference<ViewGroup> viewRef = InterstitialViewHolder.getViewRef();
                            if (viewRef != null) {
                                viewRef.clear();
                            }
                        }
                    }
            );
        }
    }
}
