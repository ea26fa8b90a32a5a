/*
 * Drives one interstitial placement through a bidding round and forwards the ad's lifecycle events
 * to the session listener and several reporters. showOn picks the first eligible bidding item for
 * the placement. It then either reuses a prepared ad from the pending pool or starts an AdLoader,
 * immediately or after biddingDelay. Load and show callbacks that arrive with their flag false are
 * wrapped in LoadResult or ShowResult and reposted to the main looper, where MessageHandler calls
 * the same method again with the flag true. The int state moves among 101 to 104, and
 * updateReadyState reports moves into 103 or 104 to the BidPriceHolder, skipping repeats.
 */
package com.privitro.zpinterstitialV2;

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
import com.privitro.zpinterstitialV2.InterstitialManager2.AdSlot2;
import com.vallelia.cleaner.StringDecryptor;
import dl.adconfig.AdConfigUtils;
import dl.adreport.AdEventReporter;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

/**
 * 插屏Controller
 */
public final class InterstitialAdController implements ZpInterstitialController {
    /**
     * 广告单位
     */
    private ZpFullScreenAd slotConfig;
    /**
     * Current slot; its listener receives every user-facing callback, and its chance is passed to
     * each new AdLoader.
     */
    private AdSlot2 session;
    /**
     * Receives setPrice, setFloor and setPriority as the bidding round succeeds, fails or yields a
     * priced ad.
     */
    private final BidPriceHolder requestController;

    /**
     * Holds ads delivered through showAd until showOn asks for a prepared one.
     */
    private final AdPool pendingQueue;
    private ItemBean selectedItem;
    /**
     * Bound to the main looper, so repost messages and the delayed bidding load run on the UI
     * thread.
     */
    private final Handler handler;
    /**
     * Set by setBidInfo; stamped on a reused ad as its request id and handed to every AdLoader
     * this controller creates.
     */
    private String sceneTag;

    /**
     * 竞价请求超时，默认2s
     */
    private long biddingTimeout = 2000;
    /**
     * 竞价延时，默认1500。
     */
    private long biddingDelay = 1500;

    /**
     * 竞价状态
     * <p>
     * 101：没有竞价广告
     * 102：有竞价广告，竞价中
     * 103：竞价成功，等待展示
     * 104：竞价失败，降级为普通轮询广告
     */
    private int state = 101;

    /**
     * Fixed at construction; passed to every reporter call and to setPrice and setFloor so the
     * holder can match the result to its request.
     */
    private int requestId;
    private Activity activity;

    /**
     * slotConfig is taken from slot.chance here, and setCurrentSlot keeps the two in step
     * afterwards.
     */
    public InterstitialAdController(@NonNull BidPriceHolder requestController,
                                    @NonNull AdSlot2 slot,
                                    int requestId) {
        this.session = slot;
        this.requestController = requestController;
        this.slotConfig = slot.chance;
        this.requestId = requestId;
        this.pendingQueue = new AdPool();
        handler = new MessageHandler();
    }

    private void enqueueAd(final ZpAd zpAd) {
        pendingQueue.addAd(zpAd);
    }

    @Override
    public void onShown(ZpAd adObj) {
        reportShow((ZpAd) adObj);
    }

    @Override
    public void onClicked(ZpAd adObj) {
        reportClick((ZpAd) adObj);
    }

    @Override
    public void onClosed(ZpAd adObj) {
        reportClose((ZpAd) adObj);
    }

    /**
     * Exposes the raw bidding state (101 to 104) rather than a price.
     */
    @Override
    public int getPriceLevel() {
        return state;
    }

    /**
     * Tells the listener first, adding detailed report parameters when it is an AdDetailListener.
     * It then records the event with the milliseconds since the ad loaded, measured on the
     * elapsedRealtime clock.
     */
    @Override
    public void onAdShown2(ZpAd zpAd) {
        AdEventListener listener = session.listener;
        if (listener != null) {
            listener.onAdRewarded();
            if (listener instanceof AdDetailListener) {
                ((AdDetailListener) listener).onAdPreparedDetail(AdUtils.buildReportParams(zpAd,
                        slotConfig.getChanceKey(),
                        slotConfig.getChanceValue()));
            }
        }
        // The ad type id is split into a type id and a category tag, which every reporter call
        // below expects as separate fields.
        Pair<String, String> categoryPair = AdEventReporter2.toCategoryPair(zpAd.getItemBean().getAdTypeId());
        String adTypeId = categoryPair.getFirst();
        String categoryTag = categoryPair.getSecond();
        AdEventReporter2.recordAdEvent(zpAd.getAdPositionTag(),
                slotConfig.getChanceValue(),
                zpAd.getRequestId(),
                SystemClock.elapsedRealtime() - zpAd.getLoadTime(),
                requestId, zpAd.getAdId(),
                categoryTag, adTypeId);
    }

