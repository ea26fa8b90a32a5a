package com.privitro.zpinterstitialV2;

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
import com.vallelia.cleaner.StringDecryptor;
import com.kunyu.lib.app_proxy.analytics.AnalyticsRecorder;

import dl.adconfig.AdConfigUtils;
import kotlin.Pair;
import app.util.device.Logger;
import dl.adreport.AdEventReporter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

/**
 * 插屏广告分层加载流程
 * 同时最多加载 [paralNum] 个广告，单层最多加载 [loadDeep] 个广告，
 * 等待 [bestWaitTime] 后根据缓存中已就绪的广告结束本层
 */
class InterstitialAdManager implements ZpInterstitialController, ZpAdListener {

    private final Handler handler = new MainHandler();

    /**
     * 竞价数据
     */
    private BidPriceHolder listener;


    int layer;

    /**
     * 待拉取的广告配置
     */
    private List<ItemBean> itemList;

    /**
     * 策略配置
     */
    private int state = 101;
    private int paralNum = 2, loadDeep = 6;
    private long bestWaitTime = 1_000, timeOut = 1_500;

    private String sceneTag;
    private long startTime;
    private Activity activity;

    /**
     * 缓存
     */
    private AdPool adCache = new AdPool();

    /**
     * 进行中的广告
     */
    private List<AdLoader> activeAds;

    private ZpFullScreenAd placement;
    private InterstitialManager2.AdSlot2 adRequest;
    private Long loadStartTime;

    InterstitialAdManager(@NonNull BidPriceHolder listener,
                          @NonNull InterstitialManager2.AdSlot2 adSlot, int layer) {
        this.adRequest = adSlot;
        this.listener = listener;
        this.placement = adSlot.chance;
        this.layer = layer;
        activeAds = new ArrayList<>();

        if (layer != 0) {
            this.paralNum = 2;
            this.loadDeep = 9;
        } else {
            this.paralNum = 3;
            this.loadDeep = 9;
        }
    }

    @Override
    public void setCurrentSlot(@NonNull InterstitialManager2.AdSlot2 adRequest) {
        this.placement = adRequest.chance;
        this.adRequest = adRequest;
    }

    @Override
    public void setBidInfo(String tag) {
        this.sceneTag = tag;
    }

    @Override
    public boolean showOn(Activity activity) {
        startTime = SystemClock.elapsedRealtime();
        loadStartTime = SystemClock.elapsedRealtime();

        // 正在加载中，不需要重新开始
        if (state == 102) return true;
        state = 102;

        activeAds.clear();


        ZpAd preloaded = (ZpAd) adCache.pollPreparedAd();
        if (preloaded != null) {
            preloaded.setShown(true);
            preloaded.setRequestId(sceneTag);
            showAd(0, preloaded, true, true, false);
            return true;
        }

        List<ItemBean> list = filterItems(AdUtils.getParallelItems(placement.getAdPositionTag()), layer);
        if (CollectionUtils.isEmpty(list)) {
            state = 104;
            return false;
        }

        AdConfigUtils.markLayerStart(placement.getAdPositionTag(), layer);
        ParameterBean.LayerConf layer1 = ParametersConfig.getLayerConfig(ParametersConfig.interstitialConfigs, placement.getAdPositionTag(), this.layer);
        if (layer1 != null) {
            this.paralNum = layer1.getParalNum();
            this.loadDeep = layer1.getLoadDeep();
            this.bestWaitTime = layer1.getBestWaitTime();
            this.timeOut = layer1.getTimeOut();
        }


        this.activity = activity;
        this.itemList = list;


        int c = 0;
        while (!CollectionUtils.isEmpty(itemList)) {
            // 拉完了
            if (null == loadNextAd()) break;
            // 最多 [paralNum] 个并发加载
            if (++c >= paralNum) break;
        }
        // 一个都没拉到的情况
        if (c <= 0) {
            state = 104;
            return false;
        }
        handler.postAtTime(new Runnable() {
            @Override
            public void run() {
                if (!isShowing()) return;
                showNextIfReady();
            }
        }, SystemClock.uptimeMillis() + bestWaitTime);

        AdEventReporter.reportLayerRequest(placement.getAdPositionTag(), layer, this.placement.getChanceKey(), this.placement.getChanceValue());
        return true;
    }

