/*
 * Runs one bidding round for a native-ad slot and reports the outcome to an AdStateReporter by
 * index. showAd takes the first eligible bidding item for the slot's position and uses a cached ad
 * if one is ready. Otherwise it loads that item through a NativeAdLoader, either at once or after
 * a configured delay on the main thread. Loader callbacks whose flag says they have not yet been
 * switched are re-posted to a main-looper handler, which re-invokes them; they then cache the ad
 * or drive notifyLoadResult. notifyLoadResult moves the integer state to 103 or 104 and notifies
 * the reporter once per change. Show, click and close callbacks forward to the slot listener and
 * emit reporting events.
 */
package com.privitro.new1;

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
import com.privitro.sdk.PriviTroSdk;
import com.privitro.utils.AdEventReporter2;
import com.privitro.utils.AdEventReporter3;
import com.privitro.utils.AdUtils;
import com.privitro.zpinterstitialV2.AdPool;
import com.vallelia.cleaner.StringDecryptor;
import dl.adconfig.AdConfigUtils;
import dl.adreport.AdEventReporter;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

/**
 * 原生广告请求类
 */
public final class NativeBiddingRequest implements AdRequest {

  //要显示的广告规格信息
  @Nullable
  private AdSizeInfo bidder;
  //广告监听器
  @Nullable
  private AdLoader2.AdSlot2 listener;
  /**
   * Receives continueChain or tryShowLayer with this request's index; it is final and non-null, so
   * notifyLoadResult calls it without checks.
   */
  @NonNull
  private final AdStateReporter callback;

  //当前广告在该广告位中的序号
  private int index;

  //该广告单元的广告缓存
  private final AdPool adCache;

  //竞价超时时间
  private long biddingTimeout = 2000;
  //竞价延迟时间
  private long biddingDelay = 1500;
  //广告竞价要显示的activity
  private Activity activity;

  //广告状态
  private int state = 101;
  //主线程handler
  private final MainHandler mainHandler;
  //广告缓存Key
  private String adUnitKey;
  //选中的竞价广告规格信息
  private ItemBean adItem;

  /**
   * The initial config comes from ad.config; registerCallback can later replace both the config
   * and the listener.
   */
  public NativeBiddingRequest(@NonNull AdStateReporter callback, @NonNull AdLoader2.AdSlot2 ad, int index) {
    this.adCache = new AdPool();
    this.mainHandler = new MainHandler();
    this.listener = ad;
    this.callback = callback;
    this.bidder = ad.config;
    this.index = index;
  }

  /**
   * 将广告放入本地缓存
   *
   * @param baseAd 广告对象
   */
  private void showAdCache(@NonNull AdInstance baseAd) {
    // Ads added here are handed back by getAdInstance through pollPreparedAd, which showAd checks
    // before it starts any load.
    adCache.addAd(baseAd);
  }

  @Override
  public void onNetworkUnavailable(@NonNull AdInstance baseAd) {
    AdMeta adBid = bidder;
    // Each callback that reports returns early when no config is registered, because the chance
    // key/value and position tag come from it.
    if (adBid == null) {
      return;
    }

    AdEventReporter2.recordAdLoad(baseAd.getItemBean().getName(), baseAd.getItemBean().getrType(),
            baseAd.getAdId(), baseAd.getAdPositionTag(), baseAd.getAdTypeId2(),
            baseAd.getItemBean().getLayer(), baseAd.getItemBean().getCType(),
            adBid.getChanceKey(), adBid.getChanceValue());

  }

