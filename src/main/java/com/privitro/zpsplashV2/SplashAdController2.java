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
import com.privitro.common.bean.ItemBean;
import com.privitro.common.bean.ParameterBean;
import com.privitro.common.config.ParametersConfig;
import com.privitro.new1.AdMeta;
import com.privitro.new1.AdRegistry;
import com.privitro.new1.BaseAd;
import com.privitro.new1.ConfigKeys;
import com.privitro.new1.ResultCode;
import com.privitro.sdk.PriviTroSdk;
import com.privitro.utils.AdEventReporter2;
import com.privitro.utils.AdEventReporter3;
import com.privitro.utils.AdUtils;
import com.privitro.zpinterstitialV2.AdPool;
import com.vallelia.cleaner.StringDecryptor;
import kotlin.collections.CollectionsKt;
import dl.adreport.AdEventReporter;
import dl.adconfig.AdConfigUtils;
import kotlin.Pair;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

public final class SplashAdController2 implements SplashAdController {
    private Handler handler = new MainHandler();
    private SplashAdController3.AdSlot2 request;
    private AdPool cache = new AdPool();
    private int state = STATE_IDLE;
    private SplashAdMarker adConfig;

    private long biddingTimeout = 2000;
    private long biddingDelay = 1500;
    private ItemBean bestItem;
    private Activity activity;
    private int slotId;
    private String extraInfo;
    private SplashBidInfo bidInfo;

    private static final int STATE_SHOW_LOADING = 102;
    private static final int STATE_IDLE = 101;
    private static final int STATE_FINISHED = 104;
    private static final int STATE_SHOW_STARTED = 103;

    static {
        new Companion(null);
    }

    private static final class LoadResult {
        private final SplashDisplay display;
        private final boolean cacheFlag;
        private int layer;
        private boolean skipState;

        public LoadResult(int layer, SplashDisplay display, boolean cacheFlag, boolean skipState) {
            Intrinsics.checkNotNullParameter(display, StringDecryptor.decrypt(""));
            this.layer = layer;
            this.display = display;
            this.cacheFlag = cacheFlag;
            this.skipState = skipState;
        }

        public final SplashDisplay getDisplay() {
            return this.display;
        }

        public final boolean isSkipState() {
            return this.skipState;
        }

        public final int getLayer() {
            return this.layer;
        }

        public final boolean isCacheFlag() {
            return this.cacheFlag;
        }
    }

    private static final class LoadError {

        private final ResultCode error;
        private final String tag;
        private int layer;

        public LoadError(int layer, String tag, ResultCode error) {
            Intrinsics.checkNotNullParameter(tag, StringDecryptor.decrypt(""));

            this.layer = layer;
            this.tag = tag;
            this.error = error;
        }

        // Bit 4 of the mask leaves the error unset.
        public LoadError(int layer, String tag, ResultCode error, int mask, DefaultConstructorMarker marker) {
            this(layer, tag, (mask & 4) != 0 ? null : error);
        }

        public final ResultCode getError() {
            return this.error;
        }

        public final String getTag() {
            return this.tag;
        }

        public final int getLayer() {
            return this.layer;
        }

    }

    public SplashAdController2(SplashBidInfo bidInfo, SplashAdController3.AdSlot2 request, int slotId) {

        Intrinsics.checkNotNullParameter(bidInfo, StringDecryptor.decrypt(""));
        Intrinsics.checkNotNullParameter(request, StringDecryptor.decrypt(""));

        this.request = request;
        this.bidInfo = bidInfo;
        this.adConfig = request.config;
        this.slotId = slotId;
    }


    private void cacheAd(SplashDisplay display) {
        AdPool adPool = this.cache;
        adPool.addAd(display);
    }

    @Override
    public void onNetworkUnavailable(SplashDisplay display) {
        Intrinsics.checkNotNullParameter(display, StringDecryptor.decrypt(""));
        AdMeta adMeta = this.adConfig;
        if(adMeta != null){
            AdEventReporter2.recordAdLoad(display.getItemBean().getName(), display.getItemBean().getrType(), display.getAdId(), display.getAdPositionTag(), display.getAdTypeId2(), display.getItemBean().getLayer(), display.getItemBean().getCType(), adMeta.getChanceKey(), adMeta.getChanceValue());
        }
    }

