package com.privitro.zpinterstitialV2;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.ExpressInterstitialAd;
import com.baidu.mobads.sdk.api.ExpressInterstitialListener;
import com.baidu.mobads.sdk.api.FullScreenVideoAd;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAd;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.interstitial.GMInterstitialAd;
import com.bytedance.msdk.api.v2.ad.interstitial.GMInterstitialAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMUnifiedNativeAd;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotFullVideo;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitial;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.privitro.common.bean.ItemBean;
import com.privitro.common.config.ParametersConfig;
import com.privitro.new1.ResultCode;
import com.privitro.utils.AdEventReporter2;
import com.privitro.utils.AdSlotFactory;
import com.privitro.utils.AdUtils;
import com.privitro.utils.CollectionUtils;
import com.privitro.utils.DimenUtils;
import com.kunyu.lib.app_proxy.analytics.AnalyticsRecorder;
import com.kunyu.lib.app_proxy.app.AppProxy;
import com.vallelia.cleaner.StringDecryptor;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsNativeAd;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsScene;
import com.mbridge.msdk.newinterstitial.out.MBBidInterstitialVideoHandler;
import com.mbridge.msdk.newinterstitial.out.MBNewInterstitialHandler;
import com.mbridge.msdk.newinterstitial.out.NewInterstitialListener;
import com.mbridge.msdk.out.Campaign;
import com.mbridge.msdk.out.Frame;
import com.mbridge.msdk.out.MBBidNativeHandler;
import com.mbridge.msdk.out.MBBidRewardVideoHandler;
import com.mbridge.msdk.out.MBNativeHandler;
import com.mbridge.msdk.out.MBRewardVideoHandler;
import com.mbridge.msdk.out.MBridgeIds;
import com.mbridge.msdk.out.NativeListener;
import com.mbridge.msdk.out.RewardInfo;
import com.mbridge.msdk.out.RewardVideoListener;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.sigmob.windad.WindAdError;
import com.sigmob.windad.WindAds;
import com.sigmob.windad.natives.NativeADData;
import com.sigmob.windad.natives.WindNativeAdRequest;
import com.sigmob.windad.natives.WindNativeUnifiedAd;
import com.sigmob.windad.rewardedVideo.WindRewardAdRequest;
import com.sigmob.windad.rewardedVideo.WindRewardInfo;
import com.sigmob.windad.rewardedVideo.WindRewardedVideoAd;
import com.sigmob.windad.rewardedVideo.WindRewardedVideoAdListener;

import dl.adconfig.AdConfigUtils;
import dl.adreport.AdEventReporter;
import adsdk.AdSdkManager;
import kotlin.Pair;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Loads one ad from the network selected by the item's ad type and reports the outcome to the controller.
 */
class AdLoader {
    
    ItemBean currentBean;
    private AbstractZpAd adWrapper;
    boolean timeoutFired;
    private long loadCompleteTime;
    private Long requestStartTime;
    private String chanceValue;
    private float ecpmFloor;
    private RewardVideoAd baiduRewardAd;
    private ExpressInterstitialAd baiduExpressAd;
    private FullScreenVideoAd baiduFullScreenAd;
    // 101 idle, 102 loading, 103 loaded, 104 failed
    int state = 101;
    private long timeoutMillis = 1500;
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    private final String adTypeKey;
    private final ZpInterstitialController listener;
    private ZpFullScreenAd adRequest;
    private int requestType;
    
    AdLoader(@NonNull ZpInterstitialController listener, @NonNull ZpFullScreenAd listRequest, int requestType, String adTypeKey) {
        this.adTypeKey = adTypeKey;
        this.listener = listener;
        this.adRequest = listRequest;
        this.requestType = requestType;
    }
    
    private boolean loadGmFullVideo(@NonNull Activity activity, @NonNull ItemBean itemBean) {
        if (!GMMediationAdSdk.configLoadSuccess()) {
            return false;
        }
        GMFullVideoAd fullVideoAd = new GMFullVideoAd(activity, itemBean.getId());
        GMAdSlotFullVideo gmAdSlotFullVideo = new GMAdSlotFullVideo.Builder()
                .setGMAdSlotGDTOption(AdSlotFactory.buildGdtSlotOption())
                .setUserID(StringDecryptor.decrypt(""))
                .setDownloadType(AdSlotFactory.getSdkInitFlag())
                .setOrientation(1)
                .setExtraObject(StringDecryptor.decrypt(""), adRequest.getAdPositionTag())
                .setBidNotify(true)
                .build();
        fullVideoAd.loadAd(gmAdSlotFullVideo, new GMFullVideoAdLoadCallback() {
            @Override
            public void onFullVideoLoadFail(AdError adError) {
                notifyFailure(ResultCode.fromResponse(adError.code, adError.message), false);
            }

            @Override
            public void onFullVideoAdLoad() {
                adWrapper = new GmFullVideoInterstitialAd(adRequest.getAdPositionTag(), itemBean, fullVideoAd);
                adWrapper.setLoaded(true);
                adWrapper.addListener(listener);
                notifySuccess(adWrapper, false);
            }

            @Override
            public void onFullVideoCached() {
                
            }
        });
        return true;
    }

    private boolean loadGmRewardVideo(@NonNull Activity activity, @NonNull ItemBean itemBean) {
        if (!GMMediationAdSdk.configLoadSuccess()) {
            return false;
        }
        if (activity == null) {
            HashMap param = new HashMap<>();
            param.put(StringDecryptor.decrypt(""), itemBean.getLayer());
            param.put(StringDecryptor.decrypt(""), itemBean.getAdTypeId());
            AnalyticsRecorder.getInstance().record(StringDecryptor.decrypt(""), param);
            return false;
        }
        GMAdSlotRewardVideo gmAdSlotRewardVideo = new GMAdSlotRewardVideo.Builder()
                .setMuted(false)
                .setGMAdSlotGDTOption(AdSlotFactory.buildGdtSlotOption())
                .setUserID(StringDecryptor.decrypt(""))
                .setOrientation(1)
                .setDownloadType(AdSlotFactory.getSdkInitFlag())
                .setExtraObject(StringDecryptor.decrypt(""), adRequest.getAdPositionTag())
                .setBidNotify(true)
                .build();
        GMRewardAd rewardAd = new GMRewardAd(activity, itemBean.getId());
        rewardAd.loadAd(gmAdSlotRewardVideo, new GMRewardedAdLoadCallback() {
            @Override
            public void onRewardVideoCached() {
                if (adWrapper != null) {
                    notifySuccess(adWrapper, false);
                }
            }
            
            @Override
            public void onRewardVideoLoadFail(AdError adError) {
                notifyFailure(ResultCode.fromResponse(adError.code, adError.message), false);
            }

            @Override
            public void onRewardVideoAdLoad() {
                // success is reported once the video is cached
                adWrapper = new GmRewardWrapper(adRequest.getAdPositionTag(),itemBean, rewardAd);
                adWrapper.setLoaded(true);
                adWrapper.addListener(listener);
            }
        });

        return true;
    }
    
