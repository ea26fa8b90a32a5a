package com.privitro.zpsplashV2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;

import dl.adconfig.AdConfigUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import dl.adreport.AdEventReporter;
import kotlin.text.StringsKt;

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
import com.privitro.utils.AdEventReporter2;
import com.privitro.utils.AdEventReporter3;
import com.privitro.utils.AdUtils;
import com.privitro.utils.CollectionUtils;
import com.vallelia.cleaner.StringDecryptor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/**
 * 开屏竞价广告位管理器。
 */
public final class SplashAdManager implements SplashAdController {
    private final List<SplashAdLoader2> loaders;

    private final List<SplashDisplay> ads;

    /** item id -> whether a load is in progress. */
    private final HashMap<String, Boolean> statusById;

    private final Handler mainHandler;

    // 展示竞价结果的回调
    private final SplashBidInfo listener;
    private List<ItemBean> candidates;
    private Activity activity;

    private SplashAdController3.AdSlot2 request;
    private SplashAdMarker config;
    private String scene;

    /** 当前最佳广告的 eCPM，单位分. */
    private int adCount;

    private int biddingFailNum;
    private int biddingFailPercent;
    private long timeoutMillis = 1500;

    private int layer;

    static {
        new Companion(null);
    }

    public SplashAdManager(SplashBidInfo listener, SplashAdController3.AdSlot2 req, int layer) {
        Intrinsics.checkNotNullParameter(listener, StringDecryptor.decrypt(""));
        Intrinsics.checkNotNullParameter(req, StringDecryptor.decrypt(""));
        this.loaders = new ArrayList<>();
        this.statusById = new HashMap<>();
        ads = new ArrayList<>();
        mainHandler = new MainHandler();

        request = req;
        this.listener = listener;
        config = req.config;
        this.layer = layer;
    }

    // 价格不低于底价的广告才加入候选，否则判为竞价失败
    private void applyFloorPrice(SplashDisplay ad) {
        ad.onPriceNotified(biddingFailNum);
        ad.setLossRatio(biddingFailPercent);

        if (ad.getEcpmCents() > 0 && ad.getEcpmCents() >= ad.getItemBean().getFloorPriceCent()) {
            ads.add(ad);
        } else {
            ad.onBidResult(new ItemSlot(0, PriceLevel.LOW_FLOOR_PRICE));
        }
    }

    @Override
    public void onClosed(SplashDisplay ad) {
        reportAdClosed((SplashDisplay) ad);
    }