    @Override
    public void onClicked(SplashDisplay display) {
        Intrinsics.checkNotNullParameter(display, StringDecryptor.decrypt(""));
        AdMeta adConfig = this.adConfig;
        if (adConfig != null) {
            if (request != null && request.listener != null) {
                request.listener.onAdClicked();
            }
            AdEventReporter.reportAdImpression(display.getAdId(), display.getAdPositionTag(), display.getAdTypeId2(), display.getItemBean().getLayer(), display.getAdType(), adConfig.getChanceKey(), adConfig.getChanceValue());

            Pair<String, String> adType = AdEventReporter2.toCategoryPair(display.getItemBean().getAdTypeId());
            String format = adType.getFirst();
            String network = adType.getSecond();

            AdEventReporter2.recordAdEventWithPrice(display.getAdPositionTag(), adConfig.getChanceValue(), display.getRequestId(), SystemClock.elapsedRealtime() - display.getLoadTime(), slotId, display.getAdId(), network, format, AdEventReporter2.parseIndexSuffix(display.getItemBean().getName()));

        }
    }

    public void onAdClosed(SplashDisplay display) {
        Intrinsics.checkNotNullParameter(display, StringDecryptor.decrypt(""));
        AdMeta adConfig = this.adConfig;
        if (adConfig != null) {
            if (request != null && request.listener != null) {
                request.listener.onAdClosed();
            }
            Pair<String, String> adType = AdEventReporter2.toCategoryPair(display.getItemBean().getAdTypeId());
            String format = adType.getFirst();
            String network = adType.getSecond();

            AdEventReporter2.recordAdEvent(display.getAdPositionTag(), adConfig.getChanceValue(), display.getRequestId(), SystemClock.elapsedRealtime() - display.getLoadTime(), slotId, display.getAdId(), network, format);
        }
    }


    @Override
    public void onShown(SplashDisplay display) {
        Intrinsics.checkNotNullParameter(display, StringDecryptor.decrypt(""));
        AdMeta adConfig = this.adConfig;
        if (adConfig != null) {
            String name = display.getItemBean().getRealEcpm();
            if(TextUtils.isEmpty(name)){
                name = display.getItemBean().getName();
            }
            PriviTroSdk.getReport().onAdShow(3, name, display.getAdId(), display.getAdPositionTag(), display.getAdTypeId2(), display.getItemBean().getLayer(), display.getItemBean().getCType(), adConfig.getChanceKey(), adConfig.getChanceValue());
            AdEventReporter3.reportAdShow(name, display.getItemBean().getrType(), display.getAdId(), display.getAdPositionTag(), display.getAdTypeId2(), display.getItemBean().getLayer(), display.getItemBean().getCType(), adConfig.getChanceKey(), adConfig.getChanceValue());
            display.markLoaded();
            Pair<String, String> adType = AdEventReporter2.toCategoryPair(display.getItemBean().getAdTypeId());
            String format = adType.getFirst();
            String network = adType.getSecond();
            AdEventReporter2.recordAdDisplay(display.getAdPositionTag(), adConfig.getChanceValue(), display.getRequestId(), display.isShown(), SystemClock.elapsedRealtime() - display.getCreateTime(), slotId, display.getAdId(), network, (format), AdEventReporter2.parseIndexSuffix(name) , true);
            AdConfigUtils.recordShow(format, network, ParametersConfig.splashConfigs.get(adConfig.getAdPositionTag()), adConfig.getAdPositionTag(), display.getItemBean());
            AdRegistry.getSplashManager().offerLowPriceAd(display);
        }

    }

    @Override
    public void onExposureFailed(SplashDisplay display) {
        Intrinsics.checkNotNullParameter(display, StringDecryptor.decrypt(""));
        if (request != null) {
            SplashAdListener listener = request.listener;
            if (listener != null){
                listener.onAdFailed();
            }
        }
    }

