package com.privitro.zpsplashV2;

import com.privitro.new1.AdEventListener;

/**
 * Receives ad events from SplashDisplay instances.
 */
public interface SplashDisplayGroup extends AdEventListener<SplashDisplay> {

}
