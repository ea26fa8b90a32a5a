/*
 * Runs one bidding round for a splash position and turns its outcome into state, pooled ads and
 * reported events. show picks the first eligible bidding item and either reuses an ad prepared in
 * the pool or asks a BidManager for a bid. The bid listener checks the scaled price against the
 * timeout flag and the floor, and after bidWaitMillis a runnable on the main looper compares the
 * kept response with the best splash ad and sends a win or loss notice. A winning bid is loaded by
 * SplashAdLoader2, which gets this controller as its callback. Load callbacks whose flag is false
 * are reposted to MainHandler and replayed with the flag set, so state, pool and bidInfo change on
 * the main looper.
 */
package com.privitro.zpsplashV2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.privitro.ItemSlot;
import com.privitro.PriceLevel;
import com.privitro.common.bean.ItemBean;
import com.privitro.common.bean.ParameterBean;
import com.privitro.common.config.ParametersConfig;
import com.privitro.new1.AdMeta;
import com.privitro.new1.AdRegistry;
import com.privitro.new1.BaseAd;
import com.privitro.new1.ConfigKeys;
import com.privitro.new1.ResultCode;
import com.privitro.sdk.PriviTroSdk;
import com.privitro.sdk.IDoAdReporter;
import com.privitro.utils.AdEventReporter2;
import com.privitro.utils.AdEventReporter3;
import dl.adreport.AdEventReporter;
import com.privitro.utils.AdUtils;
import com.privitro.zpinterstitialV2.AdPool;
import com.vallelia.cleaner.StringDecryptor;
import com.kunyu.lib.app_proxy.app.AppProxy;
import com.mbridge.msdk.mbbid.out.BidListennning;
import com.mbridge.msdk.mbbid.out.BidLossCode;
import com.mbridge.msdk.mbbid.out.BidManager;
import com.mbridge.msdk.mbbid.out.BidResponsed;
import com.mbridge.msdk.mbbid.out.SplashBidRequestParams;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;

import dl.adconfig.AdConfigUtils;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.Pair;

/**
 * Two status fields work together: result tracks the bid request and state tracks the ad that is
 * loaded or shown. show refuses to start again while either one is 102.
 */
public final class SplashBidController implements SplashAdController {

    // 状态：101 空闲，102 加载中，103 已加载，104 失败
    private int state = 101;
    /**
     * Holds displays delivered through loadDisplay; getDisplay polls it, so show can reuse an ad
     * that is already prepared instead of bidding again.
     */
    private final AdPool adPool = new AdPool();
    /**
     * Bound to the main looper; both the delayed bid decision and the reposted load callbacks run
     * on it.
     */
    private final Handler handler = new MainHandler();
    private SplashAdController3.AdSlot2 adSlot;
    /**
     * Position metadata taken from the slot's config in the constructor and again in setAdSlot. It
     * supplies the position tag and the chance key and value used by every report.
     */
    private SplashAdMarker meta;
    private int level;
    /**
     * Set through setTag. It is copied onto a reused display in show and handed to SplashAdLoader2
     * in loadBidAd.
     */
    private String requestId;
    /**
     * Start of the current bid in wall-clock milliseconds. Both listener callbacks subtract it to
     * report how long the bid took.
     */
    private long bidStartMillis;
    /**
     * Default wait before the best bid is chosen. show replaces it with the position's MTG bidding
     * wait time when parameters exist. A value of 0 or less means no delayed decision is
     * scheduled.
     */
    private long bidWaitMillis = 2000L;
    /**
     * Per-item load timeout passed to SplashAdLoader2. show may replace it from the position
     * parameters.
     */
    private long itemTimeoutMillis = 1500L;
    /**
     * Set by the delayed runnable when the wait ends while result is still 102. A later bid
     * success then sends a timeout loss notice instead of keeping the response.
     */
    private boolean timedOut;
    private Activity activity;
    private ItemBean itemBean;
    /**
     * Shared with the caller. It receives the price of the ad that is shown and the level on
     * success, or the level through setStatus on failure.
     */
    private final SplashBidInfo bidInfo;
    /**
     * Response that passed the floor check, waiting for selectBestBid. It is cleared once a win or
     * loss notice has been sent, so a response is never announced twice.
     */
    private BidResponsed bidResponse;
    // 竞价结果，取值同 state
    private int result = 101;