    @Override
    public void onClosed(SplashDisplay ad) {
        onAdClosed((SplashDisplay) ad);
    }

    @Override
    public void setAdSlot(SplashAdController3.AdSlot2 request) {
        Intrinsics.checkNotNullParameter(request, StringDecryptor.decrypt(""));
        this.adConfig = request.config;
        this.request = request;
    }

    @Override
    public void setTag(String tag) {
        this.extraInfo = tag;
    }

    @Override
    public boolean show(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, StringDecryptor.decrypt(""));
        if (state == STATE_SHOW_LOADING) return true;

        AdMeta adConfig = this.adConfig;
        if (adConfig == null) {
            state = STATE_FINISHED;
            return false;
        }
        SystemClock.elapsedRealtime();

        ParameterBean positionParameterBean = ParametersConfig.getPositionParameterBean(adConfig.getAdPositionTag());
        if (positionParameterBean != null) {
            biddingTimeout = positionParameterBean.getTtmBiddingTimeOut();
            biddingDelay = positionParameterBean.getTtmBiddingDelayTime();
        }

        List<ItemBean> itemList = AdUtils.getTtmBiddingItems(adConfig.getAdPositionTag());

        ItemBean bestItem = this.selectBestBid(itemList);
        if (bestItem == null) {
            state = STATE_FINISHED;
            return false;
        }

        this.activity = activity;
        this.bestItem = bestItem;
        BaseAd ad = this.getDisplay();
        if (ad != null) {
            ad.setShown(true);
            ad.setRequestId(this.extraInfo);
            applyState(true);
            return true;

        }
        state = STATE_SHOW_LOADING;
        if (biddingDelay > 0) {
            // Start loading after the bidding delay; a failed start ends the show.
            handler.postDelayed(new Runnable() {
                @Override
                public final void run() {
                    if (loadWith(bestItem) == null) {
                        setState(false);
                    }
                }
            }, biddingDelay);

        } else {
            ItemBean item = bestItem;
            if (this.loadWith(item) == null) {
                state = STATE_FINISHED;
                return false;
            }

        }

