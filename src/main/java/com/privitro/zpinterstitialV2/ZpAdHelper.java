package com.privitro.zpinterstitialV2;

import com.privitro.ItemSlot;

/**
 * What a unit does by default when it is chosen or told the bid result: nothing.
 */
public final class ZpAdHelper {

    /**
     * Both helpers do nothing, so the controller and the ad or slot passed in are left as they
     * are.
     */
    public static void markSelected(ZpInterstitialController controller, ZpAd ad) {

    }

    public static void reportBid(ZpInterstitialController controller, ItemSlot itemSlot) {

    }

}
