package com.privitro.zpinterstitialV2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;

import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.privitro.ItemSlot;
import com.privitro.PriceLevel;
import com.privitro.common.bean.ItemBean;
import com.privitro.common.bean.ParameterBean;
import com.privitro.common.config.ParametersConfig;
import com.privitro.new1.BaseAd;
import com.privitro.new1.ConfigKeys;
import com.privitro.new1.ResultCode;
import com.privitro.sdk.PriviTroSdk;
import com.privitro.sdk.IDoAdReporter;
import com.privitro.utils.AdEventReporter2;
import com.privitro.utils.AdEventReporter3;
import com.privitro.utils.AdUtils;
import com.privitro.utils.CollectionUtils;
import com.vallelia.cleaner.StringDecryptor;
import dl.adconfig.AdConfigUtils;
import dl.adreport.AdEventReporter;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

public final class InterstitialManager implements ZpInterstitialController {
    private final BidPriceHolder loader;
    private InterstitialManager2.AdSlot2 adRequest;
    private ZpFullScreenAd positionConfig;
    private final HashMap<String, Boolean> loadedFlags = new HashMap<>();
    private int layerIndex;
    private Activity activity;
    private final List<AdLoader> biddingTasks = new ArrayList<>();
    private long biddingTimeOut = 1500;
    private List<ItemBean> itemList;
    private int biddingFailNum;
    private int biddingFailPercent;
    private final List<ZpAd> candidates = new ArrayList<>();
    private int highestPrice;
    private final Handler handler = new MainHandler();
    private String sceneTag;

    static {
        new Companion(null);
    }

    public InterstitialManager(BidPriceHolder loader, InterstitialManager2.AdSlot2 adRequest, int layerIndex) {
        Intrinsics.checkNotNullParameter(loader, StringDecryptor.decrypt(""));
        Intrinsics.checkNotNullParameter(adRequest, StringDecryptor.decrypt(""));
        this.adRequest = adRequest;
        this.loader = loader;
        ZpFullScreenAd chance = adRequest.chance;
        Intrinsics.checkNotNullExpressionValue(chance, StringDecryptor.decrypt(""));
        this.positionConfig = chance;
        this.layerIndex = layerIndex;
    }

    @Override
    public void loadAd(final int index, final String adPositionTag, final ResultCode code, final boolean needReport, final boolean logInvalid) {
        Intrinsics.checkNotNullParameter(adPositionTag, StringDecryptor.decrypt(""));
        Intrinsics.checkNotNullParameter(code, StringDecryptor.decrypt(""));
        if(logInvalid) return;
        if(needReport) {
            loadedFlags.put(adPositionTag, false);
        } else {
            Message message = handler.obtainMessage(102);
            message.obj = new LoadFailure(index, adPositionTag, code);
            message.sendToTarget();
        }
    }

    @Override
    public void loadAdWithCache(final int index, final String adPositionTag, final boolean hasFailed) {
        Intrinsics.checkNotNullParameter(adPositionTag, StringDecryptor.decrypt(""));
        if (hasFailed) {
            loadedFlags.put(adPositionTag, false);
        } else {
            Message message = this.handler.obtainMessage(103);
            message.obj = new LoadFailure(index, adPositionTag, (ResultCode) null, 4, (DefaultConstructorMarker) null);
            message.sendToTarget();
        }
    }

