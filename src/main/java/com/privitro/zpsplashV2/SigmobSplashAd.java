/*
 * Shows a loaded Sigmob WindSplashAD by handing it the host container. The host skip view is
 * hidden, and the inherited expiry is set to 30 minutes.
 */
package com.privitro.zpsplashV2;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.privitro.common.bean.ItemBean;
import com.sigmob.windad.Splash.WindSplashAD;

public class SigmobSplashAd extends ZpInnerSplashAdImpl {

    private WindSplashAD windSplashAd;

    public SigmobSplashAd(@NonNull String adPositionTag, @NonNull ItemBean item, @NonNull WindSplashAD windSplashAD) {
        super(adPositionTag, item);
        this.windSplashAd = windSplashAD;
        // Overrides the inherited expiry value for ads from this network.
        expireMinutes = 30;
    }

    @Override
    public boolean show2(Activity activity, View skipView, ViewGroup container) {
        super.show2(activity, skipView, container);
        if (!ensureAdEnabled()) {
            return false;
        }
        // Hidden because this class runs no host countdown of its own.
        if (skipView != null) {
            skipView.setVisibility(View.INVISIBLE);
        }
        // Returns true only when the ad was shown.
        if (container != null) {
            blocked = true;
            windSplashAd.showAd(container);
            return true;
        }
        return false;
    }
}
