/*
 * Loads one ad position through a fixed chain of six request layers and picks which loaded ad to
 * show. loadAd runs gate checks, empties every layer, starts layers 3–5 and layer 0 at once, and
 * starts layers 1 and 2 either immediately or after delays posted to a main-thread Handler. The
 * layers call back through AdStateReporter (continueChain, tryShowLayer, onTopPrice). The slot's
 * listener hears "prepared" for a layer only once every layer ahead of it in the order 4, 0, 1, 2
 * reports count 104. Showing prefers a ready layer 4 ad; otherwise it compares the first ready ad
 * of layers 0–2 with the higher-priced ad of layers 3 and 5.
 */
package com.privitro.new1;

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
import com.privitro.sdk.PriviTroSdk;
import com.privitro.utils.AdUtils;
import com.privitro.utils.NetworkUtils;
import com.privitro.utils.AdEventReporter2;
import com.vallelia.cleaner.StringDecryptor;
import dl.adconfig.AdConfigUtils;
import dl.adreport.AdEventReporter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class AdLoader2 implements AdStateReporter {
    /**
     * Weak, so a pending delayed message does not keep the Activity alive. Once the Activity is
     * collected, handler messages are ignored.
     */
    private WeakReference<Activity> activityRef;

    private AdSlot2 adConfig;
    private AdChain adChain;
    /**
     * Reset to 0 by startLoad and otherwise written only by the layers through setCurrentLayer.
     */
    private int currentLayer;
    // The best bid of layers 3 and 5; layers 0-2 drop items priced below it.
    private int floorPrice;
    private Long startTime;
    private String requestId;
    /**
     * Set by loadAd and cleared by whichever of loadAd, notifyLayerPrepared or notifyAdFailed
     * reports first, so each load sends at most one load-result report.
     */
    private boolean reportPending = false;

    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg == null) {
                return;
            }

            Activity activity = activityRef == null ? null : activityRef.get();
            if (activity == null) {
                return;
            }

            switch (msg.what) {
                // Delayed start of layer 1, posted by startLoad. It is skipped when layer 0's
                // count is 103. If layer 1 does not start, tryShowLayer(1) checks whether another
                // layer can be reported.
                case 11:
                    // 延迟加载第1层
                    if (!checkLayerType(0, 103)) {
                        if (!adChain.layers.get(1).showAd(activity)) {
                            tryShowLayer(1);
                        }
                    }
                    break;
                // Delayed start of layer 2, skipped when layer 0 or layer 1 has count 103.
                case 12:
                    // 延迟加载第2层
                    if (!checkLayerType(0, 103) && !checkLayerType(1, 103)) {
                        if (!adChain.layers.get(2).showAd(activity)) {
                            tryShowLayer(2);
                        }
                    }
                    break;
            }

        }
    };
    /**
     * 广告配置加载回调：
     */
    private GMSettingConfigCallback configCallback = new GMSettingConfigCallback() {
        @Override
        public void configLoad() {
        }
    };

    /**
     * 初始化广告单位实例数据
     *
     * @param adConfig 广告位配置
     */
    public void setAdConfig(AdSlot2 adConfig) {
        this.adConfig = adConfig;
        // initChain builds the chain only on the first call. Later calls keep the layers built
        // with the first config and only re-register their callbacks with this one.
        this.initChain(adConfig);
    }

    public void setListeners(AdListener3 adListener, AdSizeInfo adSizeInfo) {
        // Does nothing until setAdConfig has supplied a config. A null adSizeInfo keeps the
        // existing size info.
        if (adConfig != null) {
            adConfig.listener = adListener;
            if (adSizeInfo != null) {
                adConfig.config = adSizeInfo;
            }
            this.initChain(adConfig);
        }
    }
    /**
     * Gate checks run in this order and the first failure returns its code: ads disabled 10001,
     * magic config disabled 10007, no network 10002, no config 10003, position disabled 10004.
     * After the layers are started, 10000 means something started and 10005 means nothing did.
     */
    private int startLoad(Activity activity) {
        System.currentTimeMillis();
        loadConfig();
        if (!AdUtils.isAdEnabled()) {
            return 10001;
        }
        if (PriviTroSdk.getMagicConfig() != null) {
            if (!PriviTroSdk.getMagicConfig().isEnabled()) {
                return 10007;
            }
        }
        if (!NetworkUtils.isNetworkConnected()) {
            return 10002;
        }
        if (adConfig == null) {
            return 10003;
        }
        if (!AdConfigUtils.isAdPositionEnabled(ParametersConfig.nativeConfigs, adConfig.config.getAdPositionTag())) {
            return 10004;
        }
        // Recorded only after every gate check has passed.
        AdConfigUtils.recordPositionUsed(adConfig.config.getAdPositionTag());

        this.activityRef = new WeakReference<>(activity);

        // Every layer is emptied and given this load's requestId before any of them starts.
        for (int i = 0 ;i < adChain.layers.size(); i++) {
            adChain.layers.get(i).clearAds();
            adChain.layers.get(i).setCacheKey(requestId);
        }
        currentLayer = 0;
        // Layers 3–5 always start and their return values are ignored. Only layers 0–2 decide the
        // result code.
        adChain.layers.get(3).showAd(activity);
        adChain.layers.get(4).showAd(activity);
        adChain.layers.get(5).showAd(activity);
        boolean firstResult = adChain.layers.get(0).showAd(activity);
        boolean secondResult = false, thirdResult = true;

        // The defaults of 1001 and 1002 ms apply when the position has no parameter bean.
        long loadTime1 = 1001, loadTime2 = 1002;
        ParameterBean parameterBean = ParametersConfig.getPositionParameterBean(adConfig.config.getAdPositionTag());
        if (parameterBean != null) {
            loadTime1 = parameterBean.getParallDelay1();
            loadTime2 = parameterBean.getParallDelay2();
        }

        // Layer 1 is deferred only when layer 0 started and the delay is positive, and it then
        // counts as started. With the defaults and layer 0 started, message 11 fires after 1001
        // ms. If layer 0 fails, layer 1 starts now.
        if (loadTime1 > 0 && firstResult) {
            handler.sendEmptyMessageDelayed(11, loadTime1);
            secondResult = true;
        } else {
            secondResult = adChain.layers.get(1).showAd(activity);
        }
        // Layer 2 is deferred only when both earlier layers started or were deferred. With the
        // defaults that gives message 12 after 1002 ms; otherwise layer 2 starts immediately.
        if (loadTime2 > 0 && firstResult && secondResult) {
            handler.sendEmptyMessageDelayed(12, loadTime2);
        } else {
            thirdResult = adChain.layers.get(2).showAd(activity);
        }
        // thirdResult stays true only on the deferred path, which already requires firstResult.
        if (firstResult || secondResult || thirdResult) {
            return 10000;
        }
        // If no layer started but layer 3 already holds an ad, layer 3 is reported as prepared and
        // the load still counts as started.
        if (getChainAd(3) != null) {
            notifyLayerPrepared(3);
            return 10000;
        }
        return 10005;
    }
    /**
     * 加载广告，返回结果码
     *
     * @return 10000 表示开始加载成功
     */
    public int loadAd(Activity activity) {
        // Each load gets a fresh request id and start time, and re-arms the single result report.
        requestId = AdEventReporter2.randomId();
        startTime = SystemClock.elapsedRealtime();
        reportPending = true;
        AdSlot2 cfg = getAdConfig();
        // Falls back to a fixed position tag when the slot has no size info.
        String positionTag = (cfg.config != null) ? cfg.config.getAdPositionTag() : StringDecryptor.decrypt("NAFSKhoABA==");
        String chanceKey = (cfg.config != null) ? cfg.config.getChanceKey() : null;
        String chanceValue = (cfg.config != null) ? cfg.config.getChanceValue() : null;
        AdEventReporter.reportPlacementRequest(positionTag, chanceKey, chanceValue);

        int code = startLoad(activity);
        // Gate and start failures are reported here with fill type -1. A success code is reported
        // later, by notifyLayerPrepared or notifyAdFailed.
        if (code != 10000) {
            if (reportPending) {
                reportPending = false;
                reportLoadResult(code, -1);
            }
        }
        return code;
    }

    /**
     * 加载广告，返回是否开始加载成功
     */
    public boolean tryLoad(Activity activity) {
        int result = loadAd(activity);
        return result == 10000;
    }
    public boolean show(Activity activity, @Nullable ViewGroup container) {
        return showWithCallback(activity, container, null);
    }


    public boolean showWithCallback(Activity activity, @Nullable ViewGroup container, @Nullable AdEventListener<AbstractAd> adEventListener) {
        AdInstance adInstance;
        // A ready layer 4 ad is shown without any price comparison.
        if (isLayerReady(4)) {
            adInstance = getChainAd(4);
        } else {
            // Otherwise the first ready ad in the order 0, 1, 2 is compared with the cached bids.
            // selectBetterAd also adds the winner to layer 3.
            adInstance = isLayerReady(0) ? getChainAd(0) : isLayerReady(1) ? getChainAd(1) : isLayerReady(2) ? getChainAd(2) : null;
            adInstance = selectBetterAd(adInstance);
        }

        if (adInstance == null) {
            return false;
        }
        // The event listener can only be attached to AbstractAd instances; other ads show without
        // it.
        if (adInstance instanceof AbstractAd) {
            AbstractAd bidAd = (AbstractAd) adInstance;
            bidAd.setEventListener(adEventListener);
        }
        boolean success = adInstance.showInto(activity, container);
        if (adConfig != null) {
            // bindAd fires onAdImpressed and logs the impression.
            if (success) {
                adConfig.bindAd(adInstance);
            }
        }
        if (!success) {
            // A failed show calls onAdFailed and reports code 201 if this load has not reported
            // yet.
            notifyAdFailed();
        }
        return success;
    }
    /**
     * Uses the same selection as showWithCallback but attaches no event listener. On success it
     * destroys the previously bound ad through replaceAd.
     */
    public boolean showReady(Activity activity, @Nullable ViewGroup container) {
        AdInstance adInstance = getAdToShow();
        if (adInstance == null) {
            return false;
        }
        boolean success = adInstance.showInto(activity, container);
        if (adConfig != null) {
            if (success) {
                adConfig.replaceAd(adInstance);
            }
        }
        if (!success) {
            notifyAdFailed();
        }
        return success;
    }
    /**
     * The listener is notified on every failure, while the 201 report goes out at most once per
     * load.
     */
    private void notifyAdFailed() {
        if (adConfig != null && adConfig.listener != null) {
            adConfig.listener.onAdFailed();
        }
        if (reportPending) {
            reportPending = false;
            reportLoadResult(201, -1);
        }
    }

    /**
     * onAdPrepared can fire more than once per load, but only the first call reports code 200,
     * with the layer as fill type.
     */
    private void notifyLayerPrepared(int layer) {
        if (adConfig != null && adConfig.listener != null) {
            adConfig.listener.onAdPrepared();
        }
        if (reportPending) {
            reportPending = false;
            reportLoadResult(200, layer);
        }
    }

    /**
     * 优先返回第4层已就绪的广告，否则在第0~2层中与本地竞价结果比较
     */
    public AdInstance getAdToShow() {
        if (isLayerReady(4)) {
            return getChainAd(4);
        }
        return selectBetterAd(isLayerReady(0) ? getChainAd(0) : isLayerReady(1) ? getChainAd(1) : isLayerReady(2) ? getChainAd(2) : null);
    }


    /**
     * 强制竞价流程，选择最优广告位
     *
     * @return
     */
    public AdInstance selectBestAd() {
        // Unlike selectBetterAd, this adds nothing to layer 3. On equal prices the cached bid wins
        // because the comparison is strict.
        AdInstance adInstance = isLayerReady(0) ? getChainAd(0) : isLayerReady(1) ? getChainAd(1) : isLayerReady(2) ? getChainAd(2) : null;
        AdInstance bidAd = getBestCachedAd();
        if (bidAd == null) {
            return adInstance;
        } else if (adInstance == null) {
            return bidAd;
        } else {
            return adInstance.getPrice() > bidAd.getPrice() ? adInstance : bidAd;
        }
    }

    /**
     * 将广告作为低价候选加入本地竞价层
     *
     * @param ad
     */
    public void offerLowPriceAd(AdInstance ad) {
        // The price is narrowed to int by the cast before being offered to layer 3 at the low
        // price level.
        ItemSlot predictSlot = new ItemSlot((int) ad.getPrice(), PriceLevel.LOW_OTHER_PRICE);
        getLayer2(3).notifyBidResult(predictSlot);
    }

    @Nullable
    private AdInstance getBestCachedAd() {
        // Picks the higher-priced of layers 3 and 5; on a tie layer 5 wins. For example, 30
        // against 30 returns the layer 5 ad.
        AdInstance mAdInstance = getChainAd(3);
        AdInstance secondAdInstance = getChainAd(5);
        if (secondAdInstance == null) {
            return mAdInstance;
        } else if (mAdInstance == null) {
            return secondAdInstance;
        } else {
            return mAdInstance.getPrice() > secondAdInstance.getPrice() ? mAdInstance : secondAdInstance;
        }
    }

    /**
     * 本地竞价且成功加载
     */
    public AdInstance selectBetterAd(AdInstance adInstance) {
        // The given ad is kept unless the cached bid is strictly higher. For example, given 50 and
        // cached 80, the cached ad is returned. Whichever wins is added to layer 3. With no cached
        // bid, the given ad, possibly null, is returned and nothing is added.
        AdRequest adLoader = getLayer2(3);
        AdInstance bidAd = getBestCachedAd();
        if (bidAd == null) {
            return adInstance;
        }
        AdInstance predictInstance = (adInstance == null ||
                bidAd.getPrice() > adInstance.getPrice()) ? bidAd : adInstance;
        adLoader.addAd(predictInstance);
        return predictInstance;
    }
    private boolean isLayerReady(int layer) {
        AdInstance ad = getChainAd(layer);
        return ad != null && ad.isPrepared();
    }
    @Override
    public void continueChain(int layer) {
        if (4 == layer) {
            notifyLayerPrepared(4);
        } else if (layer == 0) {
            if (checkLayerType(4, 104)) {
                notifyLayerPrepared(0);
                selectBetterAd(getChainAd(0));
            }
        } else if (1 == layer) {
            if (checkLayerType(4, 104) && checkLayerType(0, 104)) {
                notifyLayerPrepared(1);
                selectBetterAd(getChainAd(1));
            }
        } else {
            // This branch also covers layers 3 and 5, not just layer 2.
            if (checkLayerType(4, 104) && checkLayerType(0, 104) && checkLayerType(1, 104)) {
                notifyLayerPrepared(layer);
                selectBetterAd(getChainAd(layer));
            }
        }
    }
    /**
     * Returns false when the chain is missing or the index is out of range, instead of throwing.
     */
    private boolean checkLayerType(int layer, int type) {
        return (adChain != null && adChain.layers != null &&
                layer < adChain.layers.size() && adChain.layers.get(layer).getCount() == type);
    }
    @Override
    public void onTopPrice(int price) {
        // Each call overwrites the previous value; the layers read it back through getFloorPrice.
        floorPrice = price;
    }
    @Override
    public int getFloorPrice() {
        return floorPrice;
    }
    @Override
    public void setCurrentLayer(int layer) {
        currentLayer = layer;
    }
    @Override
    public int getCurrentLayer() {
        return currentLayer;
    }
    private void initChain(AdSlot2 adConfig) {
        // Built once per loader. The layers keep the config that was passed on the first build.
        if(adChain == null){
            adChain = new AdChain.Builder(this, adConfig).getChain();
        }
        for (AdRequest item : adChain.layers) {
            item.registerCallback(adConfig);
        }
    }
    /**
     * No bounds check; an index of 6 or above throws. getChainAd is the guarded form.
     */
    private AdRequest getLayer2(int type) {
        return adChain.layers.get(type);
    }
    private AdInstance getChainAd(int layer) {
        if (adChain != null && adChain.layers != null && layer < adChain.layers.size()) {
            return getLayer2(layer).getAdInstance();
        }
        return null;
    }
    /**
     * Runs only while the mediation config has not loaded. The empty callback is registered and
     * then unregistered straight away, and any exception is ignored so loading continues.
     */
    private void loadConfig() {
        if (!GMMediationAdSdk.configLoadSuccess()) {
            try {
                GMMediationAdSdk.registerConfigCallback(configCallback);
                GMMediationAdSdk.unregisterConfigCallback(configCallback);
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void tryShowLayer(int layer) {
        // When layers 4, 0, 1 and 2 all report count 104, the best cached bid from layers 3/5 is
        // the fallback.
        if (checkLayerType(4, 104) &&
                checkLayerType(0, 104) &&
                checkLayerType(1, 104) &&
                checkLayerType(2, 104)) {
            // selectBetterAd(null) returns the best cached bid, or null, and adds that bid to
            // layer 3.
            BaseAd layerAd = selectBetterAd(null);
            if (layerAd != null) {
                notifyLayerPrepared(layerAd.getItemBean().getLayer());
            } else {
                notifyAdFailed();
            }
        } else {
            // Otherwise, when layer 4 ends, the next layer in the order 0, 1, 2 whose count is 103
            // is reported, provided every layer ahead of it reports 104. Layers 0 and 1 hand off
            // the same way.
            if (4 == layer) {
                if (checkLayerType(0, 103)) {
                    notifyLayerPrepared(0);
                } else if (checkLayerType(1, 103) && checkLayerType(0, 104)) {
                    notifyLayerPrepared(1);
                } else if (checkLayerType(2, 103) && checkLayerType(0, 104) && checkLayerType(1, 104)) {
                    notifyLayerPrepared(2);
                }

            } else if (layer == 0) {
                if (checkLayerType(1, 103) && checkLayerType(4, 104)) {
                    notifyLayerPrepared(1);
                } else if (checkLayerType(2, 103) && checkLayerType(1, 104) && checkLayerType(4, 104)) {
                    notifyLayerPrepared(2);
                }
            } else if (1 == layer) {
                if (checkLayerType(2, 103) &&
                        checkLayerType(1, 104) &&
                        checkLayerType(0, 104) &&
                        checkLayerType(4, 104)) {
                    notifyLayerPrepared(2);
                }
            }
        }
    }
    public AdSlot2 getAdConfig() {
        return adConfig;
    }
    private void reportLoadResult(int code, int filltype) {
        // Duration is measured from the startTime set in loadAd, so loadAd must run first. The
        // fill type is the reported layer, or -1 for failures.
        AdEventReporter2.recordAdLoadError(getAdConfig().config != null ? getAdConfig().config.getAdPositionTag() : StringDecryptor.decrypt("NAFSKhoABA=="),
                getAdConfig().config != null ? getAdConfig().config.getChanceValue() : null,
                this.requestId,
                String.valueOf(code),
                SystemClock.elapsedRealtime() - this.startTime,
                filltype);
    }
    /**
     * 按层保存的广告请求链：第0~2层普通加载，第3层本地竞价，第4、5层竞价广告
     */
    private static class AdChain {
        List<AdRequest> layers = new ArrayList<>();

        static class Builder {
            AdChain chain = new AdChain();

            Builder(AdStateReporter stateReporter, AdSlot2 adConfig) {
                // Each layer's index here must match the constants used throughout the loader: 0–2
                // ordinary loaders, 3 BiddingAdManager, 4 native bidding, 5 interstitial bidding.
                AdRequest layer110 = new AdLoader(stateReporter, adConfig, 0);
                chain.layers.add(layer110);
                AdRequest layer1001 = new AdLoader(stateReporter, adConfig, 1);
                chain.layers.add(layer1001);
                AdRequest layer1002 = new AdLoader(stateReporter, adConfig, 2);
                chain.layers.add(layer1002);
                AdRequest layer0 = new BiddingAdManager(stateReporter, adConfig, 3);
                chain.layers.add(layer0);
                AdRequest layer110_1 = new NativeBiddingRequest(stateReporter, adConfig, 4);
                chain.layers.add(layer110_1);
                AdRequest layer110_2 = new BiddingInterstitialAd(stateReporter, adConfig, 5);
                chain.layers.add(layer110_2);
            }

            public AdChain getChain() {
                return chain;
            }
        }
    }
    public static class AdSlot2{
        AdSizeInfo config;
        AdListener3 listener;
        AdInstance currentAd;
        /**
         * Requires config to be non-null, because the impression log reads its chance key and
         * value.
         */
        void bindAd(AdInstance ad){
            currentAd = ad;
            if (listener != null) {
                listener.onAdImpressed();
            }
            AdEventReporter.logAdNotice(ad.getAdId(), ad.getAdPositionTag(), ad.getAdTypeId2(), ad.getItemBean().getLayer(), ad.getItemBean().getCType(), config.getChanceKey(), config.getChanceValue());
        }
        void replaceAd(AdInstance ad){
            // The ad that was shown before is destroyed before the new one is bound.
            if(currentAd != null){
                currentAd.destroy();
            }
            bindAd(ad);
        }
        public void release() {
            // Closes and forgets the bound ad; destroy does exactly the same.
            if (currentAd != null) {
                currentAd.close();
                currentAd = null;
            }
        }
        public void destroy(){
            if (currentAd != null) {
                currentAd.close();
                currentAd = null;
            }
        }
        public static class Builder{
            /**
             * build returns this same instance every time it is called.
             */
            private final AdSlot2 slot = new AdSlot2();
            public Builder(AdListener3 adListener, AdSizeInfo config) {
                slot.listener = adListener;
                slot.config = config;
            }
            public AdSlot2 build(){
                return slot;
            }
        }
    }
}
