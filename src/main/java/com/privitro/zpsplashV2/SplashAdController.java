package com.privitro.zpsplashV2;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privitro.ItemSlot;
import com.privitro.new1.ResultCode;

/**
 * Drives loading, bidding, error handling and showing for one splash position.
 */
public interface SplashAdController extends SplashDisplayGroup {

    /**
     * Null until a display has been loaded or set.
     */
    @Nullable
    SplashDisplay getDisplay();

    /**
     * The flags tell the controller whether this display is a fallback, a bid result, or the last
     * candidate.
     */
    void loadDisplay(int position, @NonNull SplashDisplay display, boolean isFallback, boolean isBidding, boolean isLast);

    /**
     * checkGlobalTimeout decides whether the overall load deadline applies to this request.
     */
    void loadFromNetwork(int position, String tag, @NonNull ResultCode resultCode, boolean checkGlobalTimeout, boolean waitForLastest);

    void loadAd(int adCacheSize, String adMatchTag, boolean waitForLastest);

    void handleError(@NonNull ItemSlot itemSlot);


    void setDisplay(@NonNull SplashDisplay display);

    void setAdSlot(@NonNull SplashAdController3.AdSlot2 adSlot);

    void setTag(String tag);

    /**
     * Returns whether anything was shown in the given activity.
     */
    boolean show(Activity activity);

    int getStatus();
    /**
     * Frees the current display. Call it once the splash is finished.
     */
    void release();

}
