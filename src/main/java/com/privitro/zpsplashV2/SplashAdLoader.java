package com.privitro.zpsplashV2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.privitro.ItemSlot;
import com.privitro.common.bean.ItemBean;
import com.privitro.common.bean.ParameterBean;
import com.privitro.common.config.ParametersConfig;
import com.privitro.new1.AdMeta;
import com.privitro.new1.BaseAd;
import com.privitro.new1.ConfigKeys;
import com.privitro.new1.ResultCode;
import com.privitro.sdk.PriviTroSdk;
import com.privitro.utils.AdEventReporter2;
import com.privitro.utils.AdEventReporter3;
import com.privitro.utils.AdUtils;
import com.privitro.utils.CollectionUtils;
import com.privitro.zpinterstitialV2.AdPool;
import com.vallelia.cleaner.StringDecryptor;
import com.kunyu.lib.app_proxy.analytics.AnalyticsRecorder;

import dl.adconfig.AdConfigUtils;
import dl.adreport.AdEventReporter;
import app.util.device.Logger;
import kotlin.Pair;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

class SplashAdLoader implements SplashAdController {
    private int loadDepth;
    private List<ItemBean> candidates;
    private SplashAdController3.AdSlot2 request;
    private AdPool adCache;
    private SplashBidInfo loadCallback;
    private int state;
    private int parallelNum;
    private SplashAdMarker slotConfig;
    private String requestId;
    private Activity activity;
    private List<SplashAdLoader2> loadedAds;
    int layer;
    private Long requestTime;

    private final Handler handler;
    private long startTime;
    private long bestWaitTime;
    private long timeoutMillis;

    SplashAdLoader(@NonNull SplashBidInfo callback, @NonNull SplashAdController3.AdSlot2 slot, int layer) {
        this.state = 101;
        this.parallelNum = 2;
        this.loadDepth = 6;
        this.bestWaitTime = 1000L;
        this.timeoutMillis = 1500L;
        this.adCache = new AdPool();
        this.handler = new MainHandler();
        this.request = slot;
        this.loadCallback = callback;
        this.slotConfig = slot.config;
        this.layer = layer;
        this.loadedAds = new ArrayList<>();
        if (layer != 0) {
            this.parallelNum = 2;
            this.loadDepth = 9;
        } else {
            this.parallelNum = 3;
            this.loadDepth = 9;
        }
    }

    @Nullable
    private List<ItemBean> filterItems(@Nullable List<ItemBean> items, int currentLayer) {
        if (items != null && !items.isEmpty()) {
            // 1. 获取 Slot 配置 ID 和功能开关
            String slotId = slotConfig.getAdPositionTag();
            boolean enableBackup = false;
            ParameterBean config = ParametersConfig.getPlacementConfig(ParametersConfig.splashConfigs, slotId);
            if (config != null) {
                enableBackup = config.isBackupIdProtectEnable();
            }

            // 2. 检查当前层级是否被禁用
            if (!AdConfigUtils.isLayerEnabled(ParametersConfig.splashConfigs, slotId, currentLayer)) {
                return null;
            }

            // 3. 检查依赖项 (MSDK)
            boolean msdkReady = GMMediationAdSdk.configLoadSuccess();
            Map logParam = new HashMap();
            logParam.put(StringDecryptor.decrypt(""), currentLayer);
            logParam.put(StringDecryptor.decrypt(""), slotId);
            logParam.put(StringDecryptor.decrypt(""), slotConfig.getChanceKey());
            logParam.put(StringDecryptor.decrypt(""), slotConfig.getChanceValue());
            logParam.put(StringDecryptor.decrypt(""), msdkReady);
            AnalyticsRecorder.getInstance().record(StringDecryptor.decrypt(""), logParam);
            List<ItemBean> list = new ArrayList(items);
            ListIterator<ItemBean> iterator = list.listIterator();
            while (iterator.hasNext()) {
                ItemBean item = iterator.next();
                String type = item.getAdTypeId();
                if (type == null || !ConfigKeys.secondaryKeys.contains(type)) {
                    iterator.remove();
                } else if (!msdkReady && type.startsWith(StringDecryptor.decrypt(""))) {
                    iterator.remove();
                } else if (item.getLayer() != currentLayer) {
                    iterator.remove();
                } else {
                    String id = item.getId();
                    if (TextUtils.isEmpty(id)) {
                        iterator.remove();
                    } else if (item.getCpm() <= 0) {
                        iterator.remove();
                    } else {
                        int itemPrice = item.getPriceCentOr0();
                        if (this.loadCallback.getPrice() > 0 && itemPrice < this.loadCallback.getPrice()) {
                            iterator.remove();
                        } else {
                            // 4. 检查主ID合法性
                            String cType = item.getCType();
                            String idType = item.getIdType();
                            if (AdConfigUtils.isItemEnabled(ParametersConfig.splashConfigs, slotId, id, cType, idType)) {
                                continue;
                            }

                            String id2 = item.getId2();
                            if (TextUtils.isEmpty(id2)) {
                                iterator.remove();
                            } else if (enableBackup && !AdConfigUtils.isItemEnabled(ParametersConfig.splashConfigs, slotId, id2, cType, idType)) {
                                iterator.remove();
                            } else {
                                try {
                                    iterator.remove();
                                    ItemBean clone = (ItemBean) item.clone();
                                    clone.setId(clone.getId2());
                                    iterator.add(clone);
                                } catch (CloneNotSupportedException e) {
                                    // 忽略克隆异常
                                }

                            }
                        }
                    }
                }
            }

            return list;
        } else {
            return null;
        }
    }

