package com.privitro.new1;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privitro.ItemSlot;
import com.privitro.PriceLevel;
import com.privitro.common.bean.ItemBean;
import com.qq.e.ads.nativ.NativeExpressADView;

class GdtNativeExpressAd extends AbstractAd {
    private NativeExpressADView expressView;
    private NativeAdLoader.QqExpressListener callback;

    public GdtNativeExpressAd(@NonNull String adRequestId, @NonNull ItemBean itemBean, @NonNull NativeExpressADView expressView) {
        super(adRequestId, itemBean);
        this.expressView = expressView;
    }

    public void setEventListener(NativeAdLoader.QqExpressListener callback) {
        this.callback = callback;
    }

    @Override
    public void reportBidResult(@NonNull ItemSlot slot) {
        super.reportBidResult(slot);
        if(slot.getSlot() == PriceLevel.LOW_FLOOR_PRICE || slot.getSlot() == PriceLevel.LOW_OTHER_PRICE) {
            expressView.sendLossNotification(slot.getPosition(), 1, "");
        } else {
            expressView.sendLossNotification(0, 10001, "");
        }
    }

    @Override
    public int getEcpmCents() {
        return expressView.getECPM();
    }

    @Override
    public void reportBid(int minCpmPrice) {
        super.reportBid(minCpmPrice);
        expressView.sendWinNotification(minCpmPrice);
    }

    @Override
    public void onDestroy() {
        if (expressView != null) {
            expressView.destroy();
            expressView = null;
        }
    }

    @Override
    public boolean showInto(@Nullable Activity activity, @NonNull ViewGroup container) {
        if (!isNetworkReady()) {
            return false;
        }
        if (!super.showInto(activity, container)) {
            return false;
        }
        if (callback != null) {
            callback.setActivity(activity);
        }
        if (expressView == null) {
            return false;
        }
        container.addView(expressView);
        attached = true;
        return true;
    }
}
