/*
 * Shows a Mintegral full-screen interstitial video through either a plain or a bidding handler,
 * whichever the constructor received; the container is not used. showInto requires a passing
 * network check, base-class check and isPrepared(). It then gives the activity to the SDK as a
 * weak reference and calls show() or showFromBid(), trying the plain handler first. onDestroyAd
 * detaches the video listener from each handler that exists.
 */
package com.privitro.zpinterstitialV2;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privitro.common.bean.ItemBean;
import com.mbridge.msdk.newinterstitial.out.MBBidInterstitialVideoHandler;
import com.mbridge.msdk.newinterstitial.out.MBNewInterstitialHandler;
import com.mbridge.msdk.out.MBridgeSDKFactory;

import java.lang.ref.WeakReference;

class MintegralVideoInterstitial extends AbstractZpAd {

    private MBNewInterstitialHandler interstitialHandler;

    private MBBidInterstitialVideoHandler bidVideoHandler;

    protected MintegralVideoInterstitial(@NonNull String adPositionTag, @NonNull ItemBean itemBean, MBNewInterstitialHandler interstitialHandler) {
        super(adPositionTag, itemBean);
        this.interstitialHandler = interstitialHandler;
    }

    protected MintegralVideoInterstitial(@NonNull String adPositionTag, @NonNull ItemBean itemBean, MBBidInterstitialVideoHandler bidVideoHandler) {
        super(adPositionTag, itemBean);
        this.bidVideoHandler = bidVideoHandler;
    }

    @Override
    public boolean showInto(@Nullable Activity activity, @Nullable ViewGroup container) {
        if (!checkNetwork()) {
            return false;
        }
        if (!super.showInto(activity, container)) {
            return false;
        }
        if (!isPrepared()) {
            return false;
        }

        // Fails when the constructor was given a null handler, since each constructor sets only
        // one of the two fields.
        if (null == interstitialHandler && null == bidVideoHandler) {
            return false;
        }

        MBridgeSDKFactory.getMBridgeSDK().updateDialogWeakActivity(new WeakReference<>(activity));
        if (null != interstitialHandler) {
            interstitialHandler.show();
            this.shown = true;
            return true;
        }
        if (bidVideoHandler != null) {
            bidVideoHandler.showFromBid();
            this.shown = true;
            return true;
        }

        return false;
    }

    @Override
    public void onDestroyAd() {
        // The base class is torn down first. Listeners are then set to null so the handlers send
        // no more callbacks; the handlers themselves are kept and not released.
        super.onDestroyAd();

        if (null != interstitialHandler) {
            interstitialHandler.setInterstitialVideoListener(null);
        }

        if (null != bidVideoHandler) {
            bidVideoHandler.setInterstitialVideoListener(null);
        }
    }
}
