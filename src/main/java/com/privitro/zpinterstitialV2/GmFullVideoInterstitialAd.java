/*
 * Shows a loaded full-screen video ad from the mediation SDK as an interstitial and maps its
 * callbacks onto the base class. showInto runs its guards, keeps a weak container reference for
 * bidding items and attaches the listener. It then shows the ad and reports the SDK's pre-ECPM.
 * isPrepared adds the SDK's own readiness to the base check, and onDestroyAd releases base state
 * before destroying the SDK ad.
 */
package com.privitro.zpinterstitialV2;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAd;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAdListener;
import com.privitro.adapter.FullVideoViewHolder;
import com.privitro.common.bean.ItemBean;
import com.privitro.utils.AdUtils;

import java.lang.ref.WeakReference;

class GmFullVideoInterstitialAd extends AbstractZpAd {
    private GMFullVideoAd fullVideoAd;

    protected GmFullVideoInterstitialAd(@NonNull String adPositionTag, @NonNull ItemBean itemBean, GMFullVideoAd fullVideoAd) {
        super(adPositionTag, itemBean);
        this.fullVideoAd = fullVideoAd;
    }

    @Override
    public boolean showInto(@Nullable Activity activity, @Nullable ViewGroup adContainer) {
        if (!checkNetwork()) {
            return false;
        }

        if (!super.showInto(activity, adContainer)) {
            return false;
        }

        if (fullVideoAd == null) {
            return false;
        }

        if (!isPrepared()) {
            return false;
        }

        // The container is held weakly so this static holder does not keep it reachable.
        if (itemBean.isBidding()) {
            FullVideoViewHolder.setViewRef(new WeakReference<>(adContainer));
        }

        // The listener is set before showFullAd so callbacks fired during the show are received.
        fullVideoAd.setFullVideoAdListener(fullVideoListener);

        fullVideoAd.showFullAd(activity);
        // The parsed pre-ECPM is reported divided by 100 with integer division and stored whole,
        // so 1550 reports 15 and stores 1550.
        int preEcpm = AdUtils.parseCpm(fullVideoAd.getPreEcpm());
        reportRealEcpm(preEcpm / 100);
        setEcpm(preEcpm);

        shown = true;
        return true;
    }

    @Override
    public void onDestroyAd() {
        super.onDestroyAd();

        if (fullVideoAd != null) {
            fullVideoAd.destroy();
        }
    }

    /**
     * Show, close and click map to notifyImpression, closeAd and notifyClick. A video error calls
     * rewardAndClose, and the remaining callbacks do nothing.
     */
    private GMFullVideoAdListener fullVideoListener = new GMFullVideoAdListener() {
        @Override
        public void onFullVideoAdShowFail(AdError adError) {
            // 全屏广告展示失败时回调
        }

        @Override
        public void onFullVideoAdShow() {
            // 全屏广告展示时回调
            notifyImpression();
        }

        @Override
        public void onFullVideoAdClosed() {
            // 全屏广告关闭时回调
            closeAd();
        }

        @Override
        public void onFullVideoAdClick() {
            // 全屏广告点击时回调
            notifyClick();
        }

        @Override
        public void onVideoError() {
            // 全屏广告视频播放错误
            rewardAndClose();
        }

        @Override
        public void onSkippedVideo() {
            // 跳过全屏广告回调
        }

        @Override
        public void onVideoComplete() {
            // 全屏广告视频播放完成回调
        }

        @Override
        public void onRewardVerify(@NonNull RewardItem rewardBundle) {
            // 全屏广告发放奖励回调
        }
    };

    @Override
    public boolean isPrepared() {
        // Also requires the SDK to report the ad ready.
        return super.isPrepared() && fullVideoAd.isReady();
    }
}
