/*
 * Base class for one loaded splash ad. It holds the ad's item, position tag and price state, plus
 * a set of listeners that it notifies of shows, clicks, failures and closes. Price comes either
 * from the item or from a cached eCPM, depending on the item's layer. Readiness combines the
 * loaded flag, the ad's age, the bid outcome and the block flags, so a bid judged low price makes
 * the ad unusable. Close notices can be held until the showing activity resumes, through a
 * lifecycle observer that show2 registers when waitForResume is set.
 */
package com.privitro.zpsplashV2;

import android.app.Activity;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.privitro.ItemSlot;
import com.privitro.PriceLevel;
import com.privitro.common.bean.ItemBean;
import com.privitro.new1.AdDescriber;
import com.privitro.sdk.AdEventReporter;
import com.privitro.utils.AdEventReporter2;
import com.privitro.utils.AdUtils;
import com.vallelia.cleaner.StringDecryptor;
import kotlin.Pair;

import java.lang.ref.WeakReference;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public abstract class ZpInnerSplashAdImpl implements SplashDisplay {
    private final String adPositionTag;
    final ItemBean item;
    /**
     * Insertion-ordered, and adding the same listener twice has no effect. destroy clears it,
     * after which no callbacks go out.
     */
    private final Set<SplashDisplayGroup> listeners = new LinkedHashSet<>();

    /**
     * Cached eCPM in cents; 0 means the value is not yet known.
     */
    private int ecpmCent;
    /**
     * Holds the request id passed to setRequestId.
     */
    private String ecpmValue;
    /**
     * Set when a close dispatch is held until the activity resumes, and cleared once the observer
     * delivers it.
     */
    private boolean pendingResumeDispatch;
    /**
     * Lets onBidResult handle only the first result it receives.
     */
    private boolean dispatched;
    // 是否已经上报展示
    private boolean reported;
    private int priceRatioThreshold; // 竞价损耗比点位值 决定是否 是低价的判断条件之一
    private boolean lowPrice; // 是否低价

    /**
     * Elapsed-realtime creation time, used as the base for expiry.
     */
    final long createTime;
    private long loadTime;
    private boolean bidding;

    /**
     * Age limit in minutes. At the default of 50, the ad expires 3,000,000 ms after creation.
     */
    long expireMinutes = 50;
    boolean loaded; // 是否已经加载成功
    boolean blocked;
    boolean waitForResume = false; // 是否等待页面回到前台继续通知 listener
    /**
     * A weak reference, so this ad does not keep the activity reachable. It is read only to find
     * the activity's lifecycle.
     */
    private WeakReference<Activity> activityRef;
    boolean rejected;
    ViewGroup container;

    int retryCount = 5;

    protected ZpInnerSplashAdImpl(@NonNull String adPositionTag, @NonNull ItemBean item) {
        this.adPositionTag = adPositionTag;
        this.item = item;
        this.createTime = SystemClock.elapsedRealtime();
    }

    /**
     * Sends onClosed to each listener in insertion order.
     */
    private void dispatchToListeners() {
        for (SplashDisplayGroup listener : this.listeners) {
            listener.onClosed(this);
        }
    }

    @Override
    @NonNull
    public ItemBean getItemBean() {
        return this.item;
    }

    /**
     * Returns the cached value when it is positive; otherwise parses getECPMLevel and caches the
     * result. A parse result of 0 is stored but not treated as cached, so it is parsed again on
     * the next call.
     */
    @Override
    public int getEcpmCents() {
        int ecpm = ecpmCent;
        if (ecpm > 0) {
            return ecpmCent;
        }
        ecpm = AdUtils.parseCpm(getECPMLevel());
        return ecpmCent = ecpm;
    }

    /**
     * A positive price is stored after a fixed decrypted prefix. Zero or a negative value clears
     * the stored price to an empty string.
     */
    public void updateRealEcpm(int realEcpEm) { // 更新实际回填价格
        ItemBean itemBean = getItemBean();
        String priceValue = realEcpEm > 0 ? StringDecryptor.decrypt("CQ==") + realEcpEm : "";
        itemBean.setRealEcpm(priceValue);
    }

    @Override
    public String getRequestId() {
        return ecpmValue;
    }

    @Override
    public @NonNull
    final String getAdTypeId2() {
        return item.getAdTypeId();
    }

    @Override
    public @NonNull
    final String getAdId() {
        return item.getId();
    }

    /**
     * Layers 3 and 5 use the parsed and cached eCPM. Layer 4 uses only the value already held in
     * ecpmCent, which is 0 if nothing was set or cached. Every other layer uses the item's price
     * in cents.
     */
    @Override
    public float getPrice() {
        ItemBean item = getItemBean();
        int layer = item.getLayer();
        switch (layer) {
            case 3:
            case 5: {
                return getEcpmCents();
            }
            case 4: {
                return ecpmCent;
            }
            default: {
                return item.getPriceCentOr0();
            }
        }
    }

    @Override
    public long getCreateTime() {
        return createTime;
    }

    @Override
    public long getLoadTime() {
        return loadTime;
    }

    /**
     * Null when show2 has not run, when the activity has been collected, or when the activity is
     * not a LifecycleOwner.
     */
    @Nullable
    public Lifecycle getActivityLifecycle() {
        WeakReference<Activity> weakReference = activityRef;
        if (weakReference == null) {
            return null;
        }
        Activity activity = weakReference.get();
        if (activity instanceof LifecycleOwner) {
            return ((LifecycleOwner) activity).getLifecycle();
        }
        return null;
    }

    /**
     * A low-price bid outcome makes the ad expired, whatever its age.
     */
    public boolean isExpired() {
        long deltaValue = SystemClock.elapsedRealtime() - createTime;
        return lowPrice || deltaValue >= TimeUnit.MINUTES.toMillis(expireMinutes);
    }

    /**
     * When ads are off, listeners get onExposureFailed before false is returned.
     */
    public boolean ensureAdEnabled() {
        if (AdUtils.isAdEnabled()) {
            return true;
        }
        notifyFailed();
        return false;
    }

    @MainThread
    @UiThread
    public final void notifyShow() {
        ItemBean item = getItemBean();
        AdEventReporter.reportShow(getAdPositionTag(), item.getId(), item.getAdTypeId());
        for (SplashDisplayGroup listener : listeners) {
            listener.onShown(this);
        }
    }

    /**
     * Without waitForResume, or without a lifecycle to check, listeners are told at once.
     * Otherwise the dispatch is held until the observer from show2 sees RESUMED. That observer
     * exists only if waitForResume was already true when show2 ran.
     */
    @MainThread
    @UiThread
    public final void dispatchWhenResumed() {
        if (!waitForResume) {
            dispatchToListeners();
            return;
        }
        Lifecycle lifecycle = getActivityLifecycle();
        if (lifecycle == null) {
            dispatchToListeners();
        } else if (lifecycle.getCurrentState() == Lifecycle.State.RESUMED) {
            dispatchToListeners();
        } else {
            pendingResumeDispatch = true;
        }
    }

    public void removeContainerViews() {
        if (container != null) {
            container.removeAllViews();
        }
    }

    @MainThread
    @UiThread
    public final void notifyClicked() {
        for (SplashDisplayGroup listener : listeners) {
            listener.onClicked(this);
        }
    }

    @MainThread
    @UiThread
    public void notifyFailed() {
        for (SplashDisplayGroup listener : listeners) {
            listener.onExposureFailed(this);
        }
    }

    /**
     * Removes the container's child views and drops every listener.
     */
    @Override
    @MainThread
    @UiThread
    public final void destroy() {
        removeContainerViews();
        listeners.clear();
    }

    @Override
    public @NonNull
    final String getAdPositionTag() {
        return this.adPositionTag;
    }

    @Override
    public String getAdType() {
        return item.getCType();
    }

    @Override
    public boolean isPrepared() {
        return this.loaded && !isExpired() && !blocked && !rejected;
    }

    @Override
    public void setShown(boolean shown) {
        this.bidding = shown;
    }

    /**
     * Only the first call records a time; later calls keep it.
     */
    @Override
    public void markLoaded() {
        if (loadTime == 0) {
            loadTime = SystemClock.elapsedRealtime();
        }
    }

    public void setEcpmCent(int ecpm) {
        this.ecpmCent = ecpm;
    }

    /**
     * Reports the price from getEcpmCents converted from cents by dividing by 100, so 250 becomes
     * 2.5. A subclass that overrides this must call this version.
     */
    @CallSuper
    public void reportShowEvent(int ecpmCent) {
        ItemBean itemBean = getItemBean();
        Pair<String, String> shortAdType = AdEventReporter2.toCategoryPair(itemBean.getAdTypeId());
        AdEventReporter2.recordAdPrice(getAdPositionTag(), itemBean.getId(),
                shortAdType.getFirst(), shortAdType.getSecond(), getEcpmCents() / 100f);
    }

    /**
     * Saves the container for removeContainerViews and the activity for lifecycle lookups, so it
     * must run before dispatchWhenResumed can hold a dispatch. This base version returns true.
     */
    @Override
    public boolean show2(@NonNull Activity activity, View adRootView, ViewGroup containerViews) {
        container = containerViews;

        this.activityRef = new WeakReference<>(activity);
        if (waitForResume) {
            observeResume(activity);
        }
        return true;
    }

    /**
     * Reports this ad's id, type pair and price, together with the competing item's id and type
     * pair when the slot has an item (nulls otherwise), the slot's position value divided by 100
     * and the name of the loss reason.
     */
    @CallSuper
    public void reportBidResult(ItemSlot reason) {
        ItemBean d4Item = getItemBean();
        Pair<String, String> shortAdType = AdEventReporter2.toCategoryPair(d4Item.getAdTypeId());
        String bidItemId = null;
        String bidShortAdType = null;
        String bidAdTypeId = null;
        if (reason.getItem() != null) {
            bidItemId = reason.getItem().getId();
            Pair<String, String> tempType = AdEventReporter2.toCategoryPair(reason.getItem().getAdTypeId());
            bidAdTypeId = tempType.getSecond();
            bidShortAdType = tempType.getFirst();
        }
        AdEventReporter2.recordAdBidLoss(getAdPositionTag(), d4Item.getId(),
                shortAdType.getFirst(), shortAdType.getSecond(), getEcpmCents() / 100f,
                bidItemId, bidShortAdType, bidAdTypeId,
                reason.getPosition() / 100f, AdEventReporter2.toLossReasonName(reason.getSlot()));
    }

    /**
     * reported is set only after reportShowEvent returns, so a throw leaves it unset. Once it is
     * set, it also stops any later onBidResult call.
     */
    @Override
    public final void reportOnce(int ecpmCent) {
        if (reported) {
            return;
        }
        reportShowEvent(ecpmCent);
        reported = true;
    }

    /**
     * One observer is added per show2 call made with waitForResume set. It delivers a held close
     * on any state change that leaves the lifecycle RESUMED.
     */
    private void observeResume(@NonNull Activity activity) {
        if (activity instanceof LifecycleOwner) {
            LifecycleOwner lifecycleOwner = (LifecycleOwner) activity;
            lifecycleOwner.getLifecycle()
                    .addObserver(new LifecycleEventObserver() {
                        @Override
                        public void onStateChanged(@NonNull LifecycleOwner owner, @NonNull Lifecycle.Event event) {
                            Lifecycle lifecycle = owner.getLifecycle();
                            if (lifecycle.getCurrentState() == Lifecycle.State.RESUMED) {
                                if (pendingResumeDispatch) {
                                    dispatchToListeners();
                                    pendingResumeDispatch = false;
                                }
                            }
                        }
                    });
        }
    }

    @Override
    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    public final void addListener(@NonNull SplashDisplayGroup listener) {
        this.listeners.add(listener);
    }

    @Override
    public boolean isShown() {
        return bidding;
    }

    @Override
    public void setRequestId(String requestId) {
        this.ecpmValue = requestId;
    }

    /**
     * Handles only the first result, and none after the show has been reported. LOW_FLOOR_PRICE
     * marks the ad low price outright. Otherwise, with a positive threshold and a positive
     * position, the integer ratio 100 × eCPM ÷ position is checked. Example: eCPM 80 against a
     * position of 200 gives 40, which is below a threshold of 50, so the ad becomes low price and
     * isExpired turns true.
     */
    @Override
    public final void onBidResult(ItemSlot reason) {
        // only once, and not after the show was reported
        if (dispatched || reported) {
            return;
        }
        // Set before the price checks, so even a result that changes nothing uses up the single
        // handling.
        dispatched = true;
        // lower-price check
        if (reason.getSlot() == PriceLevel.LOW_FLOOR_PRICE) {
            lowPrice = true;
        } else if (priceRatioThreshold > 0 && reason.getPosition() > 0) {
            int bidRatio = (100 * getEcpmCents()) / reason.getPosition();
            if (bidRatio < priceRatioThreshold) {
                lowPrice = true;
            }
        }
        reportBidResult(reason);
    }

    @Override
    public void setLossRatio(int price) {
        this.priceRatioThreshold = price;
    }

    /**
     * Kept only as an interface entry point; it shows nothing and reports false.
     */
    @Deprecated
    @Override
    public boolean showInto(@NonNull Activity activity, @NonNull ViewGroup containerViews) {
        return false;
    }

    @Deprecated
    @Override
    public void close() {
    }

    @Override
    public void onPriceNotified(int realEcpm) {
    }

    @Override
    public String getECPMLevel() {
        return AdDescriber.describeAd(this);
    }
}
