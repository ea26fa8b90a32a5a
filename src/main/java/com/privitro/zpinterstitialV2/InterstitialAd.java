package com.privitro.zpinterstitialV2;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privitro.ItemSlot;
import com.privitro.PriceLevel;
import com.privitro.common.bean.ItemBean;
import com.privitro.sdk.SampleConfig;
import com.privitro.utils.ActivityUtils;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.comm.compliance.DownloadConfirmCallBack;
import com.qq.e.comm.compliance.DownloadConfirmListener;
import com.qq.e.comm.util.AdError;

import java.lang.ref.WeakReference;

import dl.confirm.DownloadConfirmHelper;

class InterstitialAd extends AbstractZpAd {

    private UnifiedInterstitialAD interstitialAd;

    protected InterstitialAd(@NonNull String adPosition, @NonNull ItemBean itemBean, UnifiedInterstitialAD unifiedInterstitialAD) {
        super(adPosition, itemBean);
        interstitialAd = unifiedInterstitialAD;
        interstitialAd.setMediaListener(new UnifiedInterstitialMediaListener() {
            @Override
            public void onVideoInit() {

            }

            @Override
            public void onVideoLoading() {

            }

            @Override
            public void onVideoReady(long l) {

            }

            @Override
            public void onVideoStart() {

            }

            @Override
            public void onVideoPause() {

            }

            @Override
            public void onVideoComplete() {
                videoCompleted = true;
            }

            @Override
            public void onVideoError(AdError adError) {

            }

            @Override
            public void onVideoPageOpen() {

            }

            @Override
            public void onVideoPageClose() {

            }
        });
    }

    @Override
    public void reportBidResult(ItemSlot itemSlot) {
        super.reportBidResult(itemSlot);
        if (itemSlot.getSlot() == PriceLevel.LOW_FLOOR_PRICE || itemSlot.getSlot() == PriceLevel.LOW_OTHER_PRICE) {
            interstitialAd.sendLossNotification(itemSlot.getPosition(), 1, "");
        } else {
            interstitialAd.sendLossNotification(0, 10001, "");
        }
    }

    @Override
    public int getEcpmCents() {
        return interstitialAd.getECPM();
    }

    @Override
    public void reportBid(int price) {
        super.reportBid(price);
        interstitialAd.sendWinNotification(price);
    }

    public void bindDownloadConfirmListener() {
        if (interstitialAd != null && SampleConfig.isTxDownloadDialog()) {
            interstitialAd.setDownloadConfirmListener(new DownloadConfirmListener() {

                /**
                 * 应用下载类广告合法性确认提示框已经打开
                 */
                @Override
                public void onDownloadConfirm(Activity activity, int i, String s, DownloadConfirmCallBack downloadConfirmCallBack) {
                    if (!ActivityUtils.isActivityAlive(activity)) {
                        // 自己运行的activity
                        activity = activityRef == null ? null : activityRef.get();
                    }

                    if (ActivityUtils.isActivityAlive(activity)) {
                        DownloadConfirmHelper.showDownloadConfirm(activity, i, s, downloadConfirmCallBack, null);
                    }
                }
            });
        }
    }

    @Override
    public void onDestroyAd() {
        super.onDestroyAd();
        if (interstitialAd != null) {
            interstitialAd.destroy();
            interstitialAd = null;
        }
    }

    boolean isVideoCompleted() {
        return videoCompleted;
    }

    @Override
    public boolean isPrepared() {
        return super.isPrepared() && interstitialAd.isValid();
    }

    @Override
    public boolean showInto(@Nullable Activity contextActivity, @Nullable ViewGroup vg) {
        if (!checkNetwork()) {
            return false;
        }
        if (!super.showInto(contextActivity, vg)) {
            return false;
        }
        if (interstitialAd == null || !isPrepared()) {
            return false;
        }
        activityRef = new WeakReference<>(contextActivity);
        interstitialAd.showFullScreenAD(contextActivity);
        shown = true;
        return true;
    }

    private boolean videoCompleted;
    private WeakReference<Activity> activityRef;
}
