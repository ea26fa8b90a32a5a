// Stand-in for the Kuaishou ad SDK: loads answer on the main looper with one placeholder ad.
package com.kwad.sdk.api;

import java.util.Collections;
import java.util.List;

/**
 * Every load here ignores the scene and answers on the main looper after a fixed 50 ms with
 * exactly one placeholder ad, or with onError 40003 when the system property stub.kuaishou.nofill
 * is true; the Kuaishou SDK fetches ads over the network, so fill, count and timing vary.
 */
public class KsLoadManager {
    private static final int NO_FILL = 40003;

    public void loadInterstitialAd(KsScene scene, InterstitialAdListener listener) {
        KsAdSDK.post(() -> {
            if (KsAdSDK.noFill()) {
                listener.onError(NO_FILL, "no fill");
                return;
            }
            listener.onRequestResult(1);
            listener.onInterstitialAdLoad(Collections.singletonList(new KsInterstitialAd()));
        });
    }

    public void loadNativeAd(KsScene scene, NativeAdListener listener) {
        KsAdSDK.post(() -> {
            if (KsAdSDK.noFill()) {
                listener.onError(NO_FILL, "no fill");
                return;
            }
            listener.onNativeAdLoad(Collections.singletonList(new KsNativeAd()));
        });
    }

    public void loadConfigFeedAd(KsScene scene, FeedAdListener listener) {
        KsAdSDK.post(() -> {
            if (KsAdSDK.noFill()) {
                listener.onError(NO_FILL, "no fill");
                return;
            }
            listener.onFeedAdLoad(Collections.singletonList(new KsFeedAd()));
        });
    }

    public void loadRewardVideoAd(KsScene scene, RewardVideoAdListener listener) {
        KsAdSDK.post(() -> {
            if (KsAdSDK.noFill()) {
                listener.onError(NO_FILL, "no fill");
                return;
            }
            listener.onRequestResult(1);
            listener.onRewardVideoAdLoad(Collections.singletonList(new KsRewardVideoAd()));
        });
    }

    public void loadFullScreenVideoAd(KsScene scene, FullScreenVideoAdListener listener) {
        KsAdSDK.post(() -> {
            if (KsAdSDK.noFill()) {
                listener.onError(NO_FILL, "no fill");
                return;
            }
            listener.onRequestResult(1);
            listener.onFullScreenVideoAdLoad(Collections.singletonList(new KsFullScreenVideoAd()));
        });
    }

    public void loadSplashScreenAd(KsScene scene, SplashScreenAdListener listener) {
        KsAdSDK.post(() -> {
            if (KsAdSDK.noFill()) {
                listener.onError(NO_FILL, "no fill");
                return;
            }
            listener.onRequestResult(1);
            listener.onSplashScreenAdLoad(new KsSplashScreenAd());
        });
    }

    // The content page answers at once, as the caller reads it in the same call; null on no fill.
    public KsContentPage loadContentPage(KsScene scene) {
        return scene == null || KsAdSDK.noFill() ? null : new KsContentPage();
    }

    public interface InterstitialAdListener {
        void onError(int code, String msg);

        void onRequestResult(int adNumber);

        void onInterstitialAdLoad(List<KsInterstitialAd> ads);
    }

    public interface NativeAdListener {
        void onError(int code, String msg);

        void onNativeAdLoad(List<KsNativeAd> ads);
    }

    public interface FeedAdListener {
        void onError(int code, String msg);

        void onFeedAdLoad(List<KsFeedAd> ads);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String msg);

        void onRequestResult(int adNumber);

        void onRewardVideoAdLoad(List<KsRewardVideoAd> ads);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String msg);

        void onRequestResult(int adNumber);

        void onFullScreenVideoAdLoad(List<KsFullScreenVideoAd> ads);
    }

    public interface SplashScreenAdListener {
        void onError(int code, String msg);

        void onRequestResult(int adNumber);

        void onSplashScreenAdLoad(KsSplashScreenAd ad);
    }
}