    @Nullable
    private List<ItemBean> filterItems(@Nullable List<ItemBean> sourceList, int layer0) {
        if (sourceList == null || sourceList.isEmpty())
            return null;

        String key = placement.getAdPositionTag();
        ParameterBean placementConfig = ParametersConfig.getPlacementConfig(ParametersConfig.interstitialConfigs, key);
        boolean backupProtect = placementConfig != null && placementConfig.isBackupIdProtectEnable();


        if (!AdConfigUtils.isLayerEnabled(ParametersConfig.interstitialConfigs, key, layer0)) {
            return null;
        }

        boolean configLoadSuccess = GMMediationAdSdk.configLoadSuccess();
        Map<String, Object> map = new HashMap<>();
        map.put(StringDecryptor.decrypt(""), layer0);
        map.put(StringDecryptor.decrypt(""), key);
        map.put(StringDecryptor.decrypt(""), placement.getChanceKey());
        map.put(StringDecryptor.decrypt(""), placement.getChanceValue());
        map.put(StringDecryptor.decrypt(""), configLoadSuccess);
        AnalyticsRecorder.getInstance().record(StringDecryptor.decrypt(""), map);


        //复制
        ArrayList<ItemBean> itemBeans = new ArrayList<>(sourceList);
        ListIterator<ItemBean> iterator = itemBeans.listIterator();
        while (iterator.hasNext()) {
            ItemBean next = iterator.next();
            String adTypeId = next.getAdTypeId();
            if (adTypeId == null || !ConfigKeys.tertiaryKeys.contains(adTypeId)) {
                iterator.remove(); continue;
            }
            if (!configLoadSuccess && adTypeId.startsWith(StringDecryptor.decrypt(""))) {
                iterator.remove(); continue;
            }
            if (next.getLayer() != layer0) {
                iterator.remove(); continue;
            }
            String id = next.getId();
            if (TextUtils.isEmpty(id)) {
                iterator.remove(); continue;
            }
            if (next.getCpm() <= 0) {
                iterator.remove(); continue;
            }
            int price = next.getPriceCentOr0();
            if (listener.getPriority() > 0 && price < listener.getPriority()) {
                iterator.remove(); continue;
            }

            String cType = next.getCType();
            String idType = next.getIdType();
            if (!AdConfigUtils.isItemEnabled(ParametersConfig.interstitialConfigs, key, id, cType, idType)) {
                String id2 = next.getId2();
                if (TextUtils.isEmpty(id2)) {
                    iterator.remove(); continue;
                }
                if (backupProtect && !AdConfigUtils.isItemEnabled(ParametersConfig.interstitialConfigs, key, id2, cType, idType)) {
                    iterator.remove(); continue;
                }
                try {
                    iterator.remove();
                    ItemBean clone = (ItemBean) next.clone();
                    clone.setId(clone.getId2());
                    iterator.add(clone);
                } catch (CloneNotSupportedException ignore) {
                }
            }
        }
        return itemBeans;
    }

    private AdLoader loadNextAd() {
        ItemBean curItem;
        AdLoader load;
        // check if empty
        do {
            if (CollectionUtils.isEmpty(itemList)) {
                return null;
            }
            // check if full
            if (activeAds.size() >= loadDeep) {
                Logger.debug("", layer + StringDecryptor.decrypt("") + loadDeep);
                return null;
            }
            // get the next item
            curItem = AdUtils.pickWeightedItem(itemList);
            // remove from list
            itemList.remove(curItem);
            // load current ad
            load = new AdLoader(this, adRequest.chance, layer, sceneTag);
            load.setTimeout(timeOut);
        } while (!load.loadAd2(activity, curItem));
        // add to active
        activeAds.add(load);
        return load;
    }

    private boolean finishIfAllFailed() {
        boolean allFail = true;
        for (AdLoader activeAd : activeAds) {
            // loading but not callback,
            if (!activeAd.timeoutFired && activeAd.state == 102) {
                allFail = false;
                break;
            }
            // loaded successfully
            if (activeAd.state == 103) {
                allFail = false;
                break;
            }
        }
        if (allFail) {
            finish(false, false);
        }
        return allFail;
    }

