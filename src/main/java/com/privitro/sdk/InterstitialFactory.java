package com.privitro.sdk;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.privitro.new1.AdRegistry;
import com.privitro.zpinterstitialV2.AdEventListener;
import com.privitro.zpinterstitialV2.InterstitialManager2;

class InterstitialFactory implements AdLoadQueue.AdFactory<InterstitialManager2, InterstitialManager2.AdSlot2, IDoInterstitialAd> {
    final String tag;
    final String chanceKey;
    final Activity activity;

    InterstitialFactory(InterstitialLoader interstitialManager, String adPosition, String chanceValue, Activity activity) {
        this.tag = adPosition;
        this.chanceKey = chanceValue;
        this.activity = activity;
    }

    @Override
    public int load(InterstitialManager2 interstitialManager, InterstitialManager2.AdSlot2 scene) {
        return interstitialManager.showAndGetCode(activity);
    }

    @Override
    public InterstitialManager2 createLoader() {
        return AdRegistry.getInterstitial(tag);
    }

    @Override
    public InterstitialManager2.AdSlot2 createScene(InterstitialManager2 interstitialManager, LoggingAdListener<IDoInterstitialAd> listener) {
        AdEventListener eventListener = new AdEventListener() {
            @Override
            public void onAdImpressed() {
                listener.onAdImpressedDetail(null);
            }

            @Override
            public void onAdClosed() {
                listener.onAdClosed();
            }

            @Override
            public void onAdFailed() {
                listener.onAdFailed(-1, null);
            }

            @Override
            public void onAdRewarded() {
                listener.onAdRewarded();
            }

            @Override
            public void onAdVideoSkipped() {
                listener.onAdVideoSkipped();
            }

            @Override
            public void onAdPrepared() {
                listener.onAdPrepared();
            }

            @Override
            public void onAdClicked() {
                listener.onAdClicked();
            }
        };

        InterstitialManager2.AdSlot2.Builder builder = new InterstitialManager2.AdSlot2.Builder(eventListener, new ChanceConfig(this));
        InterstitialManager2.AdSlot2 result = builder.build();
        interstitialManager.setCurrentSlot(result);
        return result;
    }

    @Override
    public IDoInterstitialAd createAd(InterstitialManager2 interstitialManager, InterstitialManager2.AdSlot2 scene) {
        return new IDoInterstitialAd() {
            @Override
            public boolean show(@NonNull Activity activity, @NonNull ViewGroup animationView) {
                return interstitialManager.showInContainer(activity, animationView);
            }

            @Override
            public void onDestroy() {
                scene.release();
            }

            @Override
            public boolean showHigh(Activity activity, ViewGroup animationView) {
                return interstitialManager.showInContainerLegacy(activity, animationView);
            }

            @Override
            public Integer getPrice() {
                return null;
            }

            @Override
            public Integer getShowPrice() {
                return IDoAdDefaults.getShowPrice(this);
            }
        };
    }
}
