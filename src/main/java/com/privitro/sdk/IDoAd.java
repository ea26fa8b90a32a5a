package com.privitro.sdk;

import androidx.annotation.Keep;
import androidx.annotation.MainThread;

@Keep
public interface IDoAd {

    public Integer getPrice();

    public default Integer getShowPrice() {
        return IDoAdDefaults.getShowPrice(this);
    }

    @MainThread
    void onDestroy();
}