    /**
     * 广告失败
     */
    @Override
    public void loadAd(int index, String id, @NonNull ResultCode code, boolean poll, boolean force) {
        if (force) {
            // 忽略
        } else if (!poll) {
            //切到主线程处理
            Message obtain = handler.obtainMessage(102);
            LoadMessage loadMessage = new LoadMessage(index, id, code);
            obtain.obj = loadMessage;
            obtain.sendToTarget();
        } else {
            //主线程中继续加载
            cancelPendingAds();
        }
    }

    private void cancelPendingAds() {
        if (!isShowing()) return;
        // 依次尝试填充
        loadNextAd();
        // 确保全部跑完都失败的话，就算失败了
        finishIfAllFailed();
    }

    public boolean isShowing() {
        return 102 == state;
    }

    public boolean isFinished() {
        return 103 == state;
    }

    @Override
    public void release() {
        if (state != 102) {
            state = 101;
        }
    }

    @Override
    public void onAdClosed(@NonNull ZpAd ad) {

        if (adRequest != null && adRequest.listener != null) {
            adRequest.listener.onAdVideoSkipped();
        }
    }

    @Override
    public void markSelected(@NonNull ZpAd ad) {
        ZpAdHelper.markSelected(this, ad);
    }

    /**
     * 广告缓存
     */
    @Override
    public void loadAdWithCache(int index, String id, boolean poll) {
        if (!poll) {
            //切到主线程处理
            Message obtain = handler.obtainMessage(103);
            LoadMessage loadMessage = new LoadMessage(index, id, null);
            obtain.obj = loadMessage;
            obtain.sendToTarget();
        } else {
            //主线程中继续加载
            cancelPendingAds();
        }
    }

    private void showNextIfReady() {
        if (!isShowing()) return;
        if (adCache.getReadyCount() <= 0 || isFinished()) return;
        long uptime = SystemClock.elapsedRealtime();
        if ((uptime - startTime) > bestWaitTime) {
            // 时间超出
            finish(true, false);
            return;
        }
        boolean hasWaitingRes = false;
        for (AdLoader activeAd : activeAds) {
            if (activeAd.timeoutFired) continue;
            // still loading
            if (activeAd.state == 102) {
                hasWaitingRes = true;
                break;
            }
        }
        if (!hasWaitingRes) {
            finish(true, false);
        }
    }

    private void finish(boolean success, boolean forceClose) {
        activity = null;
        if (success) {
            if (state != 103) {
                state = 103;
                reportFinish(forceClose, 200);
                listener.setPrice(this.layer);
            }
        } else {
            if (state != 104) {
                state = 104;
                reportFinish(forceClose, 201);
                listener.setFloor(this.layer);
            }
        }
    }

    private void reportFinish(boolean isForce, int errCode) {
        int ready = isForce ? adCache.getReadyCount() : 0;
        AdMeta adMeta1 = adRequest.chance;
        String ruleType = adMeta1 != null ? adMeta1.getAdPositionTag() : StringDecryptor.decrypt("");
        AdMeta adMeta = adRequest.chance;
        String chanceValue = adMeta != null ? adMeta.getChanceValue() : null;
        AdEventReporter2.recordAdRequestEvent(ruleType, chanceValue,
                sceneTag, isForce, ready, String.valueOf(errCode), SystemClock.elapsedRealtime() - loadStartTime.longValue(), layer);
    }


    @Override
    public void onShown(@NonNull ZpAd ad) {
        reportShow((ZpAd) ad);
    }