    @Override
    public void onNetworkUnavailable(SplashDisplay ad) {
        Intrinsics.checkNotNullParameter(ad, StringDecryptor.decrypt(""));
        AdEventReporter2.recordAdLoad(
                ad.getItemBean().getName(),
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

    @Override
    public void setAdSlot(SplashAdController3.AdSlot2 req) {
        Intrinsics.checkNotNullParameter(req, StringDecryptor.decrypt(""));
        config = req.config;
        request = req;
    }

    @Override
    public void onClicked(SplashDisplay ad) {
        Intrinsics.checkNotNullParameter(ad, StringDecryptor.decrypt(""));
        if (request != null && request.listener != null) {
            request.listener.onAdClicked();
        }
        Pair<String, String> typePair = AdEventReporter2.toCategoryPair(ad.getItemBean().getAdTypeId());
        String type = typePair.component1(), typeKey = typePair.component2();

        AdEventReporter2.recordAdEventWithPrice(ad.getAdPositionTag(), config.getChanceValue(),
                ad.getRequestId(), SystemClock.elapsedRealtime() - ad.getLoadTime(),
                layer, ad.getAdId(), typeKey, type, ad.getEcpmCents() / 100);
    }

    public void reportAdClosed(SplashDisplay ad) {
        Intrinsics.checkNotNullParameter(ad, StringDecryptor.decrypt(""));
        if (request != null && request.listener != null) {
            request.listener.onAdClosed();
        }

        Pair<String, String> typePair = AdEventReporter2.toCategoryPair(ad.getItemBean().getAdTypeId());
        String type = typePair.component1(), typeKey = typePair.component2();

        AdEventReporter2.recordAdImpression(ad.getAdPositionTag(), config.getChanceValue(),
                ad.getRequestId(), SystemClock.elapsedRealtime() - ad.getLoadTime(),
                layer, ad.getAdId(), typeKey, type);
    }

    @Override
    public void onShown(SplashDisplay ad) {
        Intrinsics.checkNotNullParameter(ad, StringDecryptor.decrypt(""));
        String levelTag = "H" + ad.getEcpmCents() / 100;
        PriviTroSdk.getReport().onAdShow(2, levelTag, ad.getAdId(), ad.getAdPositionTag(), ad.getAdTypeId2(), ad.getItemBean().getLayer(), ad.getItemBean().getCType(), config.getChanceKey(), config.getChanceValue());
        AdEventReporter3.reportAdShow(levelTag, ad.getItemBean().getrType(), ad.getAdId(), ad.getAdPositionTag(), ad.getAdTypeId2(), ad.getItemBean().getLayer(), ad.getItemBean().getCType(), config.getChanceKey(), config.getChanceValue());

        ad.markLoaded();

        Pair<String, String> pair = AdEventReporter2.toCategoryPair(ad.getItemBean().getAdTypeId());
        String type = pair.component1(), typeKey = pair.component2();
        AdEventReporter2.recordAdDisplay(ad.getAdPositionTag(), config.getChanceValue(), ad.getRequestId(),
                ad.isShown(), SystemClock.elapsedRealtime() - ad.getCreateTime(),
                layer, ad.getAdId(), typeKey, type,
                ad.getEcpmCents() / 100, true);
        AdConfigUtils.recordShow(type, typeKey, ParametersConfig.splashConfigs.get(config.getAdPositionTag()), config.getAdPositionTag(), ad.getItemBean());
    }

    @Override
    public void onExposureFailed(SplashDisplay ad) {
        Intrinsics.checkNotNullParameter(ad, StringDecryptor.decrypt(""));
        if (request != null && request.listener != null) {
            request.listener.onAdFailed();
        }
    }

    @Override
    public void release() {

    }

    private synchronized void removeUnprepared() {
        for (Iterator<SplashDisplay> it = ads.iterator(); it.hasNext();) {
            SplashDisplay ad = it.next();
            if (!ad.isPrepared()) {
                it.remove(); // 删除本次广告
            }
        }
    }

    @Override
    public void setTag(String tag) {
        scene = tag;
    }

    /** 为可用的竞价项启动加载，至少启动一个时返回 true. */
    @Override
    public boolean show(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, StringDecryptor.decrypt(""));
        long now = SystemClock.elapsedRealtime(); // 当前时间

        loaders.clear();
        SplashDisplay ad = pickBestAd();
        adCount = ad == null ? 0 : ad.getEcpmCents();
        listener.setPrice(adCount);

        ParameterBean rt_params = ParametersConfig.getPositionParameterBean(config.getAdPositionTag());
        if (rt_params != null) {
            biddingFailNum = rt_params.getBiddingFailNum();
            biddingFailPercent = rt_params.getBiddingFailPercent();
            timeoutMillis = rt_params.getBiddingItemTimeOut();
        }

        List<ItemBean> candidates = filterBidItems(AdUtils.getBiddingItems(config.getAdPositionTag()));
        if (CollectionUtils.isEmpty(candidates)) {
            return false;
        }
        AdConfigUtils.markLayerStart(config.getAdPositionTag(), layer);

        ParameterBean.LayerConf layerConf = ParametersConfig.getLayerConfig(ParametersConfig.splashConfigs, config.getAdPositionTag(), layer);
        if (layerConf != null) {
            timeoutMillis = layerConf.getTimeOut();
        }

        this.activity = activity;
        this.candidates = candidates;
        int count = 0; // 实际加载数量
        if (candidates != null) {
            for (ItemBean item : candidates) {
                if (item == null) {
                    continue;
                }

                // 已经有，或已在加载，则忽略
                if (findAdById(item.getId()) != null
                        || Intrinsics.areEqual(statusById.get(item.getId()), true)) {
                    continue;
                }

                statusById.put(item.getId(), true);
                // 尝试加入到加载队列中
                SplashAdLoader2 loader = tryAddLoader(item);
                if (loader != null) {
                    ++count;
                } else {
                    statusById.put(item.getId(), false);
                }
            }
        }

        return count > 0;
    }

    private SplashDisplay findAdById(String id) {
        for (SplashDisplay it : ads) {
            if (Intrinsics.areEqual(it.getItemBean().getId(), id)) {
                return it;
            }
        }
        return null;
    }

    /** 尝试加入一个加载请求. */
    private SplashAdLoader2 tryAddLoader(ItemBean item) {
        SplashAdLoader2 loader = new SplashAdLoader2(this, request.config, layer, scene);
        loader.setTimeout(timeoutMillis);
        if (loader.startLoad(activity, item)) {
            loaders.add(loader);
            return loader;
        }
        return null;
    }

    @Override
    public void loadFromNetwork(int index, String scene0, ResultCode callback, boolean loaded, boolean asyncShow) {
        Intrinsics.checkNotNullParameter(scene0, StringDecryptor.decrypt(""));
        Intrinsics.checkNotNullParameter(callback, StringDecryptor.decrypt(""));
        if (asyncShow) {
            return;
        }

        if (!loaded) {
            Message msg = mainHandler.obtainMessage(102);
            msg.obj = new LoadEvent(index, scene0, callback);
            msg.sendToTarget();
        } else {
            statusById.put(scene0, false);
        }
    }

    @Override
    public void loadAd(int index, String scene0, boolean loaded) {
        Intrinsics.checkNotNullParameter(scene0, StringDecryptor.decrypt(""));
        if (!loaded) {
            Message msg = mainHandler.obtainMessage(103);
            msg.obj = new LoadEvent(index, scene0, null);
            msg.sendToTarget();
        } else {
            statusById.put(scene0, false);
        }
    }

    private SplashDisplay pickBestAd() {
        removeUnprepared();

        Iterator<SplashDisplay> it = ads.iterator();
        if (!it.hasNext()) {
            return null;
        }

        SplashDisplay best = it.next();
        if (!it.hasNext()) {
            return best;
        }

        int bestPrice = best.getEcpmCents();
        while (it.hasNext()) {
            SplashDisplay ad2 = it.next();

            int thisPrice = ad2.getEcpmCents();
            if (bestPrice < thisPrice) {
                bestPrice = thisPrice;
                best = ad2;
            }
        }

        return best;
    }

    @Override
    public void loadDisplay(int index, SplashDisplay ad, boolean loaded, boolean asyncShow, boolean reported) {
        Intrinsics.checkNotNullParameter(ad, StringDecryptor.decrypt(""));
        if (!loaded) {
            // 切换到主线程处理
            Message msg = mainHandler.obtainMessage(101);
            msg.obj = new ShowEvent(index, ad, asyncShow, reported);
            msg.sendToTarget();
        } else {
            if (!asyncShow) {
                AdEventReporter.reportAdFill(ad.getAdId(), ad.getAdPositionTag(), ad.getAdTypeId2(), ad.getItemBean().getLayer(), ad.getAdType(), config.getChanceKey(), config.getChanceValue(), reported);
            }
            if (!reported) {
                statusById.put(ad.getItemBean().getId(), false);
            }

            if (ad.getEcpmCents() > adCount
                    && ad.getEcpmCents() >= ad.getItemBean().getFloorPriceCent()) { // 价格变化时通知
                adCount = ad.getEcpmCents();
                listener.setPrice(adCount);
            }

            applyFloorPrice(ad);
        }
    }

    @Override
    public SplashDisplay getDisplay() {
        return pickBestAd();
    }

    private List<ItemBean> filterBidItems(List<ItemBean> src) {
        if (src == null || src.isEmpty()) {
            return null;
        }

        String pid = config.getAdPositionTag();
        Intrinsics.checkNotNullExpressionValue(pid, StringDecryptor.decrypt(""));
        boolean enableGroup = GMMediationAdSdk.configLoadSuccess();
        List<ItemBean> dst = new ArrayList<>(src);
        for (ListIterator<ItemBean> it = dst.listIterator(); it.hasNext();) {
            ItemBean item = it.next();
            if (item == null) {
                continue;
            }

            item.setLayer(3);
            item.setBidding(true); // 标记为竞价广告

            String type = item.getAdTypeId();
            if (type == null || !ConfigKeys.secondaryKeys.contains(type)) {
                it.remove();
                continue;
            }

            if (!enableGroup && StringsKt.contains(type, StringDecryptor.decrypt(""), false)) {
                it.remove();
                continue;
            }

            String id = item.getId();
            if (TextUtils.isEmpty(id)) { // id 不合法
                it.remove();
                continue;
            }

            if (item.getCpm() <= 0) { // cpm 无效
                it.remove();
                continue;
            }

            String cType = item.getCType(), idType = item.getIdType();
            if (!AdConfigUtils.isItemEnabled(ParametersConfig.splashConfigs,
                    pid, id, cType, idType)) {
                it.remove();
                continue;
            }
        }

        return dst;
    }

    @Override
    public void setDisplay(SplashDisplay bestAd) {
        Intrinsics.checkNotNullParameter(bestAd, StringDecryptor.decrypt(""));
        for (SplashDisplay ad : ads) {
            if (Intrinsics.areEqual(ad, bestAd)) {
                ad.reportOnce((int) bestAd.getPrice());
                continue;
            }

            if (bestAd.getPrice() <= ad.getPrice()) {
                continue;
            }

            ItemSlot slot = new ItemSlot((int) bestAd.getPrice(), PriceLevel.LOW_OTHER_PRICE);
            slot.setItem(bestAd.getItemBean());

            ad.onBidResult(slot);
        }
    }

    @Override
    public void handleError(ItemSlot bid) {
        Intrinsics.checkNotNullParameter(bid, StringDecryptor.decrypt(""));

        for (SplashDisplay ad : ads) {
            if (bid.getPosition() > ad.getEcpmCents()) {
                ad.onBidResult(bid);
            }
        }
    }

    @Override
    public int getStatus() {
        return -1;
    }

    @SuppressLint("HandlerLeak")
    private final class MainHandler extends Handler {
        public MainHandler() {
            super(Looper.getMainLooper());
        }

        @Override
        public void handleMessage(Message message) {
            Intrinsics.checkNotNullParameter(message, StringDecryptor.decrypt(""));
            super.handleMessage(message);

            switch (message.what) {
                case 102: {
                    if (message.obj instanceof LoadEvent) {
                        LoadEvent info = (LoadEvent) message.obj;
                        loadFromNetwork(info.getIndex(), info.getScene(), info.getCallback(),
                                true, false);
                    }
                    break;
                }
                case 101: {
                    if (message.obj != null) {
                        ShowEvent info = (ShowEvent) message.obj;
                        loadDisplay(info.getIndex(), info.getAd(), true, info.isLoaded(),
                                info.isReported());
                    }
                    break;
                }
                case 103: {
                    if (message.obj instanceof LoadEvent) {
                        LoadEvent info = (LoadEvent) message.obj;
                        loadAd(info.getIndex(), info.getScene(), true);
                    }
                    break;
                }
            }
        }
    }

    private static final class LoadEvent {
        private int index;
        private final String scene;
        private final ResultCode callback;

        public LoadEvent(int index, String scene, ResultCode callback) {
            Intrinsics.checkNotNullParameter(scene, StringDecryptor.decrypt(""));
            this.index = index;
            this.scene = scene;
            this.callback = callback;
        }

        public int getIndex() {
            return index;
        }

        public String getScene() {
            return scene;
        }

        public ResultCode getCallback() {
            return callback;
        }
    }

    private static final class ShowEvent {
        private SplashDisplay ad;
        private boolean reported;
        private int index;
        private boolean loaded;

        public ShowEvent(int index, SplashDisplay ad, boolean loaded, boolean reported) {
            Intrinsics.checkNotNullParameter(ad, StringDecryptor.decrypt(""));
            this.index = index;
            this.ad = ad;
            this.loaded = loaded;
            this.reported = reported;
        }

        public SplashDisplay getAd() {
            return ad;
        }

        public boolean isReported() {
            return reported;
        }

        public int getIndex() {
            return index;
        }

        public boolean isLoaded() {
            return loaded;
        }
    }

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
