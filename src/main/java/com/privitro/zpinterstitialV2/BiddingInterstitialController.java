package com.privitro.zpinterstitialV2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import dl.adconfig.AdConfigUtils;
import dl.adreport.AdEventReporter;
import kotlin.collections.CollectionsKt;
import kotlin.random.Random;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.Pair;

import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.privitro.ItemSlot;
import com.privitro.PriceLevel;
import com.privitro.common.bean.ItemBean;
import com.privitro.common.bean.ParameterBean;
import com.privitro.common.config.ParametersConfig;
import com.privitro.new1.AdMeta;
import com.privitro.new1.AdRegistry;
import com.privitro.new1.BaseAd;
import com.privitro.new1.ConfigKeys;
import com.privitro.new1.ResultCode;
import com.privitro.sdk.PriviTroSdk;
import com.privitro.sdk.IDoAdReporter;
import com.privitro.utils.AdEventReporter2;
import com.privitro.utils.AdEventReporter3;
import com.privitro.utils.AdUtils;
import com.vallelia.cleaner.StringDecryptor;
import com.kunyu.lib.app_proxy.app.AppProxy;
import com.mbridge.msdk.mbbid.out.BidListennning;
import com.mbridge.msdk.mbbid.out.BidLossCode;
import com.mbridge.msdk.mbbid.out.BidManager;
import com.mbridge.msdk.mbbid.out.BidResponsed;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

public final class BiddingInterstitialController implements ZpInterstitialController {

   // Status codes used by state and lastCode: 101 idle, 102 in progress, 103 done, 104 failed
   private int state;
   private Activity activity;
   private ItemBean selectedItem;
   private InterstitialManager2.AdSlot2 adConfig;
   private int lastCode;
   private String sessionTag;
   private final AdPool adQueue;
   private ZpFullScreenAd adSlot;
   private int index;
   private long bidTimeoutMs = 2000L;
   private long biddingItemTimeoutMs = 1500L;
   private long bidStartTime;
   private BidResponsed pendingBid;
   private boolean timedOut;
   private final BidPriceHolder listener;
   private final Handler messageHandler;

   public BiddingInterstitialController(BidPriceHolder listener, InterstitialManager2.AdSlot2 adConfig, int index) {
      Intrinsics.checkNotNullParameter(listener, StringDecryptor.decrypt(""));
      Intrinsics.checkNotNullParameter(adConfig, StringDecryptor.decrypt(""));
      this.state = 101;
      this.lastCode = 101;
      this.adQueue = new AdPool();
      this.messageHandler = new MessageHandler();
      this.adConfig = adConfig;
      this.listener = listener;
      this.adSlot = adConfig.chance;
      Intrinsics.checkNotNullExpressionValue(this.adSlot, StringDecryptor.decrypt(""));
      this.index = index;
   }
   private void enqueueAd(ZpAd ad) {
      this.adQueue.addAd(ad);
   }

