/*
 * Wraps a preloaded express interstitial from the Baidu mobile ads SDK so that the shared ad base
 * can show it, check its expiry and report bid outcomes. The constructor sets a 30-minute expiry
 * window. showInto passes the activity to the SDK only after the network check and the base checks
 * succeed. Each bid-reporting method lets the base record the result first, then forwards the win
 * or loss to the SDK object.
 */
package com.privitro.zpinterstitialV2;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.baidu.mobads.sdk.api.ExpressInterstitialAd;
import com.privitro.ItemSlot;
import com.privitro.PriceLevel;
import com.privitro.common.bean.ItemBean;
import com.vallelia.cleaner.StringDecryptor;

import java.util.concurrent.TimeUnit;

class ExpressInterstitialAd2 extends AbstractZpAd {

    private ExpressInterstitialAd expressAd;


    protected ExpressInterstitialAd2(@NonNull String requestId, @NonNull ItemBean item, ExpressInterstitialAd expressAd) {
        super(requestId, item);
        this.expressAd = expressAd;
        // Sets the inherited expiry window to 30 minutes, which is 1,800,000 ms.
        expireMillis = TimeUnit.MINUTES.toMillis(30);
    }

    @Override
    public boolean showInto(@Nullable Activity activity, @Nullable ViewGroup container) {
        if (!checkNetwork()) {
            return false;
        }
        // The network is checked before the base logic runs. A null SDK object still returns
        // false, even after the base check has passed.
        if (!super.showInto(activity, container)) {
            return false;
        }
        if (expressAd == null) {
            return false;
        }
        expressAd.show(activity);
        shown = true;
        return true;
    }

    @Override
    public void onDestroyAd() {
        super.onDestroyAd();
    }



    @Override
    public String getECPMLevel() {
        return expressAd.getECPMLevel();
    }

    @Override
    public void reportBidResult(ItemSlot bidItemSlot) {
        super.reportBidResult(bidItemSlot);
        // Maps the losing slot to one of three codes for biddingFail. Any level other than the two
        // low-price ones gets the last code.
        if(bidItemSlot.getSlot() == PriceLevel.LOW_FLOOR_PRICE){
            expressAd.biddingFail(StringDecryptor.decrypt("c18L"));
        }else if(bidItemSlot.getSlot() == PriceLevel.LOW_OTHER_PRICE){
            expressAd.biddingFail(StringDecryptor.decrypt("c18K"));
        }else{
            expressAd.biddingFail(StringDecryptor.decrypt("eF8J"));
        }
    }

    @Override
    public void reportBid(int cpmFen) {
        super.reportBid(cpmFen);
        // The SDK is told about the win only after the base has received cpmFen.
        expressAd.biddingSuccess("");
    }
}
