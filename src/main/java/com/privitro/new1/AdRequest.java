package com.privitro.new1;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privitro.ItemSlot;

public interface AdRequest extends AdListener2 {
    @Nullable
    AdInstance getAdInstance();

    int getCount();

    void notifyAdReady(int layer, @NonNull AdInstance adInstance, boolean fromCache, boolean bidding, boolean last);

    void notifyBidResult(@NonNull ItemSlot itemSlot);

    void loadAd(int layer, String adPos, @NonNull ResultCode priceLevel, boolean priceFromReq, boolean isCacheReq);

    void loadAdFromCache(int layer, String cacheKey, boolean isLoading);

    void addAd(@NonNull AdInstance adInstance);

    void clearAds();

    void registerCallback(@NonNull AdLoader2.AdSlot2 adSlot2);

    void setCacheKey(String cacheKey);

    boolean showAd(Activity activity);
}
