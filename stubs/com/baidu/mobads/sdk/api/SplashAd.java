// Stand-in for the Baidu Mobads SDK.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.view.ViewGroup;

/**
 * Unlike the SDK, fetches nothing: fill follows a system property, and the splash is a placeholder
 * whose close control dismisses it.
 */
public class SplashAd {
    public interface SplashAdDownloadDialogListener {
        void adDownloadWindowShow();

        void adDownloadWindowClose();

        void onADPermissionShow();

        void onADPermissionClose();

        void onADPrivacyLpShow();

        void onADPrivacyLpClose();
    }

    private final SplashInteractionListener listener;
    private final String ecpmLevel = StandIn.ecpmLevel();

    public SplashAd(Context context, String adPlaceId, RequestParameters parameters, SplashInteractionListener listener) {
        this.listener = listener;
    }

    public void setDownloadDialogListener(SplashAdDownloadDialogListener listener) {
    }

    public void load() {
        StandIn.post(() -> {
            if (StandIn.noFill()) {
                listener.onAdFailed("no fill");
            } else {
                listener.onADLoaded();
                listener.onAdCacheSuccess();
            }
        });
    }

    /** The close control is the skip: it dismisses the splash. */
    public void show(ViewGroup container) {
        StandIn.show(container, listener::onAdClick, listener::onAdDismissed);
        listener.onAdPresent();
    }

    public String getECPMLevel() {
        return ecpmLevel;
    }

    public void biddingSuccess(String secondPrice) {
    }

    public void biddingFail(String reason) {
    }

    public void destroy() {
    }
}