  @Override
  public void onClicked(@NonNull AdInstance baseAd) {
    AdMeta adBid = bidder;
    if (adBid == null) {
      return;
    }

    // Both the slot and its inner listener may be null, so both are checked before the slot is
    // notified; reporting still runs either way.
    if (listener != null && listener.listener != null) {
      listener.listener.onAdClicked();
    }

    AdEventReporter.reportAdImpression(baseAd.getAdId(), baseAd.getAdPositionTag(),
            baseAd.getAdTypeId2(), baseAd.getItemBean().getLayer(), baseAd.getAdType(),
            adBid.getChanceKey(), adBid.getChanceValue());

    // The item's ad type id is split into a pair whose first element is the category and second
    // the type.
    kotlin.Pair<String, String> pair = AdEventReporter2.toCategoryPair(
            baseAd.getItemBean().getAdTypeId());
    String adCategory = pair.getFirst();
    String adType = pair.getSecond();
    // Elapsed time uses the monotonic clock from the ad's load time; for example, a load at 10000
    // ms and a click at 13500 ms records 3500.
    AdEventReporter2.recordAdEventWithPrice(baseAd.getAdPositionTag(), adBid.getChanceValue(),
            baseAd.getRequestId(), SystemClock.elapsedRealtime() - baseAd.getLoadTime(), index,
            baseAd.getAdId(), adType, adCategory,
            AdEventReporter2.parseIndexSuffix(baseAd.getItemBean().getName()));
  }

  public void onClosed(@NonNull AdInstance baseAd) {
    AdMeta adBid = bidder;
    if (adBid == null) {
      return;
    }

    if (listener != null && listener.listener != null) {
      listener.listener.onAdClosed();
    }

    kotlin.Pair<String, String> pair = AdEventReporter2.toCategoryPair(
            baseAd.getItemBean().getAdTypeId());
    String adCategory = pair.getFirst();
    String adType = pair.getSecond();
    AdEventReporter2.recordAdImpression(baseAd.getAdPositionTag(), adBid.getChanceValue(),
            baseAd.getRequestId(), SystemClock.elapsedRealtime() - baseAd.getLoadTime(), index,
            baseAd.getAdId(), adType, adCategory);
  }

  @Override
  public void onShown(@NonNull AdInstance baseAd) {
    AdMeta adBid = bidder;
    if (adBid == null) {
      return;
    }

    // The name stands in for the eCPM when the real value is empty, and the same string feeds
    // parseIndexSuffix further down.
    String ecpm = baseAd.getItemBean().getRealEcpm();
    if (TextUtils.isEmpty(ecpm)) {
      ecpm = baseAd.getItemBean().getName();
    }

    PriviTroSdk.getReport().onAdShow(3, ecpm,
            baseAd.getAdId(), baseAd.getAdPositionTag(),
            baseAd.getAdTypeId2(), baseAd.getItemBean().getLayer(),
            baseAd.getItemBean().getCType(), adBid.getChanceKey(),
            adBid.getChanceValue());

    AdEventReporter3.reportAdShow(ecpm, baseAd.getItemBean().getrType(),
            baseAd.getAdId(), baseAd.getAdPositionTag(),
            baseAd.getAdTypeId2(), baseAd.getItemBean().getLayer(),
            baseAd.getItemBean().getCType(), adBid.getChanceKey(),
            adBid.getChanceValue());

    baseAd.markLoaded();

    kotlin.Pair<String, String> pair = AdEventReporter2.toCategoryPair(baseAd.getItemBean().getAdTypeId());
    String adCategory = pair.getFirst();
    String adType = pair.getSecond();
    // Unlike click and close, the display duration is measured from the ad's creation time, not
    // its load time.
    AdEventReporter2.recordAdDisplay(baseAd.getAdPositionTag(), adBid.getChanceValue(),
            baseAd.getRequestId(), baseAd.isShown(),
            SystemClock.elapsedRealtime() - baseAd.getCreateTime(), index, baseAd.getAdId(),
            adType, adCategory, AdEventReporter2.parseIndexSuffix(ecpm), true);

    AdConfigUtils.recordShow(adCategory, adType,
            ParametersConfig.nativeConfigs.get(adBid.getAdPositionTag()),
            adBid.getAdPositionTag(), baseAd.getItemBean());

    // After all reporting, the shown ad is offered to the holder registered for this position.
    AdRegistry.getHolder(adBid.getAdPositionTag()).offerLowPriceAd(baseAd);
  }

