package com.privitro.new1;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.AnyThread;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.UiThread;

import com.privitro.ItemSlot;
import com.privitro.common.bean.ItemBean;

public interface BaseAd<T extends AdEventListener<?>> {
    @NonNull
    ItemBean getItemBean();

    @AnyThread
    @NonNull
    String getAdPositionTag();

    @AnyThread
    @NonNull
    String getAdTypeId2();

    String getAdType();

    @AnyThread
    @NonNull
    String getAdId();

    float getPrice();

    String getECPMLevel();

    String getRequestId();

    int getEcpmCents();

    long getCreateTime();

    long getLoadTime();

    @MainThread
    @UiThread
    boolean isPrepared();

    @MainThread
    @UiThread
    void setLoaded(boolean loaded);

    boolean isShown();

    void setShown(boolean shown);

    void setRequestId(String requestId);

    void reportOnce(int priceCents);

    void markLoaded();

    void onBidResult(ItemSlot itemSlot);

    void setLossRatio(int lossRatio);

    void onPriceNotified(int priceCents);

    @MainThread
    @UiThread
    void destroy();

    @MainThread
    @UiThread
    boolean showInto(@NonNull Activity activity, @NonNull ViewGroup viewGroup);

    @MainThread
    @UiThread
    void close();
}
