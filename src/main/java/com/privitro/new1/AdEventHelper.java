package com.privitro.new1;

import com.privitro.ItemSlot;

public final class AdEventHelper {
    public static void reportAdInstance(AdRequest request, AdInstance ad) {
    }

    public static void reportBidResult(AdRequest request, ItemSlot itemSlot) {
    }
}