    @Override
    public void showAd(final int index, ZpAd zpInterstitialAd, final  boolean hasFailed, boolean showSuccess, boolean fail) {
        Intrinsics.checkNotNullParameter(zpInterstitialAd, StringDecryptor.decrypt(""));
        if(!hasFailed) {
            handler.obtainMessage(101, new PendingResult(index, zpInterstitialAd, showSuccess, fail)).sendToTarget();
            return;
        }
        if(!showSuccess) {
            String adId2 = zpInterstitialAd.getAdId();
            String adPositionTag2 = zpInterstitialAd.getAdPositionTag();
            String adTypeId2 = zpInterstitialAd.getAdTypeId2();
            ItemBean itemBean = zpInterstitialAd.getItemBean();
            Intrinsics.checkNotNullExpressionValue(itemBean, StringDecryptor.decrypt(""));
            AdEventReporter.reportAdFill(
                    adId2,
                    adPositionTag2,
                    adTypeId2,
                    itemBean.getLayer(),
                    zpInterstitialAd.getAdType(),
                    positionConfig.getChanceKey(),
                    positionConfig.getChanceValue(),
                    fail
            );
        }
        if(!fail) {
            Map<String, Boolean> map2 = loadedFlags;
            ItemBean itemBean2 = zpInterstitialAd.getItemBean();
            Intrinsics.checkNotNullExpressionValue(itemBean2, StringDecryptor.decrypt(""));
            String id2 = itemBean2.getId();
            Intrinsics.checkNotNullExpressionValue(id2, StringDecryptor.decrypt(""));
            map2.put(id2, false);
        }
        int ecpmCents = zpInterstitialAd.getEcpmCents();
        int i = this.highestPrice;
        if (ecpmCents > i && ecpmCents >= zpInterstitialAd.getItemBean().getFloorPriceCent()) {
            this.highestPrice = ecpmCents;
            this.loader.setPriority(ecpmCents);
        }
        filterByFloorPrice(zpInterstitialAd);
    }

    @Override
    public boolean showOn(Activity on) {
        Intrinsics.checkNotNullParameter(on, StringDecryptor.decrypt(""));
        SystemClock.elapsedRealtime();
        this.biddingTasks.clear();
        ZpAd currentAd = pickBestCandidate();
        this.highestPrice = currentAd != null ? currentAd.getEcpmCents() : 0;
        this.loader.setPriority(highestPrice);
        ParameterBean positionParams = ParametersConfig.getPositionParameterBean(positionConfig.getAdPositionTag());
        if (positionParams != null) {
            Intrinsics.checkNotNullExpressionValue(positionParams, StringDecryptor.decrypt(""));
            this.biddingFailNum = positionParams.getBiddingFailNum();
            this.biddingFailPercent = positionParams.getBiddingFailPercent();
            this.biddingTimeOut = positionParams.getBiddingItemTimeOut();
        }
        List<ItemBean> bidItems = AdUtils.getBiddingItems(positionConfig.getAdPositionTag());
        List<ItemBean> filtered = filterBidItems(bidItems);
        if (CollectionUtils.isEmpty(filtered)) {
            return false;
        }
        AdConfigUtils.markLayerStart(positionConfig.getAdPositionTag(), layerIndex);
        ParameterBean.LayerConf layerConf = ParametersConfig.getLayerConfig(ParametersConfig.interstitialConfigs,
                positionConfig.getAdPositionTag(), layerIndex);
        if (layerConf != null) {
            biddingTimeOut = layerConf.getTimeOut();
        }
        this.activity = on;
        this.itemList = filtered;
        int launched = 0;
        if (filtered != null) {
            for (ItemBean item : filtered) {
                if (item == null) continue;
                String id = item.getId();
                Intrinsics.checkNotNullExpressionValue(id, StringDecryptor.decrypt(""));
                if (findCandidateById(id) != null) continue;
                if (Intrinsics.areEqual(loadedFlags.get(item.getId()), true)) continue;
                HashMap<String, Boolean> flags = loadedFlags;
                String id2 = item.getId();
                Intrinsics.checkNotNullExpressionValue(id2, StringDecryptor.decrypt(""));
                flags.put(id2, true);
                AdLoader task = startBiddingTask(item);
                if (task != null) {
                    launched++;
                } else {
                    HashMap<String, Boolean> flags2 = loadedFlags;
                    String id3 = item.getId();
                    Intrinsics.checkNotNullExpressionValue(id3, StringDecryptor.decrypt(""));
                    flags2.put(id3, false);
                }
            }
        }
        return launched > 0;
    }

    @Override
    public void setBidInfo(String sceneTag) {
        this.sceneTag = sceneTag;
    }

    @Override
    public void setCurrentSlot(InterstitialManager2.AdSlot2 adRequest) {
        Intrinsics.checkNotNullParameter(adRequest, StringDecryptor.decrypt(""));
        ZpFullScreenAd chance = adRequest.chance;
        Intrinsics.checkNotNullExpressionValue(chance, StringDecryptor.decrypt(""));
        this.positionConfig = chance;
        this.adRequest = adRequest;
    }