  @Override
  public void onExposureFailed(@NonNull AdInstance baseAd) {
    if (listener != null && listener.listener != null) {
      listener.listener.onAdFailed();
    }
  }

  public void reportAdClosed(BaseAd baseAd) {
    // The cast throws ClassCastException if the ad passed in is not an AdInstance.
    onClosed((AdInstance) baseAd);
  }

  @Override
  public void registerCallback(@NonNull AdLoader2.AdSlot2 ad) {
    this.bidder = ad.config;
    this.listener = ad;
  }

  @Override
  public void setCacheKey(String unitKey) {
    this.adUnitKey = unitKey;
  }

  @Override
  public boolean showAd(Activity activity) {
    // State 102 is set below before a bid load starts, so repeated calls during a load return true
    // without starting another.
    if (state == 102) {
      return true;
    }

    AdMeta config = bidder;
    if (config == null) {
      state = 104;
      return false;
    }

    long startTime = SystemClock.elapsedRealtime();
    // Position parameters replace the 2000 ms timeout and 1500 ms delay only when present, and the
    // new values stay on this instance for later calls.
    ParameterBean parameterBean = ParametersConfig.getPositionParameterBean(
            config.getAdPositionTag());
    if (parameterBean != null) {
      this.biddingTimeout = parameterBean.getTtmBiddingTimeOut();
      biddingDelay = parameterBean.getTtmBiddingDelayTime();
    }

    List<ItemBean> bids = AdUtils.getTtmBiddingItems(config.getAdPositionTag());
    final ItemBean bestItem = selectBiddingItem(bids);
    // No eligible item ends the round as state 104 without notifying the callback.
    if (bestItem == null) {
      state = 104;
      return false;
    }

    this.activity = activity;
    this.adItem = bestItem;

    // A ready cached ad short-circuits the round: it is marked shown, tagged with the cache key as
    // its request id, and notifyLoadResult(true) moves the state to 103 and calls continueChain.
    AdInstance baseAd = getAdInstance();
    if (baseAd != null) {
      baseAd.setShown(true);
      baseAd.setRequestId(adUnitKey);
      notifyLoadResult(true);
      return true;
    }

    // Set before posting so that any call arriving during the delay sees a load in progress.
    state = 102;
    //延迟竞价
    if (biddingDelay > 0) {
      // The delayed path returns true at once, and a failed load is reported later through
      // notifyLoadResult(false). The immediate path instead sets 104 directly and returns false.
      mainHandler.postDelayed(new Runnable() {
        @Override
        public void run() {
          NativeAdLoader adLoader = loadBestBidItem(bestItem);
          if (adLoader == null) {
            notifyLoadResult(false);
          }
        }

      }, biddingDelay);
    } else {
      NativeAdLoader adLoader = loadBestBidItem(bestItem);
      if (adLoader == null) {
        state = 104;
        return false;
      }
    }

    return true;
  }

  @Override
  public void clearAds() {
    // Only the state is reset to 101; cached ads and the chosen item are kept.
    state = 101;
  }

  @Override
  public int getCount() {
    // Returns the state code (101, 102, 103 or 104) rather than a count of ads.
    return state;
  }

  /**
   * 加载竞价广告
   *
   * @param bestItem 竞价信息
   * @return 竞价广告加载器
   */
  @Nullable
  private NativeAdLoader loadBestBidItem(@NonNull ItemBean bestItem) {
    // The size info is read from listener, which must be non-null here; the constructor and
    // registerCallback both set it.
    AdSizeInfo adSizeInfo = listener.config;
    NativeAdLoader splash = new NativeAdLoader(this, adSizeInfo, index,
            adUnitKey);

    // The bidding timeout is applied before load, and a false result from load yields null.
    splash.setTimeoutMillis(biddingTimeout);
    boolean b = splash.load(activity, bestItem);
    if (b) {
      return splash;
    }
    return null;
  }


