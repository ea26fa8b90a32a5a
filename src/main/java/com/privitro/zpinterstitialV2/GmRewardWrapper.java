/*
 * Wraps a GMRewardAd for the shared AbstractZpAd flow. showInto needs the network check, the base
 * class checks and isPrepared to pass. It then attaches the listener, shows the ad in the given
 * activity, and reports the ad's pre-ECPM. The listener's callbacks forward show, click, reward
 * and close events to the base class notify methods. A video error is routed through
 * rewardAndClose.
 */
package com.privitro.zpinterstitialV2;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener;
import com.privitro.common.bean.ItemBean;
import com.privitro.utils.AdUtils;

class GmRewardWrapper extends AbstractZpAd {
    private GMRewardAd gmRewardAd;

    protected GmRewardWrapper(@NonNull String unitId, @NonNull ItemBean itemBean, GMRewardAd gmRewardAd) {
        super(unitId, itemBean);
        this.gmRewardAd = gmRewardAd;
    }

    @Override
    public boolean showInto(@Nullable Activity context, @Nullable ViewGroup adContainer) {
        if (!checkNetwork()) {
            return false;
        }

        if (!super.showInto(context, adContainer)) {
            return false;
        }

        // The null check comes first because isPrepared calls gmRewardAd.isReady on the field.
        if (gmRewardAd == null || !isPrepared()) {
            return false;
        }
        mAct = context;
        // The listener is attached before showRewardAd so callbacks fired while showing reach it.
        gmRewardAd.setRewardAdListener(rewardAdListener);
        gmRewardAd.showRewardAd(mAct);
        // The parsed CPM is divided by 100 with integer division before reportRealEcpm, so 1250
        // reports 12, while setEcpm keeps 1250; adding 0 changes nothing.
        int cpmReal = AdUtils.parseCpm(gmRewardAd.getPreEcpm());
        reportRealEcpm((cpmReal / 100) + 0);
        setEcpm(cpmReal);
        shown = true;
        return true;
    }

    @Override
    public void onDestroyAd() {
        super.onDestroyAd();
        if (gmRewardAd != null) {
            gmRewardAd.destroy();
        }
    }

    @Override
    public boolean isPrepared() {
        return super.isPrepared() && gmRewardAd.isReady();
    }

    /**
     * Holds the activity passed to the most recent showInto.
     */
    private Activity mAct;
    private GMRewardedAdListener rewardAdListener = new GMRewardedAdListener() {
        @Override
        public void onRewardedAdShow() {
            //激励视频广告的展示
            notifyImpression();
        }

        @Override
        public void onRewardedAdShowFail(AdError error) {
            //广告展示失败的回调

        }

        @Override
        public void onRewardClick() {
            //广告点击回调
            notifyClick();

        }

        @Override
        public void onRewardVerify(RewardItem rewardItem) {
            //广告中的奖励验证回调
            notifyRewarded();
        }

        @Override
        public void onRewardedAdClosed() {
            //激励视频广告被关闭
            closeAd();
        }

        @Override
        public void onVideoComplete() {
            //视频播放完成的回调
        }

        @Override
        public void onVideoError() {
            //视频错误回调
            rewardAndClose();
        }

        @Override
        public void onSkippedVideo() {
            //视频跳过的回调
        }
    };

}