    // Within the best wait time, finish only once no loader is still loading; after it, finish at once.
    private void checkWaitTimeout() {
        if (!this.isLoading()) {
            return;
        } else if (this.adCache.getReadyCount() > 0 && !this.isShown()) {
            if (SystemClock.elapsedRealtime() - this.startTime <= this.bestWaitTime) {
                boolean found = false;
                for (SplashAdLoader2 loadedAd : this.loadedAds) {
                    if (!loadedAd.timeoutReached && loadedAd.state == 102) {
                        found = true;
                        break;
                    }
                }
                if (!found) {
                    this.finishLoad(true, false);
                }
                return;
            }
            this.finishLoad(true, false);
        }
    }

    private void reportLoadState(boolean fromCache, int resultCode) {
        int readyCount = fromCache ? this.adCache.getReadyCount() : 0;

        AdMeta sourceConfig = this.request.config;

        String AP = sourceConfig != null
                ? sourceConfig.getAdPositionTag()
                : StringDecryptor.decrypt("");

        AdMeta currentConfig = this.request.config;
        String CV = currentConfig != null
                ? currentConfig.getChanceValue()
                : null;

        AdEventReporter2.recordAdRequestEvent(
                AP,
                CV,
                this.requestId,
                fromCache,
                readyCount,
                String.valueOf(resultCode),
                SystemClock.elapsedRealtime() - this.requestTime,
                this.layer
        );
    }

    private void finishLoad(boolean hasAd, boolean fromCache) {
        this.activity = null;
        if (hasAd) {
            if (this.state != 103) {
                this.state = 103;
                this.reportLoadState(fromCache, 200);
                this.loadCallback.setLevel(this.layer);
            }
        } else if (this.state != 104) {
            this.state = 104;
            this.reportLoadState(fromCache, 201);
            this.loadCallback.setStatus(this.layer);
        }
    }

    private SplashAdLoader2 loadNextAd() {
        SplashAdLoader2 loader;
        ItemBean item;
        do {
            if (CollectionUtils.isEmpty(this.candidates)) {
                return null;
            }
            if (this.loadedAds.size() >= this.loadDepth) {
                Logger.debug("", this.layer + StringDecryptor.decrypt("") + this.loadDepth);
                return null;
            }
            item = AdUtils.pickWeightedItem(this.candidates);
            this.candidates.remove(item);
            loader = new SplashAdLoader2(this, this.request.config, this.layer, this.requestId);
            loader.setTimeout(this.timeoutMillis);
        } while (!loader.startLoad(this.activity, item));

        this.loadedAds.add(loader);
        return loader;
    }

