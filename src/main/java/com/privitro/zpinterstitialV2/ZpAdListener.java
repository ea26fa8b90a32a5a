package com.privitro.zpinterstitialV2;

import com.privitro.new1.AdEventListener;

/**
 * What a full-screen ad tells the unit that loaded it: shown, clicked, closed, failed, no network.
 */
public interface ZpAdListener extends AdEventListener<ZpAd> {
}
