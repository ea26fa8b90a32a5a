package com.privitro.zpsplashV2;

/**
 * Price, level and status held by one bid entry.
 */
public interface SplashBidInfo {

    int getPrice();

    void setPrice(int priority);

    void setLevel(int level);

    void setStatus(int status);
}
