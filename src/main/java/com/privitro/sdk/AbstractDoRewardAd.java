package com.privitro.sdk;

import androidx.annotation.Keep;

@Keep
abstract class AbstractDoRewardAd implements IDoRewardAd {

    private int showPrice = 0;


    @Override
    public Integer getShowPrice() {
        return showPrice;
    }

    void setShowPrice(int showPrice) {
        this.showPrice = showPrice;
    }
}