    @Override
    public void markSelected(@NonNull final ZpAd zpAd) {
        ZpAdHelper.markSelected(this, zpAd);
    }

    /**
     * 展示统计
     */
    public void reportShow(final ZpAd zpAd) {
        // Without a slot config no show event is reported at all, including the final
        // reportOtherPrice call.
        ZpFullScreenAd config = slotConfig;
        if (null == config) return;
        // Falls back to the item name when no real eCPM is set; the same value later feeds
        // parseIndexSuffix.
        String ecpm = zpAd.getItemBean().getRealEcpm();
        if (TextUtils.isEmpty(ecpm)) {
            //取ecpm
            ecpm = zpAd.getItemBean().getName();
        }
        PriviTroSdk.getReport().onAdShow(3, ecpm, zpAd.getAdId(), zpAd.getAdPositionTag(),
                zpAd.getAdTypeId2(),
                zpAd.getItemBean().getLayer(),
                zpAd.getItemBean().getCType(),
                config.getChanceKey(),
                config.getChanceValue());
        AdEventReporter3.reportAdShow(ecpm, zpAd.getItemBean().getrType(), zpAd.getAdId(),
                zpAd.getAdPositionTag(),
                zpAd.getAdTypeId2(),
                zpAd.getItemBean().getLayer(),
                zpAd.getItemBean().getCType(),
                config.getChanceKey(),
                config.getChanceValue());


        // Marked before the display record below, which also reads the ad's shown flag and its age
        // since creation.
        zpAd.markLoaded();
        Pair<String, String> categoryPair = AdEventReporter2.toCategoryPair(zpAd.getItemBean().getAdTypeId());
        String adTypeId = categoryPair.getFirst();
        String categoryTag = categoryPair.getSecond();
        AdEventReporter2.recordAdDisplay(zpAd.getAdPositionTag(), config.getChanceValue(),
                zpAd.getRequestId(), zpAd.isShown(),
                SystemClock.elapsedRealtime() - zpAd.getCreateTime(),
                requestId,
                zpAd.getAdId(), categoryTag, adTypeId,
                AdEventReporter2.parseIndexSuffix(ecpm), true);
        // Uses the native config looked up by the placement tag, so a placement missing from
        // nativeConfigs passes null here.
        AdConfigUtils.recordShow(adTypeId, categoryTag, ParametersConfig.nativeConfigs.get(config
                .getAdPositionTag()), config
                .getAdPositionTag(), zpAd.getItemBean());


        // Lets the placement's interstitial registry entry report prices of competing ads once
        // this one has shown.
        AdRegistry.getInterstitial(config.getAdPositionTag()).reportOtherPrice(zpAd);
    }

    @Override
    public void onExposureFailed(final ZpAd zpAd) {
        // Session is taken as non-null, as the constructor requires; only the listener may be
        // absent.
        final AdSlot2 session = this.session;
        final AdEventListener listener = session.listener;
        if (null != listener) {
            listener.onAdFailed();
        }
    }

    @Override
    public void onNetworkUnavailable(final ZpAd zpAd) {
        final ZpFullScreenAd config = slotConfig;
        if (null == config) return;
        // Sends item name and rType as source and event name to recordAdLoad, reusing the load
        // event for this case.
        final String adSource = zpAd.getItemBean().getName();
        final String eventName = zpAd.getItemBean().getrType();
        final String adUuid = zpAd.getAdId();
        final String callerTag = zpAd.getAdPositionTag();
        final String clientId = zpAd.getAdTypeId2();
        final String chanceKey = config.getChanceKey();
        AdEventReporter2.recordAdLoad(adSource, eventName, adUuid,
                callerTag,
                clientId, zpAd.getItemBean().getLayer(), zpAd.getItemBean().getCType(), chanceKey,
                config.getChanceValue());
    }