    private void loadQqRewardVideo(ItemBean bean) {
        RewardVideoAD rewardVideoAD = new RewardVideoAD(AppProxy.getAppContext(), bean.getId(), new RewardVideoADListener() {
            @Override
            public void onADLoad() {
                adWrapper.setLoaded(true);
                adWrapper.addListener(listener);
                if (adWrapper instanceof QqRewardAd) {
                    ((QqRewardAd) adWrapper).setupDownloadConfirm();
                }
                notifySuccess(adWrapper, false);
            }

            @Override
            public void onVideoCached() {

            }

            @Override
            public void onADShow() {

            }

            @Override
            public void onADExpose() {
                if (adWrapper != null) {
                    adWrapper.notifyImpression();
                }

            }

            @Override
            public void onReward(Map<String, Object> map) {
                if (adWrapper != null) {
                    adWrapper.notifyRewarded();
                }
            }

            @Override
            public void onADClick() {
                if (adWrapper != null) {
                    adWrapper.notifyClick();
                }
            }

            @Override
            public void onVideoComplete() {

            }

            @Override
            public void onADClose() {
                if (adWrapper != null) {
                    adWrapper.closeAd();
                }

            }

            @Override
            public void onError(com.qq.e.comm.util.AdError adError) {
                notifyFailure(ResultCode.fromParsed(adError.getErrorCode(), adError.getErrorMsg()), false);
            }
        }, true);
        adWrapper = new QqRewardAd(adRequest.getAdPositionTag(), bean, rewardVideoAD);
        rewardVideoAD.loadAD();
    }
    

    
    private void loadQqInterstitialVideo(@NonNull Activity activity, @NonNull ItemBean bean) {
        UnifiedInterstitialAD unifiedInterstitialAD = new UnifiedInterstitialAD(activity, bean.getId(), new UnifiedInterstitialADListener() {
            @Override
            public void onADReceive() {
                if (adWrapper != null) {
                    adWrapper.setLoaded(true);
                    if (adWrapper instanceof InterstitialAd) {
                        ((InterstitialAd) adWrapper).bindDownloadConfirmListener();
                    }
                    notifySuccess(adWrapper, false);
                }
            }
            
            @Override
            public void onVideoCached() {
            }
            
            @Override
            public void onNoAD(com.qq.e.comm.util.AdError adError) {
                final ResultCode resultCode = ResultCode.fromParsed(adError.getErrorCode(), adError.getErrorMsg());
                notifyFailure(resultCode, false);
            }
            
            @Override
            public void onADOpened() {
                
            }
            
            @Override
            public void onRenderSuccess() {
            
            }
            
            @Override
            public void onRenderFail() {
            
            }
            
            @Override
            public void onADExposure() {
                if (adWrapper != null) {
                    adWrapper.notifyImpression();
                }
            }
            
            @Override
            public void onADClosed() {
                if (adWrapper != null) {
                    if (!((InterstitialAd) adWrapper).isVideoCompleted()) {
                        adWrapper.notifyVideoSkipped();
                    }
                    adWrapper.closeAd();
                }
            }
            
            @Override
            public void onADLeftApplication() {
                
            }
            
            @Override
            public void onADClicked() {
                if (adWrapper != null) {
                    adWrapper.notifyClick();
                }
            }
            
        });
        unifiedInterstitialAD.setVideoOption(new VideoOption.Builder()
                .setAutoPlayMuted(false)
                .setDetailPageMuted(false)
                .setAutoPlayPolicy(1)
                .build());
        unifiedInterstitialAD.setMinVideoDuration(5);
        unifiedInterstitialAD.setMaxVideoDuration(60);
        adWrapper = new InterstitialAd(adRequest.getAdPositionTag(),bean,unifiedInterstitialAD);
        adWrapper.addListener(listener);
        unifiedInterstitialAD.loadFullScreenAD();
    }

    private boolean dispatchByAdType(Activity activity, @NonNull ItemBean bean) {
        String adTypeId = bean.getAdTypeId();
        AdEventReporter.reportAdRequest(bean.getId(), adRequest.getAdPositionTag(), bean.getAdTypeId(), bean.getLayer(), bean.getCType(), adRequest.getChanceKey(), adRequest.getChanceValue());
        boolean canLoad = false;
        state = 102;
        if (adTypeId.equals(StringDecryptor.decrypt(""))) {
            loadTouTiaoInteraction(activity, bean);
            canLoad = true;
        } else if (adTypeId.equals(StringDecryptor.decrypt(""))
                || adTypeId.equals(StringDecryptor.decrypt(""))) {
            loadFullScreenVideoByBean(bean);
            canLoad = true;
        } else if (adTypeId.equals(StringDecryptor.decrypt(""))) {
            loadTouTiaoFeed(activity, bean);
            canLoad = true;
        } else if (adTypeId.equals(StringDecryptor.decrypt(""))) {
            loadTouTiaoFullScreen(bean);
            canLoad = true;
        } else if (adTypeId.equals(StringDecryptor.decrypt(""))
                || adTypeId.equals(StringDecryptor.decrypt(""))) {
            loadQqNative(bean);
            canLoad = true;
        } else if (adTypeId.equals(StringDecryptor.decrypt(""))) {
            loadQqInterstitialVideo(activity, bean);
            canLoad = true;
        } else if (adTypeId.equals(StringDecryptor.decrypt(""))
                || adTypeId.equals(StringDecryptor.decrypt(""))) {
            loadQqInterstitial(activity, bean);
            canLoad = true;
        } else if (adTypeId.equals(StringDecryptor.decrypt(""))
                || adTypeId.equals(StringDecryptor.decrypt(""))) {
            loadKuaishouNative(bean);
            canLoad = true;
        } else if (adTypeId.equals(StringDecryptor.decrypt(""))) {
            loadKuaishouFullScreen(bean);
            canLoad = true;
        } else if (adTypeId.equals(StringDecryptor.decrypt(""))) {
            loadBaiduFullScreen(activity, bean);
            canLoad = true;
        } else if (adTypeId.equals(StringDecryptor.decrypt(""))) {
            loadKuaishouInterstitial(activity, bean);
            canLoad = true;
        } else if (adTypeId.equals(StringDecryptor.decrypt(""))
                || adTypeId.equals(StringDecryptor.decrypt(""))
                || adTypeId.equals(StringDecryptor.decrypt(""))
                || adTypeId.equals(StringDecryptor.decrypt(""))) {
            loadMintegralInterstitialVideo(bean);
            canLoad = true;
        } else if (adTypeId.equals(StringDecryptor.decrypt(""))) {
            loadBaiduExpressInterstitial(bean);
            canLoad = true;
        } else if (adTypeId.equals(StringDecryptor.decrypt(""))) {
            loadTouTiaoRewardVideo(bean);
            canLoad = true;
        } else if (adTypeId.equals(StringDecryptor.decrypt(""))
                || adTypeId.equals(StringDecryptor.decrypt(""))) {
            loadQqRewardVideo(bean);
            canLoad = true;
        } else if (adTypeId.equals(StringDecryptor.decrypt(""))) {
            loadKuaishouRewardVideo(bean);
            canLoad = true;
        } else if (adTypeId.equals(StringDecryptor.decrypt(""))) {
            canLoad = loadSigmobRewardVideo(activity, bean);
        } else if (adTypeId.equals(StringDecryptor.decrypt(""))
                || adTypeId.equals(StringDecryptor.decrypt(""))) {
            loadMintegralRewardVideo(activity, bean);
            canLoad = true;
        } else if (adTypeId.equals(StringDecryptor.decrypt(""))) {
            loadBaiduRewardVideo(activity, bean);
            canLoad = true;
        } else if (adTypeId.equals(StringDecryptor.decrypt(""))) {
            canLoad = loadGmRewardVideo(activity, bean);
        } else if (adTypeId.equals(StringDecryptor.decrypt(""))) {
            canLoad = loadGmNative(activity, bean);
        } else if (adTypeId.equals(StringDecryptor.decrypt(""))) {
            canLoad = loadSigmobNative(activity, bean);
        } else if (adTypeId.equals(StringDecryptor.decrypt(""))) {
            loadMintegralNative(activity, bean);
            canLoad = true;
        } else if (adTypeId.equals(StringDecryptor.decrypt(""))) {
            loadBaiduFeed(activity, bean);
            canLoad = true;
        } else if (adTypeId.equals(StringDecryptor.decrypt(""))) {
            canLoad = loadGmFullVideo(activity, bean);
        } else if (adTypeId.equals(StringDecryptor.decrypt(""))
                || adTypeId.equals(StringDecryptor.decrypt(""))) {
            canLoad = loadFullVideoFromActivity(activity, bean);
        } else if (adTypeId.equals(StringDecryptor.decrypt(""))) {
            canLoad = loadGmInterstitial(activity, bean);
        }
        if (canLoad && timeoutMillis > 0) {
            long triggerTime = SystemClock.uptimeMillis();
            // if still loading when the timeout elapses, let the controller fall back
            mainHandler.postAtTime(new Runnable() {
                @Override
                public void run() {
                    if (state == 102) {
                        timeoutFired = true;
                        listener.loadAdWithCache(AdLoader.this.hashCode(), currentBean.getId(), false);
                    }
                }
            }, triggerTime + timeoutMillis);
        }
        if (!canLoad) {
            state = 104;
        }
        return canLoad;
    }

