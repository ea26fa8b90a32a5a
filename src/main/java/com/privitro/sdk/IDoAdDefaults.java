package com.privitro.sdk;

/**
 * 默认实现
 */
public final class IDoAdDefaults {
    public static Integer getShowPrice(IDoAd ad) {
        return 0;
    }
}