    @Override
    public void onExposureFailed(ZpAd zad) {
        Intrinsics.checkNotNullParameter(zad, StringDecryptor.decrypt(""));
        InterstitialManager2.AdSlot2 adRequest = this.adRequest;
        if (adRequest != null) {
            AdEventListener listener = adRequest.listener;
            if (listener != null) {
                listener.onAdFailed();
            }
        }
    }

    @Override
    public void onNetworkUnavailable(ZpAd zad) {
        Intrinsics.checkNotNullParameter(zad, StringDecryptor.decrypt(""));
        ItemBean itemBean = zad.getItemBean();
        Intrinsics.checkNotNullExpressionValue(itemBean, StringDecryptor.decrypt(""));
        String name = itemBean.getName();
        String rType = zad.getItemBean().getrType();
        String adId = zad.getAdId();
        String adPositionTag = zad.getAdPositionTag();
        Intrinsics.checkNotNullExpressionValue(adPositionTag, StringDecryptor.decrypt(""));
        String adTypeId2 = zad.getAdTypeId2();
        ItemBean itemBean1 = zad.getItemBean();
        Intrinsics.checkNotNullExpressionValue(itemBean1, StringDecryptor.decrypt(""));
        int layer = itemBean1.getLayer();
        ItemBean itemBean2 = zad.getItemBean();
        Intrinsics.checkNotNullExpressionValue(itemBean2, StringDecryptor.decrypt(""));
        AdEventReporter2.recordAdLoad(name, rType, adId, adPositionTag, adTypeId2, layer, itemBean2.getCType(),
                positionConfig.getChanceKey(), positionConfig.getChanceValue());
    }

    @Override
    public void markSelected(ZpAd winner) {
        Intrinsics.checkNotNullParameter(winner, StringDecryptor.decrypt(""));
        Iterator<ZpAd> iterator = candidates.iterator();
        while (iterator.hasNext()) {
            ZpAd candidate = iterator.next();
            if (Intrinsics.areEqual(candidate, winner)) {
                candidate.reportOnce(winner.getEcpmCents());
            } else if (winner.getEcpmCents() > candidate.getEcpmCents()) {
                ItemSlot result = new ItemSlot(winner.getEcpmCents(), PriceLevel.LOW_OTHER_PRICE);
                result.setItem(winner.getItemBean());
                Unit unit = Unit.INSTANCE;
                candidate.onBidResult(result);
            }
        }
    }

    @Override
    public void onAdShown2(ZpAd zad) {
        Intrinsics.checkNotNullParameter(zad, StringDecryptor.decrypt(""));
        InterstitialManager2.AdSlot2 adRequest = this.adRequest;
        if (adRequest != null) {
            Intrinsics.checkNotNull(adRequest);
            if (adRequest.listener != null) {
                InterstitialManager2.AdSlot2 adRequest2 = this.adRequest;
                Intrinsics.checkNotNull(adRequest2);
                adRequest2.listener.onAdRewarded();
                InterstitialManager2.AdSlot2 adRequest3 = this.adRequest;
                Intrinsics.checkNotNull(adRequest3);
                if (adRequest3.listener instanceof AdDetailListener) {
                    InterstitialManager2.AdSlot2 adRequest4 = this.adRequest;
                    Intrinsics.checkNotNull(adRequest4);
                    AdEventListener listener = adRequest4.listener;
                    if (listener == null) {
                        throw new NullPointerException(StringDecryptor.decrypt(""));
                    }
                    ((AdDetailListener) listener).onAdPreparedDetail(AdUtils.buildReportParams(zad, positionConfig.getChanceKey(), positionConfig.getChanceValue()));
                }
            }
        }

        ItemBean itemBean = zad.getItemBean();
        Intrinsics.checkNotNullExpressionValue(itemBean, StringDecryptor.decrypt(""));
        String adTypeId = itemBean.getAdTypeId();
        Intrinsics.checkNotNullExpressionValue(adTypeId, StringDecryptor.decrypt(""));
        Pair<String, String> pair = AdEventReporter2.toCategoryPair(adTypeId);
        String pairFirst = pair.getFirst();
        String pairSecond = pair.getSecond();
        String adPositionTag = zad.getAdPositionTag();
        Intrinsics.checkNotNullExpressionValue(adPositionTag, StringDecryptor.decrypt(""));
        String chanceValue = positionConfig.getChanceValue();
        String requestId = zad.getRequestId();
        long elapsed = SystemClock.elapsedRealtime() - zad.getLoadTime();
        int layer = layerIndex;
        String adId = zad.getAdId();
        Intrinsics.checkNotNullExpressionValue(adId, StringDecryptor.decrypt(""));
        AdEventReporter2.recordAdEvent(adPositionTag, chanceValue, requestId, elapsed, layer, adId, pairSecond, pairFirst);
    }

