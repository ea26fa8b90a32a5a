/*
 * Coordinates one interstitial show attempt across six ad-source controllers kept in a fixed-order
 * list. Indices 0–2 are waterfall layers, 3 is the cache layer, 4 is preferred whenever it is
 * ready, and 5 is a second cached source that is compared with 3. A caller binds a slot with
 * setCurrentSlot or setCallbacks and then calls showAndGetCode, which runs gate checks, starts the
 * controllers and defers layers 1 and 2 through a main-thread Handler. The controllers report back
 * through the BidPriceHolder methods setPrice and setFloor, which decide in the priority order 4,
 * 0, 1, 2 which layer fires the slot listener's prepared or failed callback. Showing then takes
 * the chosen ready ad, price-checked against the best cached ad.
 */
package com.privitro.zpinterstitialV2;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.privitro.ItemSlot;
import com.privitro.PriceLevel;
import com.privitro.common.bean.ParameterBean;
import com.privitro.common.config.ParametersConfig;
import com.privitro.new1.BaseAd;
import com.privitro.sdk.PriviTroSdk;
import com.privitro.utils.AdEventReporter2;
import com.privitro.utils.AdUtils;
import com.privitro.utils.NetworkUtils;
import com.vallelia.cleaner.StringDecryptor;
import dl.adreport.AdEventReporter;
import dl.adconfig.AdConfigUtils;

import java.util.ArrayList;
import java.util.List;

public class InterstitialManager2 implements BidPriceHolder {
    /**
     * Priority last set by a controller through setPriority; checkAndShow resets it to 0 at the
     * start of each attempt.
     */
    private int layer;
    /**
     * Random id created for each show attempt and passed to every controller and to each status
     * report, so the events of one attempt can be matched.
     */
    private String traceId;
    private Activity activity;
    private InterstitialManager2.AdUnitList unitList;
    private AdSlot2 currentSlot;
    /**
     * Elapsed-realtime start of the attempt; reportStatus subtracts it from the current time to
     * get the load duration.
     */
    private Long startTime;

    /**
     * True from the start of showAndGetCode until the first prepared notification or failure;
     * notifyFailed sends its failure reports only while this is still true.
     */
    private boolean loading = false;

