package com.privitro.zpinterstitialV2;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dl.confirm.DownloadConfirmHelper;
import com.privitro.ItemSlot;
import com.privitro.PriceLevel;
import com.privitro.common.bean.ItemBean;
import com.privitro.sdk.SampleConfig;
import com.privitro.utils.ActivityUtils;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.comm.compliance.DownloadConfirmCallBack;
import com.qq.e.comm.compliance.DownloadConfirmListener;

import java.lang.ref.WeakReference;

class UnifiedInterstitial extends AbstractZpAd {

    private UnifiedInterstitialAD unifiedAd;
    private WeakReference<Activity> activityRef;

    protected UnifiedInterstitial(@NonNull String adPositionTag, @NonNull ItemBean itemBean, UnifiedInterstitialAD interstitialAD, Activity activity) {
        super(adPositionTag, itemBean);
        unifiedAd = interstitialAD;
    }

    @Override
    public void reportBidResult(ItemSlot attachSlot) {
        super.reportBidResult(attachSlot);
        if (attachSlot.getSlot() == PriceLevel.LOW_FLOOR_PRICE||attachSlot.getSlot()==PriceLevel.LOW_OTHER_PRICE) {
            unifiedAd.sendLossNotification(attachSlot.getPosition(), 1, "");
        }else {
            unifiedAd.sendLossNotification(0,10001,"");
        }
    }

    @Override
    public int getEcpmCents() {
        return unifiedAd.getECPM();
    }

    @Override
    public void reportBid(int biddingCents) {
        super.reportBid(biddingCents);
        unifiedAd.sendWinNotification(biddingCents);
    }

    public void setDownloadConfirm() {
        if (unifiedAd != null && SampleConfig.isTxDownloadDialog()) {
        unifiedAd.setDownloadConfirmListener(new DownloadConfirmListener() {
            @Override
            public void onDownloadConfirm(Activity activity, int i, String s, DownloadConfirmCallBack downloadConfirmCallBack) {
                if (!ActivityUtils.isActivityAlive(activity)) {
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
        if (unifiedAd != null) {
            unifiedAd.destroy();
            unifiedAd = null;
        }
    }

    String getEcpmLevel() {
        if (unifiedAd != null) {
            return unifiedAd.getECPMLevel();
        }
        return null;
    }

    @Override
    public boolean isPrepared() {
        return super.isPrepared() && unifiedAd != null && unifiedAd.isValid();
    }

    @Override
    public boolean showInto(@Nullable Activity activity, @Nullable ViewGroup container) {
        if (super.showInto(activity, container) == false) {
            return false;
        }
        if (unifiedAd == null || isPrepared() == false) {
            return false;
        }
        activityRef = new WeakReference<>(activity);
        unifiedAd.show(activity);
        shown = true;
        return true;
    }

}