    private void loadBaiduRewardVideo(Activity activity, ItemBean bean) {
        baiduRewardAd = new RewardVideoAd(activity, bean.getId(), new RewardVideoAd.RewardVideoAdListener() {
            @Override
            public void onAdLoaded() {
                if (baiduRewardAd != null) {
                    adWrapper = new BaiduRewardWrapper(adRequest.getAdPositionTag(),bean, baiduRewardAd);
                    adWrapper.addListener(listener);
                    notifySuccess(adWrapper, false);
                }
            }
            
            @Override
            public void onVideoDownloadSuccess() {
                
            }
            
            @Override
            public void onVideoDownloadFailed() {
                
            }
            
            @Override
            public void playCompletion() {
                
            }
            
            @Override
            public void onAdShow() {
                if (adWrapper != null) {
                    adWrapper.notifyImpression();
                }
                
            }
            
            @Override
            public void onAdSkip(float v) {
                if (adWrapper != null) {
                    adWrapper.notifyVideoSkipped();
                }
                
            }
            
            @Override
            public void onAdClose(float v) {
                if (adWrapper != null) {
                    adWrapper.closeAd();
                }
                
            }
            
            @Override
            public void onAdFailed(String s) {
                final ResultCode resultCode = ResultCode.fromCode(88888, s);
                notifyFailure(resultCode, false);
            }
            
            @Override
            public void onRewardVerify(boolean b) {
                if (adWrapper != null) {
                    adWrapper.notifyRewarded();
                }
                
            }
            
            @Override
            public void onAdClick() {
                if (adWrapper != null) {
                    adWrapper.notifyClick();
                }
            }
        },false);
        baiduRewardAd.setDownloadAppConfirmPolicy(3);
        baiduRewardAd.setUserId(StringDecryptor.decrypt(""));
        baiduRewardAd.setExtraInfo(StringDecryptor.decrypt(""));
        baiduRewardAd.load();
    }
    
    private void loadMintegralNative(Context activity, ItemBean bean) {
        boolean init = AdSdkManager.isMbridgeInitSuccess();
        if (!init) {
            notifyFailure(ResultCode.CLIENT_ERROR, false);
            return;
        }
        boolean isBidding = bean.isBidding();
        Map<String, Object> paramsMap;
        if (isBidding) {
            paramsMap = MBBidNativeHandler.getNativeProperties(bean.getPmId(), bean.getId());
        } else {
            paramsMap = MBNativeHandler.getNativeProperties(bean.getPmId(), bean.getId());
        }
        paramsMap.put(StringDecryptor.decrypt(""), 720);
        paramsMap.put(StringDecryptor.decrypt(""), 480);
        paramsMap.put(StringDecryptor.decrypt(""), 1);
        paramsMap.put(StringDecryptor.decrypt(""), true);
        
        MBBidNativeHandler bidNativeHandler = null;
        MBNativeHandler nativeHandler = null;
        if (isBidding) {
            bidNativeHandler = new MBBidNativeHandler(paramsMap, AppProxy.getAppContext());
        } else {
            nativeHandler = new MBNativeHandler(paramsMap, AppProxy.getAppContext());
        }
        final MBBidNativeHandler bidHandler = bidNativeHandler;
        final MBNativeHandler nHandler = nativeHandler;
        NativeListener.NativeAdListener nativeAdListener = new NativeListener.NativeAdListener() {
            @Override
            public void onAdLoaded(List<Campaign> campaigns, int template) {
                if (campaigns == null || campaigns.size() == 0) {
                    notifyFailure(ResultCode.PARSE_ERROR, false);
                    return;
                }
                Campaign campaign = campaigns.get(0);
                if (isBidding) {
                    adWrapper = new MintegralNativeInterstitial(adRequest.getAdPositionTag(), bean, bidHandler, campaign);
                    adWrapper.setEcpm((int) ecpmFloor);
                } else {
                    adWrapper = new MintegralNativeInterstitial(adRequest.getAdPositionTag(), bean, nHandler, campaign);
                }
                adWrapper.addListener(listener);
                notifySuccess(adWrapper, true);
            }
            
            @Override
            public void onAdLoadError(String message) {
                notifyFailure(ResultCode.fromNetwork(88888, message), false);
            }
            
            @Override
            public void onAdClick(Campaign campaign) {
                if (null != adWrapper && adWrapper instanceof MintegralNativeInterstitial) {
                    ((MintegralNativeInterstitial) adWrapper).onShown();
                }
                
            }
            
            @Override
            public void onLoggingImpression(int adSourceType) {
                if (adWrapper != null) {
                    adWrapper.notifyImpression();
                }
            }
            
            @Override
            public void onAdFramesLoaded(List<Frame> frames) {
                
            }
        };
        
        if (isBidding) {
            bidNativeHandler.setAdListener(nativeAdListener);
            bidNativeHandler.bidLoad(chanceValue);
        } else {
            nativeHandler.setAdListener(nativeAdListener);
            nativeHandler.load();
        }
    }

    private boolean loadGmInterstitial(@NonNull Activity activity, @NonNull ItemBean bean) {
        if (!GMMediationAdSdk.configLoadSuccess()) {
            return false;
        }
        GMInterstitialAd interstitialAd = new GMInterstitialAd(activity, bean.getId());
        GMAdSlotInterstitial adSlotInterstitial = new GMAdSlotInterstitial.Builder()
                .setGMAdSlotGDTOption(AdSlotFactory.buildGdtSlotOption())
                .setImageAdSize(600, 600)
                .setDownloadType(AdSlotFactory.getSdkInitFlag())
                .setExtraObject(StringDecryptor.decrypt(""), adRequest.getAdPositionTag())
                .setBidNotify(true)
                .build();
        interstitialAd.loadAd(adSlotInterstitial, new GMInterstitialAdLoadCallback() {
            @Override
            public void onInterstitialLoad() {
                adWrapper = new GmInterstitialAd(adRequest.getAdPositionTag(),bean, interstitialAd);
                adWrapper.setLoaded(true);
                adWrapper.addListener(listener);
                notifySuccess(adWrapper, false);
            }

            @Override
            public void onInterstitialLoadFail(AdError adError) {
                notifyFailure(ResultCode.fromResponse(adError.code, adError.message), false);
            }
        });
        return true;
    }

