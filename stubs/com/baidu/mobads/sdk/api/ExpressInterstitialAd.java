// Stand-in for the Baidu Mobads SDK.
package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.content.Context;

public class ExpressInterstitialAd {
    public interface InterAdDownloadWindowListener {
        void adDownloadWindowShow();

        void adDownloadWindowClose();

        void onADPermissionShow();

        void onADPermissionClose();

        void onADPrivacyClick();

        void onADPrivacyClose();
    }

    private final String ecpmLevel = StandIn.ecpmLevel();
    private ExpressInterstitialListener listener;

    public ExpressInterstitialAd(Context context, String adPlaceId) {
    }

    public void setLoadListener(ExpressInterstitialListener listener) {
        this.listener = listener;
    }

    public void setDownloadListener(InterAdDownloadWindowListener listener) {
    }

    public void setDialogFrame(boolean frame) {
    }

    /**
     * No ad is fetched here: StandIn.noFill() alone picks onNoAd or onADLoaded, while the Baidu
     * SDK requests an ad from its servers.
     */
    public void load() {
        StandIn.post(() -> {
            if (StandIn.noFill()) {
                listener.onNoAd(3040, "no fill");
            } else {
                listener.onADLoaded();
            }
        });
    }

    public void show(Activity activity) {
        StandIn.show(activity, listener::onAdClick, listener::onAdClose);
        listener.onADExposed();
    }

    public String getECPMLevel() {
        return ecpmLevel;
    }

    public void biddingSuccess(String secondPrice) {
    }

    public void biddingFail(String reason) {
    }
}
