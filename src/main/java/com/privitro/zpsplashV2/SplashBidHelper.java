package com.privitro.zpsplashV2;

import com.privitro.ItemSlot;

/**
 * Static binding helpers. Both methods currently do nothing.
 */
public final class SplashBidHelper {

    public static void bindSplashAd(SplashAdController controller, ItemSlot itemSlot) {

    }

    public static void bindSplashDisplay(SplashAdController controller, SplashDisplay display) {

    }

}