   public void onAdShow(ZpAd ad) {
      Intrinsics.checkNotNullParameter(ad, StringDecryptor.decrypt(""));
      AdMeta adMeta = this.adSlot;
      if (adMeta != null) {
         String priceTier = "H" + ad.getEcpmCents() / 100;
         IDoAdReporter report = PriviTroSdk.getReport();
         String adId = ad.getAdId();
         String adPositionTag = ad.getAdPositionTag();
         String adTypeId2 = ad.getAdTypeId2();
         ItemBean itemBean = ad.getItemBean();
         Intrinsics.checkNotNullExpressionValue(itemBean, StringDecryptor.decrypt(""));
         int layer = itemBean.getLayer();
         ItemBean cTypeItem = ad.getItemBean();
         Intrinsics.checkNotNullExpressionValue(cTypeItem, StringDecryptor.decrypt(""));
         report.onAdShow(3, priceTier, adId, adPositionTag, adTypeId2, layer, cTypeItem.getCType(), adMeta.getChanceKey(), adMeta.getChanceValue());
         String rType = ad.getItemBean().getrType();
         String showAdId = ad.getAdId();
         String showPositionTag = ad.getAdPositionTag();
         String showAdTypeId2 = ad.getAdTypeId2();
         ItemBean layerItem = ad.getItemBean();
         Intrinsics.checkNotNullExpressionValue(layerItem, StringDecryptor.decrypt(""));
         int showLayer = layerItem.getLayer();
         ItemBean showCTypeItem = ad.getItemBean();
         Intrinsics.checkNotNullExpressionValue(showCTypeItem, StringDecryptor.decrypt(""));
         AdEventReporter3.reportAdShow(priceTier, rType, showAdId, showPositionTag, showAdTypeId2, showLayer, showCTypeItem.getCType(), adMeta.getChanceKey(), adMeta.getChanceValue());
         ad.markLoaded();
         ItemBean typeItem = ad.getItemBean();
         Intrinsics.checkNotNullExpressionValue(typeItem, StringDecryptor.decrypt(""));
         String adTypeId = typeItem.getAdTypeId();
         Intrinsics.checkNotNullExpressionValue(adTypeId, StringDecryptor.decrypt(""));
         Pair<String, String> typePair = AdEventReporter2.toCategoryPair(adTypeId);
         String first = typePair.component1();
         String second = typePair.component2();
         String reportPositionTag = ad.getAdPositionTag();
         Intrinsics.checkNotNullExpressionValue(reportPositionTag, StringDecryptor.decrypt(""));
         String chanceValue = adMeta.getChanceValue();
         String requestId = ad.getRequestId();
         boolean preloaded = ad.isShown();
         long elapsed = SystemClock.elapsedRealtime() - ad.getCreateTime();
         int currentIndex = this.index;
         String reportAdId = ad.getAdId();
         Intrinsics.checkNotNullExpressionValue(reportAdId, StringDecryptor.decrypt(""));
         AdEventReporter2.recordAdDisplay(reportPositionTag, chanceValue, requestId, preloaded, elapsed, currentIndex, reportAdId, second, first, ad.getEcpmCents() / 100, true);
         AdConfigUtils.recordShow(first, second, ParametersConfig.nativeConfigs.get(adMeta.getAdPositionTag()), adMeta.getAdPositionTag(), ad.getItemBean());
      }
   }

   @Override
   public void onExposureFailed(ZpAd ad) {
      Intrinsics.checkNotNullParameter(ad, StringDecryptor.decrypt(""));
      AdEventListener adEventListener = this.adConfig.listener;
      if (adEventListener != null) {
         adEventListener.onAdFailed();
      }

   }

   @Override
   public void onNetworkUnavailable(ZpAd ad) {
      Intrinsics.checkNotNullParameter(ad, StringDecryptor.decrypt(""));
      AdMeta adMeta = this.adSlot;
      if (adMeta != null) {
         ItemBean itemBean = ad.getItemBean();
         Intrinsics.checkNotNullExpressionValue(itemBean, StringDecryptor.decrypt(""));
         AdEventReporter2.recordAdLoad(itemBean.getName(), ad.getItemBean().getrType(), ad.getAdId(), ad.getAdPositionTag(), ad.getAdTypeId2(), ad.getItemBean().getLayer(), ad.getItemBean().getCType(), adMeta.getChanceKey(), adMeta.getChanceValue());
      }

   }

   @Override
   public void onShown(ZpAd ad) {
      this.onAdShow((ZpAd) ad);
   }

   @Override
   public void onClicked(ZpAd ad) {
      this.onAdClicked((ZpAd) ad);
   }

