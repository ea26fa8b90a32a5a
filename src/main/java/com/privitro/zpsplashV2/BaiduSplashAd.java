package com.privitro.zpsplashV2;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.baidu.mobads.sdk.api.SplashAd;
import com.privitro.ItemSlot;
import com.privitro.PriceLevel;
import com.privitro.common.bean.ItemBean;
import com.vallelia.cleaner.StringDecryptor;

/**
 * Baidu splash ad wrapper. The SDK draws its own skip control, so the host skip view is hidden
 * when shown.
 */
public class BaiduSplashAd extends ZpInnerSplashAdImpl {

    private SplashAd splashAd;

    public BaiduSplashAd(@NonNull String tag, @NonNull ItemBean item, @NonNull SplashAd splashAd) {
        super(tag, item);
        this.splashAd = splashAd;
        // This ad type stays valid for 30 minutes after loading.
        expireMinutes = 30;
    }

    @Override
    public boolean show2(final Activity activity, View skipView, ViewGroup parent) {
        // The superclass call runs first so shared show state is set before any early return
        // below.
        super.show2(activity, skipView, parent);
        if (skipView != null) {
            skipView.setVisibility(View.INVISIBLE);
        }
        // Returns false without marking the ad blocked, so the caller can move on.
        if (splashAd == null) {
            return false;
        }
        splashAd.show(parent);
        // Set only after the SDK has been handed the parent view.
        blocked = true;
        return true;
    }

    @Override
    public void reportBidResult(ItemSlot itemSlot) {
        // Each price level maps to its own loss reason sent to the SDK. Any slot that is neither
        // low level gets the last code.
        super.reportBidResult(itemSlot);
        if (itemSlot.getSlot() == PriceLevel.LOW_FLOOR_PRICE) {
            splashAd.biddingFail(StringDecryptor.decrypt("c18L"));
        } else if (itemSlot.getSlot() == PriceLevel.LOW_OTHER_PRICE) {
            splashAd.biddingFail(StringDecryptor.decrypt("c18K"));
        } else {
            splashAd.biddingFail(StringDecryptor.decrypt("eF8J"));
        }
    }

    @Override
    public void reportShowEvent(int ecpm) {
        super.reportShowEvent(ecpm);
        // Reports the win with an empty argument.
        splashAd.biddingSuccess("");
    }

    @Override
    public void removeContainerViews() {
        super.removeContainerViews();
        // Guarded because destroy may run after the ad was never shown.
        if (splashAd != null) {
            splashAd.destroy();
        }
    }

    @Override
    public String getECPMLevel() {
        // Passes the SDK's price level straight through. It fails if the ad reference is null.
        return splashAd.getECPMLevel();
    }
}
