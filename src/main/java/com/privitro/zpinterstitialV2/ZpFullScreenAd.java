package com.privitro.zpinterstitialV2;

import com.privitro.new1.AdMeta;

/**
 * Position and chance of a full-screen ad request.
 */
public interface ZpFullScreenAd extends AdMeta {
}
