/*
 * Wraps a loaded Baidu RewardVideoAd so the shared AbstractZpAd flow can show it and pass auction
 * results back to the Baidu SDK. showInto runs the network check, then the base class checks, then
 * a null check, and only then calls show and sets shown. reportBid and reportBidResult first run
 * the base class logic and then send a win or a loss reason to the ad object.
 */
package com.privitro.zpinterstitialV2;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.privitro.ItemSlot;
import com.privitro.PriceLevel;
import com.privitro.common.bean.ItemBean;
import com.vallelia.cleaner.StringDecryptor;

import java.util.concurrent.TimeUnit;

class BaiduRewardWrapper extends AbstractZpAd {
    private final RewardVideoAd rewardAd;

    protected BaiduRewardWrapper(@NonNull String unitId, @NonNull ItemBean itemBean, RewardVideoAd rewardAd) {
        super(unitId, itemBean);
        this.rewardAd = rewardAd;
        // Replaces the inherited expireMillis with 30 minutes, which is 1,800,000 ms.
        expireMillis = TimeUnit.MINUTES.toMillis(30);
    }

    @Override
    public boolean showInto(@Nullable Activity context, @Nullable ViewGroup adContainer) {
        if (!checkNetwork()) {
            return false;
        }

        if (!super.showInto(context, adContainer)) {
            return false;
        }

        // Any failed check returns false before show is called, so shown is not set in that call.
        if (rewardAd == null) {
            return false;
        }

        rewardAd.show();
        shown = true;
        return true;
    }

    @Override
    public void reportBidResult(ItemSlot priceSlot) {
        super.reportBidResult(priceSlot);

        // Each of the two low-price levels sends its own decoded reason string. Every other level
        // sends the third string.
        if (priceSlot.getSlot() == PriceLevel.LOW_FLOOR_PRICE) {
            rewardAd.biddingFail(StringDecryptor.decrypt("c18L"));
        } else if (priceSlot.getSlot() == PriceLevel.LOW_OTHER_PRICE) {
            rewardAd.biddingFail(StringDecryptor.decrypt("c18K"));
        } else {
            rewardAd.biddingFail(StringDecryptor.decrypt("eF8J"));
        }
    }

    @Override
    public void reportBid(int price) {
        super.reportBid(price);
        // The win is reported with an empty string, and the price goes only to the base class.
        rewardAd.biddingSuccess("");
    }

    @Override
    public void onDestroyAd() {
        super.onDestroyAd();
    }

    @Override
    public String getECPMLevel() {
        // Read live from the Baidu ad object each time, not from stored state.
        return rewardAd.getECPMLevel();
    }


}
