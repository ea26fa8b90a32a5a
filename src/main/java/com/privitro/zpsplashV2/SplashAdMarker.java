package com.privitro.zpsplashV2;

import com.privitro.new1.AdMeta;

/**
 * Marker type for splash ad metadata.
 */
public interface SplashAdMarker extends AdMeta {

}
