/*
 * Wraps a com.qq.e RewardVideoAD. It sends win and loss notifications, can install an optional
 * download-confirm dialog, and reads ECPM in cents from the ad. showInto keeps a weak reference to
 * the showing activity. The download listener reads that reference only when it fires, so it falls
 * back to the activity from the latest show.
 */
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
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.comm.compliance.DownloadConfirmCallBack;
import com.qq.e.comm.compliance.DownloadConfirmListener;

import java.lang.ref.WeakReference;

import dl.confirm.DownloadConfirmHelper;

class QqRewardAd extends AbstractZpAd {
    private RewardVideoAD qqRewardAd;

    protected QqRewardAd(@NonNull String unitId, @NonNull ItemBean itemBean, RewardVideoAD qqRewardAd) {
        super(unitId, itemBean);
        this.qqRewardAd = qqRewardAd;
    }

    @Override
    public void reportBidResult(ItemSlot priceSlot) {
        super.reportBidResult(priceSlot);
        // Both low-price levels send the slot's position with reason code 1. Any other level sends
        // price 0 with code 10001.
        if (priceSlot.getSlot() == PriceLevel.LOW_FLOOR_PRICE ||
                priceSlot.getSlot() == PriceLevel.LOW_OTHER_PRICE) {
            qqRewardAd.sendLossNotification(priceSlot.getPosition(), 1, "");
        } else {
            qqRewardAd.sendLossNotification(0, 10001, "");
        }
    }

    @Override
    public void reportBid(int price) {
        super.reportBid(price);
        // The win notification carries the same price that was given to the base class.
        qqRewardAd.sendWinNotification(price);
    }

    @Override
    public void onDestroyAd() {
        super.onDestroyAd();
    }

    /**
     * Held weakly so this wrapper does not keep a finished activity reachable. It is assigned in
     * showInto.
     */
    private WeakReference<Activity> activityRef;

    public void setupDownloadConfirm() {
        // Nothing is installed when the ad is null or SampleConfig.isTxDownloadDialog is false.
        if (qqRewardAd == null) {
            return;
        }
        if (!SampleConfig.isTxDownloadDialog()) {
            return;
        }
        qqRewardAd.setDownloadConfirmListener(new DownloadConfirmListener() {
            @Override
            public void onDownloadConfirm(Activity activity, int i, String s, DownloadConfirmCallBack downloadConfirmCallBack) {
                // fall back to the activity the ad was shown in
                if (!ActivityUtils.isActivityAlive(activity)) {
                    activity = activityRef == null ? null : activityRef.get();
                }
                // If neither the given activity nor the remembered one is alive, no dialog is
                // shown and the callback is not passed on here.
                if (ActivityUtils.isActivityAlive(activity)) {
                    DownloadConfirmHelper.showDownloadConfirm(activity, i, s, downloadConfirmCallBack, null);
                }
            }
        });
    }

    @Override
    public boolean isPrepared() {
        // The ad must also report isValid.
        return super.isPrepared() && qqRewardAd.isValid();
    }

    @Override
    public boolean showInto(@Nullable Activity context, @Nullable ViewGroup adContainer) {
        if (!checkNetwork()) {
            return false;
        }

        if (qqRewardAd == null || !isPrepared()) {
            return false;
        }

        // Stored before showAD so a download confirm raised during the show can find this
        // activity.
        activityRef = new WeakReference<>(context);

        qqRewardAd.showAD(context);
        shown = true;
        return true;

    }

    @Override
    public int getEcpmCents() {
        return qqRewardAd.getECPM();
    }
}