    @Override
    public void onNetworkUnavailable(@NonNull SplashDisplay threadSafeListener) {
        AdEventReporter2.recordAdLoad(
                threadSafeListener.getItemBean().getName(),
                threadSafeListener.getItemBean().getrType(),
                threadSafeListener.getAdId(),
                threadSafeListener.getAdPositionTag(),
                threadSafeListener.getAdTypeId2(),
                threadSafeListener.getItemBean().getLayer(),
                threadSafeListener.getItemBean().getCType(),
                this.slotConfig.getChanceKey(),
                this.slotConfig.getChanceValue()
        );
    }

    @SuppressLint("HandlerLeak")
    private class MainHandler extends Handler {
        MainHandler() {
            super(Looper.getMainLooper());
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 101:
                    if (msg.obj != null) {
                        AdLoadedPayload adLoadedPayload = (AdLoadedPayload) msg.obj;
                        SplashAdLoader.this.loadDisplay(adLoadedPayload.layer, adLoadedPayload.ad, true, adLoadedPayload.isError, adLoadedPayload.isPreload);
                    }
                    break;
                case 102:
                    if (msg.obj instanceof LoadFailedPayload) {
                        LoadFailedPayload loadFailedPayload = (LoadFailedPayload) msg.obj;
                        SplashAdLoader.this.loadFromNetwork(loadFailedPayload.code, loadFailedPayload.message, loadFailedPayload.error, true, false);
                    }
                    break;
                case 103:
                    if (msg.obj instanceof LoadFailedPayload) {
                        LoadFailedPayload loadFailedPayload = (LoadFailedPayload) msg.obj;
                        SplashAdLoader.this.loadAd(loadFailedPayload.code, loadFailedPayload.message, true);
                    }
            }

        }
    }

    private void loadAndCheck() {
        if (!this.isLoading()) {
            return;
        }
        this.loadNextAd();
        this.checkAllFailed();
    }

    private boolean checkAllFailed() {
        boolean allFailed = true;
        for (SplashAdLoader2 loader : this.loadedAds) {
            if (!loader.timeoutReached && loader.state == 102 || loader.state == 103) {
                allFailed = false;
                break;
            }
        }

        if (allFailed) {
            this.finishLoad(false, false);
        }

        return allFailed;
    }

    public boolean isLoading() {
        return 102 == this.state;
    }

    public boolean isShown() {
        return 103 == this.state;
    }

    @Override
    public void onClosed(@NonNull SplashDisplay baseAd) {
        SplashDisplay ad = (SplashDisplay) baseAd;
        this.handleAdClosed(ad);
    }

    @Override
    public void loadFromNetwork(int layer, String adData, @NonNull ResultCode error, boolean isError, boolean isPreload) {
        if (isPreload) {
            return;
        }
        if (!isError) {
            Message msg1 = this.handler.obtainMessage(102);
            msg1.obj = new LoadFailedPayload(layer, adData, error);
            msg1.sendToTarget();
        } else {
            this.loadAndCheck();
        }

    }

    @Override
    public void loadAd(int code, String adData, boolean isError) {
        if (!isError) {
            Message msg1 = this.handler.obtainMessage(103);
            msg1.obj = new LoadFailedPayload(code, adData, null);
            msg1.sendToTarget();
        } else {
            this.loadAndCheck();
        }

    }

    @Override
    public void loadDisplay(int layer, @NonNull SplashDisplay ad, boolean onMainThread, boolean isError, boolean isPreload) {
        if (!onMainThread) {
            Message msg1 = this.handler.obtainMessage(101, new AdLoadedPayload(layer, ad, isError, isPreload));
            msg1.sendToTarget();
            return;
        }
        if (!isError) {
            AdEventReporter.reportAdFill(
                    ad.getAdId(),
                    ad.getAdPositionTag(),
                    ad.getAdTypeId2(),
                    ad.getItemBean().getLayer(),
                    ad.getAdType(),
                    this.slotConfig.getChanceKey(),
                    this.slotConfig.getChanceValue(), isPreload
            );
        }
        if (isError) {
            this.finishLoad(true, true);
            return;
        }
        this.adCache.addAd(ad);
        if (isPreload) {
            if (this.state == 102) {
                this.checkWaitTimeout();
            }
        } else {
            this.checkWaitTimeout();
        }

    }

    @Override
    public void setDisplay(@NonNull SplashDisplay threadSafeListener) {
        SplashBidHelper.bindSplashDisplay(this, threadSafeListener);
    }

    @Override
    public void handleError(@NonNull ItemSlot item) {
        SplashBidHelper.bindSplashAd(this, item);
    }

    @Override
    public SplashDisplay getDisplay() {
        SplashDisplay display = (SplashDisplay) this.adCache.pollPreparedAd();
        return display;
    }


    @Override
    public void onClicked(@NonNull SplashDisplay threadSafeListener) {
        if (request != null) {
            SplashAdListener listener = request.listener;
            if (listener != null) {
                listener.onAdClicked();
            }
        }
        AdEventReporter.reportAdImpression(threadSafeListener.getAdId(),
                threadSafeListener.getAdPositionTag(),
                threadSafeListener.getAdTypeId2(),
                threadSafeListener.getItemBean().getLayer(),
                threadSafeListener.getAdType(),
                this.slotConfig.getChanceKey(),
                this.slotConfig.getChanceValue());
        Pair<String, String> adTypePair = AdEventReporter2.toCategoryPair(threadSafeListener.getItemBean().getAdTypeId());
        AdEventReporter2.recordAdEventWithPrice(
                threadSafeListener.getAdPositionTag(),
                this.slotConfig.getChanceValue(),
                threadSafeListener.getRequestId(),
                SystemClock.elapsedRealtime() - threadSafeListener.getLoadTime(),
                this.layer,
                threadSafeListener.getAdId(),
                adTypePair.getFirst(),
                adTypePair.getSecond(),
                AdEventReporter2.parseIndexSuffix(threadSafeListener.getItemBean().getName())
        );
    }

    @Override
    public void onShown(@NonNull SplashDisplay threadSafeListener) {
        String ecpm2 = threadSafeListener.getItemBean().getRealEcpm();
        if (TextUtils.isEmpty(ecpm2)) {
            ecpm2 = threadSafeListener.getItemBean().getName();
        }
        PriviTroSdk.getReport().onAdShow(
                2,
                ecpm2,
                threadSafeListener.getAdId(),
                threadSafeListener.getAdPositionTag(),
                threadSafeListener.getAdTypeId2(),
                threadSafeListener.getItemBean().getLayer(),
                threadSafeListener.getItemBean().getCType(),
                this.slotConfig.getChanceKey(),
                this.slotConfig.getChanceValue());
        AdEventReporter3.reportAdShow(ecpm2,
                threadSafeListener.getItemBean().getrType(),
                threadSafeListener.getAdId(),
                threadSafeListener.getAdPositionTag(),
                threadSafeListener.getAdTypeId2(),
                threadSafeListener.getItemBean().getLayer(),
                threadSafeListener.getItemBean().getCType(),
                this.slotConfig.getChanceKey(),
                this.slotConfig.getChanceValue());

        threadSafeListener.markLoaded();
        Pair<String, String> adTypePair = AdEventReporter2.toCategoryPair(threadSafeListener.getItemBean().getAdTypeId());
        AdEventReporter2.recordAdDisplay(
                threadSafeListener.getAdPositionTag(),
                this.slotConfig.getChanceValue(),
                threadSafeListener.getRequestId(),
                threadSafeListener.isShown(),
                SystemClock.elapsedRealtime() - threadSafeListener.getLoadTime(),
                this.layer,
                threadSafeListener.getAdId(),
                adTypePair.getFirst(),
                adTypePair.getSecond(),
                AdEventReporter2.parseIndexSuffix(ecpm2),
                false
        );
        AdConfigUtils.recordShow(
                adTypePair.getSecond(),
                adTypePair.getFirst(),
                ParametersConfig.splashConfigs.get(slotConfig.getAdPositionTag()),
                this.slotConfig.getAdPositionTag(),
                threadSafeListener.getItemBean());
    }

    @Override
    public void onExposureFailed(@NonNull SplashDisplay threadSafeListener) {
        AdEventReporter.logAdTrack(
                threadSafeListener.getAdId(),
                threadSafeListener.getAdPositionTag(),
                threadSafeListener.getAdTypeId2(),
                threadSafeListener.getItemBean().getLayer(),
                threadSafeListener.getItemBean().getCType(),
                this.slotConfig.getChanceKey(),
                this.slotConfig.getChanceValue());
        if (request != null) {
            SplashAdListener listener = request.listener;
            if (listener != null) {
                listener.onAdFailed();
            }
        }
    }

    @Override
    public boolean show(Activity activity) {
        this.startTime = SystemClock.elapsedRealtime();
        this.requestTime = SystemClock.elapsedRealtime();
        if (this.state == 102) {
            return true;
        }
        this.state = 102;
        this.loadedAds.clear();
        SplashDisplay display = (SplashDisplay) this.adCache.pollPreparedAd();
        if (display != null) {
            display.setShown(true);
            display.setRequestId(this.requestId);
            this.loadDisplay(0, display, true, true, false);
            return true;
        }

        List<ItemBean> fillItems = AdUtils.getParallelItems(this.slotConfig.getAdPositionTag());
        List<ItemBean> items = this.filterItems(fillItems, this.layer);
        if (CollectionUtils.isEmpty(items)) {
            this.state = 104;
            return false;
        }
        AdConfigUtils.markLayerStart(this.slotConfig.getAdPositionTag(), this.layer);
        ParameterBean.LayerConf layerConfig = ParametersConfig.getLayerConfig(ParametersConfig.splashConfigs, this.slotConfig.getAdPositionTag(), this.layer);
        if (layerConfig != null) {
            this.parallelNum = layerConfig.getParalNum();
            this.loadDepth = layerConfig.getLoadDeep();
            this.bestWaitTime = layerConfig.getBestWaitTime();
            this.timeoutMillis = layerConfig.getTimeOut();
        }

        this.activity = activity;
        this.candidates = items;

        int loadedCount = 0;

        while (!CollectionUtils.isEmpty(this.candidates) && this.loadNextAd() != null) {
            loadedCount++;
            if (loadedCount >= this.parallelNum) {
                break;
            }
        }

        if (loadedCount <= 0) {
            this.state = 104;
            return false;
        } else {
            this.handler.postAtTime(new Runnable() {
                @Override
                public void run() {
                    if (SplashAdLoader.this.isLoading()) {
                        SplashAdLoader.this.checkWaitTimeout();
                    }

                }
            }, SystemClock.uptimeMillis() + this.bestWaitTime);
            AdEventReporter.reportLayerRequest(
                    this.slotConfig.getAdPositionTag(),
                    this.layer,
                    this.slotConfig.getChanceKey(),
                    this.slotConfig.getChanceValue());

            return true;
        }
    }

    @Override
    public int getStatus() {
        return this.state;
    }


    @Override
    public void setTag(String tag) {
        this.requestId = tag;
    }

    @Override
    public void release() {
        if (this.state != 102) {
            this.state = 101;
        }
    }

    @Override
    public void setAdSlot(@NonNull SplashAdController3.AdSlot2 adSlot) {
        this.slotConfig = adSlot.config;
        this.request = adSlot;
    }

    public void handleAdClosed(@NonNull SplashDisplay ad) {
        if (request != null) {
            SplashAdListener listener = request.listener;
            if (listener != null) {
                listener.onAdClosed();
            }
        }

        Pair<String, String> adTypePair = AdEventReporter2.toCategoryPair(ad.getItemBean().getAdTypeId());
        AdEventReporter2.recordAdEvent(
                ad.getAdPositionTag(),
                this.slotConfig.getChanceValue(),
                ad.getRequestId(),
                SystemClock.elapsedRealtime() - ad.getLoadTime(),
                this.layer,
                ad.getAdId(),
                adTypePair.getFirst(),
                adTypePair.getSecond()
        );
    }

    private static class AdLoadedPayload {
        int layer;
        SplashDisplay ad;
        boolean isError;
        boolean isPreload;

        AdLoadedPayload(int layer, @NonNull SplashDisplay ad, boolean isError, boolean isPreload) {
            this.layer = layer;
            this.ad = ad;
            this.isError = isError;
            this.isPreload = isPreload;
        }
    }

    private static class LoadFailedPayload {
        int code;
        String message;
        ResultCode error;

        LoadFailedPayload(int code, String message, ResultCode error) {
            this.code = code;
            this.message = message;
            this.error = error;
        }
    }
}