   private boolean startBidding(final ItemBean itemBean) {
      this.bidStartTime = System.currentTimeMillis();
      this.timedOut = false;
      BidManager bidManager = new BidManager(itemBean.getPmId(), itemBean.getId());
      bidManager.setBidListener(new BidListennning() {
         @Override
         public void onSuccessed(BidResponsed bidResponsed) {
            Intrinsics.checkNotNullParameter(bidResponsed, StringDecryptor.decrypt(""));
            BiddingInterstitialController.this.lastCode = 103;
            String price = bidResponsed.getPrice();
            Intrinsics.checkNotNullExpressionValue(price, StringDecryptor.decrypt(""));
            Float parsedPrice = StringsKt.toFloatOrNull(price);
            float rawPrice = parsedPrice != null ? parsedPrice : 0.0F;
            float bidPrice = rawPrice * AdUtils.getSdkPercent();
            String adTypeId = itemBean.getAdTypeId();
            Intrinsics.checkNotNullExpressionValue(adTypeId, StringDecryptor.decrypt(""));
            Pair<String, String> typePair = AdEventReporter2.toCategoryPair(adTypeId);
            String positionTag = BiddingInterstitialController.this.adSlot.getAdPositionTag();
            Intrinsics.checkNotNullExpressionValue(positionTag, StringDecryptor.decrypt(""));
            String resultCode = String.valueOf(200);
            String itemId = itemBean.getId();
            Intrinsics.checkNotNullExpressionValue(itemId, StringDecryptor.decrypt(""));
            AdEventReporter2.recordAdLoadTime(positionTag, resultCode, itemId, typePair.getSecond(), typePair.getFirst(), bidPrice / 100.0F, System.currentTimeMillis() - BiddingInterstitialController.this.bidStartTime);
            if (bidTimeoutMs <= 0L && bidPrice >= itemBean.getFloorPriceCent()) {
               pendingBid = bidResponsed;
               settleBid(itemBean);
            } else {

               if (timedOut) {
                  bidResponsed.sendLossNotice(AppProxy.getContext(), BidLossCode.bidTimeOut());
                  reportBidLoss( null, itemBean, bidPrice, PriceLevel.LOW_TIME_OUT);
               } else {
                  if (bidPrice < itemBean.getFloorPriceCent()) {
                     bidResponsed.sendLossNotice(AppProxy.getContext(), BidLossCode.bidPriceNotHighest());
                     reportBidLoss(null, itemBean, bidPrice, PriceLevel.LOW_FLOOR_PRICE);
                     updateStatus(false, false);
                  } else {
                     pendingBid = bidResponsed;
                  }
               }
            }
         }

         @Override
         public void onFailed(String errorMsg) {
            BiddingInterstitialController.this.lastCode = 104;
            updateStatus(false, false);
            String adTypeId = itemBean.getAdTypeId();
            Intrinsics.checkNotNullExpressionValue(adTypeId, StringDecryptor.decrypt(""));
            Pair<String, String> typePair = AdEventReporter2.toCategoryPair(adTypeId);
            String positionTag = BiddingInterstitialController.this.adSlot.getAdPositionTag();
            Intrinsics.checkNotNullExpressionValue(positionTag, StringDecryptor.decrypt(""));
            String resultCode = String.valueOf(201);
            String itemId = itemBean.getId();
            Intrinsics.checkNotNullExpressionValue(itemId, StringDecryptor.decrypt(""));
            AdEventReporter2.recordAdLoadTime(positionTag, resultCode, itemId, typePair.getSecond(), typePair.getFirst(), 0.0F, System.currentTimeMillis() - BiddingInterstitialController.this.bidStartTime);
         }
      });
      bidManager.bid();
      if (bidTimeoutMs > 0L) {
         messageHandler.postDelayed(new Runnable() {
            @Override
            public final void run() {
               if (lastCode == 102) {
                  timedOut = true;
                  lastCode = 104;
               }
               settleBid(itemBean);
            }
         }, bidTimeoutMs);
      }

      return true;
   }