    /**
     * slot must be non-null, because its config is read at once to become meta. level is the layer
     * that updateState later reports into bidInfo.
     */
    public SplashBidController(SplashBidInfo splashBidInfo, SplashAdController3.AdSlot2 slot, int i) {
        this.adSlot = slot;
        this.bidInfo = splashBidInfo;
        SplashAdMarker config = this.adSlot.config;
        this.meta = config;
        this.level = i;
    }

    private final void addToPool(SplashDisplay splashDisplay) {
        this.adPool.addAd(splashDisplay);
    }

    /**
     * Records a load event for the display with the item's name, type, layer and cType plus the
     * chance key and value. Nothing is recorded when meta is null.
     */
    @Override
    public void onNetworkUnavailable(SplashDisplay splashDisplay) {
        AdMeta adMeta = this.meta;
        if (adMeta != null) {
            ItemBean bean = splashDisplay.getItemBean();
            String name = bean.getName();
            String rType = splashDisplay.getItemBean().getrType();
            String adId = splashDisplay.getAdId();
            String adPositionTag = splashDisplay.getAdPositionTag();
            String displayRequestId = splashDisplay.getRequestId();
            ItemBean bean2 = splashDisplay.getItemBean();
            int layer = bean2.getLayer();
            ItemBean bean3 = splashDisplay.getItemBean();
            String cType = bean3.getCType();
            String chanceKey = adMeta.getChanceKey();
            String chanceValue = adMeta.getChanceValue();
            AdEventReporter2.recordAdLoad(name, rType, adId, adPositionTag, displayRequestId, layer, cType, chanceKey, chanceValue);
        }
    }

    /**
     * Resets the timer and timeout flag and then fires the bid. The listener and the delayed
     * runnable decide the outcome between them. With a positive wait, a success before the
     * runnable fires stores the response; the runnable then marks a timeout if result is still 102
     * and calls selectBestBid.
     */
    private boolean startBidding(final ItemBean itemBean2) {
        BidManager bidManager;
        this.bidStartMillis = System.currentTimeMillis();
        this.timedOut = false;
        // One specific ad type id gets a splash-specific request built from
        // SplashBidRequestParams. Every other type uses the plain placement/unit constructor.
        if (Objects.equals((Object) itemBean2.getAdTypeId(), (Object) StringDecryptor.decrypt("LBteGwYS"))) {
            bidManager = new BidManager(new SplashBidRequestParams(itemBean2.getPmId(), itemBean2.getId()));
        } else {
            bidManager = new BidManager(itemBean2.getPmId(), itemBean2.getId());
        }
        bidManager.setBidListener(new BidListennning() {
            @Override
            public void onSuccessed(BidResponsed bidResponsed) {
                // The response price is a string. An unparsable or missing value counts as 0 and
                // is then multiplied by the SDK percent, giving a value in the same cents unit as
                // the floor and ecpm. For example, a scaled value of 250 is reported as 2.5.
                SplashBidController.access$setResult$p(SplashBidController.this, 103);
                String price = bidResponsed.getPrice();
                Float priceValue = StringsKt.toFloatOrNull(price);
                float percent = (priceValue != null ? priceValue.floatValue() : 0.0f) * AdUtils.getSdkPercent();

                String adTypeId = itemBean2.getAdTypeId();
                Pair<String, String> categoryPair = AdEventReporter2.toCategoryPair(adTypeId);
                String adPositionTag = SplashBidController.access$getMeta$p(SplashBidController.this).getAdPositionTag();
                // Code 200 marks a successful bid in the load-time report; onFailed uses 201 with
                // price 0.
                String valueOf = String.valueOf(200);
                String id = itemBean2.getId();
                AdEventReporter2.recordAdLoadTime(adPositionTag, valueOf, id, categoryPair.getFirst(), categoryPair.getSecond(), percent / ((float) 100), System.currentTimeMillis() - SplashBidController.access$getBidStartMillis$p(SplashBidController.this));
                // With no wait configured, no runnable was scheduled, so the decision is made here
                // straight away.
                if (SplashBidController.access$getBidWaitMillis$p(SplashBidController.this) <= 0) {
                    SplashBidController.access$selectBestBid(SplashBidController.this, itemBean2);
                } else if (SplashBidController.access$isTimedOut$p(SplashBidController.this)) {
                    bidResponsed.sendLossNotice(AppProxy.getContext(), BidLossCode.bidTimeOut());
                    SplashBidController.access$reportLossDetail(SplashBidController.this, null, itemBean2, percent, PriceLevel.LOW_TIME_OUT);
                } else {
                    // Strictly below the item's floor loses. With a floor of 300, a scaled price
                    // of 299.9 is rejected as LOW_FLOOR_PRICE, while 300 is kept for
                    // selectBestBid.
                    if (percent < itemBean2.getFloorPriceCent()) {
                        bidResponsed.sendLossNotice(AppProxy.getContext(), BidLossCode.bidPriceNotHighest());
                        SplashBidController.access$reportLossDetail(SplashBidController.this, null, itemBean2, percent, PriceLevel.LOW_FLOOR_PRICE);
                        return;
                    }
                    SplashBidController.access$setBidResponse$p(SplashBidController.this, bidResponsed);
                }
            }

            @Override
            public void onFailed(String str) {
                // Only result is changed here; state and bidInfo stay as they were. The delayed
                // runnable will still run and finds no stored response.
                SplashBidController.access$setResult$p(SplashBidController.this, 104);

                String adTypeId = itemBean2.getAdTypeId();
                Pair<String, String> categoryPair = AdEventReporter2.toCategoryPair(adTypeId);
                String adPositionTag = SplashBidController.access$getMeta$p(SplashBidController.this).getAdPositionTag();
                String valueOf = String.valueOf(201);
                String id = itemBean2.getId();
                AdEventReporter2.recordAdLoadTime(adPositionTag, valueOf, id, categoryPair.getFirst(), categoryPair.getSecond(), 0.0f, System.currentTimeMillis() - SplashBidController.access$getBidStartMillis$p(SplashBidController.this));
            }
        });
        bidManager.bid();
        if (this.bidWaitMillis > 0) {
            // 等待时间到后选出最优出价；若仍在竞价中则记为超时
            this.handler.postDelayed(new Runnable() {
                @Override
                public final void run() {
                    // Only a bid still pending is flagged as timed out. A bid that already
                    // succeeded or failed just gets selectBestBid, which acts only if a response
                    // was stored.
                    if (SplashBidController.access$getResult$p(SplashBidController.this) == 102) {
                        SplashBidController.access$setTimedOut$p(SplashBidController.this, true);
                    }
                    SplashBidController.access$selectBestBid(SplashBidController.this, itemBean2);
                }
            }, this.bidWaitMillis);
        }
        return true;
    }