    /**
     * Notifies the listener before reporting; parseIndexSuffix reads the item name, unlike
     * reportShow, which may use the real eCPM.
     */
    public void reportClick(final ZpAd zpAd) {
        final ZpFullScreenAd config = slotConfig;
        if (null == config) return;
        final AdEventListener listener = session.listener;
        if (null != listener) {
            listener.onAdClicked();
        }
        AdEventReporter.reportAdImpression(zpAd.getAdId(), zpAd.getAdPositionTag(), zpAd.getAdTypeId2(),
                zpAd.getItemBean().getLayer(), zpAd.getAdType(),
                config.getChanceKey(),
                config.getChanceValue());
        Pair<String, String> categoryPair = AdEventReporter2.toCategoryPair(zpAd.getItemBean().getAdTypeId());
        String adTypeId = categoryPair.getFirst();
        String categoryTag = categoryPair.getSecond();
        AdEventReporter2.recordAdEventWithPrice(zpAd.getAdPositionTag(),
                config.getChanceValue(),
                zpAd.getRequestId(),
                SystemClock.elapsedRealtime() - zpAd.getLoadTime(),
                requestId, zpAd.getAdId(),
                categoryTag, adTypeId,
                AdEventReporter2.parseIndexSuffix(zpAd.getItemBean().getName()));
    }

    /**
     * Close is reported through recordAdImpression, with the elapsed time since the ad loaded.
     */
    public void reportClose(final ZpAd zpAd) {
        final ZpFullScreenAd config = slotConfig;
        if (null == config) return;
        final AdEventListener listener = session.listener;
        if (null != listener) {
            listener.onAdClosed();
        }
        Pair<String, String> categoryPair = AdEventReporter2.toCategoryPair(zpAd.getItemBean().getAdTypeId());
        String adTypeId = categoryPair.getFirst();
        String categoryTag = categoryPair.getSecond();
        AdEventReporter2.recordAdImpression(zpAd.getAdPositionTag(),
                config.getChanceValue(),
                zpAd.getRequestId(),
                SystemClock.elapsedRealtime() - zpAd.getLoadTime(),
                requestId, zpAd.getAdId(),
                categoryTag, adTypeId);
    }

    /**
     * This close callback only forwards onAdVideoSkipped; reportClose handles the listener's
     * onAdClosed.
     */
    @Override
    public void onAdClosed(ZpAd zpAd) {
        final AdEventListener listener = session.listener;
        if (null != listener) {
            listener.onAdVideoSkipped();
        }
    }

    @Override
    public void onBidWin(@NonNull final ItemSlot itemSlot) {
        ZpAdHelper.reportBid(this, itemSlot);
    }

    /**
     * Replaces config and session together so later reports and loaders use the new slot's chance
     * key and value.
     */
    @Override
    public void setCurrentSlot(final AdSlot2 slot) {
        ZpFullScreenAd config = slot.chance;
        slotConfig = config;
        session = slot;
    }

    @Override
    public void setBidInfo(final String s) {
        this.sceneTag = s;
    }

    /**
     * Returns true when an ad is ready or a bid is in flight, and false when no bidding item
     * qualifies or an immediate load cannot start.
     */
    @Override
    public boolean showOn(final Activity activity) {
        // A round is already in progress, so a second call neither reloads nor resets timing.
        if (state == 102) {
            return true;
        }
        AdMeta config = slotConfig;
        SystemClock.elapsedRealtime();

        //竞价
        ParameterBean positionParameterBean = ParametersConfig.getPositionParameterBean(config.getAdPositionTag());
        // Per-placement values override the 2000 ms timeout and 1500 ms delay defaults only when a
        // parameter bean exists.
        if (null != positionParameterBean) {
            biddingTimeout = positionParameterBean.getTtmBiddingTimeOut();
            biddingDelay = positionParameterBean.getTtmBiddingDelayTime();
        }
        // Example: with items [A of a type outside tertiaryKeys, B with cpm 0, C valid], filtering
        // keeps only C and bids with it.
        final ItemBean biddingItem = filterBiddingItems(AdUtils.getTtmBiddingItems(config.getAdPositionTag()));
        if (null == biddingItem) {
            this.state = 104;
            return false;
        }
        this.activity = activity;
        this.selectedItem = biddingItem;
        // A prepared ad already in the pool wins at once: it is marked shown, tagged with
        // sceneTag, and the state becomes 103.
        ZpAd zpAd = getCurrentAd();
        if (zpAd != null) {
            zpAd.setShown(true);
            zpAd.setRequestId(sceneTag);
            updateReadyState(true);
            return true;
        }
        // Set before scheduling so a repeat showOn during the delay returns at the check above.
        this.state = 102;
        // In the delayed path a loader that cannot start moves to 104 through updateReadyState,
        // which also calls setFloor.
        if (this.biddingDelay > 0) {
            this.handler.postDelayed(new Runnable() {
                @Override
                public final void run() {
                    if (createBiddingLoader(biddingItem) == null) {
                        updateReadyState(false);
                    }
                }
            }, this.biddingDelay);
        } else {
            // In the immediate path a failed start sets 104 directly, without calling setFloor.
            final AdLoader adLoader2 = createBiddingLoader(biddingItem);
            if (null == adLoader2) {
                this.state = 104;
                return false;
            }
        }
        return true;
    }

