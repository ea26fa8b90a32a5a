package com.privitro.zpinterstitialV2;

/**
 * The position that the units report to: a unit is ready or failed, and the price floor.
 */
public interface BidPriceHolder {

    void setPrice(int unitIndex);

    void setFloor(int unitIndex);

    void setPriority(int priority);

    int getPriority();
}