    /**
     * Tells the slot listener the ad closed, then records an impression event carrying the time
     * since the display loaded and this controller's level. Both steps are skipped when meta is
     * null.
     */
    public void reportClosed(SplashDisplay splashDisplay) {
        AdMeta adMeta = this.meta;
        if (adMeta != null) {
            SplashAdController3.AdSlot2 slot = this.adSlot;
            if (slot != null) {
                if (slot.listener != null) {
                    SplashAdController3.AdSlot2 slot2 = this.adSlot;
                    slot2.listener.onAdClosed();
                }
            }
            ItemBean bean = splashDisplay.getItemBean();
            String adTypeId = bean.getAdTypeId();
            Pair<String, String> categoryPair = AdEventReporter2.toCategoryPair(adTypeId);
            String first = categoryPair.component1();
            String second = categoryPair.component2();
            String adPositionTag = splashDisplay.getAdPositionTag();
            String chanceValue = adMeta.getChanceValue();
            String sourceId = splashDisplay.getRequestId();
            long elapsedRealtime = SystemClock.elapsedRealtime() - splashDisplay.getLoadTime();
            int i = this.level;
            String adId = splashDisplay.getAdId();
            AdEventReporter2.recordAdImpression(adPositionTag, chanceValue, sourceId, elapsedRealtime, i, adId, second, first);
        }
    }