   @Override
   public void onAdShown2(ZpAd ad) {
      Intrinsics.checkNotNullParameter(ad, StringDecryptor.decrypt(""));
      AdEventListener adEventListener = this.adConfig.listener;
      if (adEventListener != null) {
         adEventListener.onAdRewarded();
         AdEventListener currentListener = this.adConfig.listener;
         if (currentListener instanceof AdDetailListener) {
            if (currentListener == null) {
               throw new NullPointerException(StringDecryptor.decrypt(""));
            }

            ((AdDetailListener)currentListener).onAdPreparedDetail(AdUtils.buildReportParams(ad, this.adSlot.getChanceKey(), this.adSlot.getChanceValue()));
         }
      }

      ItemBean itemBean = ad.getItemBean();
      Intrinsics.checkNotNullExpressionValue(itemBean, StringDecryptor.decrypt(""));
      String adTypeId = itemBean.getAdTypeId();
      Intrinsics.checkNotNullExpressionValue(adTypeId, StringDecryptor.decrypt(""));
      Pair<String, String> typePair = AdEventReporter2.toCategoryPair(adTypeId);
      String positionTag = ad.getAdPositionTag();
      Intrinsics.checkNotNullExpressionValue(positionTag, StringDecryptor.decrypt(""));
      String chanceValue = this.adSlot.getChanceValue();
      String requestId = ad.getRequestId();
      long now = SystemClock.elapsedRealtime();
      String adId = ad.getAdId();
      Intrinsics.checkNotNullExpressionValue(adId, StringDecryptor.decrypt(""));
      AdEventReporter2.recordAdEvent(positionTag, chanceValue, requestId, now - ad.getLoadTime(),  this.index, adId, typePair.component2(), typePair.component1());
   }

   @Override
   public void markSelected(@NonNull ZpAd ad) {
      ZpAdHelper.markSelected(this, ad);
   }

   @Override
   public void onAdClosed(ZpAd ad) {
      Intrinsics.checkNotNullParameter(ad, StringDecryptor.decrypt(""));
      AdEventListener adEventListener = this.adConfig.listener;
      if (adEventListener != null) {
         adEventListener.onAdVideoSkipped();
      }

   }

   public void onAdClosed2(ZpAd ad) {
      Intrinsics.checkNotNullParameter(ad, StringDecryptor.decrypt(""));
      AdMeta adMeta = this.adSlot;
      if (adMeta != null) {
         AdEventListener adEventListener = this.adConfig.listener;
         if (adEventListener != null) {
            adEventListener.onAdClosed();
         }

         ItemBean itemBean = ad.getItemBean();
         Intrinsics.checkNotNullExpressionValue(itemBean, StringDecryptor.decrypt(""));
         String adTypeId = itemBean.getAdTypeId();
         Intrinsics.checkNotNullExpressionValue(adTypeId, StringDecryptor.decrypt(""));
         Pair<String, String> typePair = AdEventReporter2.toCategoryPair(adTypeId);
         String positionTag = ad.getAdPositionTag();
         Intrinsics.checkNotNullExpressionValue(positionTag, StringDecryptor.decrypt(""));
         String chanceValue = adMeta.getChanceValue();
         String requestId = ad.getRequestId();
         long now = SystemClock.elapsedRealtime();
         String adId = ad.getAdId();
         Intrinsics.checkNotNullExpressionValue(adId, StringDecryptor.decrypt(""));
         AdEventReporter2.recordAdEvent(positionTag, chanceValue, requestId, now - ad.getLoadTime(), this.index, adId, typePair.component2(), typePair.component1());
      }

   }