    public void reportShow(ZpAd zad) {
        Intrinsics.checkNotNullParameter(zad, StringDecryptor.decrypt(""));
        String priceLevel = "H" + zad.getEcpmCents() / 100;
        IDoAdReporter report = PriviTroSdk.getReport();
        String adId = zad.getAdId();
        String adPositionTag = zad.getAdPositionTag();
        String adTypeId2 = zad.getAdTypeId2();
        ItemBean itemBean = zad.getItemBean();
        Intrinsics.checkNotNullExpressionValue(itemBean, StringDecryptor.decrypt(""));
        int layer = itemBean.getLayer();
        ItemBean itemBean1 = zad.getItemBean();
        Intrinsics.checkNotNullExpressionValue(itemBean1, StringDecryptor.decrypt(""));
        report.onAdShow(1, priceLevel, adId, adPositionTag, adTypeId2, layer, itemBean1.getCType(),
                positionConfig.getChanceKey(), positionConfig.getChanceValue());
        String rType = zad.getItemBean().getrType();
        String adId2 = zad.getAdId();
        String adPositionTag2 = zad.getAdPositionTag();
        String adTypeId3 = zad.getAdTypeId2();
        ItemBean itemBean2 = zad.getItemBean();
        Intrinsics.checkNotNullExpressionValue(itemBean2, StringDecryptor.decrypt(""));
        int layer2 = itemBean2.getLayer();
        ItemBean itemBean3 = zad.getItemBean();
        Intrinsics.checkNotNullExpressionValue(itemBean3, StringDecryptor.decrypt(""));
        AdEventReporter3.reportAdShow(priceLevel, rType, adId2, adPositionTag2, adTypeId3, layer2, itemBean3.getCType(),
                positionConfig.getChanceKey(), positionConfig.getChanceValue());
        zad.markLoaded();
        ItemBean itemBean4 = zad.getItemBean();
        Intrinsics.checkNotNullExpressionValue(itemBean4, StringDecryptor.decrypt(""));
        String adTypeId = itemBean4.getAdTypeId();
        Intrinsics.checkNotNullExpressionValue(adTypeId, StringDecryptor.decrypt(""));
        Pair<String, String> pair = AdEventReporter2.toCategoryPair(adTypeId);
        String pairFirst = pair.getFirst();
        String pairSecond = pair.getSecond();
        String adPositionTag3 = zad.getAdPositionTag();
        Intrinsics.checkNotNullExpressionValue(adPositionTag3, StringDecryptor.decrypt(""));
        String chanceValue = positionConfig.getChanceValue();
        String requestId = zad.getRequestId();
        boolean cached = zad.isShown();
        long elapsed = SystemClock.elapsedRealtime() - zad.getCreateTime();
        int layerIdx = layerIndex;
        String adId3 = zad.getAdId();
        Intrinsics.checkNotNullExpressionValue(adId3, StringDecryptor.decrypt(""));
        AdEventReporter2.recordAdDisplay(adPositionTag3, chanceValue, requestId, cached, elapsed, layerIdx, adId3,
                pairSecond, pairFirst, zad.getEcpmCents() / 100, true);
        AdConfigUtils.recordShow(pairFirst, pairSecond,
                ParametersConfig.interstitialConfigs.get(positionConfig.getAdPositionTag()),
                positionConfig.getAdPositionTag(), zad.getItemBean());
    }

