/*
 * Loads and shows a splash ad through the SplashAD SDK object, keeping the activities it depends
 * on only through weak references. fetchAd loads the ad without showing it, and show2 later places
 * it in the caller's container. Bid results and shows are passed to the SDK as loss or win
 * notifications. The activity used at construction decides whether the ad still counts as
 * prepared. The activity passed to show2 is the fallback host for the download-confirm dialog.
 */
package com.privitro.zpsplashV2;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.privitro.ItemSlot;
import com.privitro.PriceLevel;
import com.privitro.common.bean.ItemBean;
import com.privitro.sdk.SampleConfig;
import com.privitro.utils.ActivityUtils;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.compliance.DownloadConfirmCallBack;
import com.qq.e.comm.compliance.DownloadConfirmListener;

import dl.confirm.DownloadConfirmHelper;

import java.lang.ref.WeakReference;

public class GdtSplashAd extends ZpInnerSplashAdImpl {
    private SplashAD splashAd;  //广点通的开屏广告
    /**
     * Held weakly so this object does not keep the activity alive; once it is gone, isPrepared
     * returns false.
     */
    private WeakReference<Activity> initActivityRef;
    /**
     * Set by show2; the download-confirm listener uses it when the SDK's current activity is no
     * longer alive.
     */
    private WeakReference<Activity> showActivityRef;

    public GdtSplashAd(@NonNull Activity activity, @NonNull String adPositionTag, @NonNull ItemBean itemBean, SplashADListener splashADListener) {
        super(adPositionTag, itemBean);
        splashAd = new SplashAD(activity, itemBean.getId(), splashADListener, 3500);
        initActivityRef = new WeakReference<>(activity);
    }

    @Override
    public void reportBidResult(ItemSlot itemSlot) {
        super.reportBidResult(itemSlot);
        // A bid ranked at either low price level reports a loss with the slot's own position and
        // reason code 1; every other outcome reports position 0 with code 10001.
        if (itemSlot.getSlot() == PriceLevel.LOW_FLOOR_PRICE ||
                PriceLevel.LOW_OTHER_PRICE == itemSlot.getSlot()) {
            splashAd.sendLossNotification(itemSlot.getPosition(), 1, "");
        } else {
            splashAd.sendLossNotification(0, 10001, "");
        }
    }

    @Override
    public int getEcpmCents() {
        return splashAd.getECPM();
    }

    @Override
    public void reportShowEvent(int ecpm) {
        super.reportShowEvent(ecpm);
        splashAd.sendWinNotification(ecpm);
    }

    /**
     * Only loads the ad; nothing appears until show2 calls showAd on the same SDK object.
     */
    void fetchAd() {
        splashAd.fetchAdOnly();
    }

    String getEcpmLevel() {
        if (splashAd != null) return splashAd.getECPMLevel();
        return null;
    }

    public void setDownloadConfirm() {
        // Does nothing unless the SDK object exists and the download dialog is enabled in
        // SampleConfig.
        if (splashAd == null || !SampleConfig.isTxDownloadDialog()) return;
        splashAd.setDownloadConfirmListener(new DownloadConfirmListener() {

            @Override
            public void onDownloadConfirm(Activity currentActivity, int scenes, String confirmInfo, DownloadConfirmCallBack callBack) {
                Activity activity = currentActivity;
                // 当前Activity不可用时，改用展示广告时的Activity
                if (!ActivityUtils.isActivityAlive(activity)) {
                    activity = (showActivityRef == null ? null : showActivityRef.get());
                }
                // If neither activity is alive, the request is dropped and the callback is not
                // invoked here.
                if (!ActivityUtils.isActivityAlive(activity)) return;
                DownloadConfirmHelper.showDownloadConfirm(activity, scenes, confirmInfo, callBack, null);
            }
        });
    }

    @Override
    public boolean isPrepared() {
        Activity activity = initActivityRef == null ? null : initActivityRef.get();
        // A dead construction activity makes the ad unusable, even when the base class reports it
        // ready.
        return ActivityUtils.isActivityAlive(activity) && super.isPrepared();
    }

    @Override
    public boolean show2(Activity activity, View splashSkipView, ViewGroup adContainer) {
        super.show2(activity, splashSkipView, adContainer);
        if (!ensureAdEnabled()) return false;
        if (adContainer != null) {
            // Recorded before showAd so the download-confirm fallback already has an activity if
            // the dialog is requested during display.
            showActivityRef = new WeakReference<>(activity);
            blocked = true;
            splashAd.showAd(adContainer);
            return true;
        } else {
            return true;
        }
    }
}