    private void loadMintegralInterstitialVideo(@NonNull ItemBean bean) {
        boolean init = AdSdkManager.isMbridgeInitSuccess();
        if (!init) {
            notifyFailure(ResultCode.CLIENT_ERROR, false);
            return;
        }
        boolean isBidding = bean.isBidding();
        MBBidInterstitialVideoHandler bidding = null;
        MBNewInterstitialHandler mbNewInterstitialHandler = null;
        if (isBidding) {
            bidding = new MBBidInterstitialVideoHandler(AppProxy.getAppContext(), bean.getPmId(), bean.getId());
        } else {
            mbNewInterstitialHandler = new MBNewInterstitialHandler(AppProxy.getAppContext(), bean.getPmId(), bean.getId());
        }
        final MBNewInterstitialHandler interstitialHandler = mbNewInterstitialHandler;
        final MBBidInterstitialVideoHandler bidInterstitialVideoHandler = bidding;
        NewInterstitialListener interstitialListener = new NewInterstitialListener() {
            @Override
            public void onResourceLoadSuccess(MBridgeIds mBridgeIds) {
            
            }
            
            @Override
            public void onResourceLoadFail(MBridgeIds mBridgeIds, String s) {
                if (adWrapper != null) {
                    adWrapper.setLoaded(false);
                } else {
                    notifyFailure(ResultCode.fromNetwork(88888, s), false);
                }
            }
            
            @Override
            public void onAdShow(MBridgeIds mBridgeIds) {
                if (adWrapper != null) {
                    adWrapper.notifyImpression();
                }
            }
            
            @Override
            public void onAdClose(MBridgeIds mBridgeIds, RewardInfo rewardInfo) {
                if (adWrapper != null) {
                    adWrapper.closeAd();
                }
            }
            
            @Override
            public void onShowFail(MBridgeIds mBridgeIds, String s) {
                if (adWrapper != null) {
                    adWrapper.closeAd();
                } else {
                    notifyFailure(ResultCode.TIMEOUT_ERROR, false);
                }
            }
            
            @Override
            public void onVideoComplete(MBridgeIds mBridgeIds) {
            
            }
            
            @Override
            public void onAdClicked(MBridgeIds mBridgeIds) {
                if (adWrapper != null) {
                    adWrapper.notifyClick();
                }
            }

            @Override
            public void onLoadCampaignSuccess(MBridgeIds mBridgeIds) {
                if (isBidding) {
                    adWrapper = new MintegralVideoInterstitial(adRequest.getAdPositionTag(), bean, bidInterstitialVideoHandler);
                    adWrapper.setEcpm((int) ecpmFloor);
                } else {
                    adWrapper = new MintegralVideoInterstitial(adRequest.getAdPositionTag(), bean, interstitialHandler);
                }
                adWrapper.addListener(listener);
                notifySuccess(adWrapper, false);
            }

            @Override
            public void onEndcardShow(MBridgeIds mBridgeIds) {
                
            }
            
            @Override
            public void onAdCloseWithNIReward(MBridgeIds mBridgeIds, RewardInfo rewardInfo) {
                
            }
        };
        if (isBidding) {
            bidInterstitialVideoHandler.playVideoMute(1);
            bidInterstitialVideoHandler.setInterstitialVideoListener(interstitialListener);
            bidInterstitialVideoHandler.loadFromBid(chanceValue);

        } else {
            interstitialHandler.playVideoMute(1);
            interstitialHandler.setInterstitialVideoListener(interstitialListener);
            interstitialHandler.load();
        }
    }
    
    void setChance(String chanceValue, float ecpmFloor) {
        this.chanceValue = chanceValue;
        this.ecpmFloor = ecpmFloor;
    }
    