    public void reportClick(ZpAd zad) {
        Intrinsics.checkNotNullParameter(zad, StringDecryptor.decrypt(""));
        InterstitialManager2.AdSlot2 adRequest = this.adRequest;
        if (adRequest != null) {
            Intrinsics.checkNotNull(adRequest);
            if (adRequest.listener != null) {
                InterstitialManager2.AdSlot2 adRequest2 = this.adRequest;
                Intrinsics.checkNotNull(adRequest2);
                adRequest2.listener.onAdClicked();
            }
        }

        ItemBean itemBean = zad.getItemBean();
        Intrinsics.checkNotNullExpressionValue(itemBean, StringDecryptor.decrypt(""));
        String adTypeId = itemBean.getAdTypeId();
        Intrinsics.checkNotNullExpressionValue(adTypeId, StringDecryptor.decrypt(""));
        Pair<String, String> pair = AdEventReporter2.toCategoryPair(adTypeId);
        String pairFirst = pair.getFirst();
        String pairSecond = pair.getSecond();
        String adPositionTag = zad.getAdPositionTag();
        Intrinsics.checkNotNullExpressionValue(adPositionTag, StringDecryptor.decrypt(""));
        String chanceValue = positionConfig.getChanceValue();
        String requestId = zad.getRequestId();
        long elapsed = SystemClock.elapsedRealtime() - zad.getLoadTime();
        int layer = layerIndex;
        String adId = zad.getAdId();
        Intrinsics.checkNotNullExpressionValue(adId, StringDecryptor.decrypt(""));
        AdEventReporter2.recordAdEventWithPrice(adPositionTag, chanceValue, requestId, elapsed, layer, adId, pairSecond, pairFirst, zad.getEcpmCents() / 100);
    }

    public void reportClose(ZpAd zad) {
        Intrinsics.checkNotNullParameter(zad, StringDecryptor.decrypt(""));
        InterstitialManager2.AdSlot2 adRequest = this.adRequest;
        if (adRequest != null) {
            Intrinsics.checkNotNull(adRequest);
            if (adRequest.listener != null) {
                InterstitialManager2.AdSlot2 adRequest2 = this.adRequest;
                Intrinsics.checkNotNull(adRequest2);
                adRequest2.listener.onAdClosed();
            }
        }

        ItemBean itemBean = zad.getItemBean();
        Intrinsics.checkNotNullExpressionValue(itemBean, StringDecryptor.decrypt(""));
        String adTypeId = itemBean.getAdTypeId();
        Intrinsics.checkNotNullExpressionValue(adTypeId, StringDecryptor.decrypt(""));
        Pair<String, String> pair = AdEventReporter2.toCategoryPair(adTypeId);
        String pairFirst = pair.getFirst();
        String pairSecond = pair.getSecond();
        String adPositionTag = zad.getAdPositionTag();
        Intrinsics.checkNotNullExpressionValue(adPositionTag, StringDecryptor.decrypt(""));
        String chanceValue = positionConfig.getChanceValue();
        String requestId = zad.getRequestId();
        long elapsed = SystemClock.elapsedRealtime() - zad.getLoadTime();
        int layer = layerIndex;
        String adId = zad.getAdId();
        Intrinsics.checkNotNullExpressionValue(adId, StringDecryptor.decrypt(""));
        AdEventReporter2.recordAdImpression(adPositionTag, chanceValue, requestId, elapsed, layer, adId, pairSecond, pairFirst);
    }


    private final void filterByFloorPrice(ZpAd zad) {
        zad.onPriceNotified(biddingFailNum);
        zad.setLossRatio(biddingFailPercent);
        if (zad.getEcpmCents() <= 0) {
            zad.onBidResult(new ItemSlot(0, PriceLevel.LOW_FLOOR_PRICE));
        } else {
            ItemBean itemBean = zad.getItemBean();
            Intrinsics.checkNotNullExpressionValue(itemBean, StringDecryptor.decrypt(""));
            int minPriceCent = itemBean.getFloorPriceCent();
            if (zad.getEcpmCents() < minPriceCent) {
                zad.onBidResult(new ItemSlot(0, PriceLevel.LOW_FLOOR_PRICE));
            } else {
                candidates.add(zad);
            }
        }
    }

