/*
 * Holds the state that one loaded full-screen ad shares with its wrappers: the item bean, creation
 * and load times, the price, and the flags that decide isPrepared. A subclass's showInto starts
 * with checkNetwork, sometimes also the base showInto, then calls the SDK and sets shown. SDK
 * callbacks reach the notify methods, closeAd and rewardAndClose, which pass each event to every
 * registered ZpInterstitialController in the order they were added. In bidding, reportOnce reports
 * a win once, and onBidResult handles the first loss unless a win was already reported.
 */
package com.privitro.zpinterstitialV2;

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
import com.privitro.new1.AdDescriber;
import com.privitro.utils.AdEventReporter2;
import com.privitro.utils.AdUtils;
import com.vallelia.cleaner.StringDecryptor;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * Base of the full-screen ad wrappers.
 */
public abstract class AbstractZpAd implements ZpAd {
    final ItemBean itemBean;
    Activity activity;
    ViewGroup adContainer;
    boolean shown;
    /**
     * Ads older than this stop being prepared, counted from construction rather than from load;
     * subclasses may shorten it, as the Baidu wrapper does to 30 minutes.
     */
    long expireMillis = TimeUnit.MINUTES.toMillis(40);
    // "click to close (N)" countdown of the native cards
    int cacheCountLimit = 5;
    int failCount;
    // layout of the native cards
    int statusFlag;
    boolean loaded;
    boolean closed;
    /**
     * Set by rewardAndClose; like closed, it makes isPrepared false for good.
     */
    private boolean failed;
    private boolean reported;
    private boolean bidResultReceived;
    /**
     * Set by onBidResult when a loss rules the ad out; isExpired then returns true whatever the
     * ad's age.
     */
    private boolean forceExpired;
    private boolean cached;
    /**
     * Percentage set through setLossRatio; 0 or less turns the ratio check in onBidResult off.
     */
    private int lossRatioThreshold;
    private int ecpmCents;
    private final String adPositionTag;
    private final long createTime;
    private long loadTime;
    private String requestId;
    private final Set<ZpInterstitialController> listeners = new LinkedHashSet<>();

    AbstractZpAd(@NonNull String posTag, @NonNull ItemBean itemBean) {
        this.adPositionTag = posTag;
        this.itemBean = itemBean;
        this.createTime = SystemClock.elapsedRealtime();
    }

    @Override
    @NonNull
    public ItemBean getItemBean() {
        return this.itemBean;
    }

    /**
     * The container may be null: SDK full-screen ads show over the activity.
     */
    @Override
    public boolean showInto(@Nullable Activity activity, @Nullable ViewGroup container) {
        // The activity and container are kept for closeAd, which clears and hides the container;
        // the result is true only for a live, non-finishing activity.
        this.activity = activity;
        this.adContainer = container;
        return activity != null && !activity.isFinishing();
    }

    @Override
    public void close() {
        closeAd();
    }

    @Override
    public int getEcpmCents() {
        // A positive price is returned as cached; until one is stored, each call parses
        // getECPMLevel again.
        if (this.ecpmCents > 0) {
            return this.ecpmCents;
        }
        this.ecpmCents = AdUtils.parseCpm(getECPMLevel());
        return this.ecpmCents;
    }

    public void setEcpm(int ecpmCents) {
        this.ecpmCents = ecpmCents;
    }

    public void reportRealEcpm(int priceCents) {
        // A positive price is stored behind a decrypted prefix; 0 or less sets the real eCPM to an
        // empty string.
        getItemBean().setRealEcpm(priceCents > 0 ? StringDecryptor.decrypt("CQ==") + priceCents : "");
    }

    @Override
    public String getRequestId() {
        return this.requestId;
    }

