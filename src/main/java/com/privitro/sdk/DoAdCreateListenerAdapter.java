/*
 * No-op base for ad lifecycle callbacks from creation to reward: every method is empty, so a
 * subclass overrides only the events it needs, and @Keep holds the class and its names through
 * code shrinking.
 */
package com.privitro.sdk;

import androidx.annotation.Keep;

import java.util.Map;

@Keep
public class DoAdCreateListenerAdapter<T extends IDoAd> {

    public void onAdCreateStart() {
    }

    public void onAdCreateSucc(T ad) {
    }

    public void onAdCreateFailed(int code, Object msg) {
    }

    public void onAdPrepared() {
    }

    public void onAdFailed(int code, Object msg) {
    }

    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onAdImpressed() {
    }

    public void onAdImpressedDetail(Map<String, Object> detail) {
    }

    public void onAdRewarded() {
    }

    public void onAdVideoSkipped() {
    }
}