    /**
     * Reports the show to three sinks: the SDK reporter with type 3, AdEventReporter3, and a
     * display record in AdEventReporter2. It then counts the show against the position's splash
     * config. markLoaded runs before the display record is built.
     */
    @Override
    public void onShown(SplashDisplay splashDisplay) {
        AdMeta adMeta = this.meta;
        if (adMeta != null) {
            // Integer division by 100 gives the price tag. For example, 1234 ecpm cents becomes
            // "H12".
            String priceTag = "H" + splashDisplay.getEcpmCents() / 100;
            IDoAdReporter reporter = PriviTroSdk.getReport();
            String adId = splashDisplay.getAdId();
            String adPositionTag = splashDisplay.getAdPositionTag();
            String displayRequestId = splashDisplay.getRequestId();
            ItemBean bean = splashDisplay.getItemBean();
            int layer = bean.getLayer();
            ItemBean bean2 = splashDisplay.getItemBean();
            String cType = bean2.getCType();
            String chanceKey = adMeta.getChanceKey();
            String chanceValue2 = adMeta.getChanceValue();
            reporter.onAdShow(3, priceTag, adId, adPositionTag, displayRequestId, layer, cType, chanceKey, chanceValue2);
            String rType = splashDisplay.getItemBean().getrType();
            String adId2 = splashDisplay.getAdId();
            String adPositionTag1 = splashDisplay.getAdPositionTag();
            String displayRequestId2 = splashDisplay.getRequestId();
            ItemBean bean3 = splashDisplay.getItemBean();
            int layer2 = bean3.getLayer();
            ItemBean bean4 = splashDisplay.getItemBean();
            AdEventReporter3.reportAdShow(priceTag, rType, adId2, adPositionTag1, displayRequestId2, layer2, bean4.getCType(), adMeta.getChanceKey(), adMeta.getChanceValue());
            splashDisplay.markLoaded();
            ItemBean bean5 = splashDisplay.getItemBean();
            String adTypeId = bean5.getAdTypeId();
            Pair<String, String> categoryPair = AdEventReporter2.toCategoryPair(adTypeId);
            String first = categoryPair.component1();
            String second = categoryPair.component2();
            String adPositionTag2 = splashDisplay.getAdPositionTag();
            String chanceValue = adMeta.getChanceValue();
            String sourceId = splashDisplay.getRequestId();
            // The display's shown flag is sent as the cached value. show sets it on displays
            // reused from the pool.
            boolean cached = splashDisplay.isShown();
            long elapsedRealtime = SystemClock.elapsedRealtime() - splashDisplay.getLoadTime();
            int i = this.level;
            String adId3 = splashDisplay.getAdId();
            AdEventReporter2.recordAdDisplay(adPositionTag2, chanceValue, sourceId, cached, elapsedRealtime, i, adId3, second, first, splashDisplay.getEcpmCents() / 100, true);
            // Counts the show against the splash config of the meta's position so that per-item
            // show limits can apply.
            AdConfigUtils.recordShow(first, second, ParametersConfig.splashConfigs.get(adMeta.getAdPositionTag()), adMeta.getAdPositionTag(), splashDisplay.getItemBean());
        }
    }

    /**
     * Forwards the exposure failure to the slot listener, if a slot and a listener are set; no
     * event is recorded here.
     */
    @Override
    public void onExposureFailed(SplashDisplay splashDisplay) {
        SplashAdController3.AdSlot2 slot = this.adSlot;
        if (slot != null) {
            SplashAdListener splashAdListener = slot.listener;
            if (splashAdListener != null) {
                splashAdListener.onAdFailed();
            }
        }
    }

    @Override
    public void onClosed(SplashDisplay baseAd) {
        reportClosed((SplashDisplay) baseAd);
    }

    /**
     * slot must be non-null. meta is replaced together with the slot, so later reports use the new
     * slot's config.
     */
    @Override
    public void setAdSlot(SplashAdController3.AdSlot2 slot) {
        SplashAdMarker config = slot.config;
        this.meta = config;
        this.adSlot = slot;
    }

    @Override
    public void setTag(String str) {
        this.requestId = str;
    }

    /**
     * Returns true while a bid or load is in progress, when a pooled ad is reused, or once bidding
     * has started. It returns false and sets both fields to 104 when meta is missing or no bidding
     * item is eligible. Position parameters are read before each attempt, so changes to the wait
     * and timeout take effect on the next call.
     */
    @Override
    public boolean show(Activity activity2) {
        if (this.result == 102 || this.state == 102) {
            return true;
        }
        AdMeta adMeta = this.meta;
        if (adMeta == null) {
            this.result = 104;
            this.state = 104;
            return false;
        }
        SystemClock.elapsedRealtime();
        ParameterBean positionParameterBean = ParametersConfig.getPositionParameterBean(adMeta.getAdPositionTag());
        if (positionParameterBean != null) {
            this.bidWaitMillis = positionParameterBean.getMtgBiddingWaitTime();
            this.itemTimeoutMillis = positionParameterBean.getBiddingItemTimeOut();
        }
        // Only the first item that passes pickFromList's filters is bid for.
        ItemBean pickFromList = pickFromList(AdUtils.getMtgBiddingItems(adMeta.getAdPositionTag()));
        if (pickFromList == null) {
            this.result = 104;
            this.state = 104;
            return false;
        }
        // activity is stored before bidding because loadBidAd later needs it to start the load.
        this.activity = activity2;
        this.itemBean = pickFromList;

        // A pooled ad skips bidding. It is marked shown, takes the current request id and its
        // price goes to bidInfo. updateState with the forced flag sets 103 and reports the level
        // even if state was already 103.
        BaseAd cachedAd = getDisplay();
        if (cachedAd != null) {
            cachedAd.setShown(true);
            cachedAd.setRequestId(requestId);
            this.bidInfo.setPrice(cachedAd.getEcpmCents());
            updateState(true, true);
            return true;
        }
        // result becomes 102 before the bid starts, so a second show call returns early, and the
        // delayed runnable can tell that the bid is still pending.
        this.result = 102;
        if (!startBidding(pickFromList)) {
            this.result = 104;
            return false;
        }
        return true;
    }