   public void onAdClicked(ZpAd ad) {
      Intrinsics.checkNotNullParameter(ad, StringDecryptor.decrypt(""));
      AdMeta adMeta = this.adSlot;
      if (adMeta != null) {
         AdEventListener adEventListener = this.adConfig.listener;
         if (adEventListener != null) {
            adEventListener.onAdClicked();
         }

         AdEventReporter.reportAdImpression(ad.getAdId(), ad.getAdPositionTag(), ad.getAdTypeId2(), ad.getItemBean().getLayer(), ad.getAdType(), adMeta.getChanceKey(), adMeta.getChanceValue());
         ItemBean itemBean = ad.getItemBean();
         Intrinsics.checkNotNullExpressionValue(itemBean, StringDecryptor.decrypt(""));
         String adTypeId = itemBean.getAdTypeId();
         Intrinsics.checkNotNullExpressionValue(adTypeId, StringDecryptor.decrypt(""));
         Pair<String, String> typePair = AdEventReporter2.toCategoryPair(adTypeId);
         String positionTag = ad.getAdPositionTag();
         Intrinsics.checkNotNullExpressionValue(positionTag, StringDecryptor.decrypt(""));
         String chanceValue = adMeta.getChanceValue();
         String requestId = ad.getRequestId();
         long now = SystemClock.elapsedRealtime();
         String adId = ad.getAdId();
         Intrinsics.checkNotNullExpressionValue(adId, StringDecryptor.decrypt(""));
         AdEventReporter2.recordAdEventWithPrice(positionTag, chanceValue, requestId, now - ad.getLoadTime(), this.index, adId, typePair.component2(), typePair.component1(), ad.getEcpmCents() / 100);
      }

   }

   @Override
   public void onClosed(ZpAd ad) {
      this.onAdClosed2((ZpAd) ad);
   }

   @Override
   public void setCurrentSlot(InterstitialManager2.AdSlot2 adConfig) {
      Intrinsics.checkNotNullParameter(adConfig, StringDecryptor.decrypt(""));
      this.adSlot = adConfig.chance;
      Intrinsics.checkNotNullExpressionValue(this.adSlot, StringDecryptor.decrypt(""));
      this.adConfig = adConfig;
   }

   @Override
   public void setBidInfo(String bidInfo) {
      this.sessionTag = bidInfo;
   }

   @Override
   public boolean showOn(Activity activity) {
      Intrinsics.checkNotNullParameter(activity, StringDecryptor.decrypt(""));
      if (this.lastCode != 102 && this.state != 102) {
         AdMeta adMeta = this.adSlot;
         SystemClock.elapsedRealtime();
         ParameterBean parameterBean = ParametersConfig.getPositionParameterBean(adMeta.getAdPositionTag());
         if (parameterBean != null) {
            Intrinsics.checkNotNullExpressionValue(parameterBean, StringDecryptor.decrypt(""));
            bidTimeoutMs = parameterBean.getMtgBiddingWaitTime();
            biddingItemTimeoutMs = parameterBean.getBiddingItemTimeOut();
         }

         List<ItemBean> biddingItems = AdUtils.getMtgBiddingItems(adMeta.getAdPositionTag());
         ItemBean selectedItem = this.filterBidItems(biddingItems);
         if (selectedItem == null) {
            this.state = 104;
            this.lastCode = 104;
            return false;
         }

         this.activity = activity;
         this.selectedItem = selectedItem;
         BaseAd adBase = this.getCurrentAd();
         if (adBase != null) {
            adBase.setLoaded(true);
            adBase.setRequestId(this.sessionTag);
            this.listener.setPriority(adBase.getEcpmCents());
            this.updateStatus(true, true);
            return true;
         }

         this.lastCode = 102;
         if (!this.startBidding(selectedItem)) {
            this.lastCode = 104;
            return false;
         }
      }

      return true;
   }

   @Override
   public int getPriceLevel() {
      return this.state;
   }

