package com.privitro.new1;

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
import com.privitro.sdk.PriviTroSdk;
import com.privitro.sdk.IDoAdReporter;
import com.privitro.utils.AdEventReporter3;
import com.privitro.utils.AdUtils;
import com.privitro.zpinterstitialV2.AdPool;
import com.vallelia.cleaner.StringDecryptor;
import com.kunyu.lib.app_proxy.app.AppProxy;
import com.mbridge.msdk.mbbid.out.BidListennning;
import com.mbridge.msdk.mbbid.out.BidLossCode;
import com.mbridge.msdk.mbbid.out.BidManager;
import com.mbridge.msdk.mbbid.out.BidResponsed;
import dl.adconfig.AdConfigUtils;
import dl.adreport.AdEventReporter;
import kotlin.collections.CollectionsKt;
import kotlin.random.Random;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

/**
 * Ad request that runs an MBridge client-side bid before loading the selected item.
 */
public final class BiddingInterstitialAd implements com.privitro.new1.AdRequest {

    private static final int STATUS_IDLE = 101;
    private static final int STATUS_LOADING = 102;
    private static final int STATUS_READY = 103;
    private static final int STATUS_FAILED = 104;

    private static final int MSG_READY = 101;
    private static final int MSG_LOAD_REQUESTED = 102;
    private static final int MSG_CACHED = 103;

    private final Handler handler = new BidHandler();
    private long bidWaitTime = 2000L;
    private long requestStartTime;
    private long biddingTimeout = 1500L;
    private BidResponsed bidResponse;
    private Activity activity;
    private boolean timedOut;
    private int showStatus = STATUS_IDLE;
    private int loadStatus = STATUS_IDLE;
    private com.privitro.new1.AdLoader2.AdSlot2 adSlot;
    private final AdPool adQueue = new AdPool();
    private com.privitro.new1.AdSizeInfo slotConfig;
    private final com.privitro.new1.AdStateReporter resultReporter;
    private int poolIndex;
    private ItemBean currentItem;
    private String extraInfo;

    public BiddingInterstitialAd(com.privitro.new1.AdStateReporter reporter, com.privitro.new1.AdLoader2.AdSlot2 slot, int maxAttempts) {
        Intrinsics.checkNotNullParameter(reporter, StringDecryptor.decrypt(""));
        Intrinsics.checkNotNullParameter(slot, StringDecryptor.decrypt(""));
        adSlot = slot;
        resultReporter = reporter;
        slotConfig = slot.config;
        poolIndex = maxAttempts;
    }

    @Override
    public void registerCallback(com.privitro.new1.AdLoader2.AdSlot2 slot) {
        Intrinsics.checkNotNullParameter(slot, StringDecryptor.decrypt(""));
        adSlot = slot;
        slotConfig = slot.config;
    }

    @Override
    public void setCacheKey(String cacheKey) {
        extraInfo = cacheKey;
    }

    @Override
    public boolean showAd(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, StringDecryptor.decrypt(""));
        if (showStatus == STATUS_LOADING || loadStatus == STATUS_LOADING) {
            return true;
        }

        com.privitro.new1.AdSizeInfo config = slotConfig;
        SystemClock.elapsedRealtime();
        ParameterBean params = ParametersConfig.getPositionParameterBean(config.getAdPositionTag());
        if (params != null) {
            Intrinsics.checkNotNullExpressionValue(params, StringDecryptor.decrypt(""));
            bidWaitTime = params.getMtgBiddingWaitTime();
            biddingTimeout = params.getBiddingItemTimeOut();
        }

        ItemBean selected = selectBiddingAds(AdUtils.getMtgBiddingItems(config.getAdPositionTag()));
        if (selected == null) {
            showStatus = STATUS_FAILED;
            loadStatus = STATUS_FAILED;
            return false;
        }

        this.activity = activity;
        this.currentItem = selected;
        com.privitro.new1.BaseAd ad = getAdInstance();
        if (ad != null) {
            ad.setShown(true);
            ad.setRequestId(extraInfo);
            resultReporter.onTopPrice(ad.getEcpmCents());
            updateState(true, true);
            return true;
        }