    /**
     * Tells the slot listener about the click, then reports through AdEventReporter and records a
     * priced event. The price is ecpm cents divided by 100. Everything is skipped when meta is
     * null.
     */
    @Override
    public void onClicked(SplashDisplay splashDisplay) {
        AdMeta adMeta = this.meta;
        if (adMeta != null) {
            SplashAdController3.AdSlot2 slot = this.adSlot;
            if (slot != null) {
                if (slot.listener != null) {
                    SplashAdController3.AdSlot2 slot2 = this.adSlot;
                    slot2.listener.onAdClicked();
                }
            }
            String adId = splashDisplay.getAdId();
            String adPositionTag = splashDisplay.getAdPositionTag();
            String displayRequestId = splashDisplay.getRequestId();
            ItemBean bean = splashDisplay.getItemBean();
            AdEventReporter.reportAdImpression(adId, adPositionTag, displayRequestId, bean.getLayer(), splashDisplay.getAdType(), adMeta.getChanceKey(), adMeta.getChanceValue());
            ItemBean bean2 = splashDisplay.getItemBean();
            String adTypeId = bean2.getAdTypeId();
            Pair<String, String> categoryPair = AdEventReporter2.toCategoryPair(adTypeId);
            String first = categoryPair.component1();
            String second = categoryPair.component2();
            String adPositionTag1 = splashDisplay.getAdPositionTag();
            String chanceValue = adMeta.getChanceValue();
            String sourceId = splashDisplay.getRequestId();
            long elapsedRealtime = SystemClock.elapsedRealtime() - splashDisplay.getLoadTime();
            int i = this.level;
            String adId2 = splashDisplay.getAdId();
            AdEventReporter2.recordAdEventWithPrice(adPositionTag1, chanceValue, sourceId, elapsedRealtime, i, adId2, second, first, splashDisplay.getEcpmCents() / 100);
        }
    }

    // 与当前最优广告比价，胜出则发送胜出通知并加载竞价广告
    private void selectBestBid(ItemBean itemBean2) {
        // The stored price is scaled the same way as in onSuccessed. Nothing happens if no
        // response is stored or the scaled price is 0 or below.
        BidResponsed bidResponsed = this.bidResponse;
        String price = bidResponsed != null ? bidResponsed.getPrice() : null;
        Float priceValue = price != null ? StringsKt.toFloatOrNull(price) : null;
        float floatValue = (priceValue != null ? priceValue.floatValue() : 0.0f) * AdUtils.getSdkPercent();
        if (bidResponsed != null && !(floatValue <= 0)) {
            SplashAdController3 splashAdManager = AdRegistry.getSplashManager();
            SplashDisplay bestAd = splashAdManager.getBestAd();
            // The bid wins if no best ad exists or if it beats the best ad strictly. For example,
            // 350 beats a best ad at 300 cents, but 300 against 300 loses as LOW_OTHER_PRICE, with
            // the best ad named as the winner.
            if (bestAd == null || floatValue > bestAd.getEcpmCents()) {
                bidResponsed.sendWinNotice(AppProxy.getContext());
                String bidToken = bidResponsed.getBidToken();
                loadBidAd(itemBean2, bidToken, floatValue);
                reportWinPrice(itemBean2, floatValue);
            } else {
                bidResponsed.sendLossNotice(AppProxy.getContext(), BidLossCode.bidPriceNotHighest());
                reportLossDetail(bestAd, itemBean2, floatValue, PriceLevel.LOW_OTHER_PRICE);
            }
            this.bidResponse = null;
        }
    }