   private final void settleBid(ItemBean item) {
      BidResponsed bid = this.pendingBid;
      String price;
      Float parsedPrice;
      float rawPrice;
      if (bid != null && (price = bid.getPrice()) != null && (parsedPrice = StringsKt.toFloatOrNull(price)) != null) {
         rawPrice = parsedPrice;
      } else {
         rawPrice = 0.0F;
      }

      float bidPrice = rawPrice * AdUtils.getSdkPercent();
      if (bid != null && !(bidPrice <= 0)) {
         InterstitialManager2 interstitial = AdRegistry.getInterstitial(this.adSlot.getAdPositionTag());
         Intrinsics.checkNotNullExpressionValue(interstitial, StringDecryptor.decrypt(""));
         ZpAd topAd = interstitial.getBestReadyAd();
         if (topAd != null && !(bidPrice > topAd.getPrice())) {
            bid.sendLossNotice(AppProxy.getContext(), BidLossCode.bidPriceNotHighest());
            this.reportBidLoss(topAd, item, bidPrice, PriceLevel.LOW_OTHER_PRICE);
            this.updateStatus(false, false);
         } else {
            bid.sendWinNotice(AppProxy.getContext());
            String bidToken = bid.getBidToken();
            Intrinsics.checkNotNullExpressionValue(bidToken, StringDecryptor.decrypt(""));
            this.startFallbackLoad(item, bidToken, bidPrice);
            this.reportBidWin(item, bidPrice);
         }

         this.pendingBid = null;
      } else {
         this.updateStatus(false, false);
      }

   }

   private final void reportBidWin(ItemBean item, float price) {
      String adTypeId = item.getAdTypeId();
      Intrinsics.checkNotNullExpressionValue(adTypeId, StringDecryptor.decrypt(""));
      Pair<String, String> typePair = AdEventReporter2.toCategoryPair(adTypeId);
      String positionTag = this.adSlot.getAdPositionTag();
      Intrinsics.checkNotNullExpressionValue(positionTag, StringDecryptor.decrypt(""));
      String itemId = item.getId();
      Intrinsics.checkNotNullExpressionValue(itemId, StringDecryptor.decrypt(""));
      AdEventReporter2.recordAdPrice(positionTag, itemId, typePair.getSecond(), typePair.getFirst(), price / 100.0F);
   }

   private final void reportBidLoss(ZpAd winAd, ItemBean bidItem, float bidPrice, PriceLevel level) {
      String adTypeId = bidItem.getAdTypeId();
      Intrinsics.checkNotNullExpressionValue(adTypeId, StringDecryptor.decrypt(""));
      Pair<String, String> bidPair = AdEventReporter2.toCategoryPair(adTypeId);
      Pair<String, String> winPair = null;
      if (winAd != null) {
         ItemBean winItem = winAd.getItemBean();
         Intrinsics.checkNotNullExpressionValue(winItem, StringDecryptor.decrypt(""));
         String winAdTypeId = winItem.getAdTypeId();
         Intrinsics.checkNotNullExpressionValue(winAdTypeId, StringDecryptor.decrypt(""));
         winPair = AdEventReporter2.toCategoryPair(winAdTypeId);
      }

      String positionTag = this.adSlot.getAdPositionTag();
      Intrinsics.checkNotNullExpressionValue(positionTag, StringDecryptor.decrypt(""));
      String bidItemId = bidItem.getId();
      Intrinsics.checkNotNullExpressionValue(bidItemId, StringDecryptor.decrypt(""));
      String bidSecond = bidPair.getSecond();
      String bidFirst = bidPair.getFirst();
      float bidPriceUnits = bidPrice / 100.0F;
      ItemBean winBean;
      String winItemId;
      if (winAd != null && (winBean = winAd.getItemBean()) != null) {
         winItemId = winBean.getId();
      } else {
         winItemId = null;
      }
      String winSecond = winPair != null ? winPair.getSecond() : null;
      String winFirst = winPair != null ? winPair.getFirst() : null;
      float winPrice = winAd != null ? winAd.getPrice() : 0.0F;
      winPrice /= 100.0F;
      String lossReason = AdEventReporter2.toLossReasonName(level);

      AdEventReporter2.recordAdBidLoss(positionTag, bidItemId, bidSecond, bidFirst, bidPriceUnits, winItemId, winSecond, winFirst, winPrice, lossReason);
   }

