package com.privitro.zpinterstitialV2;

import com.privitro.new1.BaseAd;

/**
 * One loaded interstitial, full-screen or reward ad.
 */
public interface ZpAd extends BaseAd<ZpAdListener> {
}
