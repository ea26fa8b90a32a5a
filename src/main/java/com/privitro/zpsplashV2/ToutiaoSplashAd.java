/*
 * Shows a loaded TTSplashAd. It takes the ad's splash view, detaches it from any earlier parent
 * and adds it to the host container, with the host skip view hidden.
 */
package com.privitro.zpsplashV2;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.privitro.common.bean.ItemBean;

public class ToutiaoSplashAd extends ZpInnerSplashAdImpl {

    private TTSplashAd ttSplashAd;

    public ToutiaoSplashAd(@NonNull String adPositionTag, @NonNull ItemBean item, @NonNull TTSplashAd ttSplashAd) {
        super(adPositionTag, item);
        this.ttSplashAd = ttSplashAd;
    }

    @Override
    public boolean show2(Activity activity, View skipView, ViewGroup container) {
        super.show2(activity, skipView, container);
        if (!ensureAdEnabled()) {
            return false;
        }
        if (skipView != null) {
            skipView.setVisibility(View.INVISIBLE);
        }
        View splashView = ttSplashAd.getSplashView();
        // Detaching is needed because a view that still has a parent cannot be added to another
        // one. Any exception here is swallowed, so showing continues.
        try {
            if (splashView.getParent() != null) {
                ((ViewGroup) splashView.getParent()).removeView(splashView);
            }
        } catch (Exception e) {
        }
        if (container != null) {
            blocked = true;
            container.addView(splashView);
        }
        // Returns true whenever the ad is enabled, even when no container was given and nothing
        // was added.
        return true;
    }
}