    @Override
    public void onClosed(ZpAd ad) {
        reportClose((ZpAd) ad);
    }

    @Override
    public void onShown(ZpAd ad) {
        reportShow((ZpAd) ad);
    }

    @Override
    public void onClicked(ZpAd ad) {
        reportClick((ZpAd) ad);
    }

    private ZpAd findCandidateById(final String id) {
        Object found_item = null;
        for (ZpAd candidate : candidates) {
            ItemBean itemBean = candidate.getItemBean();
            Intrinsics.checkNotNullExpressionValue(itemBean, StringDecryptor.decrypt(""));
            if (Intrinsics.areEqual(itemBean.getId(), id)) {
                found_item = candidate;
                break;
            }
        }
        if (found_item == null) {
            return null;
        } else {
            return (ZpAd) found_item;
        }
    }

    @Override
    public void onAdClosed(ZpAd zad) {
        Intrinsics.checkNotNullParameter(zad, StringDecryptor.decrypt(""));
        InterstitialManager2.AdSlot2 adRequest = this.adRequest;
        if (adRequest != null) {
            Intrinsics.checkNotNull(adRequest);
            if (adRequest.listener != null) {
                InterstitialManager2.AdSlot2 adRequest2 = this.adRequest;
                Intrinsics.checkNotNull(adRequest2);
                adRequest2.listener.onAdVideoSkipped();
            }
        }
    }

    @Override
    public void onBidWin(final ItemSlot winningSlot) {
        Intrinsics.checkNotNullParameter(winningSlot, StringDecryptor.decrypt(""));
        Iterator<ZpAd> iterator = candidates.iterator();
        while (iterator.hasNext()) {
            ZpAd ad = (ZpAd) iterator.next();
            if (winningSlot.getPosition() > ad.getEcpmCents()) {
                ad.onBidResult(winningSlot);
            }
        }
    }

    private synchronized void removeUnprepared() {
        Iterator<ZpAd> iterator = candidates.iterator();
        while (iterator.hasNext()) {
            ZpAd ad = iterator.next();
            if (!ad.isPrepared()) {
                iterator.remove();
            }
        }
    }

    @Override
    public void release() {
    }

    // The first candidate wins ties; a later one replaces it only with a strictly higher price.
    private ZpAd pickBestCandidate() {
        this.removeUnprepared();
        int best_ecpm = 0;
        ZpAd best = null;
        for (ZpAd ad : candidates) {
            if (best == null || ad.getEcpmCents() > best_ecpm) {
                best = ad;
                best_ecpm = ad.getEcpmCents();
            }
        }
        return best;
    }

    @Override
    public ZpAd getCurrentAd() {
        return pickBestCandidate();
    }

    private AdLoader startBiddingTask(ItemBean itemBean) {
        InterstitialManager2.AdSlot2 request = adRequest;
        Intrinsics.checkNotNull(request);
        ZpFullScreenAd chance = request.chance;
        AdLoader task = new AdLoader(this, chance, layerIndex, sceneTag);
        task.setTimeout(biddingTimeOut);
        if (task.loadAd2(activity, itemBean)) {
            biddingTasks.add(task);
            return task;
        }
        return null;
    }

