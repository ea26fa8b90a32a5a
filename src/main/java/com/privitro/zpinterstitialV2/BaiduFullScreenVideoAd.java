/*
 * Wraps a Baidu full-screen video ad. It expires after 30 minutes instead of 40. It takes its
 * price level from the SDK, which getEcpmCents in the base class parses. It passes bid wins and
 * losses back to the SDK after the base class has recorded them.
 */
package com.privitro.zpinterstitialV2;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.baidu.mobads.sdk.api.FullScreenVideoAd;
import com.privitro.ItemSlot;
import com.privitro.PriceLevel;
import com.privitro.common.bean.ItemBean;
import com.vallelia.cleaner.StringDecryptor;

import java.util.concurrent.TimeUnit;

class BaiduFullScreenVideoAd extends AbstractZpAd {
    private final FullScreenVideoAd fullScreenAd;

    protected BaiduFullScreenVideoAd(@NonNull String unitId, @NonNull ItemBean itemBean, FullScreenVideoAd fullScreenAd) {
        super(unitId, itemBean);
        this.fullScreenAd = fullScreenAd;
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

        if (fullScreenAd == null) {
            return false;
        }

        fullScreenAd.show();
        // shown makes isPrepared false from here on.
        shown = true;
        return true;
    }

    @Override
    public void reportBidResult(ItemSlot priceSlot) {
        super.reportBidResult(priceSlot);

        // The loss code sent to the SDK depends on the reason: below the floor, beaten by another
        // price, or any other reason.
        if (priceSlot.getSlot() == PriceLevel.LOW_FLOOR_PRICE) {
            fullScreenAd.biddingFail(StringDecryptor.decrypt("c18L"));
        } else if (priceSlot.getSlot() == PriceLevel.LOW_OTHER_PRICE) {
            fullScreenAd.biddingFail(StringDecryptor.decrypt("c18K"));
        } else {
            fullScreenAd.biddingFail(StringDecryptor.decrypt("eF8J"));
        }
    }

    @Override
    public void reportBid(int price) {
        super.reportBid(price);
        // A win is passed on to the SDK with an empty string.
        fullScreenAd.biddingSuccess("");
    }

    @Override
    public String getECPMLevel() {
        return fullScreenAd.getECPMLevel();
    }
}
