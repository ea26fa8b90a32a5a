package com.privitro.zpsplashV2;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdListener;
import com.privitro.common.bean.ItemBean;
import com.privitro.utils.AdUtils;

public class GMSplashAdWrapper extends ZpInnerSplashAdImpl {
    private GMSplashAd splashAd;
    GMSplashAdListener adListener = new GMSplashAdListener() {
        @Override
        public void onAdShow() {
            GMSplashAdWrapper.this.notifyShow();
        }

        @Override
        public void onAdShowFail(AdError error) {
            GMSplashAdWrapper.this.dispatchWhenResumed();
        }

        @Override
        public void onAdSkip() {
            GMSplashAdWrapper.this.dispatchWhenResumed();
        }

        @Override
        public void onAdDismiss() {
            GMSplashAdWrapper.this.dispatchWhenResumed();
        }

        @Override
        public void onAdClicked() {
            GMSplashAdWrapper.this.notifyClicked();

        }
    };

    public GMSplashAdWrapper(@NonNull String slotKey, @NonNull ItemBean item, @NonNull GMSplashAd ad) {
        super(slotKey, item);
        this.splashAd = ad;
    }

    @Override
    public boolean show2(Activity activity, View skipView, ViewGroup adContainer) {
        super.show2(activity, skipView, adContainer);
        if (!this.ensureAdEnabled()) {
            return false;
        } else {
            if (skipView != null) {
                skipView.setVisibility(View.INVISIBLE);
            }

            this.splashAd.setAdSplashListener(this.adListener);
            this.splashAd.showAd(adContainer);
            int cpm = AdUtils.parseCpm(this.splashAd.getPreEcpm());
            this.updateRealEcpm(cpm / 100);
            this.setEcpmCent(cpm);
            blocked = true;
            return true;
        }
    }

}