    /**
     * 上报展示
     */
    public void reportShow(@NonNull ZpAd ad) {
        String adPrice = ad.getItemBean().getRealEcpm();
        if (TextUtils.isEmpty(adPrice)) {
            adPrice = ad.getItemBean().getName();
        }

        PriviTroSdk.getReport().onAdShow(
                1,
                adPrice, ad.getAdId(),
                ad.getAdPositionTag(), ad.getAdTypeId2(),
                ad.getItemBean().getLayer(),
                ad.getItemBean().getCType(),
                placement.getChanceKey(), placement.getChanceValue()
        );
        AdEventReporter3.reportAdShow(adPrice,
                ad.getItemBean().getrType(),
                ad.getAdId(), ad.getAdPositionTag(),
                ad.getAdTypeId2(), ad.getItemBean().getLayer(),
                ad.getItemBean().getCType(),
                placement.getChanceKey(), placement.getChanceValue()
        );
        ad.markLoaded();

        Pair<String, String> pair = AdEventReporter2.toCategoryPair(ad.getItemBean().getAdTypeId());
        String count = ad.getAdPositionTag();
        String chanceValue = placement.getChanceValue();
        String requestId = ad.getRequestId();
        boolean success = ad.isShown();
        long minus = SystemClock.elapsedRealtime() - ad.getCreateTime();
        int level = this.layer;
        String adId = ad.getAdId();
        String category = pair.getFirst();
        String typeName = pair.getSecond();
        int price = AdEventReporter2.parseIndexSuffix(adPrice);
        AdEventReporter2.recordAdDisplay(count, chanceValue, requestId, success, minus, level, adId, typeName, category, price, false);
        AdConfigUtils.recordShow(pair.getFirst(), pair.getSecond(),
                ParametersConfig.interstitialConfigs.get(placement.getAdPositionTag()), placement.getAdPositionTag(),
                ad.getItemBean());
    }

    @Override
    public void onNetworkUnavailable(@NonNull ZpAd ad) {
        AdEventReporter2.recordAdLoad(ad.getItemBean().getName(), ad.getItemBean().getrType(), ad.getAdId(), ad.getAdPositionTag(), ad.getAdTypeId2(), ad.getItemBean().getLayer(), ad.getItemBean().getCType(), this.placement.getChanceKey(), this.placement.getChanceValue());
    }

    @Override
    public void onClicked(@NonNull ZpAd ad) {
        reportClick((ZpAd) ad);
    }

    public void reportClick(@NonNull ZpAd ad) {
        if (adRequest != null && adRequest.listener != null) {
            adRequest.listener.onAdClicked();
            if (adRequest.listener instanceof AdDetailListener) {
                ((AdDetailListener) adRequest.listener).onAdClosedDetail(AdUtils.buildReportParams(ad, this.placement.getChanceKey(), this.placement.getChanceValue()));
            }
        }
        String count = ad.getAdId();
        String chanceValue = ad.getAdPositionTag();
        String chanceType = ad.getAdTypeId2();
        int itemLayer = ad.getItemBean().getLayer();
        String adType = ad.getAdType();
        String chanceKey2 = this.placement.getChanceKey();
        String chanceValue2 = this.placement.getChanceValue();
        AdEventReporter.reportAdImpression(count, chanceValue, chanceType, itemLayer, adType, chanceKey2, chanceValue2);

        Pair<String, String> pair = AdEventReporter2.toCategoryPair(ad.getItemBean().getAdTypeId());
        String count2 = ad.getAdPositionTag();
        String chanceValue3 = this.placement.getChanceValue();
        String requestId = ad.getRequestId();
        long minus = SystemClock.elapsedRealtime() - ad.getLoadTime();
        int i = this.layer;
        String adId = ad.getAdId();
        String str = pair.getFirst();
        String str2 = pair.getSecond();
        String name = ad.getItemBean().getName();
        AdEventReporter2.recordAdEventWithPrice(count2, chanceValue3, requestId, minus, i, adId, str2, str, AdEventReporter2.parseIndexSuffix(name));
    }


    @Override
    public void onAdShown2(@NonNull ZpAd el) {
        if (adRequest != null && adRequest.listener != null) {
            adRequest.listener.onAdRewarded();
            if (adRequest.listener instanceof AdDetailListener) {
                ((AdDetailListener) adRequest.listener).onAdPreparedDetail(AdUtils.buildReportParams(el, this.placement.getChanceKey(), this.placement.getChanceValue()));
            }
        }
        Pair<String, String> pair = AdEventReporter2.toCategoryPair(el.getItemBean().getAdTypeId());
        String count = el.getAdPositionTag();
        String chanceValue = this.placement.getChanceValue();
        String requestId = el.getRequestId();
        long minus = SystemClock.elapsedRealtime() - el.getLoadTime();
        int i = this.layer;
        String adId = el.getAdId();
        String str = pair.getFirst();
        String str2 = pair.getSecond();
        AdEventReporter2.recordAdEvent(count, chanceValue, requestId, minus, i, adId, str2, str);
    }