  /**
   * Carries loadAd or loadAdFromCache arguments across the handler; code holds the ad type and
   * message holds the request id.
   */
  private static final class LoadEvent {

    private final String message;
    @Nullable
    private final ResultCode callbackItem;
    private int code;

    public LoadEvent(int code, @NonNull String message, @Nullable ResultCode callbackItem) {
      this.code = code;
      this.message = message;
      this.callbackItem = callbackItem;
    }

    public ResultCode getCallbackItem() {
      return callbackItem;
    }

    public String getMessage() {
      return message;
    }

    public int getCode() {
      return code;
    }
  }

  @Override
  public void loadAd(int adType, @NonNull String requestId,
                     @NonNull ResultCode callback, boolean canReport,
                     boolean isAdReport) {
    // With isAdReport true the call is ignored. The handler's re-run passes isAdReport false and
    // canReport true, so the posted path always ends in a failure notification on the main thread.
    if (isAdReport) {
      return;
    }
    if (canReport) {
      notifyLoadResult(false);
    } else {
      Message message = mainHandler.obtainMessage(102);
      message.obj = new LoadEvent(adType, requestId, callback);
      message.sendToTarget();
    }
  }

  @Override
  public void loadAdFromCache(int adType, @NonNull String requestId,
                              boolean canReport) {
    // Same pattern as loadAd, using message 103 and carrying no ResultCode.
    if (canReport) {
      notifyLoadResult(false);
    } else {
      Message message = mainHandler.obtainMessage(103);
      message.obj = new LoadEvent(adType, requestId, null);
      message.sendToTarget();
    }
  }

  /**
   * Holds notifyAdReady's arguments so the call can be replayed from the handler.
   */
  private static final class ShowEvent {

    private int status;
    private AdInstance ad;
    private boolean isReward;
    private boolean isClose;

    public ShowEvent(int status, @NonNull AdInstance ad, boolean isReward, boolean isClose) {
      this.status = status;
      this.ad = ad;
      this.isReward = isReward;
      this.isClose = isClose;
    }

    public AdInstance getAd() {
      return ad;
    }

    public boolean isClose() {
      return isClose;
    }

    public int getStatus() {
      return status;
    }

    public boolean isReward() {
      return isReward;
    }
  }

  @Override
  public void notifyAdReady(int status, @NonNull AdInstance baseAd,
                            boolean loaded, boolean isReward,
                            boolean isClose) {
    // With loaded false, the call is posted as message 101, whose handler invokes this method
    // again with loaded true.
    if (!loaded) {
      //子线程通过Handler切换到主线程执行该方法
      mainHandler.obtainMessage(101,
              new ShowEvent(status, baseAd, isReward, isClose)).sendToTarget();
      return;
    }

    //主线程执行该代码
    showAdCache(baseAd);
    // A closing ad is still cached, but it does not trigger a success notification.
    if (!isClose) {
      notifyLoadResult(true);
    }
  }

  @Override
  public AdInstance getAdInstance() {
    // The cast assumes the pool only ever holds AdInstance objects, which holds for ads added
    // through showAdCache.
    return (AdInstance) adCache.pollPreparedAd();
  }