    @Override
    public int getStatus() {
        return this.state;
    }

    /**
     * Records the winning price for the item, converted from cents by dividing by 100.
     */
    private final void reportWinPrice(ItemBean itemBean2, float f) {
        String adTypeId = itemBean2.getAdTypeId();
        Pair<String, String> categoryPair = AdEventReporter2.toCategoryPair(adTypeId);
        String adPositionTag = this.meta.getAdPositionTag();
        String id = itemBean2.getId();
        AdEventReporter2.recordAdPrice(adPositionTag, id, categoryPair.getFirst(), categoryPair.getSecond(), f / ((float) 100));
    }

    /**
     * splashDisplay is the winning ad and may be null, as with timeout and floor losses. The
     * winner id and type fields are then null and the winner ecpm is 0. Both prices are divided by
     * 100 before recording.
     */
    private final void reportLossDetail(SplashDisplay splashDisplay, ItemBean itemBean2, float f, PriceLevel priceLevel) {
        String adTypeId = itemBean2.getAdTypeId();
        Pair<String, String> categoryPair = AdEventReporter2.toCategoryPair(adTypeId);
        Pair<String, String> adTypePair = null;
        if (splashDisplay != null) {
            ItemBean winnerBean = splashDisplay.getItemBean();
            String adTypeId2 = winnerBean.getAdTypeId();
            adTypePair = AdEventReporter2.toCategoryPair(adTypeId2);
        }
        String adPositionTag = this.meta.getAdPositionTag();
        String id = itemBean2.getId();
        String first = categoryPair.getFirst();
        String second = categoryPair.getSecond();
        float f2 = f / ((float) 100);
        ItemBean winnerItem;
        String winnerId;
        if (splashDisplay != null && (winnerItem = splashDisplay.getItemBean()) != null) {
            winnerId = winnerItem.getId();
        } else {
            winnerId = null;
        }
        String winnerFirst = adTypePair != null ? adTypePair.getFirst() : null;
        String winnerSecond = adTypePair != null ? adTypePair.getSecond() : null;
        float winnerEcpm = splashDisplay != null ? splashDisplay.getEcpmCents() : 0.0f;
        AdEventReporter2.recordAdBidLoss(adPositionTag, id, first, second, f2, winnerId, winnerFirst, winnerSecond, winnerEcpm / ((float) 100), AdEventReporter2.toLossReasonName(priceLevel));
    }

    /**
     * state becomes 102 first, so show refuses to start again while the load runs. The loader gets
     * the bid token, the scaled price and itemTimeoutMillis. If startLoad returns false, state
     * becomes 104 at once.
     */
    private final void loadBidAd(ItemBean itemBean2, String str, float f) {
        this.state = 102;
        SplashAdController3.AdSlot2 slot = this.adSlot;
        String str2 = this.requestId;
        SplashAdLoader2 loader = new SplashAdLoader2(this, slot.config, this.level, str2);
        loader.setBidInfo(str, f);
        loader.setTimeout(this.itemTimeoutMillis);
        if (!loader.startLoad(this.activity, itemBean2)) {
            this.state = 104;
        }
    }

    /**
     * If z2 is set, the call is ignored. If z is false, the arguments are wrapped and posted as
     * message 102, and MainHandler calls back with z true. That path marks the load as failed
     * through updateState.
     */
    @Override
    public void loadFromNetwork(int i, String str, ResultCode resultCode, boolean z, boolean z2) {
        if (z2) {
            return;
        }
        if (!z) {
            Message obtainMessage = this.handler.obtainMessage(102);
            obtainMessage.obj = new LoadFailArgs(i, str, resultCode);
            obtainMessage.sendToTarget();
        } else {
            updateState(false, false);
        }
    }

    /**
     * Same reposting pattern as loadFromNetwork, using message 103 and no ResultCode. It always
     * ends in a failure update on the main looper.
     */
    @Override
    public void loadAd(int i, String str, boolean z) {
        if (!z) {
            Message obtainMessage = this.handler.obtainMessage(103);
            obtainMessage.obj = new LoadFailArgs(i, str, null);
            obtainMessage.sendToTarget();
            return;
        }
        updateState(false, false);
    }

