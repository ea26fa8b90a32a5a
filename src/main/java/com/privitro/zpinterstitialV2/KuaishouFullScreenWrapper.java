/*
 * Wraps a Kuaishou full-screen video ad whose playback events, registered in the constructor,
 * drive the base class's notify and close methods. showInto checks the network and isPrepared but
 * does not call the base showInto, so no activity or container is kept here.
 */
package com.privitro.zpinterstitialV2;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdVideoPlayConfig;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.privitro.common.bean.ItemBean;

/**
 * AdLoader sets no interaction listener on this ad, so the wrapper sets its own.
 */
class KuaishouFullScreenWrapper extends AbstractZpAd {
    private KsFullScreenVideoAd ksFullScreenAd;

    protected KuaishouFullScreenWrapper(@NonNull String unitId, @NonNull ItemBean itemBean, KsFullScreenVideoAd ksFullScreenAd) {
        super(unitId, itemBean);
        this.ksFullScreenAd = ksFullScreenAd;
        // The start of playback counts as the impression and the end of playback as the reward; a
        // skip goes to notifyVideoSkipped, a play error to rewardAndClose, and closing the page to
        // closeAd.
        ksFullScreenAd.setFullScreenVideoAdInteractionListener(new KsFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
            @Override
            public void onAdClicked() {
                notifyClick();
            }

            @Override
            public void onPageDismiss() {
                closeAd();
            }

            @Override
            public void onVideoPlayError(int code, int extra) {
                rewardAndClose();
            }

            @Override
            public void onVideoPlayEnd() {
                notifyRewarded();
            }

            @Override
            public void onVideoPlayStart() {
                notifyImpression();
            }

            @Override
            public void onSkippedVideo() {
                notifyVideoSkipped();
            }
        });
    }

    @Override
    public boolean showInto(@Nullable Activity context, @Nullable ViewGroup adContainer) {
        if (!checkNetwork()) {
            return false;
        }

        // After a successful show, shown keeps isPrepared false, so a second call returns false.
        if (ksFullScreenAd == null || !isPrepared()) {
            return false;
        }

        ksFullScreenAd.showFullScreenVideoAd(context, new KsAdVideoPlayConfig.Builder().build());
        shown = true;
        return true;
    }
}