    @Override
    public void onClosed(@NonNull ZpAd ad) {
        reportClose((ZpAd) ad);
    }

    public void reportClose(@NonNull ZpAd ad) {
        if (adRequest != null && adRequest.listener != null) {
            adRequest.listener.onAdClosed();
        }
        Pair<String, String> pair = AdEventReporter2.toCategoryPair(ad.getItemBean().getAdTypeId());
        String count = ad.getAdPositionTag();
        String chanceValue = this.placement.getChanceValue();
        String requestId = ad.getRequestId();
        long minus = SystemClock.elapsedRealtime() - ad.getLoadTime();
        int i = this.layer;
        String adId = ad.getAdId();
        String str = pair.getFirst();
        String str2 = pair.getSecond();
        AdEventReporter2.recordAdImpression(count, chanceValue, requestId, minus, i, adId, str2, str);
    }

    @Override
    public void onExposureFailed(@NonNull ZpAd ad) {
        AdEventReporter.logAdTrack(ad.getAdId(), ad.getAdPositionTag(), ad.getAdTypeId2(), ad.getItemBean().getLayer(), ad.getItemBean().getCType(), this.placement.getChanceKey(), this.placement.getChanceValue());

        if (adRequest != null && adRequest.listener != null) {
            adRequest.listener.onAdFailed();
        }
    }

    private static class ShowMessage {
        int index;
        boolean finished;
        ZpAd ad;
        boolean skipNext;

        ShowMessage(int index, @NonNull ZpAd ad, boolean finished, boolean skipNext) {
            this.index = index;
            this.ad = ad;
            this.finished = finished;
            this.skipNext = skipNext;
        }
    }

    private static class LoadMessage {
        int index;
        ResultCode result;
        String key;

        LoadMessage(int index, String key, ResultCode result) {
            this.index = index;
            this.key = key;
            this.result = result;
        }
    }

    @Override
    public void onBidWin(@NonNull ItemSlot slot) {
        ZpAdHelper.reportBid(this, slot);
    }

    /**
     * 广告就绪，加入缓存或直接结束本层
     */
    @Override
    public void showAd(int index, @NonNull ZpAd ad, boolean poll, boolean finished, boolean skipNext) {
        if (!poll) {
            Message obtain = handler.obtainMessage(101);
            ShowMessage showMessage = new ShowMessage(index, ad, finished, skipNext);
            obtain.obj = showMessage;
            obtain.sendToTarget();
            return;
        }
        if (finished) {
            finish(true, true);
        } else {
            adCache.addAd(ad);
            if (skipNext) {
                if (getPriceLevel() == 102) showNextIfReady();
            } else {
                showNextIfReady();
            }
        }
    }





    @Override
    public ZpAd getCurrentAd() {
        return (ZpAd) adCache.pollPreparedAd();
    }

    @Override
    public int getPriceLevel() {
        return state;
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
                    //show
                    if (msg.obj != null) {
                        ShowMessage showMessage = (ShowMessage) msg.obj;
                        showAd(showMessage.index, showMessage.ad, true, showMessage.finished, showMessage.skipNext);
                    }
                    break;
                case 102:
                    //load
                    if ((msg.obj instanceof LoadMessage)) {
                        LoadMessage loadMessage = (LoadMessage) msg.obj;
                        loadAd(loadMessage.index, loadMessage.key, loadMessage.result, true, false);
                    }
                    break;
                case 103:
                    //加载并保存到缓存
                    if ((msg.obj instanceof LoadMessage)) {
                        LoadMessage loadMessage = (LoadMessage) msg.obj;
                        loadAdWithCache(loadMessage.index, loadMessage.key, true);
                    }
                    break;
                default:
                    break;
            }
        }

    }
}