        showStatus = STATUS_LOADING;
        if (!startBidding(selected)) {
            showStatus = STATUS_FAILED;
            return false;
        }
        return true;
    }

    @Override
    public void loadAd(int position, String key, com.privitro.new1.ResultCode result, boolean failed, boolean showLater) {
        Intrinsics.checkNotNullParameter(key, StringDecryptor.decrypt(""));
        Intrinsics.checkNotNullParameter(result, StringDecryptor.decrypt(""));
        if (showLater) {
            return;
        }
        if (failed) {
            updateState(false, false);
        } else {
            Message message = handler.obtainMessage(MSG_LOAD_REQUESTED);
            message.obj = new LoadMessage(position, key, result);
            message.sendToTarget();
        }
    }

    @Override
    public void loadAdFromCache(int position, String key, boolean failed) {
        Intrinsics.checkNotNullParameter(key, StringDecryptor.decrypt(""));
        if (failed) {
            updateState(false, false);
        } else {
            Message message = handler.obtainMessage(MSG_CACHED);
            message.obj = new LoadMessage(position, key, null);
            message.sendToTarget();
        }
    }

    @Override
    public void notifyAdReady(int position, com.privitro.new1.AdInstance ad, boolean cached, boolean showNow, boolean silent) {
        Intrinsics.checkNotNullParameter(ad, StringDecryptor.decrypt(""));
        if (!cached) {
            handler.obtainMessage(MSG_READY, new ShowMessage(position, ad, showNow, silent)).sendToTarget();
        } else {
            enqueueAd(ad);
            if (!silent) {
                resultReporter.onTopPrice(ad.getEcpmCents());
                updateState(true, false);
            }
        }
    }

    @Override
    public com.privitro.new1.AdInstance getAdInstance() {
        return (com.privitro.new1.AdInstance) adQueue.pollPreparedAd();
    }

    @Override
    public void addAd(@NonNull com.privitro.new1.AdInstance ad) {
        AdEventHelper.reportAdInstance(this, ad);
    }

    @Override
    public void notifyBidResult(@NonNull ItemSlot result) {
        AdEventHelper.reportBidResult(this, result);
    }

    @Override
    public void clearAds() {
        // no-op
    }

    @Override
    public void onNetworkUnavailable(com.privitro.new1.AdInstance ad) {
        Intrinsics.checkNotNullParameter(ad, StringDecryptor.decrypt(""));
        com.privitro.new1.AdSizeInfo config = slotConfig;
        if (config != null) {
            ItemBean item = ad.getItemBean();
            Intrinsics.checkNotNullExpressionValue(item, StringDecryptor.decrypt(""));
            com.privitro.utils.AdEventReporter2.recordAdLoad(
                    item.getName(),
                    ad.getItemBean().getrType(),
                    ad.getAdId(),
                    ad.getAdPositionTag(),
                    ad.getAdTypeId2(),
                    ad.getItemBean().getLayer(),
                    ad.getItemBean().getCType(),
                    config.getChanceKey(),
                    config.getChanceValue()
            );
        }
    }

    @Override
    public int getCount() {
        return loadStatus;
    }

    @Override
    public void onShown(com.privitro.new1.AdInstance ad) {
        Intrinsics.checkNotNullParameter(ad, StringDecryptor.decrypt(""));
        com.privitro.new1.AdSizeInfo config = slotConfig;
        String ecpmLabel = "H" + (ad.getEcpmCents() / 100);

        IDoAdReporter report = PriviTroSdk.getReport();
        report.onAdShow(
                3,
                ecpmLabel,
                ad.getAdId(),
                ad.getAdPositionTag(),
                ad.getAdTypeId2(),
                ad.getItemBean().getLayer(),
                ad.getItemBean().getCType(),
                config.getChanceKey(),
                config.getChanceValue()
        );

        AdEventReporter3.reportAdShow(
                ecpmLabel,
                ad.getItemBean().getrType(),
                ad.getAdId(),
                ad.getAdPositionTag(),
                ad.getAdTypeId2(),
                ad.getItemBean().getLayer(),
                ad.getItemBean().getCType(),
                config.getChanceKey(),
                config.getChanceValue()
        );

        ad.markLoaded();
        Pair<String, String> categories =
                com.privitro.utils.AdEventReporter2.toCategoryPair(ad.getItemBean().getAdTypeId());
        String category = categories.getFirst();
        String subCategory = categories.getSecond();
        com.privitro.utils.AdEventReporter2.recordAdDisplay(
                ad.getAdPositionTag(),
                config.getChanceValue(),
                ad.getRequestId(),
                ad.isShown(),
                SystemClock.elapsedRealtime() - ad.getCreateTime(),
                poolIndex,
                ad.getAdId(),
                subCategory,
                category,
                com.privitro.utils.AdEventReporter2.parseIndexSuffix(ecpmLabel),
                true
        );

        AdConfigUtils.recordShow(
                category,
                subCategory,
                ParametersConfig.nativeConfigs.get(config.getAdPositionTag()),
                config.getAdPositionTag(),
                ad.getItemBean()
        );
    }

    public void onClosed(com.privitro.new1.AdInstance ad) {
        Intrinsics.checkNotNullParameter(ad, StringDecryptor.decrypt(""));
        com.privitro.new1.AdSizeInfo config = slotConfig;
        if (config != null) {
            com.privitro.new1.AdListener3 mtgAdListener = adSlot.listener;
            if (mtgAdListener != null) {
                mtgAdListener.onAdClosed();
            }
            Pair<String, String> categories =
                    com.privitro.utils.AdEventReporter2.toCategoryPair(ad.getItemBean().getAdTypeId());
            String category = categories.getFirst();
            String subCategory = categories.getSecond();
            com.privitro.utils.AdEventReporter2.recordAdImpression(
                    ad.getAdPositionTag(),
                    config.getChanceValue(),
                    ad.getRequestId(),
                    SystemClock.elapsedRealtime() - ad.getLoadTime(),
                    poolIndex,
                    ad.getAdId(),
                    subCategory,
                    category
            );
        }
    }

    @Override
    public void onClicked(com.privitro.new1.AdInstance ad) {
        Intrinsics.checkNotNullParameter(ad, StringDecryptor.decrypt(""));
        com.privitro.new1.AdSizeInfo config = slotConfig;
        if (config != null) {
            com.privitro.new1.AdListener3 mtgAdListener = adSlot.listener;
            if (mtgAdListener != null) {
                mtgAdListener.onAdClicked();
            }

            AdEventReporter.reportAdImpression(
                    ad.getAdId(),
                    ad.getAdPositionTag(),
                    ad.getAdTypeId2(),
                    ad.getItemBean().getLayer(),
                    ad.getAdType(),
                    config.getChanceKey(),
                    config.getChanceValue()
            );

            Pair<String, String> categories =
                    com.privitro.utils.AdEventReporter2.toCategoryPair(ad.getItemBean().getAdTypeId());
            String category = categories.getFirst();
            String subCategory = categories.getSecond();
            com.privitro.utils.AdEventReporter2.recordAdEventWithPrice(
                    ad.getAdPositionTag(),
                    config.getChanceValue(),
                    ad.getRequestId(),
                    SystemClock.elapsedRealtime() - ad.getLoadTime(),
                    poolIndex,
                    ad.getAdId(),
                    subCategory,
                    category,
                    com.privitro.utils.AdEventReporter2.parseIndexSuffix(ad.getItemBean().getName())
            );
        }
    }

    @Override
    public void onExposureFailed(com.privitro.new1.AdInstance ad) {
        Intrinsics.checkNotNullParameter(ad, StringDecryptor.decrypt(""));
        com.privitro.new1.AdListener3 mtgAdListener = adSlot.listener;
        if (mtgAdListener != null) {
            mtgAdListener.onAdFailed();
        }
    }

    public void onAdClosed(com.privitro.new1.BaseAd ad) {
        onClosed((com.privitro.new1.AdInstance) ad);
    }

    private boolean startBidding(ItemBean item) {
        requestStartTime = System.currentTimeMillis();
        timedOut = false;
        BidManager bidManager = new BidManager(item.getPmId(), item.getId());
        bidManager.setBidListener(new BidListennning() {
            @Override
            public void onSuccessed(BidResponsed responsed) {
                Intrinsics.checkNotNullParameter(responsed, StringDecryptor.decrypt(""));
                showStatus = STATUS_READY;
                String priceCents = responsed.getPrice();
                Intrinsics.checkNotNullExpressionValue(priceCents, StringDecryptor.decrypt(""));
                Float parsedPrice = StringsKt.toFloatOrNull(priceCents);
                float priceValue = (parsedPrice != null ? parsedPrice : 0F)
                        * AdUtils.getSdkPercent();
                Pair<String, String> categories =
                        com.privitro.utils.AdEventReporter2.toCategoryPair(item.getAdTypeId());
                com.privitro.utils.AdEventReporter2.recordAdLoadTime(
                        slotConfig.getAdPositionTag(),
                        String.valueOf(200),
                        item.getId(),
                        categories.getFirst(),
                        categories.getSecond(),
                        priceValue / 100F,
                        System.currentTimeMillis() - requestStartTime
                );
                if (bidWaitTime <= 0 && priceValue >= item.getFloorPriceCent()) {
                    bidResponse = responsed;
                    settleBid(item);
                    return;
                }
                if (timedOut) {
                    responsed.sendLossNotice(AppProxy.getContext(), BidLossCode.bidTimeOut());
                    reportBidLoss((com.privitro.new1.AdInstance) null, item, priceValue, PriceLevel.LOW_TIME_OUT);
                    return;
                }
                if (priceValue < item.getFloorPriceCent()) {
                    responsed.sendLossNotice(AppProxy.getContext(), BidLossCode.bidPriceNotHighest());
                    reportBidLoss((com.privitro.new1.AdInstance) null, item, priceValue, PriceLevel.LOW_FLOOR_PRICE);
                    updateState(false, false);
                    return;
                }
                bidResponse = responsed;
            }

            @Override
            public void onFailed(String reason) {
                showStatus = STATUS_FAILED;
                updateState(false, false);
                Pair<String, String> categories =
                        com.privitro.utils.AdEventReporter2.toCategoryPair(item.getAdTypeId());
                com.privitro.utils.AdEventReporter2.recordAdLoadTime(
                        slotConfig.getAdPositionTag(),
                        String.valueOf(201),
                        item.getId(),
                        categories.getFirst(),
                        categories.getSecond(),
                        0F,
                        System.currentTimeMillis() - requestStartTime
                );
            }
        });
        bidManager.bid();
        if (bidWaitTime > 0) {
            handler.postDelayed(() -> {
                if (showStatus == STATUS_LOADING) {
                    timedOut = true;
                    showStatus = STATUS_FAILED;
                }
                settleBid(item);
            }, bidWaitTime);
        }
        return true;
    }

    private void settleBid(ItemBean item) {
        BidResponsed response = bidResponse;
        float priceValue = 0F;
        if (response != null) {
            String priceText = response.getPrice();
            Float parsedPrice = priceText == null ? null : StringsKt.toFloatOrNull(priceText);
            priceValue = parsedPrice != null ? parsedPrice : 0F;
        }
        float priceCents = priceValue * AdUtils.getSdkPercent();
        if (response == null || priceCents <= 0) {
            updateState(false, false);
            return;
        }
        com.privitro.new1.AdLoader2 ownLoader = com.privitro.new1.AdRegistry.getHolder(slotConfig.getAdPositionTag());
        Intrinsics.checkNotNullExpressionValue(ownLoader, StringDecryptor.decrypt(""));
        com.privitro.new1.AdInstance best = ownLoader.selectBestAd();
        if (best == null || priceCents > best.getPrice()) {
            response.sendWinNotice(AppProxy.getContext());
            loadBiddedAd(item, response.getBidToken(), priceCents);
            reportBidPrice(item, priceCents);
        } else {
            response.sendLossNotice(AppProxy.getContext(), BidLossCode.bidPriceNotHighest());
            reportBidLoss(best, item, priceCents, PriceLevel.LOW_OTHER_PRICE);
            updateState(false, false);
        }
        bidResponse = null;
    }

    private void enqueueAd(com.privitro.new1.AdInstance ad) {
        adQueue.addAd(ad);
    }

    private void reportBidPrice(ItemBean item, float priceCents) {
        Pair<String, String> categories =
                com.privitro.utils.AdEventReporter2.toCategoryPair(item.getAdTypeId());
        com.privitro.utils.AdEventReporter2.recordAdPrice(
                slotConfig.getAdPositionTag(),
                item.getId(),
                categories.getFirst(),
                categories.getSecond(),
                priceCents / 100F
        );
    }

    private void reportBidLoss(com.privitro.new1.AdInstance localAd, ItemBean remote, float priceCents, PriceLevel reason) {
        Pair<String, String> remoteCategories =
                com.privitro.utils.AdEventReporter2.toCategoryPair(remote.getAdTypeId());
        Pair<String, String> localCategories = null;
        if (localAd != null) {
            ItemBean localItem = localAd.getItemBean();
            Intrinsics.checkNotNullExpressionValue(localItem, StringDecryptor.decrypt(""));
            localCategories = com.privitro.utils.AdEventReporter2.toCategoryPair(localItem.getAdTypeId());
        }
        com.privitro.utils.AdEventReporter2.recordAdBidLoss(
                slotConfig.getAdPositionTag(),
                remote.getId(),
                remoteCategories.getFirst(),
                remoteCategories.getSecond(),
                priceCents / 100F,
                localAd == null ? null : localAd.getItemBean().getId(),
                localCategories == null ? null : localCategories.getFirst(),
                localCategories == null ? null : localCategories.getSecond(),
                localAd == null ? 0F : localAd.getPrice() / 100F,
                com.privitro.utils.AdEventReporter2.toLossReasonName(reason)
        );
    }

    private void loadBiddedAd(ItemBean item, String bidToken, float priceCents) {
        loadStatus = STATUS_LOADING;
        NativeAdLoader adLoader = new NativeAdLoader(this, adSlot.config, poolIndex, extraInfo);
        adLoader.setBidInfo(bidToken, priceCents);
        adLoader.setTimeoutMillis(biddingTimeout);
        boolean success = adLoader.load(activity, item);
        if (!success) {
            loadStatus = STATUS_FAILED;
        }
    }

    private ItemBean selectBiddingAds(List<ItemBean> candidates) {
        if (candidates == null || candidates.isEmpty()) {
            return null;
        }
        String position = slotConfig.getAdPositionTag();
        boolean sdkReady = GMMediationAdSdk.configLoadSuccess();
        List<ItemBean> eligible = new ArrayList<>(candidates);

        ListIterator<ItemBean> cleaner = eligible.listIterator();
        while (cleaner.hasNext()) {
            ItemBean current = cleaner.next();
            if (current == null) {
                continue;
            }
            current.setLayer(5);
            current.setBidding(true);

            String type = current.getAdTypeId();
            if (type == null || !ConfigKeys.primaryKeys.contains(type)) {
                cleaner.remove();
                continue;
            }

            if (!sdkReady && StringsKt.contains(type, StringDecryptor.decrypt(""), false)) {
                cleaner.remove();
                continue;
            }

            String itemId = current.getId();
            if (TextUtils.isEmpty(itemId)) {
                cleaner.remove();
                continue;
            }

            if (current.getCpm() <= 0) {
                cleaner.remove();
                continue;
            }

            String cType = current.getCType();
            String idType = current.getIdType();
            boolean allowed = AdConfigUtils.isItemEnabled(ParametersConfig.nativeConfigs, position, itemId, cType, idType);
            if (!allowed) {
                cleaner.remove();
            }
        }

        return (ItemBean) CollectionsKt.randomOrNull(eligible, Random.Default);
    }

    private void updateState(boolean success, boolean finishImmediately) {
        if (finishImmediately) {
            if (loadStatus != STATUS_READY) {
                loadStatus = STATUS_READY;
            }
            resultReporter.continueChain(poolIndex);
        } else if (success) {
            if (loadStatus != STATUS_READY) {
                loadStatus = STATUS_READY;
                resultReporter.continueChain(poolIndex);
            }
        } else if (loadStatus != STATUS_FAILED) {
            loadStatus = STATUS_FAILED;
            resultReporter.tryShowLayer(poolIndex);
        }
    }

    private static final class ShowMessage {
        private int position;
        private com.privitro.new1.AdInstance ad;
        private boolean forceShow;
        private boolean cached;

        public ShowMessage(int position, com.privitro.new1.AdInstance ad, boolean forceShow, boolean cached) {
            Intrinsics.checkNotNullParameter(ad, StringDecryptor.decrypt(""));
            this.position = position;
            this.ad = ad;
            this.forceShow = forceShow;
            this.cached = cached;
        }

        public final com.privitro.new1.AdInstance getAd() {
            return ad;
        }

        public final boolean isCached() {
            return cached;
        }

        public final int getPosition() {
            return position;
        }

        public final boolean isForceShow() {
            return forceShow;
        }
    }

    private static final class LoadMessage {
        private int position;

        private final String key;
        private final com.privitro.new1.ResultCode result;

        public LoadMessage(int position, String key, com.privitro.new1.ResultCode result) {
            Intrinsics.checkNotNullParameter(key, StringDecryptor.decrypt(""));
            this.position = position;
            this.key = key;
            this.result = result;
        }

        public final com.privitro.new1.ResultCode getResult() {
            return result;
        }

        public final String getKey() {
            return key;
        }

        public final int getPosition() {
            return position;
        }

        public LoadMessage(int position, String key, com.privitro.new1.ResultCode result, int defaultsMask, DefaultConstructorMarker marker) {
            this(position, key, (defaultsMask & 4) != 0 ? null : result);
        }
    }

    @SuppressLint("HandlerLeak")
    private final class BidHandler extends Handler {
        public BidHandler() {
            super(Looper.getMainLooper());
        }

        @Override
        public void handleMessage(Message msg) {
            Intrinsics.checkNotNullParameter(msg, StringDecryptor.decrypt(""));
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_READY:
                    Object carrier = msg.obj;
                    if (carrier != null) {
                        if (carrier == null) {
                            throw new NullPointerException(StringDecryptor.decrypt(""));
                        }
                        ShowMessage show = (ShowMessage) carrier;
                        notifyAdReady(show.getPosition(), show.getAd(), true, show.isForceShow(), show.isCached());
                    }
                    break;

                case MSG_LOAD_REQUESTED:
                    Object load = msg.obj;
                    if (load instanceof LoadMessage) {
                        if (load == null) {
                            throw new NullPointerException(StringDecryptor.decrypt(""));
                        }
                        LoadMessage info = (LoadMessage) load;
                        loadAd(info.getPosition(), info.getKey(), info.getResult(), true, false);
                    }
                    break;

                case MSG_CACHED:
                    Object cachedMsg = msg.obj;
                    if (cachedMsg instanceof LoadMessage) {
                        if (cachedMsg == null) {
                            throw new NullPointerException(StringDecryptor.decrypt(""));
                        }
                        LoadMessage cacheInfo = (LoadMessage) cachedMsg;
                        loadAdFromCache(cacheInfo.getPosition(), cacheInfo.getKey(), true);
                    }
                    break;

                default:
                    break;
            }
        }
    }

    public static final void settleBidFor(BiddingInterstitialAd ad, ItemBean item) {
        ad.settleBid(item);
    }

    public static final com.privitro.new1.AdSizeInfo getSlotConfig(BiddingInterstitialAd ad) {
        return ad.slotConfig;
    }

    public static final long getBidWaitTime(BiddingInterstitialAd ad) {
        return ad.bidWaitTime;
    }

    public static final long getRequestStartTime(BiddingInterstitialAd ad) {
        return ad.requestStartTime;
    }

    public static final boolean isTimedOut(BiddingInterstitialAd ad) {
        return ad.timedOut;
    }

    public static final int getShowStatus(BiddingInterstitialAd ad) {
        return ad.showStatus;
    }

    public static final void setShowStatus(BiddingInterstitialAd ad, int status) {
        ad.showStatus = status;
    }

    public static final void setTimedOut(BiddingInterstitialAd ad, boolean value) {
        ad.timedOut = value;
    }

    public static final void reportBidLossOf(
            BiddingInterstitialAd ad,
            com.privitro.new1.AdInstance localAd,
            ItemBean remote,
            float priceCents,
            PriceLevel reason
    ) {
        ad.reportBidLoss(localAd, remote, priceCents, reason);
    }

    public static final void setBidResponse(BiddingInterstitialAd ad, BidResponsed response) {
        ad.bidResponse = response;
    }
}