    @Override
    public void setRequestId(String requestId) {
        this.requestId = requestId;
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
    @NonNull
    public final String getAdPositionTag() {
        return this.adPositionTag;
    }

    @Override
    public String getAdType() {
        return this.itemBean.getCType();
    }

    @Override
    public float getPrice() {
        // Layers 3 and 5 take getEcpmCents, parsed on demand. Layer 4 takes the stored field as
        // is, so it stays 0 until setEcpm or an earlier getEcpmCents call fills it. Other layers
        // use the item's configured price.
        switch (this.itemBean.getLayer()) {
            case 3:
            case 5:
                return getEcpmCents();
            case 4:
                return this.ecpmCents;
            default:
                return this.itemBean.getPriceCentOr0();
        }
    }

    @Override
    public String getECPMLevel() {
        return AdDescriber.describeAd(this);
    }

    @Override
    public long getCreateTime() {
        return this.createTime;
    }

    @Override
    public long getLoadTime() {
        return this.loadTime;
    }

    @Override
    public void markLoaded() {
        if (this.loadTime == 0) {
            this.loadTime = SystemClock.elapsedRealtime();
        }
    }

    public boolean isExpired() {
        // Age is measured with elapsedRealtime from createTime, so with the default 40 minutes an
        // ad created 41 minutes ago is expired even if it loaded recently.
        return this.forceExpired || SystemClock.elapsedRealtime() - this.createTime >= this.expireMillis;
    }

    @Override
    public boolean isPrepared() {
        // Checks the shown field that showInto sets, not the cached flag behind isShown and
        // setShown.
        return this.loaded && !isExpired() && !this.shown && !this.failed && !this.closed;
    }

    @Override
    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    /**
     * Served from the unit's cache.
     */
    @Override
    public boolean isShown() {
        return this.cached;
    }

    @Override
    public void setShown(boolean shown) {
        this.cached = shown;
    }

    public final void addListener(@NonNull ZpInterstitialController listener) {
        this.listeners.add(listener);
    }

    /**
     * Ads allowed now; otherwise the units hear that the ad could not show.
     */
    public boolean checkNetwork() {
        // When ads are not allowed, every listener hears onNetworkUnavailable before false is
        // returned.
        if (AdUtils.isAdEnabled()) {
            return true;
        }
        for (ZpInterstitialController listener : this.listeners) {
            listener.onNetworkUnavailable(this);
        }
        return false;
    }

    @MainThread
    @UiThread
    protected final void notifyImpression() {
        for (ZpInterstitialController listener : this.listeners) {
            listener.onShown(this);
        }
    }

    @MainThread
    @UiThread
    protected final void notifyClick() {
        for (ZpInterstitialController listener : this.listeners) {
            listener.onClicked(this);
        }
    }

    @MainThread
    @UiThread
    protected final void notifyRewarded() {
        for (ZpInterstitialController listener : this.listeners) {
            // A finished reward reaches the controllers as onAdShown2.
            listener.onAdShown2(this);
        }
    }

    @MainThread
    @UiThread
    protected final void notifyVideoSkipped() {
        for (ZpInterstitialController listener : this.listeners) {
            // A skipped video reaches the controllers as onAdClosed; the ad itself is not closed
            // here.
            listener.onAdClosed(this);
        }
    }

    @MainThread
    @UiThread
    protected final void closeAd() {
        if (this.closed) {
            return;
        }
        this.closed = true;
        // Order of steps: controllers hear onClosed, then the SDK ad is destroyed, then the
        // container is emptied and made INVISIBLE, which keeps its layout space.
        for (ZpInterstitialController listener : this.listeners) {
            listener.onClosed(this);
        }
        destroy();
        if (this.adContainer != null) {
            this.adContainer.removeAllViews();
            this.adContainer.setVisibility(View.INVISIBLE);
        }
    }

    @MainThread
    @UiThread
    protected final void rewardAndClose() {
        // failed is set before notifying, so isPrepared is already false when the controllers
        // react; closeAd then runs the normal close path.
        this.failed = true;
        for (ZpInterstitialController listener : this.listeners) {
            listener.onExposureFailed(this);
        }
        closeAd();
    }

    @Override
    @MainThread
    @UiThread
    public final void destroy() {
        try {
            // Exceptions from a subclass's teardown are swallowed so that closeAd can still clear
            // the container.
            onDestroyAd();
        } catch (Exception e) {
        }
    }

    public void onDestroyAd() {
    }

    @CallSuper
    public void reportBid(int priceCand) {
        Pair<String, String> combo = AdEventReporter2.toCategoryPair(this.itemBean.getAdTypeId());
        // The price is sent in units of 100 cents: 1250 becomes 12.5.
        AdEventReporter2.recordAdPrice(getAdPositionTag(), this.itemBean.getId(), combo.getFirst(), combo.getSecond(), getEcpmCents() / 100.0f);
    }

    @CallSuper
    public void reportBidResult(ItemSlot slot) {
        Pair<String, String> combo = AdEventReporter2.toCategoryPair(this.itemBean.getAdTypeId());
        String wCId = null;
        String wCAdTypeId = null;
        String wCBidMode = null;
        if (slot.getItem() != null) {
            wCId = slot.getItem().getId();
            Pair<String, String> wcAdTypeCombo = AdEventReporter2.toCategoryPair(slot.getItem().getAdTypeId());
            wCAdTypeId = wcAdTypeCombo.getSecond();
            wCBidMode = wcAdTypeCombo.getFirst();
        }
        // slot.getPosition() is read as the winning price in cents and reported divided by 100.
        AdEventReporter2.recordAdBidLoss(getAdPositionTag(), this.itemBean.getId(), combo.getFirst(), combo.getSecond(), getEcpmCents() / 100.0f, wCId, wCBidMode, wCAdTypeId, slot.getPosition() / 100.0f, AdEventReporter2.toLossReasonName(slot.getSlot()));
    }

    @Override
    public final void reportOnce(int priceCand) {
        // Only the first call reports; once it has reported, the ad also ignores later bid
        // results.
        if (!this.reported) {
            reportBid(priceCand);
            this.reported = true;
        }
    }

    @Override
    public final void onBidResult(ItemSlot itemSlot) {
        // Only the first result counts, and none counts once a win was reported through
        // reportOnce.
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
