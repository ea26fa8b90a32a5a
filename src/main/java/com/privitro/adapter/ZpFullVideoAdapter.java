package com.privitro.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomServiceConfig;
import com.bytedance.msdk.api.v2.ad.custom.fullvideo.GMCustomFullVideoAdapter;
import com.bytedance.msdk.api.v2.slot.GMAdSlotFullVideo;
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

public final class ZpFullVideoAdapter extends GMCustomFullVideoAdapter {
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
    public void load(Context context, GMAdSlotFullVideo gMAdSlotFullVideo, GMCustomServiceConfig gMCustomServiceConfig) {
        Intrinsics.checkNotNullParameter(
                context,
                StringDecryptor.decrypt("")
        );
        Intrinsics.checkNotNullParameter(
                gMAdSlotFullVideo,
                StringDecryptor.decrypt("")
        );
        Intrinsics.checkNotNullParameter(
                gMCustomServiceConfig,
                StringDecryptor.decrypt("")
        );
        Object obj = null;
        Map<String, Object> params = gMAdSlotFullVideo.getParams();
        if (params != null) {
            obj = params.get(StringDecryptor.decrypt(""));
        }
        this.placement = (obj instanceof String) ? (String) obj : null;
        String str = this.placement;
        if (str != null && str.length() != 0) {
            ParameterBean positionParameterBean = ParametersConfig.getPositionParameterBean(this.placement);
            long ttmBiddingWaitTime = positionParameterBean != null ? positionParameterBean.getTtmBiddingWaitTime() : 1800L;
            ThreadUtils.runOnMainDelayedFromPool(
                    new Runnable() {
                        @Override
                        public final void run() {
                            InterstitialManager2 interstitial = AdRegistry.getInterstitial(placement);
                            Intrinsics.checkNotNullExpressionValue(
                                    interstitial,
                                    StringDecryptor.decrypt("")
                            );
                            BaseAd bestReadyAd = interstitial.getBestReadyAd();
                            if (bestReadyAd == null) {
                                callLoadFail(null);
                                return;
                            }
                            prepared = true;
                            callLoadSuccess(bestReadyAd.getPrice());
                        }
                    }, ttmBiddingWaitTime
            );
        } else {
            callLoadFail(null);
        }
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
        String str = this.placement;
        if (str == null || str.length() == 0) {
            return;
        }
        WeakReference<ViewGroup> viewRef = FullVideoViewHolder.getViewRef();
        final ViewGroup viewGroup2 = viewRef != null ? viewRef.get() : null;
        String str2 = this.placement;
        if ((str2 == null || str2.length() == 0) || viewGroup2 == null) {
            callFullVideoAdClosed();
            return;
        }
        ThreadUtils.runOnMainFromPool(
                new Runnable() {
                    @Override
                    public final void run() {
                        InterstitialManager2 interstitial = AdRegistry.getInterstitial(placement);
                        Intrinsics.checkNotNullExpressionValue(
                                interstitial,
                                StringDecryptor.decrypt("")
                        );
                        boolean showInContainerFlagged = interstitial.showInContainerFlagged(activity, viewGroup2, true);
                        if (!showInContainerFlagged) {
                            callFullVideoAdClosed();
                        }
                        WeakReference<ViewGroup> viewRef = FullVideoViewHolder.getViewRef();
                        if (viewRef != null) {
                            viewRef.clear();
                        }
                    }
                }
        );
    }
}