    /**
     * When z is false, the display is posted as message 101 and replayed with z true. The replayed
     * call adds it to the pool. Unless z3 is set, it also records the price in bidInfo and marks
     * the state loaded.
     */
    @Override
    public void loadDisplay(int i, SplashDisplay splashDisplay, boolean z, boolean z2, boolean z3) {
        if (!z) {
            this.handler.obtainMessage(101, new ShowArgs(i, splashDisplay, z2, z3)).sendToTarget();
            return;
        }
        addToPool(splashDisplay);
        if (!z3) {
            this.bidInfo.setPrice(splashDisplay.getEcpmCents());
            updateState(true, false);
        }
    }

    @Override
    public void release() {

    }

    /**
     * show treats a null result as an empty pool.
     */
    @Override
    public SplashDisplay getDisplay() {
        return (SplashDisplay) this.adPool.pollPreparedAd();
    }

    /**
     * Filters a copy of the list, so removals never touch the caller's list. Each surviving item,
     * and each removed one too, is marked as layer 5 and bidding. The first remaining item is
     * returned, or null if the list, meta or position tag is missing.
     */
    private final ItemBean pickFromList(List<ItemBean> list) {
        if (list == null || list.isEmpty()) {
            return null;
        }
        AdMeta adMeta = this.meta;
        if (adMeta == null) {
            return null;
        }
        String adPositionTag = adMeta.getAdPositionTag();
        if (adPositionTag == null) {
            return null;
        }
        boolean configLoadSuccess = GMMediationAdSdk.configLoadSuccess();
        ArrayList arrayList = new ArrayList(list);
        ListIterator listIterator = arrayList.listIterator();
        while (listIterator.hasNext()) {
            //这里面是出价列表
            ItemBean bean = (ItemBean) listIterator.next();
            if (bean != null) {
                bean.setLayer(5);
                bean.setBidding(true);
                String adTypeId = bean.getAdTypeId();
                // Only ad types listed in ConfigKeys.secondaryKeys stay. Types with one specific
                // prefix are also dropped while GMMediationAdSdk reports that its config has not
                // loaded.
                if (adTypeId == null || !ConfigKeys.secondaryKeys.contains(adTypeId)) {
                    listIterator.remove();
                } else if (configLoadSuccess || !StringsKt.startsWith(adTypeId, StringDecryptor.decrypt("NRtU"), false)) {
                    // Every other kept type still needs a non-empty id, a positive cpm, and must
                    // be enabled for this position in the splash configs.
                    if (TextUtils.isEmpty(bean.getId())) {
                        listIterator.remove();
                    } else if (bean.getCpm() <= 0) {
                        listIterator.remove();
                    } else if (!AdConfigUtils.isItemEnabled(ParametersConfig.splashConfigs, adPositionTag, bean.getId(), bean.getCType(), bean.getIdType())) {
                        listIterator.remove();
                    }
                } else {
                    listIterator.remove();
                }
            }
        }
        return (ItemBean) CollectionsKt.firstOrNull(arrayList);
    }

    /**
     * z2 forces state 103 and reports the level every time. Otherwise z moves to 103 and a false z
     * moves to 104, and each transition is reported to bidInfo only when the state actually
     * changes. Repeated success or failure callbacks therefore report once: setLevel on success,
     * setStatus on failure.
     */
    private final void updateState(boolean z, boolean z2) {
        if (z2) {
            if (this.state != 103) {
                this.state = 103;
            }
            this.bidInfo.setLevel(this.level);
            return;
        }
        if (z) {
            if (this.state != 103) {
                this.state = 103;
                this.bidInfo.setLevel(this.level);
            }
        } else if (this.state != 104) {
            this.state = 104;
            this.bidInfo.setStatus(this.level);
        }
    }

    /**
     * Static accessors that let the bid listener and the delayed runnable read and write this
     * controller's private fields and call its private methods.
     */
    public static final SplashAdMarker access$getMeta$p(SplashBidController splashBidController) {
        return splashBidController.meta;
    }

    public static final void access$reportLossDetail(SplashBidController splashBidController, SplashDisplay splashDisplay, ItemBean itemBean2, float f, PriceLevel priceLevel) {
        splashBidController.reportLossDetail(splashDisplay, itemBean2, f, priceLevel);
    }

    public static final void access$selectBestBid(SplashBidController splashBidController, ItemBean itemBean2) {
        splashBidController.selectBestBid(itemBean2);
    }

    public static final void access$setBidResponse$p(SplashBidController splashBidController, BidResponsed bidResponsed) {
        splashBidController.bidResponse = bidResponsed;
    }