   private final void startFallbackLoad(ItemBean item, String bidToken, float bidPrice) {
      this.state = 102;
      AdLoader adLoader = new AdLoader(this, this.adConfig.chance, this.index, this.sessionTag);
      adLoader.setChance(bidToken, bidPrice);
      adLoader.setTimeout(biddingItemTimeoutMs);
      if (!adLoader.loadAd2(activity, item)) {
         this.state = 104;
      }

   }

   @Override
   public void loadAd(int index, String tag, ResultCode result, boolean isHigh, boolean isMtg) {
      Intrinsics.checkNotNullParameter(tag, StringDecryptor.decrypt(""));
      Intrinsics.checkNotNullParameter(result, StringDecryptor.decrypt(""));
      if (!isMtg) {
         if (!isHigh) {
            Message message = this.messageHandler.obtainMessage(102);
            message.obj = new AdLoadResult(index, tag, result);
            message.sendToTarget();
         } else {
            this.updateStatus(false, false);
         }
      }
   }

   @Override
   public void loadAdWithCache(int index, String tag, boolean isHigh) {
      Intrinsics.checkNotNullParameter(tag, StringDecryptor.decrypt(""));
      if (!isHigh) {
         Message message = this.messageHandler.obtainMessage(103);
         message.obj = new AdLoadResult(index, tag, null, 4, null);
         message.sendToTarget();
      } else {
         this.updateStatus(false, false);
      }

   }

   @Override
   public void showAd(int index, ZpAd ad, boolean isHigh, boolean isSkipped, boolean isClick) {
      Intrinsics.checkNotNullParameter(ad, StringDecryptor.decrypt(""));
      if (!isHigh) {
         this.messageHandler.obtainMessage(101, new AdShowRequest(index, ad, isSkipped, isClick)).sendToTarget();
      } else {
         this.enqueueAd(ad);
         if (!isClick) {
            this.updateStatus(true, false);
         }
      }

   }

   @Override
   public ZpAd getCurrentAd() {
      return (ZpAd) this.adQueue.pollPreparedAd();
   }

   @Override
   public void release() {
   }

   private final ItemBean filterBidItems(List<ItemBean> items) {
      if (items != null && !items.isEmpty()) {
         String positionTag = this.adSlot.getAdPositionTag();
         Intrinsics.checkNotNullExpressionValue(positionTag, StringDecryptor.decrypt(""));
         boolean configLoaded = GMMediationAdSdk.configLoadSuccess();
         List arrayList = new ArrayList(items);
         ListIterator iterator = arrayList.listIterator();
         Intrinsics.checkNotNullExpressionValue(iterator, StringDecryptor.decrypt(""));

         label87:
         while(iterator.hasNext()) {
            ItemBean item = (ItemBean)iterator.next();
            if (item != null) {
               item.setLayer(5);
               item.setBidding(true);
               String adTypeId = item.getAdTypeId();
               if (adTypeId != null && ConfigKeys.tertiaryKeys.contains(adTypeId)) {
                  String id;
                  if (!configLoaded && StringsKt.contains(adTypeId, StringDecryptor.decrypt(""), false)) {
                     iterator.remove();
                  } else {
                     id = item.getId();
                     if (TextUtils.isEmpty(id)) {
                        iterator.remove();
                     } else if (item.getCpm() <= 0) {
                        iterator.remove();
                     } else {
                        String cType = item.getCType();
                        String idType = item.getIdType();
                        if (!AdConfigUtils.isItemEnabled(ParametersConfig.nativeConfigs, positionTag, id, cType, idType)) {
                           iterator.remove();
                        }
                     }
                  }
                  continue label87;
               }

               iterator.remove();
            }
         }

         return (ItemBean)CollectionsKt.randomOrNull(arrayList, Random.Default);
      } else {
         return null;
      }
   }