        return true;
    }

    @Override
    public void release() {
        state = STATE_IDLE;
    }

    @Override
    public int getStatus() {
        return state;
    }

    private final void setState(boolean success) {
        this.applyState(success);
    }

    private final SplashAdLoader2 loadWith(ItemBean itemBean) {
        SplashAdLoader2 loader = new SplashAdLoader2(this, request.config, slotId, extraInfo);
        loader.setTimeout(biddingTimeout);
        if (loader.startLoad(activity, itemBean)) {
            return loader;
        }
        return null;
    }

    @Override
    public void loadFromNetwork(int layer, String tag, ResultCode error, boolean isFailed, boolean cacheFlag) {
        Intrinsics.checkNotNullParameter(tag, StringDecryptor.decrypt(""));
        Intrinsics.checkNotNullParameter(error, StringDecryptor.decrypt(""));
        if (cacheFlag) return;
        if (!isFailed) {
            Message message = handler.obtainMessage(STATE_SHOW_LOADING);
            message.obj = new LoadError(layer, tag, error);
            message.sendToTarget();
            return;
        }
        setState(false);

    }

    @Override
    public void loadAd(int layer, String name, boolean fail) {
        Intrinsics.checkNotNullParameter(name, StringDecryptor.decrypt(""));
        if (!fail) {
            Message msg = handler.obtainMessage(STATE_SHOW_STARTED);
            msg.obj = new LoadError(layer, name, null, 4, null);
            msg.sendToTarget();
            return;
        }
        setState(false);
    }

    @Override
    public void loadDisplay(int layer, SplashDisplay display, boolean success, boolean cacheFlag, boolean showFailed) {
        Intrinsics.checkNotNullParameter(display, StringDecryptor.decrypt(""));

        if (success == false) {
            Message message = handler.obtainMessage(STATE_IDLE, new LoadResult(layer, display, cacheFlag, showFailed));
            message.sendToTarget();
            return;
        }
        cacheAd(display);
        if (!showFailed) {
            applyState(true);
        }

    }

    @Override
    public SplashDisplay getDisplay() {
        AdPool adPool = this.cache;
        return (SplashDisplay) adPool.pollPreparedAd();
    }


    private ItemBean selectBestBid(List<ItemBean> list) {
        if (list == null || list.isEmpty()) {
            return null;
        }
        AdMeta adConfig = this.adConfig;
        if (adConfig == null) {
            return null;
        }
        String adPositionTag = adConfig.getAdPositionTag();
        if (adPositionTag == null) {
            return null;
        } else {


            boolean configLoadSuccess = GMMediationAdSdk.configLoadSuccess();

            ArrayList filteredList = new ArrayList(list);


            ListIterator iterator = filteredList.listIterator();
            Intrinsics.checkNotNullExpressionValue(iterator, StringDecryptor.decrypt(""));

            while (iterator.hasNext()) {

                ItemBean bean = (ItemBean) iterator.next();

                if (bean != null) {

                    bean.setLayer(4);
                    bean.setBidding(true);
                    String adTypeId = bean.getAdTypeId();

                    if (adTypeId != null && ConfigKeys.secondaryKeys.contains(adTypeId)) {


                        if (!configLoadSuccess && StringsKt.contains(adTypeId, StringDecryptor.decrypt(""), false)) {
                            iterator.remove();

                        } else {
                            String id = bean.getId();

                            if (TextUtils.isEmpty(id)) {
                                iterator.remove();

                            } else if (bean.getCpm() <= 0) {
                                iterator.remove();
                            } else {
                                String cType = bean.getCType();
                                String type = bean.getIdType();

                                if (!AdConfigUtils.isItemEnabled(ParametersConfig.splashConfigs, adPositionTag, id, cType, type)) {
                                    iterator.remove();
                                }
                            }
                        }
                    } else {
                        iterator.remove();
                    }
                }
            }

            return (ItemBean) CollectionsKt.firstOrNull(filteredList);
        }

    }

    private void applyState(boolean success) {
        if (success) {
            if (state != STATE_SHOW_STARTED) {
                state = STATE_SHOW_STARTED;
                bidInfo.setLevel(slotId);
            }
        } else {
            if (state != STATE_FINISHED) {
                state = STATE_FINISHED;
                bidInfo.setStatus(slotId);
            }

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
            Object obj;
            switch (msg.what) {
                case STATE_IDLE:
                    obj = msg.obj;
                    if (obj != null) {
                        if (obj == null) {
                            throw new NullPointerException(StringDecryptor.decrypt(""));
                        }

                        LoadResult result = (LoadResult) obj;
                        loadDisplay(result.getLayer(), result.getDisplay(), true, result.isCacheFlag(), result.isSkipState());
                    }
                    return;
                case STATE_SHOW_LOADING:
                    obj = msg.obj;
                    if (obj instanceof LoadError) {
                        if (obj == null) {
                            throw new NullPointerException(StringDecryptor.decrypt(""));
                        }

                        LoadError error = (LoadError) obj;
                        loadFromNetwork(error.getLayer(), error.getTag(), error.getError(), true, false);
                    }
                    return;
                case STATE_SHOW_STARTED:
                    obj = msg.obj;
                    if (obj instanceof LoadError) {
                        if (obj == null) {
                            throw new NullPointerException(StringDecryptor.decrypt(""));
                        }

                        LoadError error = (LoadError) obj;
                        loadAd(error.getLayer(), error.getTag(), true);
                    }
                    return;
            }
        }
    }

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    @Override
    public void setDisplay(@NonNull SplashDisplay splashDisplay) {
        SplashBidHelper.bindSplashDisplay(this, splashDisplay);
    }

    @Override
    public void handleError(@NonNull ItemSlot itemSlot) {
        SplashBidHelper.bindSplashAd(this, itemSlot);
    }
}