    public static final void access$setResult$p(SplashBidController splashBidController, int i) {
        splashBidController.result = i;
    }

    public static final void access$setTimedOut$p(SplashBidController splashBidController, boolean z) {
        splashBidController.timedOut = z;
    }

    public static final long access$getBidWaitMillis$p(SplashBidController splashBidController) {
        return splashBidController.bidWaitMillis;
    }

    public static final long access$getBidStartMillis$p(SplashBidController splashBidController) {
        return splashBidController.bidStartMillis;
    }

    public static final int access$getResult$p(SplashBidController splashBidController) {
        return splashBidController.result;
    }

    public static final boolean access$isTimedOut$p(SplashBidController splashBidController) {
        return splashBidController.timedOut;
    }

    /**
     * Delegates to SplashBidHelper with this controller and the slot.
     */
    @Override
    public void handleError(@NonNull ItemSlot slot) {
        SplashBidHelper.bindSplashAd(this, slot);
    }

    /**
     * Delegates binding of the display to SplashBidHelper.
     */
    @Override
    public void setDisplay(@NonNull SplashDisplay display) {
        SplashBidHelper.bindSplashDisplay(this, display);
    }

    /**
     * Replays reposted callbacks on the main looper. 101 carries ShowArgs for loadDisplay, 102
     * carries LoadFailArgs for loadFromNetwork and 103 carries LoadFailArgs for loadAd. Other
     * codes, and payloads of the wrong type, are ignored.
     */
    @SuppressLint("HandlerLeak")
    private final class MainHandler extends Handler {
        public MainHandler() {
            super(Looper.getMainLooper());
        }

        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            int i = message.what;
            if (i != 101) {
                if (i == 102) {
                    Object obj = message.obj;
                    if (obj instanceof LoadFailArgs) {
                        LoadFailArgs loadFailArgs = (LoadFailArgs) obj;
                        SplashBidController splashBidController = SplashBidController.this;
                        int code = loadFailArgs.getCode();
                        String message2 = loadFailArgs.getMessage();
                        ResultCode resultCode = loadFailArgs.getResult();
                        // Passing true for z keeps the replayed call from posting again, and false
                        // for z2 lets it reach updateState.
                        splashBidController.loadFromNetwork(code, message2, resultCode, true, false);
                        return;
                    }
                    return;
                } else if (i != 103) {
                    return;
                } else {
                    Object obj2 = message.obj;
                    if (obj2 instanceof LoadFailArgs) {
                        LoadFailArgs loadFailArgs2 = (LoadFailArgs) obj2;
                        SplashBidController.this.loadAd(loadFailArgs2.getCode(), loadFailArgs2.getMessage(), true);
                        return;
                    }
                    return;
                }
            } else {
                Object obj3 = message.obj;
                if (obj3 != null) {
                    ShowArgs showArgs = (ShowArgs) obj3;
                    // skipBid and skipShow go back in the same positions they were posted from,
                    // and z is now true, so the display is pooled on this pass.
                    SplashBidController.this.loadDisplay(showArgs.getLayer(), showArgs.getDisplay(), true, showArgs.getSkipBid(), showArgs.isSkipShow());
                }
            }
        }
    }

    /**
     * Holds the arguments of a loadDisplay call while it is posted to the main looper.
     */
    private static final class ShowArgs {
        private int layer;
        private SplashDisplay display;
        private boolean skipBid;
        private boolean skipShow;

        public ShowArgs(int i, SplashDisplay splashDisplay, boolean z, boolean z2) {
            this.layer = i;
            this.display = splashDisplay;
            this.skipBid = z;
            this.skipShow = z2;
        }

        public final int getLayer() {
            return this.layer;
        }

        public final SplashDisplay getDisplay() {
            return this.display;
        }

        public final boolean getSkipBid() {
            return this.skipBid;
        }

        public final boolean isSkipShow() {
            return this.skipShow;
        }
    }

    /**
     * Holds the arguments of a failed load while it is posted. result is null when the post came
     * from loadAd.
     */
    private static final class LoadFailArgs {
        private int code;
        private final String message;
        private final ResultCode result;

        public LoadFailArgs(int i, String str, ResultCode resultCode) {
            this.code = i;
            this.message = str;
            this.result = resultCode;
        }

        public final int getCode() {
            return this.code;
        }

        public final String getMessage() {
            return this.message;
        }

        public final ResultCode getResult() {
            return this.result;
        }
    }
}
