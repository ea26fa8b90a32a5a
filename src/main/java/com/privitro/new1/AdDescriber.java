package com.privitro.new1;

public final class AdDescriber {
    public static String describeAd(BaseAd baseAd) {
        return "";
    }
}
