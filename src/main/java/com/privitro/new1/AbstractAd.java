package com.privitro.new1;

import android.app.Activity;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;

import kotlin.Pair;

import com.privitro.ItemSlot;
import com.privitro.PriceLevel;
import com.privitro.common.bean.ItemBean;
import com.privitro.sdk.AdEventReporter;
import com.privitro.utils.AdEventReporter2;
import com.privitro.utils.AdUtils;
import com.vallelia.cleaner.StringDecryptor;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public abstract class AbstractAd implements AdInstance {
    ViewGroup container;
    boolean exposureFailed;
    final ItemBean itemBean;
    private boolean reported;
    private boolean bidResultReceived;
    long expireMillis = TimeUnit.MINUTES.toMillis(40);
    private AdEventListener<AbstractAd> eventListener;
    private final String adPositionTag;
    private int ecpmCents;
    private final long createTime;
    private long loadTime;
    private int lossRatioThreshold;
    private boolean forceExpired;
    private final Set<AdListener2> listeners = new LinkedHashSet<>();
    boolean attached;
    Activity activity;
    boolean loaded;
    private boolean shown;
    private String requestId;

    AbstractAd(@NonNull String posTag, @NonNull ItemBean itemBean) {
        this.adPositionTag = posTag;
        this.itemBean = itemBean;
        this.createTime = SystemClock.elapsedRealtime();
    }

    @Override
    @Nullable
    public ItemBean getItemBean() {
        return this.itemBean;
    }

    @Override
    public boolean showInto(@Nullable Activity activity, @NonNull ViewGroup parent) {
        this.activity = activity;
        this.container = parent;
        if (activity != null && activity.isFinishing()) {
            return false;
        }
        if (this.container == null || activity == null) {
            return false;
        }
        ViewGroup viewGroup = this.container;
        if (viewGroup != null) {
            viewGroup.setVisibility(View.VISIBLE);
            this.container.removeAllViews();
        }
        return true;
    }

    @Override
    public void close() {
        notifyClosed();
    }

    @Override
    public int getEcpmCents() {
        int i = this.ecpmCents;
        if (i > 0) {
            return i;
        }
        this.ecpmCents = AdUtils.parseCpm(getECPMLevel());
        return this.ecpmCents;
    }

    public void applyRealEcpm(int priceCents) {
        if (getItemBean() != null) {
            getItemBean().setRealEcpm(priceCents > 0 ? StringDecryptor.decrypt("CQ==") + priceCents : "");
        }
    }

    @Override
    public String getRequestId() {
        return this.requestId;
    }

    @Override
    @NonNull
    public final String getAdTypeId2() {
        return this.itemBean.getAdTypeId();
    }

    @Override
    @NonNull
    public final String getAdId() {
        return this.itemBean.getId();
    }

    @Override
    public float getPrice() {
        ItemBean bean = getItemBean();
        if (bean == null) {
            return 0.0f;
        }
        switch (bean.getLayer()) {
            case 3:
            case 5:
                return getEcpmCents();
            case 4:
                return this.ecpmCents;
            default:
                return bean.getPriceCentOr0();
        }
    }

    @Override
    public long getCreateTime() {
        return this.createTime;
    }

    @Override
    public long getLoadTime() {
        return this.loadTime;
    }

    public boolean isNetworkReady() {
        if (AdUtils.isAdEnabled()) {
            return true;
        }
        notifyNetworkUnavailable();
        return false;
    }

    @MainThread
    @UiThread
    protected final void notifyClicked() {
        ItemBean item = getItemBean();
        if (item != null) {
            AdEventReporter.reportClick(getAdPositionTag(), item.getId(), item.getAdTypeId());
        }
        for (AdListener2 listener : this.listeners) {
            listener.onClicked(this);
        }
        AdEventListener<AbstractAd> adEventListener = this.eventListener;
        if (adEventListener != null) {
            adEventListener.onClicked(this);
        }
    }

    public boolean isExpired() {
        return this.forceExpired || SystemClock.elapsedRealtime() - this.createTime >= this.expireMillis;
    }

    @MainThread
    @UiThread
    protected final void notifyClosed() {
        for (AdListener2 listener : this.listeners) {
            listener.onClosed(this);
        }
        clearViews();
        AdEventListener<AbstractAd> adEventListener = this.eventListener;
        if (adEventListener != null) {
            adEventListener.onClosed(this);
        }
    }

    @MainThread
    @UiThread
    protected final void notifyShown() {
        for (AdListener2 listener : this.listeners) {
            listener.onShown(this);
        }
        AdEventListener<AbstractAd> adEventListener = this.eventListener;
        if (adEventListener != null) {
            adEventListener.onShown(this);
        }
    }

    @MainThread
    @UiThread
    protected final void notifyExposureFailed() {
        for (AdListener2 listener : this.listeners) {
            listener.onExposureFailed(this);
        }
        this.exposureFailed = true;
        notifyClosed();
    }

    @MainThread
    @UiThread
    public void notifyNetworkUnavailable() {
        for (AdListener2 listener : this.listeners) {
            listener.onNetworkUnavailable(this);
        }
    }

    public void clearViews() {
        ViewGroup viewGroup = this.container;
        if (viewGroup != null) {
            viewGroup.removeAllViews();
            this.container.setVisibility(View.INVISIBLE);
        }
        destroy();
    }

    @Override
    @MainThread
    @UiThread
    public final void destroy() {
        try {
            onDestroy();
        } catch (Exception e) {
        }
        this.listeners.clear();
    }

    public void onDestroy() {
    }

    @Override
    @NonNull
    public final String getAdPositionTag() {
        return this.adPositionTag;
    }

    @Override
    public String getAdType() {
        return this.itemBean.getCType();
    }

    @Override
    public boolean isPrepared() {
        return this.loaded && !isExpired() && !this.attached && !this.exposureFailed;
    }

    @Override
    public void setShown(boolean shown) {
        this.shown = shown;
    }

    public void setEcpmCents(int bidPriceCand) {
        this.ecpmCents = bidPriceCand;
    }

    @CallSuper
    public void reportBid(int priceCand) {
        ItemBean item = getItemBean();
        if (item != null) {
            Pair<String, String> combo = AdEventReporter2.toCategoryPair(item.getAdTypeId());
            AdEventReporter2.recordAdPrice(getAdPositionTag(), item.getId(), combo.getFirst(), combo.getSecond(), getEcpmCents() / 100.0f);
        }
    }

    @CallSuper
    public void reportBidResult(ItemSlot slot) {
        ItemBean item = getItemBean();
        if (item != null) {
            Pair<String, String> combo = AdEventReporter2.toCategoryPair(item.getAdTypeId());
            String wCId = null;
            String wCAdTypeId = null;
            String wCBidMode = null;
            if (slot.getItem() != null) {
                wCId = slot.getItem().getId();
                Pair<String, String> wcAdTypeCombo = AdEventReporter2.toCategoryPair(slot.getItem().getAdTypeId());
                wCAdTypeId = wcAdTypeCombo.getSecond();
                wCBidMode = wcAdTypeCombo.getFirst();
            }
            AdEventReporter2.recordAdBidLoss(getAdPositionTag(), item.getId(), combo.getFirst(), combo.getSecond(), getEcpmCents() / 100.0f, wCId, wCBidMode, wCAdTypeId, slot.getPosition() / 100.0f, AdEventReporter2.toLossReasonName(slot.getSlot()));
        }
    }

    @Override
    public final void reportOnce(int priceCand) {
        if (!this.reported) {
            reportBid(priceCand);
            this.reported = true;
        }
    }

    @Override
    public void markLoaded() {
        if (this.loadTime == 0) {
            this.loadTime = SystemClock.elapsedRealtime();
        }
    }

    public void setEventListener(AdEventListener<AbstractAd> eventListener) {
        this.eventListener = eventListener;
    }

    @Override
    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    public final void addListener(@NonNull AdListener2 listener) {
        this.listeners.add(listener);
    }

    @Override
    public boolean isShown() {
        return this.shown;
    }

    @Override
    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    @Override
    public String getECPMLevel() {
        return AdDescriber.describeAd(this);
    }

    @Override
    public final void onBidResult(ItemSlot itemSlot) {
        if (!this.bidResultReceived && !this.reported) {
            this.bidResultReceived = true;
            // A loss on floor price, or a price too far below the winner's, makes this ad unusable.
            if (itemSlot.getSlot() == PriceLevel.LOW_FLOOR_PRICE) {
                this.forceExpired = true;
            } else if (!(this.lossRatioThreshold <= 0 || itemSlot.getPosition() <= 0 || (getEcpmCents() * 100) / itemSlot.getPosition() >= this.lossRatioThreshold)) {
                this.forceExpired = true;
            }
            reportBidResult(itemSlot);
        }
    }

    @Override
    public void setLossRatio(int biddingLossRatio) {
        this.lossRatioThreshold = biddingLossRatio;
    }

    @Override
    public void onPriceNotified(int bidPriceCents) {
    }
}
