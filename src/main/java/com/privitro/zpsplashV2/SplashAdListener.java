/*
 * Declares five no-argument callbacks named for splash ad events.
 */
package com.privitro.zpsplashV2;

public interface SplashAdListener {
    void onAdClosed();

    void onAdClicked();

    void onAdImpressed();

    void onAdPrepared();

    void onAdFailed();
}
