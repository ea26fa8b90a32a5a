package com.privitro.new1;

/**
 * What a layer of the chain tells AdLoader2: ready, given up, the best bid price (the floor for layers 0-2).
 */
public interface AdStateReporter {
    void continueChain(int layer);

    void tryShowLayer(int layer);

    void onTopPrice(int price);

    int getFloorPrice();

    void setCurrentLayer(int layer);

    int getCurrentLayer();
}