    /**
     * Resetting to 101 clears the 102 guard, so the next showOn starts a fresh round.
     */
    @Override
    public void release() {
        this.state = 101;
    }

    /**
     * The loader reports back through this controller; only whether loadAd2 started decides
     * between returning it and null.
     */
    private AdLoader createBiddingLoader(final ItemBean biddingItem) {
        final AdLoader loader = new AdLoader(this, this.session.chance, this.requestId, this.sceneTag);
        loader.setTimeout(this.biddingTimeout);
        if (loader.loadAd2(activity, biddingItem)) {
            return loader;
        }
        return null;
    }


    /**
     * Carries loadAd or loadAdWithCache arguments across the handler; a null error is used for the
     * cached path.
     */
    private static final class LoadResult {

        private int requestId;
        private final String placement;
        private final ResultCode error;

        public LoadResult(int requestId, String placement,ResultCode error){
            this.requestId = requestId;
            this.placement = placement;
            this.error = error;

        }

        public final ResultCode getError() {
            return this.error;
        }

        public final String getPlacement() {
            return this.placement;
        }

        public final int getRequestId() {
            return this.requestId;
        }

    }



    /**
     * Carries showAd arguments across the handler so the enqueue runs on the main thread.
     */
    private static final class ShowResult {
        private int requestId;
        private ZpAd adEvent;
        private boolean shown;
        private boolean rewarded;
        public ShowResult(final int requestId, final ZpAd adEvent
                , final boolean shown, final boolean rewarded) {
            this.requestId = requestId;
            this.adEvent  = adEvent;
            this.shown  = shown;
            this.rewarded = rewarded;

        }

        public final ZpAd getAdEvent() {
            return this.adEvent;
        }

        public final boolean isRewarded() {
            return this.rewarded;
        }

        public final int getRequestId() {
            return this.requestId;
        }

        public final boolean isShown() {
            return this.shown;
        }



    }

    /**
     * Preloads are ignored. A failure is reposted and comes back as success true and preload
     * false, so both paths end in updateReadyState(false), state 104 and setFloor.
     */
    @Override
    public void loadAd(final int requestId, final String placement, final ResultCode resultCode,
                       final boolean success, final boolean preload) {
        if (preload) {
            return;
        }
        if (!success) {
            final Message obtainMessage = handler.obtainMessage(102);
            obtainMessage.obj = new LoadResult(requestId, placement, resultCode);
            obtainMessage.sendToTarget();
        } else {
            updateReadyState(false);
        }
    }

    /**
     * The non-preload call is reposted and returns with preload true, so either path marks the
     * round failed.
     */
    @Override
    public void loadAdWithCache(final int requestId,final String placement, final boolean preload) {
        if (!preload) {
            Message msg = this.handler.obtainMessage(103);
            msg.obj = new LoadResult(requestId, placement, null);
            msg.sendToTarget();
        } else {
            updateReadyState(false);
        }
    }

    /**
     * With callback false the call is reposted. With callback true the ad joins the pending pool,
     * and a non-rewarded ad also sets the holder's priority to its eCPM in cents and moves the
     * state to 103.
     */
    @Override
    public void showAd(final int requestId, final ZpAd zpAd, final boolean callback,
                       final boolean shown,final boolean rewarded) {
        if (!callback) {
            final Message obtainMessage = handler.obtainMessage(101);
            final ShowResult showResult = new ShowResult(requestId, zpAd, shown, rewarded);
            obtainMessage.obj = showResult;
            obtainMessage.sendToTarget();
        }else{
            this.enqueueAd(zpAd);
            if(!rewarded){
                this.requestController.setPriority(zpAd.getEcpmCents());
                this.updateReadyState(true);
            }
        }
    }

