// Stand-in for the Baidu Mobads SDK.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.view.View;

import java.util.List;

/** An image ad; the project's own layout shows it, a tap on a bound view is a click. */
public class NativeResponse {
    public interface AdInteractionListener {
        void onADExposed();

        void onADExposureFailed(int reason);

        void onADStatusChanged();

        void onAdClick();

        void onAdUnionClick();
    }

    private final String ecpmLevel = StandIn.ecpmLevel();
    private AdInteractionListener listener;

    NativeResponse() {
    }

    /**
     * Every asset getter returns a fixed value, a set title and empty URLs, where the SDK gives
     * the loaded ad's.
     */
    public String getTitle() {
        return "Baidu ad";
    }

    public String getDesc() {
        return "";
    }

    public String getImageUrl() {
        return "";
    }

    public String getIconUrl() {
        return "";
    }

    public String getVideoUrl() {
        return "";
    }

    public String getBaiduLogoUrl() {
        return "";
    }

    public String getAdLogoUrl() {
        return "";
    }

    public int getAdActionType() {
        return 1;
    }

    public int getDownloadStatus() {
        return 0;
    }

    public boolean isAdAvailable(Context context) {
        return true;
    }

    public String getECPMLevel() {
        return ecpmLevel;
    }

    public void registerViewForInteraction(View view, List<View> clickViews, List<View> creativeViews, AdInteractionListener listener) {
        this.listener = listener;
        StandIn.onClick(clickViews, listener::onAdClick);
        StandIn.onClick(creativeViews, listener::onAdClick);
        StandIn.post(listener::onADExposed);
    }

    public void unionLogoClick() {
        if (listener != null) {
            listener.onAdUnionClick();
        }
    }

    public void biddingSuccess(String secondPrice) {
    }

    public void biddingFail(String reason) {
    }
}