    private List<ItemBean> filterBidItems(List<ItemBean> list) {
        if (list != null && !list.isEmpty()) {
            String adPositionTag = positionConfig.getAdPositionTag();
            Intrinsics.checkNotNullExpressionValue(adPositionTag, StringDecryptor.decrypt(""));
            var configLoadSuccess = GMMediationAdSdk.configLoadSuccess();
            var result = new ArrayList(list);
            ListIterator iterator = result.listIterator();
            Intrinsics.checkNotNullExpressionValue(iterator, StringDecryptor.decrypt(""));
            while(iterator.hasNext()) {
                ItemBean bean = (ItemBean) iterator.next();
                if (bean != null) {
                    bean.setLayer(3);
                    bean.setBidding(true);
                    String adTypeId = bean.getAdTypeId();
                    if (adTypeId != null && ConfigKeys.tertiaryKeys.contains(adTypeId)) {
                        if (!configLoadSuccess && StringsKt.contains((CharSequence)adTypeId, (CharSequence)StringDecryptor.decrypt(""), false)) {
                            iterator.remove();
                        } else {
                            String id = bean.getId();
                            if (TextUtils.isEmpty((CharSequence)id)) {
                                iterator.remove();
                            } else if (bean.getCpm() <= 0) {
                                iterator.remove();
                            } else {
                                String cType = bean.getCType();
                                String idType = bean.getIdType();
                                if (!AdConfigUtils.isItemEnabled(ParametersConfig.interstitialConfigs, adPositionTag, id, cType, idType)) {
                                    iterator.remove();
                                }
                            }
                        }
                    } else {
                        iterator.remove();
                    }
                }
            }
            return result;
        } else {
            return null;
        }
    }

    @Override
    public int getPriceLevel() {
        return -1;
    }

    private static final class PendingResult {
        private int index;
        private ZpAd ad;
        private boolean reportSkipped;
        private boolean mapSkipped;

        public PendingResult(int index, ZpAd ad, boolean reportSkipped, boolean mapSkipped) {
            Intrinsics.checkNotNullParameter(ad, StringDecryptor.decrypt(""));
            this.index = index;
            this.ad = ad;
            this.reportSkipped = reportSkipped;
            this.mapSkipped = mapSkipped;
        }

        public final ZpAd getAd() {
            return ad;
        }

        public final boolean isMapSkipped() {
            return mapSkipped;
        }

        public final int getIndex() {
            return index;
        }

        public final boolean isReportSkipped() {
            return reportSkipped;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    private static final class LoadFailure {
        private int code;
        private final String key;
        private final ResultCode error;

        public LoadFailure(int code, String key, ResultCode error) {
            Intrinsics.checkNotNullParameter(key, StringDecryptor.decrypt(""));
            this.code = code;
            this.key = key;
            this.error = error;
        }

        public LoadFailure(int code, String key, ResultCode error, int mask, DefaultConstructorMarker marker) {
            this(code, key, (mask & 4) != 0 ? null : error);
        }

        public final ResultCode getError() {
            return error;
        }

        public final String getKey() {
            return key;
        }

        public final int getCode() {
            return code;
        }
    }


    @SuppressLint("HandlerLeak")
    private final class MainHandler extends Handler {
        public MainHandler() {
            super(Looper.getMainLooper());
        }

        @Override
        public void handleMessage(Message msg) {
            Intrinsics.checkNotNullParameter(msg, StringDecryptor.decrypt(""));
            super.handleMessage(msg);
            switch (msg.what) {
                case 101:
                    Object obj = msg.obj;
                    if(obj == null) return;
                    if (obj == null) {
                        throw new NullPointerException(StringDecryptor.decrypt(""));
                    } else {
                        PendingResult pending = (PendingResult) obj;
                        showAd(
                                pending.getIndex(),
                                pending.getAd(),
                                true,
                                pending.isReportSkipped(),
                                pending.isMapSkipped()
                        );
                        return;
                    }
                case 102:
                    Object obj102 = msg.obj;
                    if (obj102 instanceof LoadFailure) {
                        if (obj102 == null) {
                            throw new NullPointerException(StringDecryptor.decrypt(""));
                        } else {
                            LoadFailure fail = (LoadFailure) obj102;
                            ResultCode error = fail.getError();
                            Intrinsics.checkNotNull(error);
                            loadAd(fail.getCode(), fail.getKey(), error, true, false);
                            return;
                        }
                    }
                    break;
                case 103:
                    Object obj103 = msg.obj;
                    if (obj103 instanceof LoadFailure) {
                        if (obj103 == null) {
                            throw new NullPointerException(StringDecryptor.decrypt(""));
                        } else {
                            LoadFailure cacheFail = (LoadFailure) obj103;
                            loadAdWithCache(cacheFail.getCode(), cacheFail.getKey(), true);
                            return;
                        }
                    }
                    break;
                default:
                    break;
            }

        }
    }
}