    // 延迟启动第 1、2 层的加载
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg == null) return;
            // Message 11 starts layer 1 and message 12 starts layer 2, unless an earlier layer
            // already has status 103; if showOn returns false, the layer index goes to setFloor,
            // the same entry point the controllers call.
            switch (msg.what) {
                case 11:
                    if (hasStatus(0, 103)) break;
                    if (!unitList.units.get(1).showOn(activity)) {
                        setFloor(1);
                    }
                    break;
                case 12:
                    if (hasStatus(0, 103) || hasStatus(1, 103)) break;
                    if (!unitList.units.get(2).showOn(activity)) {
                        setFloor(2);
                    }
                    break;
            }
        }
    };

    /**
     * Runs the gates in order and returns the first failing code: 10001 when ads are disabled,
     * 10007 when the remote config is disabled, 10002 with no network, 10003 with no slot, and
     * 10004 when the position is disabled. It returns 10000 when a layer started or a cached ad
     * was found, and 10005 when nothing could start.
     */
    private int checkAndShow(Activity activity) {
        long startTime = System.currentTimeMillis();
        registerSdkConfig();
        if (!AdUtils.isAdEnabled()) return 10001;
        if (PriviTroSdk.getMagicConfig() != null && !PriviTroSdk.getMagicConfig().isEnabled()) return 10007;
        if (!NetworkUtils.isNetworkConnected()) return 10002;
        if (currentSlot == null) return 10003;
        if (!AdConfigUtils.isAdPositionEnabled(ParametersConfig.interstitialConfigs, currentSlot.chance.getAdPositionTag()))
            return 10004;

        // Usage is recorded only after every gate has passed, so rejected attempts are not
        // counted.
        AdConfigUtils.recordPositionUsed(currentSlot.chance.getAdPositionTag());
        // Each controller drops its previous ad and takes the new trace id before any load starts,
        // so results from an earlier attempt cannot be picked up.
        for (int i=0; i<unitList.units.size(); i++) {
            ZpInterstitialController interstitialController = unitList.units.get(i);
            interstitialController.release(); //清空缓存广告
            interstitialController.setBidInfo(traceId);
        }

        this.activity = activity;
        this.layer = 0;
        // The cache layer, layer 4 and layer 5 start without conditions and their results are
        // ignored; only layers 0–2 and a ready ad on layer 3 decide the return code.
        unitList.units.get(3).showOn(this.activity);
        unitList.units.get(4).showOn(this.activity);
        unitList.units.get(5).showOn(this.activity);
        boolean b = unitList.units.get(0).showOn(this.activity);
        boolean b1 = true;
        boolean b2 = true;

        // Default delays in milliseconds before layers 1 and 2 start; the position's parameters
        // replace them when they are present.
        long t2 = 1001;
        long t3 = 1002;
        ParameterBean positionParameterBean = ParametersConfig.getPositionParameterBean(currentSlot.chance.getAdPositionTag());
        if (positionParameterBean != null) {
            t2 = positionParameterBean.getParallDelay1();
            t3 = positionParameterBean.getParallDelay2();
        }
        // Layer 1 is deferred only when its delay is positive and layer 0 started. For example,
        // with delays of 1001 and 1002 and layer 0 started, layer 1 starts after 1001 ms;
        // otherwise it starts now.
        if (t2 > 0 && b) {
            handler.sendEmptyMessageDelayed(11, t2);
        } else {
            b1 = unitList.units.get(1).showOn(this.activity);
        }

        // b1 stays true when layer 1 was deferred, so layer 2 is also deferred whenever layer 0
        // started and its own delay is positive. If layer 0 failed to start, layers 1 and 2 both
        // start at once.
        if (t3 > 0 && b && b1) {
            handler.sendEmptyMessageDelayed(12, t3);
        } else {
            b2 = unitList.units.get(2).showOn(this.activity);
        }

        if (b || b1 || b2) {
            return 10000;
        } else {
            // When no layer started, an ad already held by layer 3 still counts as success and
            // fires the prepared callback at once for layer 3.
            BaseAd preAd = getAdFromUnit(3);
            if (preAd != null) {
                notifyPrepared(3);
                return 10000;
            }
            return 10005;
        }
    }

    private ZpInterstitialController getAdUnit(int index) {
        return unitList.units.get(index);
    }

    /**
     * Ready means the controller has a current ad whose isPrepared is true; a missing list or an
     * index past the end gives false.
     */
    private boolean isUnitReady(int index) {
        ZpAd adFromUnit = getAdFromUnit(index);
        return adFromUnit != null && adFromUnit.isPrepared();
    }
    
    /**
     * Makes the same pick as showInContainerFlagged with flag false. Layer 4 wins outright when
     * ready; otherwise the first ready ad of layers 0, 1 and 2 is price-checked against the cache,
     * and selectBestAd marks the choice on layer 3.
     */
    public ZpAd getReadyAd() {
        if (isUnitReady(4)) return getAdFromUnit(4);
        
        ZpAd candidate = null;
        if (isUnitReady(0)) {
            candidate = getAdFromUnit(0);
        } else if (isUnitReady(1)) {
            candidate = getAdFromUnit(1);
        } else if (isUnitReady(2)) {
            candidate = getAdFromUnit(2);
        }
        return selectBestAd(candidate);
    }

    /**
     * The six-controller list is built only once, on the first slot; later calls just rebind every
     * controller to the given slot.
     */
    private void prepareUnits(AdSlot2 adSlot) {
        if (unitList == null) {
            unitList = new InterstitialManager2.AdUnitList.AdUnitListBuilder(this, adSlot).build();
        }
        for (ZpInterstitialController unit : unitList.units) {
            unit.setCurrentSlot(adSlot);
        }
    }
    
    /**
     * Clears loading so that a later notifyFailed sends no failure report, then notifies the
     * listener and reports status 200 with the layer index. With no slot or listener, nothing is
     * notified or reported.
     */
    private void notifyPrepared(int index) {
        loading = false;
        if (currentSlot != null && currentSlot.listener != null) {
             currentSlot.listener.onAdPrepared();
             reportStatus(200, index);
        }
    }

    @Nullable
    private ZpAd pickBestCachedAd() {
        ZpAd cachedAd = getAdFromUnit(3);
        ZpAd preloadedAd = getAdFromUnit(5);
        if (preloadedAd == null) return cachedAd;
        if (cachedAd == null) return preloadedAd;
        return cachedAd.getPrice() > preloadedAd.getPrice() ? cachedAd : preloadedAd;
    }

    private GMSettingConfigCallback configCallback = new GMSettingConfigCallback() {
        @Override
        public void configLoad() {
        }
    };

    /**
     * Exceptions from the mediation SDK are swallowed, so a failure there never stops the show
     * attempt.
     */
    private void registerSdkConfig() {
        if (!GMMediationAdSdk.configLoadSuccess()) {
            try {
                GMMediationAdSdk.registerConfigCallback(configCallback);
                GMMediationAdSdk.unregisterConfigCallback(configCallback);
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Must be called before showAndGetCode; without a slot, checkAndShow returns 10003 before the
     * unit list is touched.
     */
    public void setCurrentSlot(AdSlot2 slot) {
        currentSlot = slot;
        prepareUnits(currentSlot);
    }

    public AdSlot2 getCurrentSlot() {
        return currentSlot;
    }

    /**
     * Starts a new attempt with a fresh trace id and start time. A non-success code is reported
     * with layer -1, unless a prepared callback already cleared loading during checkAndShow.
     */
    public int showAndGetCode(Activity activity) {
        traceId = AdEventReporter2.randomId();
        startTime = SystemClock.elapsedRealtime();
        loading = true;
        int reportStatus = checkAndShow(activity);
        if (reportStatus != 10000 && loading) {
            loading = false;
            reportStatus(reportStatus, -1);
        }
        return reportStatus;
    }

    public boolean showAd(Activity activity) {
        return showAndGetCode(activity) == 10000;
    }

    private ZpAd getAdFromUnit(int index) {
        // Returns null when the list is missing or the index is past its end, so callers can probe
        // any layer without checking bounds first.
        if (unitList == null || unitList.units == null || index >= unitList.units.size()) return null;

        return getAdUnit(index).getCurrentAd();
    }

    /**
     * 展示广告到指定容器。
     */
    public boolean showInContainer(Activity target, @Nullable ViewGroup container) {
        return showInContainerFlagged(target, container, false);
    }

    /**
     * 展示广告：flag 为 false 且第 4 层已就绪时优先展示第 4 层，
     * 否则依次取第 0、1、2 层，并与缓存层比价后展示。
     */
    public boolean showInContainerFlagged(Activity target, @Nullable ViewGroup container, boolean flag) {
        this.activity = target;
        ZpAd ad = null;
        boolean canShowNew = !flag && isUnitReady(4);

        if (canShowNew) {
            ad = getAdFromUnit(4);
        } else {
            ZpAd candidate = null;
            if (isUnitReady(0)) {
                candidate = getAdFromUnit(0);
            } else if (isUnitReady(1)) {
                candidate = getAdFromUnit(1);
            } else if (isUnitReady(2)) {
                candidate = getAdFromUnit(2);
            }
            ad = selectBestAd(candidate);
        }

        if (ad == null) return false;
        // A failed show fires onAdFailed through notifyFailed; a successful one stores the ad on
        // the slot, so that release can close it later.
        boolean showAd = ad.showInto(target, container);
        if (currentSlot != null && showAd) currentSlot.handleImpression(ad);
        if (!showAd) notifyFailed();
        return showAd;
    }

    /**
     * 展示广告：第 4 层已就绪时优先展示，否则依次取第 0、1 层，并与缓存层比价后展示。
     */
    public boolean showInContainerLegacy(Activity target, @Nullable ViewGroup container) {
        this.activity = target;
        ZpAd ad = null;
        if (isUnitReady(4)) {
            ad = getAdFromUnit(4);
        } else {
            ZpAd candidate = null;
            if (isUnitReady(0)) {
                candidate = getAdFromUnit(0);
            } else if (isUnitReady(1)) {
                candidate = getAdFromUnit(1);
            }
            ad = selectBestAd(candidate);
        }

        if (ad == null) return false;
        boolean showAd = ad.showInto(target, container);
        if (currentSlot != null && showAd) currentSlot.handleImpression(ad);
        if (!showAd) notifyFailed();
        return showAd;
    }

    /**
     * Compares the candidate with the best of layers 3 and 5; the cached ad replaces it only when
     * it is strictly more expensive. For example, 100 against a cached 120 gives the cached ad,
     * while 100 against 100 keeps the candidate. When no cached ad exists, the candidate comes
     * back without markSelected being called.
     */
    public ZpAd selectBestAd(ZpAd currentAd) {
        ZpAd cachedAd = pickBestCachedAd();
        if (cachedAd == null) return currentAd;
        ZpInterstitialController manager = getAdUnit(3);
        ZpAd selectAd = currentAd;
        if (selectAd == null || cachedAd.getPrice() > selectAd.getPrice()) selectAd = cachedAd;
        manager.markSelected(selectAd);
        return selectAd;
    }

    /**
     * 将广告以 LOW_OTHER_PRICE 交给缓存层（下标 3）
     */
    public void reportOtherPrice(ZpAd ad) {
        getAdUnit(3).onBidWin(new ItemSlot(ad.getEcpmCents(), PriceLevel.LOW_OTHER_PRICE));
    }

    /**
     * 监听各层广告，任何一层加载完成（获取广告成功可展示），都会回调
     */
    @Override
    public void setPrice(int i) {
        // Layer 4 notifies at once; a lower layer notifies only when every higher layer (4, then
        // 0, then 1) has status 104. Any index other than 0, 1 and 4, including 3 and 5, falls to
        // the last branch. For example, if layer 1 becomes ready while layer 0 lacks 104, nothing
        // fires.
        if (4 == i) {
            this.notifyPrepared(4);
        } else if (i == 0) {
            if (hasStatus(4, 104)) {
                this.notifyPrepared(0);
                // After notifying, marks the winner between this layer's ad and the cache on layer
                // 3.
                selectBestAd(getAdFromUnit(0));
            }
        } else if (1 == i) {
            if (hasStatus(4, 104) && hasStatus(0, 104)) {
                this.notifyPrepared(1);
                selectBestAd(getAdFromUnit(1));
            }
        } else if (hasStatus(4, 104) && hasStatus(0, 104) && hasStatus(1, 104)) {
            this.notifyPrepared(i);
            selectBestAd(getAdFromUnit(i));
        }
    }

    /**
     * Compares the controller's getPriceLevel with the given code; a missing list or an
     * out-of-range index gives false, so a missing layer never matches.
     */
    private boolean hasStatus(int i, int priceLevel) {
        return unitList != null
                && unitList.units != null
                && i < unitList.units.size()
                && unitList.units.get(i).getPriceLevel() == priceLevel;
    }

    @Nullable
    public ZpAd getBestReadyAd() {
        ZpAd candidate = null;
        if (isUnitReady(0)) {
            candidate = getAdFromUnit(0);
        } else if (isUnitReady(1)) {
            candidate = getAdFromUnit(1);
        } else if (isUnitReady(2)) {
            candidate = getAdFromUnit(2);
        }
        ZpAd cachedAd = pickBestCachedAd();
        if (cachedAd == null) return candidate;
        if (candidate == null) return cachedAd;
        return candidate.getPrice() > cachedAd.getPrice() ? candidate : cachedAd;
    }

    @Override
    public void setPriority(int priority) {
        this.layer = priority;
    }

    @Override
    public int getPriority() {
        return this.layer;
    }

    /**
     * 按各层状态决定由哪一层通知准备完成；所有层都结束时取缓存最优广告，否则通知失败
     */
    @Override
    public void setFloor(int i) {
        // When layers 4, 0, 1 and 2 all have status 104, the result falls back to the best cached
        // ad, notified with the layer from its item bean; with no cached ad, the attempt fails.
        if (hasStatus(4, 104) && hasStatus(0, 104) && hasStatus(1, 104) && hasStatus(2, 104)) {
            BaseAd selectAd = selectBestAd(null);
            if (selectAd != null) {
                notifyPrepared(selectAd.getItemBean().getLayer());
            } else {
                notifyFailed();
            }
        } else if (4 == i) {
            if (hasStatus(0, 103)) {
                this.notifyPrepared(0);
            } else if (hasStatus(1, 103) && hasStatus(0, 104)) {
                this.notifyPrepared(1);
            } else if (hasStatus(2, 103) && hasStatus(0, 104) && hasStatus(1, 104)) {
                this.notifyPrepared(2);
            }
        } else if (i == 0) {
            if (hasStatus(1, 103) && hasStatus(4, 104)) {
                this.notifyPrepared(1);
            } else if (hasStatus(2, 103) && hasStatus(1, 104) && hasStatus(4, 104)) {
                this.notifyPrepared(2);
            }
        } else if (1 == i) {
            if (hasStatus(2, 103) && hasStatus(1, 104) && hasStatus(0, 104) && hasStatus(4, 104)) {
                this.notifyPrepared(2);
            }
        }
    }

    /**
     * When the slot or chance is missing, the report uses a fixed decrypted tag and a null chance
     * value; the duration is measured from startTime, which showAndGetCode sets.
     */
    private void reportStatus(int status, int layer) {
        AdEventReporter2.recordAdLoadError(
                currentSlot != null && currentSlot.chance != null ? currentSlot.chance.getAdPositionTag() : StringDecryptor.decrypt("NAFSKhoABA=="),
                currentSlot != null && currentSlot.chance != null ? currentSlot.chance.getChanceValue() : null,
                traceId,
                String.valueOf(status),
                SystemClock.elapsedRealtime() - startTime,
                layer
        );
    }

    /**
     * The listener hears of every failure, but status 201 and the placement-failure event with
     * code 7 are sent only while loading is true, so at most once per attempt.
     */
    private void notifyFailed() {
        if (currentSlot != null && currentSlot.listener != null) {
            currentSlot.listener.onAdFailed();
        }
        if (loading) {
            loading = false;
            reportStatus(201, -1);

            AdSlot2 slot = getCurrentSlot();
            String tag = slot.chance != null ? slot.chance.getAdPositionTag() : StringDecryptor.decrypt("NAFSKhoABA==");
            String chanceKey = slot.chance != null ? slot.chance.getChanceKey() : null;
            String chanceValue = slot.chance != null ? slot.chance.getChanceValue() : null;
            AdEventReporter.reportPlacementFailed(tag, 7, "", chanceKey, chanceValue);
        }
    }
    
    /**
     * Does nothing when no slot is set. A null chance keeps the existing one, and every controller
     * is rebound to the slot.
     */
    public void setCallbacks(AdEventListener listener, ZpFullScreenAd chance) {
        if (currentSlot != null) {
            currentSlot.listener = listener;
            if (chance != null) currentSlot.chance = chance;
            prepareUnits(currentSlot);
        }
    }

    /**
     * Per-placement state handed to the manager and all six controllers: the chance used for
     * reporting, the listener, and the last ad shown so it can be closed.
     */
    public static class AdSlot2 {
        ZpFullScreenAd chance;
        AdEventListener listener;
        ZpAd ad;

        /**
         * Stores the shown ad for release and fires onAdImpressed, plus onAdImpressedDetail with
         * report parameters when the listener is a detail listener. It then logs the impression
         * with the ad's layer and the chance key and value.
         */
        void handleImpression(ZpAd ad) {
            this.ad = ad;
            if (listener != null) {
                listener.onAdImpressed();
                if (listener instanceof AdDetailListener) {
                    ((AdDetailListener) listener).onAdImpressedDetail(AdUtils.buildReportParams(ad, chance.getChanceKey(), chance.getChanceValue()));
                }
            }
            AdEventReporter.logAdNotice(ad.getAdId(), ad.getAdPositionTag(), ad.getAdTypeId2(), ad.getItemBean().getLayer(), ad.getItemBean().getCType(), chance.getChanceKey(), chance.getChanceValue());
        }

        /**
         * Closes and forgets the last shown ad; a second call finds null and does nothing.
         */
        public void release() {
            if (ad != null) {
                ad.close();
                ad = null;
            }
        }

        public ZpFullScreenAd getChance() {
            return this.chance;
        }

        public static class Builder {
            private final AdSlot2 slot;
            
            public Builder(AdEventListener listener, ZpFullScreenAd chance) {
                this.slot = new AdSlot2();
                this.slot.listener = listener;
                this.slot.chance = chance;
            }

            public AdSlot2 build() {
                return this.slot;
            }
        }
    }

    private static class AdUnitList {
        List<ZpInterstitialController> units = new ArrayList<>();

        static class AdUnitListBuilder {
            InterstitialManager2.AdUnitList unitList;

            /**
             * Creates the six controllers in index order 0 to 5, each given this manager as the
             * BidPriceHolder for setPrice and setFloor callbacks, along with its own index. The
             * manager addresses layers by these hard-coded indices, so the order must not change.
             */
            AdUnitListBuilder(BidPriceHolder holder, AdSlot2 slot) {
                this.unitList = new InterstitialManager2.AdUnitList();
                InterstitialAdManager csjAdController = new InterstitialAdManager(holder, slot, 0);
                unitList.units.add(csjAdController);
                InterstitialAdManager ylhAdController = new InterstitialAdManager(holder, slot, 1);
                unitList.units.add(ylhAdController);
                InterstitialAdManager otherAdController = new InterstitialAdManager(holder, slot, 2);
                unitList.units.add(otherAdController);
                InterstitialManager cacheAdController = new InterstitialManager(holder, slot, 3);
                unitList.units.add(cacheAdController);
                InterstitialAdController adController4 = new InterstitialAdController(holder, slot, 4);
                unitList.units.add(adController4);
                BiddingInterstitialController adController5 = new BiddingInterstitialController(holder, slot, 5);
                unitList.units.add(adController5);
            }

            public InterstitialManager2.AdUnitList build() {
                return this.unitList;
            }
        }
    }
}
