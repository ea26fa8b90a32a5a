/*
 * Shows a loaded mediation interstitial ad and maps its callbacks onto the base class. showInto
 * runs its guards, keeps a weak container reference for bidding items and attaches the listener.
 * It then shows the ad and reports the SDK's pre-ECPM. isPrepared adds the SDK's own readiness to
 * the base check, and onDestroyAd releases base state before destroying the SDK ad.
 */
package com.privitro.zpinterstitialV2;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.interstitial.GMInterstitialAd;
import com.bytedance.msdk.api.v2.ad.interstitial.GMInterstitialAdListener;
import com.privitro.adapter.InterstitialViewHolder;
import com.privitro.common.bean.ItemBean;
import com.privitro.utils.AdUtils;

import java.lang.ref.WeakReference;

class GmInterstitialAd extends AbstractZpAd {
    private GMInterstitialAd gmAd;

    protected GmInterstitialAd(@NonNull String adPositionTag, @NonNull ItemBean itemBean, GMInterstitialAd gmAd) {
        super(adPositionTag, itemBean);
        this.gmAd = gmAd;
    }

    @Override
    public boolean showInto(@Nullable Activity activity, @Nullable ViewGroup adContainer) {
        if (!checkNetwork()) {
            return false;
        }

        if (!super.showInto(activity, adContainer)) {
            return false;
        }

        if (gmAd == null) {
            return false;
        }

        if (!isPrepared()) {
            return false;
        }

        if (itemBean.isBidding()) {
            // The container is held weakly so this static holder does not keep it reachable.
            InterstitialViewHolder.setViewRef(new WeakReference<>(adContainer));
        }

        // The listener is set before showAd so callbacks fired during the show are received.
        gmAd.setAdInterstitialListener(adListener);

        gmAd.showAd(activity);
        // The parsed pre-ECPM is reported divided by 100 with integer division and stored whole,
        // so 2080 reports 20 and stores 2080.
        int preEcpm = AdUtils.parseCpm(gmAd.getPreEcpm());
        reportRealEcpm(preEcpm / 100);
        setEcpm(preEcpm);

        shown = true;
        return true;
    }

    @Override
    public void onDestroyAd() {
        super.onDestroyAd();

        if (gmAd != null) {
            gmAd.destroy();
        }
    }

    /**
     * Click, show and close map to notifyClick, notifyImpression and closeAd; show failure, open
     * and leaving the app do nothing.
     */
    GMInterstitialAdListener adListener = new GMInterstitialAdListener() {

        @Override
        public void onInterstitialAdClick() {
            // 插屏广告点击
            notifyClick();
        }

        @Override
        public void onInterstitialShow() {
            // 插屏广告展示
            notifyImpression();
        }

        /**
         * 插屏广告展示失败回调。
         * 在插屏广告展示失败的时候会调用
         */
        @Override
        public void onInterstitialShowFail(AdError error) {
        }

        @Override
        public void onAdOpened() {
            // 广告打开
        }

        @Override
        public void onInterstitialClosed() {
            // 插屏广告关闭
            closeAd();
        }

        @Override
        public void onAdLeftApplication() {
            // 广告离开应用
        }
    };

    @Override
    public boolean isPrepared() {
        // Also requires the SDK to report the ad ready.
        return super.isPrepared() && gmAd.isReady();
    }
}