    private void loadKuaishouInterstitial(@NonNull Context context, @NonNull ItemBean bean) {
        KsScene scene;
        try {
            scene = new KsScene.Builder(Long.valueOf(bean.getId())).adNum(1).build();
        } catch (Exception e) {
            notifyFailure(ResultCode.TIMEOUT_ERROR, false);
            return;
        }
        KsLoadManager loadManager = KsAdSDK.getLoadManager();
        loadManager.loadInterstitialAd(scene, new KsLoadManager.InterstitialAdListener() {
            @Override
            public void onError(int code, String msg) {
                final ResultCode resultCode = ResultCode.fromStatus(code, msg);
                notifyFailure(resultCode, false);
            }
            
            @Override
            public void onInterstitialAdLoad(@Nullable List<KsInterstitialAd> list) {
                if (list == null || list.isEmpty()) {
                    notifyFailure(ResultCode.PARSE_ERROR, false);
                    return;
                }
                KsInterstitialAd interstitialAd = list.get(0);
                adWrapper = new KuaishouInterstitialWrapper(adRequest.getAdPositionTag(),bean, interstitialAd);
                adWrapper.addListener(listener);
                notifySuccess(adWrapper, false);
                interstitialAd.setAdInteractionListener(new KsInterstitialAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked() {
                        if (adWrapper != null) {
                            adWrapper.notifyClick();
                        }
                    }
                    
                    @Override
                    public void onAdShow() {
                        if (adWrapper != null) {
                            adWrapper.notifyImpression();
                        }
                    }
                    
                    @Override
                    public void onAdClosed() {
                        if (adWrapper != null) {
                            adWrapper.closeAd();
                        }
                    }
                    
                    @Override
                    public void onPageDismiss() {
                        if (adWrapper != null) {
                            adWrapper.closeAd();
                        }
                    }
                    
                    @Override
                    public void onVideoPlayError(int errorCode, int extra) {
                    
                    }
                    
                    @Override
                    public void onSkippedAd() {
                    
                    }
                    
                    @Override
                    public void onVideoPlayStart() {
                    
                    }
                    
                    @Override
                    public void onVideoPlayEnd() {
                    
                    }
                });
            }
            
            @Override
            public void onRequestResult(int resultCode) {
                
            }
        });
        
    }

    void setTimeout(long loadAdTimeoutInterval) {
        this.timeoutMillis = loadAdTimeoutInterval;
    }

    boolean loadAd2(Activity activity, @NonNull ItemBean bean) {
        requestStartTime = SystemClock.elapsedRealtime();
        currentBean = bean;
        if (activity == null || activity.isFinishing()) {
            state = 104;
            reportResult(bean, 30007, 88888, false);
            return false;
        }
        boolean canLoad = dispatchByAdType(activity, bean);
        if (!canLoad) {
            reportResult(bean, 90000, 88888, false);
        }
        AdConfigUtils.recordRequest(adRequest.getAdPositionTag(), currentBean);
        
        return canLoad;
    }

    private void loadKuaishouNative(@NonNull ItemBean bean) {
        KsScene scene;
        try {
            scene = new KsScene
                    .Builder(Long.valueOf(bean.getId()))
                    .build();
        } catch (Exception e) {
            notifyFailure(ResultCode.TIMEOUT_ERROR, false);
            return;
        }
        scene.setAdNum(1);
        KsLoadManager loadManager = KsAdSDK.getLoadManager();
        loadManager.loadNativeAd(scene, new KsLoadManager.NativeAdListener() {
            @Override
            public void onError(int code, String msg) {
                final ResultCode resultCode = ResultCode.fromStatus(code, msg);
                notifyFailure(resultCode, false);
            }
            
            @Override
            public void onNativeAdLoad(@Nullable List<KsNativeAd> list) {
                if (list == null || list.isEmpty()) {
                    notifyFailure(ResultCode.PARSE_ERROR, false);
                    return;
                }
                KsNativeAd nativeAd = list.get(0);
                adWrapper = new KuaishouNativeWrapper(adRequest.getAdPositionTag(),bean, nativeAd);
                adWrapper.addListener(listener);
                notifySuccess(adWrapper, false);
            }
        });
    }

    private void loadQqNative(@NonNull ItemBean bean) {
        NativeUnifiedAD nativeUnifiedAD = new NativeUnifiedAD(AppProxy.getAppContext(), bean.getId(), new NativeADUnifiedListener() {
            @Override
            public void onADLoaded(List<NativeUnifiedADData> list) {
                if (CollectionUtils.isEmpty(list)) {
                    notifyFailure(ResultCode.PARSE_ERROR, false);
                    return;
                }
                NativeUnifiedADData nativeUnifiedADData = list.get(0);
                if (!AdUtils.isNotMixed(bean, nativeUnifiedADData.getECPMLevel())) {
                    notifyFailure(ResultCode.UNKNOWN_ERROR, false);
                    return;
                }
                adWrapper = new NativeInterstitialAd2(adRequest.getAdPositionTag(),bean, nativeUnifiedADData);
                ((NativeInterstitialAd2) adWrapper).bindDownloadConfirmListener();
                adWrapper.addListener(listener);
                adWrapper.setLoaded(true);
                notifySuccess(adWrapper, false);
            }
            
            @Override
            public void onNoAD(com.qq.e.comm.util.AdError adError) {
                notifyFailure(ResultCode.fromParsed(adError.getErrorCode(), adError.getErrorMsg()), false);
            }
        });
        nativeUnifiedAD.setMinVideoDuration(1);
        nativeUnifiedAD.setMaxVideoDuration(60);
        nativeUnifiedAD.loadData(1);
    }
    
    private void loadFullScreenVideoByBean(ItemBean bean) {
        loadTouTiaoFullScreen(bean);
    }
    
    private void loadTouTiaoFeed(Context activity, ItemBean bean) {
        TTAdNative ttAdNative;
        try {
            ttAdNative = TTAdSdk.getAdManager().createAdNative(activity);
        } catch (Exception e) {
            notifyFailure(ResultCode.TIMEOUT_ERROR.withCause(e), false);
            return;
        }
        AdSlot feedAdSlot = new AdSlot.Builder()
                .setCodeId(currentBean.getId())
                .setSupportDeepLink(true)
                .setImageAcceptedSize(DimenUtils.getAdWidthDp(0), 320)
                .setAdCount(1)
                .setDownloadType(AdSlotFactory.getSdkInitFlag())
                .build();
        ttAdNative.loadFeedAd(feedAdSlot, new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int code, String message) {
                notifyFailure(ResultCode.fromResponse(code, message),true);
            }
            
            @Override
            public void onFeedAdLoad(List<TTFeedAd> ads) {
                if (ads == null || ads.isEmpty()) {
                    notifyFailure(ResultCode.PARSE_ERROR,true);
                    return;
                }
                TTFeedAd feedAd = ads.get(0);
                adWrapper = new FeedInterstitialAd(adRequest.getAdPositionTag(),currentBean, feedAd);
                adWrapper.addListener(listener);
                notifySuccess(adWrapper, true);
            }
        });
    }
    
    private void loadTouTiaoRewardVideo(ItemBean bean) {
        TTAdNative ttAdNative = TTAdSdk.getAdManager().createAdNative(AppProxy.getAppContext());
        AdSlot adslot = new AdSlot.Builder()
                .setCodeId(bean.getId())
                .setExpressViewAcceptedSize(500, 500)
                .setDownloadType(AdSlotFactory.getSdkInitFlag())
                .build();
        ttAdNative.loadRewardVideoAd(adslot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int i, String s) {
                notifyFailure(ResultCode.fromResponse(i, s), false);
            }
            
            @Override
            public void onRewardVideoCached() {
                
            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {

            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
                adWrapper = new TouTiaoRewardWrapper(adRequest.getAdPositionTag(), bean, ttRewardVideoAd);
                adWrapper.setLoaded(true);
                adWrapper.addListener(listener);
                ttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {

                    @Override
                    public void onAdShow() {
                        if (adWrapper != null) {
                            adWrapper.notifyImpression();
                        }
                    }
                    
                    @Override
                    public void onAdVideoBarClick() {
                        if (adWrapper != null) {
                            adWrapper.notifyClick();
                        }
                    }
                    
                    @Override
                    public void onAdClose() {
                        if (adWrapper != null) {
                            adWrapper.closeAd();
                        }
                    }
                    
                    @Override
                    public void onVideoComplete() {
                    
                    }
                    
                    @Override
                    public void onVideoError() {
                        if (adWrapper != null) {
                            adWrapper.closeAd();
                        } else {
                            notifyFailure(ResultCode.TIMEOUT_ERROR, false);
                        }
                    }
                    
                    @Override
                    public void onRewardVerify(boolean b, int i, String s, int i1, String s1) {
                        if (b && adWrapper != null) {
                            adWrapper.notifyRewarded();
                        }
                    }
                    
                    @Override
                    public void onSkippedVideo() {
                    }
                });
                notifySuccess(adWrapper, false);
            }
        });
    }
    
    private void notifySuccess(@NonNull ZpAd zpAd, boolean isFeed) {
        state = 103;
        zpAd.setLoaded(true);
        zpAd.setRequestId(adTypeKey);
        if (currentBean.isBidding()) {
            reportResultWithPrice(currentBean, 200, 88888, timeoutFired, adWrapper.getEcpmCents());
        } else {
            reportResult(currentBean, 200, 88888, timeoutFired);
        }
        listener.showAd(hashCode(), zpAd, false, false, timeoutFired);
    }
    
    private void loadTouTiaoFullScreen(ItemBean bean) {
        TTAdNative ttAdNative = TTAdSdk.getAdManager().createAdNative(AppProxy.getAppContext());
        AdSlot adslot = new AdSlot.Builder()
                .setCodeId(bean.getId())
                .setSupportDeepLink(true)
                .setExpressViewAcceptedSize(500, 500)
                .setDownloadType(AdSlotFactory.getSdkInitFlag())
                .setOrientation(2)
                .build();

        SystemClock.uptimeMillis();
        ttAdNative.loadFullScreenVideoAd(adslot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int i, String s) {
                notifyFailure(ResultCode.fromResponse(i, s), false);
            }
            
            @Override
            public void onFullScreenVideoCached() {
            
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {

            }
            
            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {
                loadCompleteTime = SystemClock.uptimeMillis();
                adWrapper = new TikTokFullScreenInterstitial(adRequest.getAdPositionTag(),bean, ttFullScreenVideoAd);
                adWrapper.addListener(listener);
                ttFullScreenVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        if (adWrapper != null) {
                            adWrapper.notifyImpression();
                        }
                    }
                    
                    @Override
                    public void onAdVideoBarClick() {
                        if (adWrapper != null) {
                            adWrapper.notifyClick();
                        }
                    }
                    
                    @Override
                    public void onAdClose() {
                        if (adWrapper != null) {
                            adWrapper.closeAd();
                        }
                    }
                    
                    @Override
                    public void onVideoComplete() {
                        if (adWrapper != null) {
                            adWrapper.notifyRewarded();
                        }
                    }
                    
                    @Override
                    public void onSkippedVideo() {
                        if (adWrapper != null) {
                            adWrapper.notifyVideoSkipped();
                        }
                    }
                });
                adWrapper.setLoaded(true);
                notifySuccess(adWrapper, false);
            }
        });
    }
    
    private void loadTouTiaoInteraction(Context context, ItemBean bean) {
        TTAdNative ttAdNative = TTAdSdk.getAdManager().createAdNative(AppProxy.getAppContext());
        AdSlot adslot = new AdSlot.Builder()
                .setCodeId(bean.getId())
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setDownloadType(AdSlotFactory.getSdkInitFlag())
                .setExpressViewAcceptedSize(DimenUtils.getAdWidthDp(context, 0), DimenUtils.getAdHeightDp(context, 200))
                .build();
        SystemClock.uptimeMillis();
        ttAdNative.loadInteractionExpressAd(adslot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int i, String s) {
                notifyFailure(ResultCode.fromResponse(i, s), false);
            }
            
            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                if (CollectionUtils.isEmpty(list)) {
                    notifyFailure(ResultCode.PARSE_ERROR, false);
                    return;
                }
                TTNativeExpressAd expressAd = list.get(0);
                adWrapper = new ExpressInterstitialAd3(adRequest.getAdPositionTag(), bean, expressAd);
                adWrapper.addListener(listener);
                adWrapper.setLoaded(false);
                loadCompleteTime = SystemClock.uptimeMillis();
                expressAd.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        if (adWrapper != null) {
                            adWrapper.notifyClick();
                        }
                    }
                    
                    @Override
                    public void onAdDismiss() {
                        if (adWrapper != null) {
                            adWrapper.closeAd();
                        }
                    }
                    
                    @Override
                    public void onAdShow(View view, int type) {
                        if (adWrapper != null) {
                            adWrapper.notifyImpression();
                            adWrapper.notifyRewarded();
                        }
                    }
                    
                    @Override
                    public void onRenderFail(View view, String msg, int code) {
                        if (adWrapper != null) {
                            adWrapper.setLoaded(false);
                        }
                        notifyFailure(ResultCode.fromResponse(code, msg), false);
                    }
                    
                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        if (adWrapper != null) {
                            adWrapper.setLoaded(true);
                        }
                        notifySuccess(adWrapper, false);
                    }
                });
                expressAd.render();
            }
        });
    }
    
    private boolean loadSigmobRewardVideo(@NonNull Activity activity, @NonNull ItemBean bean) {
        final WindRewardedVideoAd windRewardedVideoAd =
                new WindRewardedVideoAd(activity, new WindRewardAdRequest(bean.getId(), null, null));
        windRewardedVideoAd.setWindRewardedVideoAdListener(new WindRewardedVideoAdListener() {
            @Override
            public void onVideoAdClicked(String s) {
                if (adWrapper != null) {
                    adWrapper.notifyClick();
                }
            }
            
            @Override
            public void onVideoAdLoadError(WindAdError windAdError, String s) {
                notifyFailure(ResultCode.fromHttp(windAdError.getErrorCode(), windAdError.getMessage()), false);
            }
            
            @Override
            public void onVideoAdPlayStart(String s) {
                if (adWrapper != null) {
                    adWrapper.notifyImpression();
                }
            }
            
            @Override
            public void onVideoAdPlayError(WindAdError windAdError, String s) {
                if (adWrapper != null) {
                    adWrapper.closeAd();
                } else {
                    notifyFailure(ResultCode.TIMEOUT_ERROR, false);
                }
            }
            
            @Override
            public void onVideoAdPlayEnd(String s) {
            
            }
            
            @Override
            public void onVideoAdClosed(WindRewardInfo windRewardInfo, String s) {
                if (windRewardInfo.isComplete() && adWrapper != null) {
                    adWrapper.notifyRewarded();
                }
                if (adWrapper != null) {
                    adWrapper.closeAd();
                }
            }
            
            @Override
            public void onVideoAdLoadSuccess(String s) {
                adWrapper = new SigmobRewardWrapper(adRequest.getAdPositionTag(),bean, windRewardedVideoAd);
                adWrapper.addListener(listener);
                notifySuccess(adWrapper, false);
            }
            
            @Override
            public void onVideoAdPreLoadSuccess(String s) {
            
            }
            
            @Override
            public void onVideoAdPreLoadFail(String s) {
                notifyFailure(ResultCode.PARSE_ERROR, false);
            }
        });
        return windRewardedVideoAd.loadAd();
    }
    
    private void loadKuaishouRewardVideo(ItemBean bean) {
        KsScene scene = new KsScene.Builder(Long.valueOf(bean.getId()))
                .build();
        KsLoadManager loadManager = KsAdSDK.getLoadManager();
        loadManager.loadRewardVideoAd(scene, new KsLoadManager.RewardVideoAdListener() {
            @Override
            public void onError(int code, String msg) {
                notifyFailure(ResultCode.fromStatus(code, msg), false);
            }
            
            @Override
            public void onRequestResult(int adNumber) {
                
            }
            
            @Override
            public void onRewardVideoAdLoad(@Nullable List<KsRewardVideoAd> list) {
                if (list == null || list.size() <= 0) {
                    notifyFailure(ResultCode.PARSE_ERROR, false);
                    return;
                }
                KsRewardVideoAd rewardVideoAd = list.get(0);
                rewardVideoAd.setRewardAdInteractionListener(new KsRewardVideoAd.RewardAdInteractionListener() {
                    @Override
                    public void onAdClicked() {
                        if (adWrapper != null) {
                            adWrapper.notifyClick();
                        }
                    }
                    
                    @Override
                    public void onPageDismiss() {
                        if (adWrapper != null) {
                            adWrapper.closeAd();
                        }
                    }
                    
                    @Override
                    public void onVideoPlayError(int code, int extra) {
                        if (adWrapper != null) {
                            adWrapper.closeAd();
                        } else {
                            notifyFailure(ResultCode.TIMEOUT_ERROR, false);
                        }
                    }
                    
                    @Override
                    public void onVideoPlayStart() {
                        if (adWrapper != null) {
                            adWrapper.notifyImpression();
                        }
                    }
                    
                    @Override
                    public void onVideoSkipToEnd(long l) {
                    
                    }
                    
                    @Override
                    public void onVideoPlayEnd() {
                    
                    }
                    
                    @Override
                    public void onRewardVerify() {
                        if (adWrapper != null) {
                            adWrapper.notifyRewarded();
                        }
                    }
                    
                    @Override
                    public void onRewardStepVerify(int i, int i1) {
                    
                    }
                });
                adWrapper = new KuaishouRewardWrapper(adRequest.getAdPositionTag(),bean, rewardVideoAd);
                adWrapper.setLoaded(true);
                adWrapper.addListener(listener);
                notifySuccess(adWrapper, false);
            }
        });
    }
    
    private boolean loadFullVideoFromActivity(@NonNull Activity activity, @NonNull ItemBean bean) {
        return loadGmFullVideo(activity, bean);
    }
    
    private boolean loadGmNative(@NonNull Context activity, @NonNull ItemBean bean) {
        if (!GMMediationAdSdk.configLoadSuccess()) {
            return false;
        }
        GMUnifiedNativeAd ad = new GMUnifiedNativeAd(activity, bean.getId());
        GMAdSlotNative gmAdSlotNative = new GMAdSlotNative.Builder()
                .setGMAdSlotGDTOption(AdSlotFactory.buildGdtSlotOption())
                .setAdStyleType(2)
                .setImageAdSize(DimenUtils.getAdWidthDp(0), 320)
                .setAdCount(1)
                .setDownloadType(AdSlotFactory.getSdkInitFlag())
                .setExtraObject(StringDecryptor.decrypt(""), adRequest.getAdPositionTag())
                .setExtraObject(StringDecryptor.decrypt(""), 3)
                .setBidNotify(true)
                .build();
        ad.loadAd(gmAdSlotNative, new GMNativeAdLoadCallback() {
            @Override
            public void onAdLoaded(List<GMNativeAd> ads) {
                if (ads == null || ads.isEmpty()) {
                    notifyFailure(ResultCode.PARSE_ERROR, false);
                    return;
                }
                GMNativeAd gmNativeAd = ads.get(0);
                Map<String, Object> mediaExtraInfo = gmNativeAd.getMediaExtraInfo();
                if (mediaExtraInfo != null) {
                    Object extraValue = mediaExtraInfo.get(StringDecryptor.decrypt(""));
                    if (extraValue instanceof Boolean && (boolean) extraValue) {
                        notifyFailure(ResultCode.CANCELED, false);
                        return;
                    }
                }
                adWrapper = new NativeInterstitial(adRequest.getAdPositionTag(),bean, gmNativeAd);
                adWrapper.setLoaded(true);
                adWrapper.addListener(listener);
                notifySuccess(adWrapper, false);
            }
            
            @Override
            public void onAdLoadedFail(@NonNull AdError adError) {
                notifyFailure(ResultCode.fromResponse(adError.code, adError.message), false);
            }
        });
        return true;
    }
    
    private void reportResult(ItemBean bean, int mainCode, int subCode, boolean isTimeout) {
        reportResultWithPrice(bean, mainCode, subCode, isTimeout, 0);
    }
    
    private void reportResultWithPrice(ItemBean bean, int mainCode, int subCode, boolean isTimeout, int price) {
        String adPositionTag;
        if (adRequest != null) {
            adPositionTag = adRequest.getAdPositionTag();
        } else {
            adPositionTag = StringDecryptor.decrypt("");
        }
        String chanceValue;
        if (adRequest != null) {
            chanceValue = adRequest.getChanceValue();
        } else {
            chanceValue = null;
        }
        Pair<String, String> adTypePair = AdEventReporter2.toCategoryPair(bean.getAdTypeId());
        float bid;
        if (bean.isBidding()){
            bid = price/100f;
        } else {
            bid = AdEventReporter2.parseIndexSuffix(bean.getName());
        }
        AdEventReporter2.recordAdSourceResult(adPositionTag, chanceValue,
                adTypeKey, String.valueOf(mainCode),
                String.valueOf(subCode),
                SystemClock.elapsedRealtime() - requestStartTime,
                requestType, bean.getId(),
                adTypePair.getSecond(), adTypePair.getFirst(),
                isTimeout, bid, currentBean.isBidding());
        AdConfigUtils.recordResult(adTypePair.getFirst(), adTypePair.getSecond(),
                mainCode, subCode, ParametersConfig.interstitialConfigs.get(adPositionTag), adPositionTag, currentBean);
    }
    
    private void loadBaiduFeed(@NonNull Context activity, @NonNull final ItemBean itemBean) {
        BaiduNativeManager bdNativeManager = new BaiduNativeManager(activity, itemBean.getId(), true, 3000);
        bdNativeManager.setCacheVideoOnlyWifi(false);
        bdNativeManager.loadFeedAd(new RequestParameters.Builder()
                        .downloadAppConfirmPolicy(3)
                        .build(),
                new BaiduNativeManager.FeedAdListener() {
                    @Override
                    public void onNativeFail(int i, String s) {
                        notifyFailure(ResultCode.fromCode(i,s),false);
                    }
                    
                    @Override
                    public void onNoAd(int i, String s) {
                        notifyFailure(ResultCode.fromCode(i,s),false);
                    }
                    
                    @Override
                    public void onLpClosed() {
                        
                    }
                    
                    @Override
                    public void onVideoDownloadSuccess() {
                        
                    }
                    
                    @Override
                    public void onVideoDownloadFailed() {
                        
                    }
                    
                    @Override
                    public void onNativeLoad(List<NativeResponse> list) {
                        if (list == null || list.isEmpty()) {
                            notifyFailure(ResultCode.PARSE_ERROR,false);
                            return;
                        }
                        NativeResponse bdFeedAd = list.get(0);
                        adWrapper = new NativeInterstitialAd(adRequest.getAdPositionTag(),itemBean, bdFeedAd);
                        adWrapper.addListener(listener);
                        notifySuccess(adWrapper, false);
                    }
                });
    }
    
    private boolean loadSigmobNative(@NonNull Context activity, @NonNull ItemBean bean) {
        boolean isInit = WindAds.sharedAds().isInit();
        if (!isInit) {
            notifyFailure(ResultCode.CLIENT_ERROR, false);
            return false;
        }
        final WindNativeUnifiedAd windNativeUnifiedAd = new WindNativeUnifiedAd(activity, new WindNativeAdRequest(bean.getId(), null, 1, null));
        windNativeUnifiedAd.loadAd(new WindNativeUnifiedAd.NativeAdLoadListener() {
            @Override
            public void onError(WindAdError e, String s) {
                notifyFailure(ResultCode.fromHttp(e.getErrorCode(), e.getMessage()), false);
            }
            
            @Override
            public void onFeedAdLoad(String s) {
                List<NativeADData> nativeADData = windNativeUnifiedAd.getNativeADDataList();
                if (nativeADData == null || nativeADData.isEmpty()) {
                    notifyFailure(ResultCode.PARSE_ERROR, false);
                    return;
                }
                NativeADData nativeADData1 = nativeADData.get(0);
                adWrapper = new SigmobNativeInterstitial(adRequest.getAdPositionTag(),bean, nativeADData1);
                adWrapper.addListener(listener);
                notifySuccess(adWrapper, false);
            }
        });
        return true;
    }
    
    private void loadQqInterstitial(@NonNull Activity activity, @NonNull ItemBean bean) {
        UnifiedInterstitialAD unifiedInterstitialAD = new UnifiedInterstitialAD(activity, bean.getId(), new UnifiedInterstitialADListener() {
            @Override
            public void onADReceive() {
                if (!AdUtils.isNotMixed(bean, ((UnifiedInterstitial) adWrapper).getECPMLevel())) {
                    notifyFailure(ResultCode.UNKNOWN_ERROR, false);
                    return;
                }
                adWrapper.setLoaded(true);
                if (adWrapper instanceof UnifiedInterstitial) {
                    ((UnifiedInterstitial) adWrapper).setDownloadConfirm();
                }
                notifySuccess(adWrapper, false);
            }
            
            @Override
            public void onVideoCached() {
            }
            
            @Override
            public void onNoAD(com.qq.e.comm.util.AdError adError) {
                notifyFailure(ResultCode.fromParsed(adError.getErrorCode(), adError.getErrorMsg()), false);
            }
            
            @Override
            public void onADOpened() {
                
            }
            
            @Override
            public void onRenderSuccess() {
            
            }
            
            @Override
            public void onRenderFail() {
            
            }
            
            @Override
            public void onADExposure() {
                if (adWrapper != null) {
                    adWrapper.notifyImpression();
                }
            }
            
            @Override
            public void onADClosed() {
                if (adWrapper != null) {
                    adWrapper.closeAd();
                }
            }
            
            @Override
            public void onADLeftApplication() {
                
            }
            
            @Override
            public void onADClicked() {
                if (adWrapper != null) {
                    adWrapper.notifyClick();
                }
            }
            
        });
        unifiedInterstitialAD.setVideoOption(new VideoOption.Builder()
                .setAutoPlayMuted(false)
                .setDetailPageMuted(false)
                .setAutoPlayPolicy(1)
                .build());
        unifiedInterstitialAD.setMinVideoDuration(5);
        unifiedInterstitialAD.setMaxVideoDuration(60);
        adWrapper = new UnifiedInterstitial(adRequest.getAdPositionTag(), bean, unifiedInterstitialAD, activity);
        adWrapper.addListener(listener);
        unifiedInterstitialAD.loadAD();
    }
    
    private void loadMintegralRewardVideo(Activity activity, ItemBean bean) {
        boolean init = AdSdkManager.isMbridgeInitSuccess();
        if (!init) {
            notifyFailure(ResultCode.CLIENT_ERROR, false);
            return;
        }
        RewardVideoListener rewardVideoListener = new RewardVideoListener() {
            @Override
            public void onAdClose(MBridgeIds mBridgeIds, RewardInfo rewardInfo) {
                if (adWrapper != null) {
                    if (rewardInfo.isCompleteView()) {
                        adWrapper.notifyRewarded();
                    }
                    adWrapper.closeAd();
                }
            }
            
            @Override
            public void onAdShow(MBridgeIds mBridgeIds) {
                if (adWrapper != null) {
                    adWrapper.notifyImpression();
                }
            }
            
            @Override
            public void onShowFail(MBridgeIds mBridgeIds, String s) {
                notifyFailure(ResultCode.fromNetwork(-1, s), false);
            }
            
            @Override
            public void onVideoAdClicked(MBridgeIds mBridgeIds) {
                if (adWrapper != null) {
                    adWrapper.notifyClick();
                }
            }
            
            @Override
            public void onVideoLoadFail(MBridgeIds mBridgeIds, String s) {
                notifyFailure(ResultCode.fromNetwork(88888, s), false);
            }
            
            @Override
            public void onVideoLoadSuccess(MBridgeIds mBridgeIds) {
                notifySuccess(adWrapper, false);
            }
            
            @Override
            public void onEndcardShow(MBridgeIds mBridgeIds) {
                
            }
            
            @Override
            public void onLoadSuccess(MBridgeIds mBridgeIds) {
                
            }
            
            @Override
            public void onVideoComplete(MBridgeIds mBridgeIds) {
                
            }
        };
        if (bean.isBidding()) {
            MBBidRewardVideoHandler bidRewardHandler = new MBBidRewardVideoHandler(AppProxy.getAppContext(), bean.getPmId(), bean.getId());
            bidRewardHandler.setRewardVideoListener(rewardVideoListener);
            bidRewardHandler.setRewardPlus(true);
            adWrapper = new MintegralRewardWrapper(adRequest.getAdPositionTag(), bean, bidRewardHandler, chanceValue);
            adWrapper.setEcpm((int) ecpmFloor);
            adWrapper.addListener(listener);
            bidRewardHandler.loadFromBid(chanceValue);
        } else {
            MBRewardVideoHandler rewardHandler = new MBRewardVideoHandler(AppProxy.getAppContext(), bean.getPmId(), bean.getId());
            rewardHandler.setRewardVideoListener(rewardVideoListener);
            rewardHandler.setRewardPlus(true);
            adWrapper = new MintegralRewardWrapper(adRequest.getAdPositionTag(), bean, rewardHandler);
            adWrapper.addListener(listener);
            rewardHandler.load();
        }
    }
    
    private void loadBaiduFullScreen(@NonNull Activity activity, @NonNull final ItemBean itemBean) {
        baiduFullScreenAd = new FullScreenVideoAd(activity, itemBean.getId(), new FullScreenVideoAd.FullScreenVideoAdListener() {

            @Override
            public void onAdShow() {
                if (adWrapper != null){
                    adWrapper.notifyImpression();
                }
            }

            @Override
            public void onAdLoaded() {
                if (baiduFullScreenAd != null) {
                    adWrapper = new BaiduFullScreenVideoAd(adRequest.getAdPositionTag(),itemBean, baiduFullScreenAd);
                    adWrapper.addListener(listener);
                    notifySuccess(adWrapper, false);
                }
            }

            @Override
            public void onAdFailed(String s) {
                notifyFailure(ResultCode.fromCode(88888,s),false);
            }

            @Override
            public void onVideoDownloadFailed() {

            }

            @Override
            public void onVideoDownloadSuccess() {

            }
            
            @Override
            public void playCompletion() {
                
            }
            
            @Override
            public void onAdSkip(float v) {
                if (adWrapper != null){
                    adWrapper.notifyVideoSkipped();
                }
            }
            
            @Override
            public void onAdClose(float v) {
                if (adWrapper != null){
                    adWrapper.closeAd();
                }
            }
            
            @Override
            public void onAdClick() {
                if (adWrapper != null){
                    adWrapper.notifyClick();
                }
            }
        },false);
        baiduFullScreenAd.load();
    }
    
    private void loadKuaishouFullScreen(@NonNull ItemBean itemBean) {
        KsScene scene;
        try {
            scene = new KsScene.Builder(Long.valueOf(itemBean.getId())).build();
        } catch (Exception e) {
            notifyFailure(ResultCode.TIMEOUT_ERROR, false);
            return;
        }
        KsAdSDK.getLoadManager().loadFullScreenVideoAd(scene, new KsLoadManager.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String msg) {
                notifyFailure(ResultCode.fromStatus(code, msg), false);
            }
            
            @Override
            public void onRequestResult(int adNumber) {
            
            }
            
            @Override
            public void onFullScreenVideoAdLoad(@Nullable List<KsFullScreenVideoAd> list) {
                if (CollectionUtils.isEmpty(list)) {
                    notifyFailure(ResultCode.PARSE_ERROR, false);
                    return;
                }
                KsFullScreenVideoAd ksFullScreenVideoAd = list.get(0);
                adWrapper = new KuaishouFullScreenWrapper(adRequest.getAdPositionTag(), itemBean, ksFullScreenVideoAd);
                adWrapper.addListener(listener);
                notifySuccess(adWrapper, false);
            }
        });
    }
    
    private void notifyFailure(@NonNull ResultCode errorCode, boolean isFeed) {
        state = 104;
        AdEventReporter.reportAdFailed(currentBean.getId(), adRequest.getAdPositionTag(), currentBean.getAdTypeId(),
                requestType, currentBean.getCType(), adRequest.getChanceKey(), adRequest.getChanceValue(), errorCode.toString(), timeoutFired);
        listener.loadAd(hashCode(), currentBean.getId(), errorCode, false, timeoutFired);
        reportResult(currentBean, errorCode.getCode(), errorCode.getSubCode(), timeoutFired);
    }
    
    private void loadBaiduExpressInterstitial(@NonNull final ItemBean itemBean) {
        baiduExpressAd = new ExpressInterstitialAd(AppProxy.getAppContext(), itemBean.getId());
        baiduExpressAd.setLoadListener(new ExpressInterstitialListener() {
            @Override
            public void onAdClick() {
                if (adWrapper != null) {
                    adWrapper.notifyClick();
                }
            }
            
            @Override
            public void onADExposed() {
                if (adWrapper != null) {
                    adWrapper.notifyImpression();
                }
            }
            
            @Override
            public void onADExposureFailed() {
                
            }
            
            @Override
            public void onAdClose() {
                if (adWrapper != null) {
                    adWrapper.closeAd();
                }
            }
            
            @Override
            public void onLpClosed() {
            }
            
            @Override
            public void onVideoDownloadFailed() {
                
            }
            
            @Override
            public void onVideoDownloadSuccess() {
                
            }
            
            @Override
            public void onAdFailed(int i, String s) {
                notifyFailure(ResultCode.fromCode(i,s),false);
            }
            
            @Override
            public void onNoAd(int i, String s) {
                notifyFailure(ResultCode.fromCode(i,s),false);
                
            }
            
            @Override
            public void onADLoaded() {
                if (baiduExpressAd != null){
                    adWrapper = new ExpressInterstitialAd2(adRequest.getAdPositionTag(),itemBean, baiduExpressAd);
                    adWrapper.addListener(listener);
                    notifySuccess(adWrapper, false);
                }
            }
            
        });
        baiduExpressAd.setDownloadListener(new ExpressInterstitialAd.InterAdDownloadWindowListener() {
            @Override
            public void adDownloadWindowShow() {
            }
            
            @Override
            public void adDownloadWindowClose() {
            }
            
            @Override
            public void onADPermissionShow() {
            }
            
            @Override
            public void onADPermissionClose() {
            }
            
            @Override
            public void onADPrivacyClick() {
            }
            
            @Override
            public void onADPrivacyClose() {
            }
        });
        baiduExpressAd.setDialogFrame(true);
        baiduExpressAd.load();
    }
}