   private final void updateStatus(boolean isFallback, boolean isFallback2) {
      if (isFallback2) {
         if (this.state != 103) {
            this.state = 103;
         }

         this.listener.setPrice(this.index);
      } else if (isFallback) {
         if (this.state != 103) {
            this.state = 103;
            this.listener.setPrice(this.index);
         }
      } else if (this.state != 104) {
         this.state = 104;
         this.listener.setFloor(this.index);
      }

   }

   @Override
   public void onBidWin(@NonNull ItemSlot slot) {
      ZpAdHelper.reportBid(this, slot);
   }

   private static final class AdLoadResult {
      private int code;
      private final String positionTag;
      private final ResultCode ad;

      public final ResultCode getAd() {
         return this.ad;
      }

      public final String getPositionTag() {
         return this.positionTag;
      }

      public final int getCode() {
         return this.code;
      }

      public AdLoadResult(int code, String positionTag, ResultCode ad) {
         Intrinsics.checkNotNullParameter(positionTag, StringDecryptor.decrypt(""));
         this.code = code;
         this.positionTag = positionTag;
         this.ad = ad;
      }

      // Default-argument form: bit 4 in the mask drops the result code
      public AdLoadResult(int code, String positionTag, ResultCode ad, int defaultMask, DefaultConstructorMarker marker) {
         this(code, positionTag, (defaultMask & 4) != 0 ? null : ad);
      }
   }

   private static final class AdShowRequest {
      private int index;
      private ZpAd ad;
      private boolean shown;
      private boolean skipped;


      public final ZpAd getAd() {
         return this.ad;
      }

      public final boolean isSkipped() {
         return this.skipped;
      }

      public final int getIndex() {
         return this.index;
      }

      public final boolean isShown() {
         return this.shown;
      }

      public AdShowRequest(int index, ZpAd ad, boolean shown, boolean skipped) {
         Intrinsics.checkNotNullParameter(ad, StringDecryptor.decrypt(""));
         this.index = index;
         this.ad = ad;
         this.shown = shown;
         this.skipped = skipped;
      }
   }

   @SuppressLint({"HandlerLeak"})
   private  final class MessageHandler extends Handler {
      public MessageHandler() {
         super(Looper.getMainLooper());
      }

      @Override
      public void handleMessage(Message msg) {
         Intrinsics.checkNotNullParameter(msg, StringDecryptor.decrypt(""));
         super.handleMessage(msg);
         switch(msg.what) {
         case 101: {
            Object requestObj = msg.obj;
            if (requestObj != null) {
               if (requestObj == null) {
                  throw new NullPointerException(StringDecryptor.decrypt(""));
               }

               AdShowRequest showRequest = (AdShowRequest)requestObj;
               showAd(showRequest.getIndex(), showRequest.getAd(), true, showRequest.isShown(), showRequest.isSkipped());
            }
            break;
         }
         case 102: {
            Object resultObj = msg.obj;
            if (resultObj instanceof AdLoadResult) {
               if (resultObj == null) {
                  throw new NullPointerException(StringDecryptor.decrypt(""));
               }

               AdLoadResult loadResult = (AdLoadResult)resultObj;
               loadAd(loadResult.getCode(), loadResult.getPositionTag(), loadResult.getAd(), true, false);
            }
            break;
         }
         case 103: {
            Object resultObj = msg.obj;
            if (resultObj instanceof AdLoadResult) {
               if (resultObj == null) {
                  throw new NullPointerException(StringDecryptor.decrypt(""));
               }

               AdLoadResult loadResult = (AdLoadResult)resultObj;
               loadAdWithCache(loadResult.getCode(), loadResult.getPositionTag(), true);
            }
            break;
         }
         default:
            break;
         }

      }
   }
}