  /**
   * @param bid 竞价列表
   * @return 筛选后的竞价配置
   */
  @Nullable
  private ItemBean selectBiddingItem(@Nullable List<ItemBean> bid) {
    if (bid == null || bid.isEmpty()) {
      return null;
    }

    AdMeta adBid = bidder;
    if (adBid == null) {
      return null;
    }

    final String adPositionTag = adBid.getAdPositionTag();

    if (adPositionTag == null) {
      return null;
    }

    //获取穿山甲初始化成功状态
    boolean success = GMMediationAdSdk.configLoadSuccess();
    // The list is copied so removals leave the caller's list intact, but the items are shared, so
    // the layer and bidding flags set below persist on them.
    List<ItemBean> hasBids = new ArrayList<>(bid);
    ListIterator<ItemBean> iterator = hasBids.listIterator();
    while (iterator.hasNext()) {
      ItemBean item = iterator.next();
      // Null entries are skipped but not removed; if the first entry is null, firstOrNull returns
      // null and showAd treats the round as having no item.
      if (item == null) {
        continue;
      }

      //过滤竞价广告,渠道为第4层级
      item.setLayer(4);
      item.setBidding(true);

      String name = item.getAdTypeId();
      // Only ad type ids listed in ConfigKeys.primaryKeys stay.
      if (name == null || !ConfigKeys.primaryKeys.contains(name)) {
        iterator.remove();
        continue;
      }

      //聚合SDK配置未加载成功时移除部分广告
      if (!success && kotlin.text.StringsKt.startsWith(name, StringDecryptor.decrypt("NRtU"), false)) {
        iterator.remove();
        continue;
      }

      String id = item.getId();
      if (TextUtils.isEmpty(id)) {
        iterator.remove();
        continue;
      }

      //过滤cpm底
      if (item.getCpm() <= 0) {
        iterator.remove();
        continue;
      }

      String cType = item.getCType();
      String idType = item.getIdType();
      //没在广告配置中
      if (!AdConfigUtils.isItemEnabled(ParametersConfig.nativeConfigs,
              adPositionTag, id, cType, idType)) {
        iterator.remove();
      }
    }

    // Order is preserved and nothing is sorted by cpm, so for [A cpm 0, B cpm 5, C cpm 9], A is
    // removed and B is returned.
    return (ItemBean) kotlin.collections.CollectionsKt.firstOrNull(hasBids);
  }


  @SuppressLint("HandlerLeak")
  private final class MainHandler extends Handler {

    public MainHandler() {
      // Bound to the main looper, so handleMessage runs on the main thread whatever thread sent
      // the message.
      super(Looper.getMainLooper());
    }

    @Override
    public void handleMessage(@NonNull Message msg) {
      super.handleMessage(msg);
      switch (msg.what) {
        // Message 101 replays notifyAdReady with loaded true. Messages 102 and 103 replay the load
        // calls with canReport true, which report failure.
        case 101: {
          if (msg.obj != null) {
            ShowEvent event = (ShowEvent) msg.obj;
            notifyAdReady(event.getStatus(), event.getAd(), true, event.isReward(),
                    event.isClose());
          }
          break;
        }

        case 102: {
          if (msg.obj instanceof LoadEvent) {
            LoadEvent event = (LoadEvent) msg.obj;
            loadAd(event.getCode(), event.getMessage(), event.getCallbackItem(),
                    true, false);
          }
          break;
        }
        case 103:
          if (msg.obj instanceof LoadEvent) {
            LoadEvent event = (LoadEvent) msg.obj;
            loadAdFromCache(event.getCode(), event.getMessage(), true);
          }
          break;
        default:
          break;
      }
    }
  }

  /**
   * 将广告加载结果同步给上层
   *
   * @param canReport true 渠道加载成功 false 渠道加载失败
   */
  private void notifyLoadResult(boolean canReport) {
    // Each branch fires only on a change of state. For example, results true, true, false call
    // continueChain once and then tryShowLayer once.
    if (canReport) {
      if (state != 103) {
        state = 103;
        callback.continueChain(index);
      }
    } else {
      if (state != 104) {
        state = 104;
        callback.tryShowLayer(index);
      }
    }
  }

  @Override
  public void notifyBidResult(@NonNull ItemSlot baseAd) {
    // Bid results and added ads are both handed to AdEventHelper together with this request.
    AdEventHelper.reportBidResult(this, baseAd);
  }

  @Override
  public void addAd(@NonNull AdInstance baseAd) {
    AdEventHelper.reportAdInstance(this, baseAd);
  }

}
