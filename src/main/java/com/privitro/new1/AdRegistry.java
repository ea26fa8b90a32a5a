package com.privitro.new1;

import androidx.annotation.NonNull;

import com.privitro.zpinterstitialV2.InterstitialManager2;
import com.privitro.zpsplashV2.SplashAdController3;

import java.util.HashMap;
import java.util.Map;

public class AdRegistry {
    private static Map<String, AdLoader2> holders = new HashMap<>();
    private static Map<String, InterstitialManager2> interstitials = new HashMap<>();
    private static SplashAdController3 splashManager;

    @NonNull
    public static SplashAdController3 getSplashManager() {
        SplashAdController3 splashAdController3 = splashManager;
        if (splashAdController3 != null) {
            return splashAdController3;
        }
        SplashAdController3 splashAdController32 = new SplashAdController3();
        splashManager = splashAdController32;
        return splashAdController32;
    }

    @NonNull
    public static AdLoader2 getHolder(String posTag) {
        AdLoader2 adHelper = holders.get(posTag);
        if (adHelper != null) {
            return adHelper;
        }
        AdLoader2 holder = new AdLoader2();
        holders.put(posTag, holder);
        return holder;
    }

    @NonNull
    public static InterstitialManager2 getInterstitial(String posTag) {
        InterstitialManager2 managerV2 = interstitials.get(posTag);
        if (managerV2 != null) {
            return managerV2;
        }
        InterstitialManager2 managerV22 = new InterstitialManager2();
        interstitials.put(posTag, managerV22);
        return managerV22;
    }
}