    /**
     * Asks the pending pool for a prepared ad; returns null when none is available.
     */
    @Override
    public ZpAd getCurrentAd() {
        return (ZpAd) this.pendingQueue.pollPreparedAd();
    }
    /**
     * Returns the first item that survives filtering, or null for a null or empty list or when
     * every item is removed.
     */
    private ItemBean filterBiddingItems(final List<ItemBean>  list) {
        if(list==null||list.isEmpty()){
            return null;
        }
        final String s = slotConfig.getAdPositionTag();
        final boolean b = GMMediationAdSdk.configLoadSuccess();
        // Iterating over a copy keeps the caller's list intact, but the ItemBean objects are
        // shared, so setLayer and setBidding change the originals.
        final ArrayList<ItemBean> list2 = new ArrayList<ItemBean>(list);
        ListIterator iterator = list2.listIterator();
        while (iterator.hasNext()){
            final ItemBean itemBean = (ItemBean) iterator.next();
            if (itemBean == null) {
                continue;
            }
            // Applied before any check, so even items removed below leave with layer 4 and the
            // bidding flag set.
            itemBean.setLayer(4);
            itemBean.setBidding(true);
            final String adTypeId = itemBean.getAdTypeId();
            // Only ad types listed in ConfigKeys.tertiaryKeys can stay; any other type falls
            // through to the removal at the end.
            if (adTypeId != null && ConfigKeys.tertiaryKeys.contains(adTypeId)) {
                // Until the mediation SDK's config has loaded, types starting with the decrypted
                // prefix are dropped.
                if (!b) {
                    if (StringsKt.startsWith(adTypeId, StringDecryptor.decrypt("NRtU"), false)) {
                        iterator.remove();
                        continue;
                    }
                }
                final String id = itemBean.getId();
                if (TextUtils.isEmpty(id)) {
                    iterator.remove();

                    continue;
                }
                // A non-positive CPM cannot take part in bidding, so the item is removed.
                if (itemBean.getCpm() <= 0) {
                    iterator.remove();
                    continue;
                }
                final String cType = itemBean.getCType();
                final String idType = itemBean.getIdType();
                // Kept only if the placement's config enables this id, cType and idType
                // combination; otherwise removed.
                if (AdConfigUtils.isItemEnabled(ParametersConfig.nativeConfigs, s, id,
                        cType, idType)) {
                    continue;
                }
                iterator.remove();
                continue;
            }
            iterator.remove();
        }
        // Order of the source list decides the winner; no sorting by CPM happens here.
        return (ItemBean) CollectionsKt.firstOrNull(list2);
    }

    /**
     * True moves to 103 and calls setPrice; false moves to 104 and calls setFloor. Each is skipped
     * if the state already matches, so repeat callbacks notify once.
     */
    private void updateReadyState(final boolean b) {
        if (b) {
            if (this.state != 103) {
                this.state = 103;
                this.requestController.setPrice(this.requestId);
            }
        } else if (this.state != 104) {
            this.state = 104;
            this.requestController.setFloor(this.requestId);
        }

    }

    /**
     * Being an inner class, it holds the controller for as long as messages are queued.
     */
    @SuppressLint({"HandlerLeak"})
    private final class MessageHandler extends Handler {
        MessageHandler() {
            // Pinning to the main looper makes state changes from reposted callbacks happen on one
            // thread.
            super(Looper.getMainLooper());
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch(msg.what) {
                // Replays showAd with callback true, so the enqueue branch runs.
                case 101:
                    if (msg.obj != null) {
                        ShowResult showResult = (ShowResult) msg.obj;
                        InterstitialAdController.this.showAd(showResult.getRequestId(), showResult.getAdEvent(), true, showResult.isShown(), showResult.isRewarded());
                    }
                    break;
                // Replays loadAd with success true, which leads to updateReadyState(false).
                case 102:
                    if (msg.obj instanceof InterstitialAdController.LoadResult) {
                        LoadResult loadResult = (LoadResult) msg.obj;
                        InterstitialAdController.this.loadAd(loadResult.getRequestId(), loadResult.getPlacement(), loadResult.getError(), true, false);
                    }
                    break;
                // Replays loadAdWithCache with preload true, which leads to
                // updateReadyState(false).
                case 103:
                    if (msg.obj instanceof InterstitialAdController.LoadResult) {
                        LoadResult loadResult = (LoadResult) msg.obj;
                        InterstitialAdController.this.loadAdWithCache(loadResult.getRequestId(), loadResult.getPlacement(), true);
                    }
                    break;
                default:
                    break;
            }

        }
    }
}
