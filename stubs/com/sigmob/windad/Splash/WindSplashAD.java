// Stand-in for the Sigmob (com.sigmob.windad) SDK.
package com.sigmob.windad.Splash;

import android.app.Activity;
import android.view.ViewGroup;

import com.sigmob.windad.StandIn;
import com.sigmob.windad.WindAdError;

public class WindSplashAD {
    private final WindSplashADListener listener;

    public WindSplashAD(Activity activity, WindSplashAdRequest request, WindSplashADListener listener) {
        this.listener = listener;
    }

    public void loadAdOnly() {
        StandIn.post(() -> {
            if (StandIn.noFill()) {
                // The placement id comes back empty; the SDK reports the requested one.
                listener.onSplashAdFailToLoad(new WindAdError(600100, "no fill"), "");
            } else {
                listener.onSplashAdSuccessLoad();
            }
        });
    }

    /** The close control is the skip: it closes the splash. */
    public void showAd(ViewGroup container) {
        StandIn.show(container, listener::onSplashAdClicked, listener::onSplashClosed);
        listener.onSplashAdSuccessPresent();
    }
}
