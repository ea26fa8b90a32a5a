package com.privitro.zpinterstitialV2;

/**
 * What a full-screen ad tells its caller.
 */
public interface AdEventListener {
    void onAdPrepared();

    void onAdFailed();

    void onAdImpressed();

    void onAdClicked();

    void onAdClosed();

    void onAdRewarded();

    void onAdVideoSkipped();
}
