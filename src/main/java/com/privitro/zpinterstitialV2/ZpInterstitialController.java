package com.privitro.zpinterstitialV2;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.privitro.ItemSlot;
import com.privitro.new1.ResultCode;

/**
 * One unit of a full-screen position: loads its items, keeps the loaded ad and shows it.
 */
public interface ZpInterstitialController extends ZpAdListener {

    /**
     * Load of one item failed.
     */
    void loadAd(int index, String id, @NonNull ResultCode code, boolean poll, boolean force);

    /**
     * Load of one item timed out.
     */
    void loadAdWithCache(int index, String id, boolean poll);

    /**
     * One item loaded.
     */
    void showAd(int index, @NonNull ZpAd ad, boolean poll, boolean finished, boolean skipNext);

    ZpAd getCurrentAd();

    void release();

    void setBidInfo(String tag);

    /**
     * The slot must not be null. The unit reports to the listener and size it carries.
     */
    void setCurrentSlot(@NonNull InterstitialManager2.AdSlot2 slot);

    boolean showOn(Activity activity);

    int getPriceLevel();

    /**
     * The reward of a reward video was earned.
     */
    void onAdShown2(@NonNull ZpAd ad);

    /**
     * The video was skipped.
     */
    void onAdClosed(@NonNull ZpAd ad);

    /**
     * The position chose this ad to show.
     */
    void markSelected(@NonNull ZpAd ad);

    /**
     * ZpAdHelper.reportBid takes the same ItemSlot type and does nothing, so a unit that delegates
     * to it ignores bid results.
     */
    void onBidWin(@NonNull ItemSlot slot);
}
