/*
 * Shows a full-screen video ad from the ByteDance ad SDK as an interstitial; the container is not
 * used. showInto runs the network and base-class checks, then requires a non-null ad for which
 * isPrepared() is true. It starts playback with the customized-scene constant and a null scene
 * name, then marks the ad shown. onDestroyAd does nothing beyond the base class.
 */
package com.privitro.zpinterstitialV2;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.privitro.common.bean.ItemBean;

class TikTokFullScreenInterstitial extends AbstractZpAd {

    private TTFullScreenVideoAd ttAd;

    protected TikTokFullScreenInterstitial(@NonNull String adPositionTag, @NonNull ItemBean itemBean, TTFullScreenVideoAd ad) {
        super(adPositionTag, itemBean);
        ttAd = ad;
    }

    @Override
    public boolean showInto(@Nullable Activity activity, @Nullable ViewGroup container) {
        if (!checkNetwork()) {
            return false;
        }
        if (!super.showInto(activity, container)) {
            return false;
        }
        // A null ad and an unprepared state are checked together, and either one makes showInto
        // return false before playback.
        if (null == ttAd || !isPrepared()) {
            return false;
        }

        ttAd.showFullScreenVideoAd(activity, TTAdConstant.RitScenes.CUSTOMIZE_SCENES, null);
        this.shown = true;
        return true;
    }

    @Override
    public void onDestroyAd() {
        super.onDestroyAd();
    }
}
