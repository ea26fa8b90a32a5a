package com.privitro.zpsplashV2;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.SplashAd;
import com.baidu.mobads.sdk.api.SplashInteractionListener;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMUnifiedNativeAd;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.privitro.common.bean.ItemBean;
import com.privitro.common.config.ParametersConfig;
import com.privitro.new1.AdMeta;
import com.privitro.new1.ResultCode;
import com.privitro.utils.AdEventReporter2;
import com.privitro.utils.AdSlotFactory;
import com.privitro.utils.AdUtils;
import com.privitro.utils.DimenUtils;
import com.vallelia.cleaner.StringDecryptor;
import com.kunyu.lib.app_proxy.analytics.AnalyticsRecorder;
import com.kunyu.lib.app_proxy.app.AppProxy;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsNativeAd;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.mbridge.msdk.out.Campaign;
import com.mbridge.msdk.out.Frame;
import com.mbridge.msdk.out.MBBidNativeHandler;
import com.mbridge.msdk.out.MBNativeHandler;
import com.mbridge.msdk.out.MBSplashHandler;
import com.mbridge.msdk.out.MBSplashLoadListener;
import com.mbridge.msdk.out.MBSplashShowListener;
import com.mbridge.msdk.out.MBridgeIds;
import com.mbridge.msdk.out.NativeListener;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.splash.SplashADListener;
import com.sigmob.windad.Splash.WindSplashAD;
import com.sigmob.windad.Splash.WindSplashADListener;
import com.sigmob.windad.Splash.WindSplashAdRequest;
import com.sigmob.windad.WindAdError;
import com.sigmob.windad.WindAds;
import com.sigmob.windad.natives.NativeADData;
import com.sigmob.windad.natives.WindNativeAdRequest;
import com.sigmob.windad.natives.WindNativeUnifiedAd;

import dl.adconfig.AdConfigUtils;
import adsdk.AdSdkManager;
import dl.adreport.AdEventReporter;
import kotlin.Pair;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

class SplashAdLoader2 {


    private final String requestId;
    private final AdMeta adPosition;

    int state = 101; // 101:空闲，102:加载中，103:加载完成，104:加载失败

    ItemBean currentBean;

    private final SplashAdController resultListener;
    private ZpInnerSplashAdImpl currentAd;

    private String bidToken;
    private float floorPrice;
    private int slotIndex;
    private long timeoutMillis = 1500;

    private Long startTimeMillis;
    boolean timeoutReached;
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    SplashAdLoader2(@NonNull SplashAdController userListener, @NonNull AdMeta adPosition, int index, String requestId) {
        this.requestId = requestId;
        this.resultListener = userListener;
        this.adPosition = adPosition;
        this.slotIndex = index;
    }

    void setBidInfo(String bidToken, float floorPrice) {
        this.bidToken = bidToken;
        this.floorPrice = floorPrice;
    }


    void setTimeout(long timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
    }

    boolean startLoad(Activity activity, @NonNull ItemBean itemBean) {
        startTimeMillis = SystemClock.elapsedRealtime();
        this.currentBean = itemBean;

        if (activity == null || activity.isFinishing()) {
            state = 104;
            reportResult(itemBean, 30007, 88888, false);
            return false;
        }
        boolean loading;
        try {
            loading = dispatchAd(activity, itemBean);
        } catch (IllegalArgumentException e) {
            loading = false;
        }
        if (!loading) {
            reportResult(itemBean, 90000, 88888,
                    false);
        }
        AdConfigUtils.recordRequest(adPosition.getAdPositionTag(), currentBean);
        return loading;
    }


    private boolean dispatchAd(@NonNull Activity activity, @NonNull ItemBean itemBean) {
        String adType = itemBean.getAdTypeId();
        AdEventReporter.reportAdRequest(itemBean.getId(), adPosition.getAdPositionTag(),
                adType, itemBean.getLayer(), itemBean.getCType(), adPosition.getChanceKey(), adPosition.getChanceValue());
        boolean needCountDown = true;
        state = 102;

        // 按广告类型分发请求
        if (adType.equals(StringDecryptor.decrypt("")) || adType.equals(StringDecryptor.decrypt(""))) {
            loadTouTiaoSplash(activity, itemBean);
        } else if (adType.equals(StringDecryptor.decrypt(""))) {
            loadTouTiaoFeed(activity, itemBean);
        } else if (adType.equals(StringDecryptor.decrypt(""))) {
            loadTencentSplash(activity, itemBean);
        } else if (adType.equals(StringDecryptor.decrypt(""))) {
            loadTencentNative(AppProxy.getContext(), itemBean);
        } else if (adType.equals(StringDecryptor.decrypt(""))) {
            if (!loadKuaishouSplash(itemBean)) {
                notifyFailed(ResultCode.CLIENT_ERROR, false);
            }
        } else if (adType.equals(StringDecryptor.decrypt(""))) {
            loadKuaishouNative(itemBean);
        } else if (adType.equals(StringDecryptor.decrypt(""))) {
            loadSigmobNative(activity, itemBean);
        } else if (adType.equals(StringDecryptor.decrypt(""))) {
            loadMintegralNative(activity, itemBean);
        } else if (adType.equals(StringDecryptor.decrypt(""))) {
            loadBaiduNative(activity, itemBean);
        } else if (adType.equals(StringDecryptor.decrypt(""))) {
            needCountDown = loadGmNative(activity, itemBean);
        } else if (adType.equals(StringDecryptor.decrypt(""))) {
            needCountDown = loadGmSplash(activity, itemBean);
        } else if (adType.equals(StringDecryptor.decrypt(""))) {
            loadMintegralSplash(activity, itemBean);
        } else if (adType.equals(StringDecryptor.decrypt(""))) {
            loadBaiduSplash(activity, itemBean);
        } else if (adType.equals(StringDecryptor.decrypt(""))) {
            loadBeiziSplash(activity, itemBean);
        } else if (adType.equals(StringDecryptor.decrypt(""))) {
            needCountDown = loadSigmobSplash(activity, itemBean);
        } else {
            throw new IllegalArgumentException(StringDecryptor.decrypt(""));
        }
        if (needCountDown && timeoutMillis > 0) {
            mainHandler.postAtTime(
                    new Runnable() {
                        @Override
                        public void run() {
                            if (state == 102) {
                                // 超时回调检测，但是广告没有显示
                                timeoutReached = true;
                                resultListener.loadAd(SplashAdLoader2.this.hashCode(), currentBean.getId(), false);
                            }
                        }
                    }, SystemClock.uptimeMillis() + timeoutMillis);
        }
        if (!needCountDown) {
            state = 104;
        }
        return needCountDown;
    }

    private void loadTencentNative(@NonNull Context context, @NonNull ItemBean itemBean) {
        NativeUnifiedAD unifiedAD = new NativeUnifiedAD(
                context,
                itemBean.getId(),
                new NativeADUnifiedListener() {
                    @Override
                    public void onADLoaded(List<NativeUnifiedADData> list) {
                        if(list == null || list.isEmpty()){
                            notifyFailed(ResultCode.PARSE_ERROR, false);
                            return;
                        }

                        NativeUnifiedADData adData = list.get(0);
                        if(!AdUtils.isNotMixed(itemBean, adData.getECPMLevel())){
                            notifyFailed(ResultCode.UNKNOWN_ERROR, false);
                            return;
                        }

                        currentAd = new NativeSplashAd3(adPosition.getAdPositionTag(), itemBean, adData);
                        ((NativeSplashAd3) currentAd).bindDownloadConfirm();
                        currentAd.addListener(resultListener);
                        notifyLoaded(currentAd, false);
                    }
                    @Override
                    public void onNoAD(com.qq.e.comm.util.AdError error) {
                        notifyFailed(ResultCode.fromParsed(error.getErrorCode(), error.getErrorMsg()), false);
                    }
                });
        unifiedAD.setMinVideoDuration(1);
        unifiedAD.setMaxVideoDuration(60);
        unifiedAD.loadData(1);
    }

    // 腾讯联盟
    private void loadTencentSplash(@NonNull Activity activity, @NonNull ItemBean itemBean) {
        GdtSplashAd splashAd = new GdtSplashAd(activity, adPosition.getAdPositionTag(), itemBean, new SplashADListener() {

            @Override
            public void onADDismissed() {
                if(currentAd!=null) currentAd.dispatchWhenResumed();
            }

            @Override
            public void onNoAD(com.qq.e.comm.util.AdError adError) {
                notifyFailed(ResultCode.fromParsed(adError.getErrorCode(), adError.getErrorMsg()), false);
                if (adError.getErrorCode() == 4004) {
                    currentAd.dispatchWhenResumed();
                }
            }

            @Override
            public void onADLoaded(long l) {
                if(!AdUtils.isNotMixed(itemBean, ((GdtSplashAd)currentAd).getEcpmLevel())){
                    notifyFailed(ResultCode.UNKNOWN_ERROR, false);
                    return;
                }
                if(currentAd instanceof GdtSplashAd){
                    ((GdtSplashAd)currentAd).setDownloadConfirm();
                }
                currentAd.addListener(resultListener);
                notifyLoaded(currentAd, false);
            }

            @Override
            public void onADExposure() {

            }

            @Override
            public void onADPresent() {
                if(currentAd != null) currentAd.notifyShow();
            }

            @Override
            public void onADClicked() {
                if(currentAd!=null) currentAd.notifyClicked();
            }

            @Override
            public void onADTick(long l) {

            }

        });
        currentAd = splashAd;
        splashAd.fetchAd();

    }

    // 头条联盟
    private TTAdNative ttAdNative;
    private void loadTouTiaoSplash(@NonNull Context context, @NonNull ItemBean itemBean) {
        if (ttAdNative == null) {
            try {
                ttAdNative = TTAdSdk.getAdManager().createAdNative(context);
            } catch (Exception e) {
                notifyFailed(ResultCode.TIMEOUT_ERROR.withCause(e), false);
                return;
            }
        }
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(itemBean.getId())
                .setSupportDeepLink(true)
                .setImageAcceptedSize(DimenUtils.getScreenWidth(AppProxy.getContext()), DimenUtils.getScreenHeight(AppProxy.getContext()))
                .setDownloadType(AdSlotFactory.getSdkInitFlag())
                .build();
        ttAdNative.loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
            @Override
            @MainThread
            public void onError(int code, String message) {
                notifyFailed(ResultCode.fromResponse(code, message), false);
            }
            @Override
            @MainThread
            public void onTimeout() {
                notifyFailed(ResultCode.AUTH_ERROR, false);
            }
            @Override
            @MainThread
            public void onSplashAdLoad(TTSplashAd ad) {
                if(ad == null){
                    notifyFailed(ResultCode.PARSE_ERROR, false);
                    return;
                }
                ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int i) {
                        if(currentAd!=null) currentAd.notifyClicked();
                    }

                    @Override
                    public void onAdShow(View view, int i) {
                        if(currentAd!=null) currentAd.notifyShow();
                    }

                    @Override
                    public void onAdSkip() {
                        if(currentAd!=null) currentAd.dispatchWhenResumed();
                    }

                    @Override
                    public void onAdTimeOver() {
                        if(currentAd!=null) currentAd.dispatchWhenResumed();
                    }
                });
                currentAd = new ToutiaoSplashAd(adPosition.getAdPositionTag(), itemBean, ad);
                currentAd.addListener(resultListener);
                notifyLoaded(currentAd, false);
            }
        }, 3500);
    }

    // 头条信息流
    private void loadTouTiaoFeed(@NonNull Context context, @NonNull ItemBean itemBean) {
        TTAdNative feedAdNative;
        try {
            feedAdNative = TTAdSdk.getAdManager().createAdNative(context);
        } catch (Exception e) {
            notifyFailed(ResultCode.TIMEOUT_ERROR.withCause(e), false);
            return;
        }
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(itemBean.getId())
                .setSupportDeepLink(true)
                .setImageAcceptedSize(DimenUtils.getAdWidthDp(0), 320)
                .setAdCount(1)
                .setDownloadType(AdSlotFactory.getSdkInitFlag())
                .build();
        feedAdNative.loadFeedAd(adSlot, new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int code, String message) {
                notifyFailed(ResultCode.fromResponse(code, message), true);
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> list) {
                if(list == null || list.isEmpty()) {
                    notifyFailed(ResultCode.PARSE_ERROR, true);
                    return;
                }
                TTFeedAd feedAd = list.get(0);
                currentAd = new FeedSplashAd(adPosition.getAdPositionTag(), itemBean, feedAd);
                currentAd.addListener(resultListener);
                notifyLoaded(currentAd, true);
            }
        });
    }


    // 快手
    private boolean loadKuaishouSplash(@NonNull ItemBean itemBean) {
        KsScene scene;
        try {
            scene = new KsScene.Builder(Long.valueOf(itemBean.getId())).build();
        } catch (Exception e) {
            return false;
        }
        if(KsAdSDK.getLoadManager() == null){
            return false;
        }
        KsAdSDK.getLoadManager().loadSplashScreenAd(scene, new KsLoadManager.SplashScreenAdListener() {
            @Override
            public void onError(int code, String msg) {
                notifyFailed(ResultCode.fromStatus(code, msg + " " + itemBean.getId()), false);
            }

            @Override
            public void onSplashScreenAdLoad(@Nullable KsSplashScreenAd ksSplashScreenAd) {
                if(ksSplashScreenAd == null) {
                    notifyFailed(ResultCode.PARSE_ERROR, false);
                    return;
                }
                new KsSplashScreenAd.SplashScreenAdInteractionListener() {
                    @Override
                    public void onAdClicked() {
                        if(null!=currentAd) currentAd.notifyClicked();
                        Toast.makeText(AppProxy.getContext(),
                                StringDecryptor.decrypt(""), Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onAdShowError(int errorCode, String errorMsg) {
                        if(null!=currentAd) currentAd.dispatchWhenResumed();
                        else notifyFailed(ResultCode.fromStatus(errorCode, errorMsg), false);
                    }

                    @Override
                    public void onAdShowStart() {
                        if (currentAd != null) {
                            currentAd.notifyShow();
                        }
                    }

                    @Override
                    public void onAdShowEnd() {
                        if (currentAd != null) {
                            currentAd.dispatchWhenResumed();
                        }
                    }

                    @Override
                    public void onSkippedAd() {
                        if (currentAd != null) {
                            currentAd.dispatchWhenResumed();
                        }
                    }

                    @Override
                    public void onDownloadTipsDialogShow() {

                    }

                    @Override
                    public void onDownloadTipsDialogDismiss() {

                    }

                    @Override
                    public void onDownloadTipsDialogCancel() {

                    }
                };
                currentAd = new KsSplashAdImpl(adPosition.getAdPositionTag(), itemBean, ksSplashScreenAd);
                currentAd.addListener(resultListener);

                notifyLoaded(currentAd, false);
            }

            @Override
            public void onRequestResult(int i) {


            }
        });
        return true;
    }

    // 贝兹融合
    private com.beizi.fusion.SplashAd beiziSplashAd;
    private void loadBeiziSplash(@NonNull Activity activity, @NonNull ItemBean itemBean) {
        beiziSplashAd = new com.beizi.fusion.SplashAd(activity, null, itemBean.getId(), new com.beizi.fusion.AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                notifyFailed(ResultCode.fromError(errorCode, ""), false);
            }

            @Override
            public void onAdClosed() {
                if(currentAd!=null) currentAd.dispatchWhenResumed();
            }

            @Override
            public void onAdLoaded() {
                currentAd = new BeiziSplashAdImpl(adPosition.getAdPositionTag(), itemBean, beiziSplashAd);
                currentAd.addListener(resultListener);
                notifyLoaded(currentAd, true);
            }

            @Override
            public void onAdTick(long l) {

            }

            @Override
            public void onAdShown() {
                if(currentAd!=null) currentAd.notifyShow();
            }

            @Override
            public void onAdClicked() {

                if(currentAd!=null) currentAd.notifyClicked();
            }
        }, 5000L);
        beiziSplashAd.loadAd();
    }

    // 百度
    SplashAd baiduSplashAd;
    private void loadBaiduSplash(@NonNull Activity activity, @NonNull ItemBean itemBean) {
        RequestParameters.Builder builder = new RequestParameters.Builder()
                .setHeight(640)
                .setWidth(DimenUtils.getAdWidthDp(0))
                .addExtra(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        baiduSplashAd = new SplashAd(AppProxy.getContext(), itemBean.getId(), builder.build(), new SplashInteractionListener() {
            @Override
            public void onADLoaded() {
                if(baiduSplashAd != null) {
                    currentAd = new BaiduSplashAd(adPosition.getAdPositionTag(), itemBean, baiduSplashAd);
                    currentAd.addListener(resultListener);
                    notifyLoaded(currentAd, false);
                }
            }

            @Override
            public void onAdPresent() {
                if(currentAd!=null) currentAd.notifyShow();
            }

            @Override
            public void onAdClick() {

                if(currentAd!=null) currentAd.notifyClicked();
            }

            @Override
            public void onAdDismissed() {
                if(currentAd!=null) currentAd.dispatchWhenResumed();
            }

            @Override
            public void onAdFailed(String msg) {
                notifyFailed(ResultCode.fromCode(88888, msg), false);
            }

            @Override
            public void onAdCacheSuccess() {

            }

            @Override
            public void onAdCacheFailed() {

            }

            @Override
            public void onLpClosed() {

            }
        });
        baiduSplashAd.setDownloadDialogListener(new SplashAd.SplashAdDownloadDialogListener() {
            @Override
            public void onADPermissionShow() {

            }

            @Override
            public void onADPermissionClose() {

            }

            @Override
            public void onADPrivacyLpShow() {

            }

            @Override
            public void onADPrivacyLpClose() {

            }

            @Override
            public void adDownloadWindowShow() {

            }

            @Override
            public void adDownloadWindowClose() {

            }
        });
        baiduSplashAd.load();

    }

    // Mintegral 开屏
    private void loadMintegralSplash(@NonNull Activity activity, @NonNull ItemBean itemBean) {
        if (!AdSdkManager.isMbridgeInitSuccess()) {
            notifyFailed(ResultCode.CLIENT_ERROR, false);
            return;
        }
        MBSplashHandler mbSplashHandler = new MBSplashHandler(activity, itemBean.getPmId(), itemBean.getId());
        mbSplashHandler.setLoadTimeOut(3000);
        mbSplashHandler.setSplashLoadListener(new MBSplashLoadListener() {
            // 广告加载失败
            @Override
            public void onLoadFailed(MBridgeIds mbridgeIds, String message, int i) {
                notifyFailed(ResultCode.fromNetwork(88888, message), false);
            }

            // 广告加载成功
            @Override
            public void onLoadSuccessed(MBridgeIds mbridgeIds, int i) {
                notifyLoaded(currentAd, false);
            }

            @Override
            public void isSupportZoomOut(MBridgeIds mbridgeIds,boolean b){

            }
        });
        //set splash listener
        mbSplashHandler.setSplashShowListener(new MBSplashShowListener() {
            @Override
            public void onShowFailed(MBridgeIds ids, String message) {
                //广告展示失败
                notifyFailed(ResultCode.fromNetwork(-1, message), false);
            }

            @Override
            public void onShowSuccessed(MBridgeIds ids) {
                //广告展示成功
                if(currentAd!=null) currentAd.notifyShow();
            }

            @Override
            public void onDismiss(MBridgeIds mBridgeIds, int type) {
                //广告被关闭

                if(currentAd!=null) currentAd.dispatchWhenResumed();
            }

            @Override
            public void onAdClicked(MBridgeIds ids) {
                //广告点击

                if(currentAd!=null) currentAd.notifyClicked();
            }

            @Override
            public void onAdTick(MBridgeIds ids, long millisUntilFinished) {
                //启动页广告剩余时长

            }

            @Override
            public void onZoomOutPlayStart(MBridgeIds mBridgeIds) {

            }

            @Override
            public void onZoomOutPlayFinish(MBridgeIds mBridgeIds) {

            }
        });
        currentAd = new MBSplashAdImpl(adPosition.getAdPositionTag(), itemBean, mbSplashHandler, bidToken);
        currentAd.addListener(resultListener);
        if(itemBean.isBidding()) {
            currentAd.setEcpmCent((int) floorPrice);
            mbSplashHandler.preLoadByToken(bidToken);
        } else {
            mbSplashHandler.preLoad();
        }
    }

    // sigmob Splash
    private boolean loadSigmobSplash(@NonNull Activity activity, @NonNull ItemBean itemBean) {
        WindSplashAdRequest request = new WindSplashAdRequest(itemBean.getId(), null, null);
        request.setDisableAutoHideAd(true);
        request.setFetchDelay(30);
        WindSplashAD splashAd = new WindSplashAD(activity, request,
                new WindSplashADListener() {
                    @Override
                    public void onSplashAdSuccessLoad() {
                        //广告加载成功
                        notifyLoaded(currentAd, false);
                    }

                    @Override
                    public void onSplashAdFailToLoad(WindAdError error, String s) {
                        notifyFailed(ResultCode.fromNetwork(error.getErrorCode(), error.getMessage()), false);
                    }

                    @Override
                    public void onSplashAdSuccessPresent() {
                        //开屏广告展示时回调
                        if(currentAd!=null) currentAd.notifyShow();
                    }

                    @Override
                    public void onSplashAdClicked() {
                        //广告点击时回调
                        if(currentAd!=null) currentAd.notifyClicked();
                    }

                    @Override
                    public void onSplashClosed() {
                        //广告关闭时回调
                        if(currentAd!=null) currentAd.dispatchWhenResumed();
                    }
                });
        currentAd = new SigmobSplashAd(adPosition.getAdPositionTag(), itemBean, splashAd);
        currentAd.addListener(resultListener);
        splashAd.loadAdOnly();
        return true;
    }

    // Mintegral 原生
    private void loadMintegralNative(@NonNull Context context, @NonNull ItemBean itemBean) {
        if (!AdSdkManager.isMbridgeInitSuccess()) {
            notifyFailed(ResultCode.CLIENT_ERROR, false);
            return;
        }
        Map<String, Object> properties = itemBean.isBidding() ?MBBidNativeHandler.getNativeProperties(itemBean.getPmId(), itemBean.getId()):
                MBNativeHandler.getNativeProperties(itemBean.getPmId(), itemBean.getId());//调用get属性的方法设置配置信息
        properties.put(StringDecryptor.decrypt(""), 720);
        properties.put(StringDecryptor.decrypt(""), 480);
        properties.put(StringDecryptor.decrypt(""), 1);
        properties.put(StringDecryptor.decrypt(""), true);
        final MBBidNativeHandler mbBidAdHandle = itemBean.isBidding() ? new MBBidNativeHandler(properties, AppProxy.getContext()) : null;
        final MBNativeHandler mbNativeHandle = !itemBean.isBidding() ? new MBNativeHandler(properties, AppProxy.getContext()) : null;
        NativeListener.NativeAdListener nativeAdListener = new NativeListener.NativeAdListener() {
            @Override
            public void onAdLoaded(List<Campaign> list, int i) {
                if(list == null || list.size() == 0) {
                    notifyFailed(ResultCode.PARSE_ERROR, false);
                    return;
                }
                Campaign campaign = list.get(0);
                currentAd = itemBean.isBidding()? new MbNativeSplashAd(adPosition.getAdPositionTag(), itemBean, mbBidAdHandle, campaign):
                        new MbNativeSplashAd(adPosition.getAdPositionTag(), itemBean, mbNativeHandle, campaign);
                if(itemBean.isBidding()) currentAd.setEcpmCent((int)floorPrice);
                currentAd.addListener(resultListener);
                notifyLoaded(currentAd, true);
            }

            @Override
            public void onAdLoadError(String s) {

                notifyFailed(ResultCode.fromNetwork(88888, s), false);
            }

            @Override
            public void onAdFramesLoaded(List<Frame> list) {

            }

            @Override
            public void onLoggingImpression(int i) {

                if(currentAd!=null) currentAd.notifyShow();
            }

            @Override
            public void onAdClick(Campaign campaign) {
                if(currentAd!=null && currentAd instanceof MbNativeSplashAd) {
                    ((MbNativeSplashAd)currentAd).skip();
                }
            }
        };
        if(itemBean.isBidding()) {
            mbBidAdHandle.setAdListener(nativeAdListener);
            mbBidAdHandle.bidLoad(bidToken);
        } else  {
            mbNativeHandle.setAdListener(nativeAdListener);
            mbNativeHandle.load();
        }
    }

    private void loadBaiduNative(@NonNull Context context, @NonNull ItemBean itemBean) {
        BaiduNativeManager manager = new BaiduNativeManager(context, itemBean.getId(), true, 3000);
        manager.setCacheVideoOnlyWifi(false);
        manager.loadFeedAd(new RequestParameters.Builder().downloadAppConfirmPolicy(3).build(), new BaiduNativeManager.FeedAdListener() {

            @Override
            public void onNativeFail(int i, String s) {
                notifyFailed(ResultCode.fromCode(i, s), false);
            }

            @Override
            public void onNativeLoad(List<NativeResponse> list) {
                if(list == null || list.isEmpty()) {
                    notifyFailed(ResultCode.PARSE_ERROR, false);
                    return;
                }
                NativeResponse nativeResponse = list.get(0);
                currentAd = new NativeSplashAdImpl(adPosition.getAdPositionTag(), itemBean, nativeResponse);
                currentAd.addListener(resultListener);
                notifyLoaded(currentAd, false);
            }

            @Override
            public void onLpClosed() {

            }

            @Override
            public void onNoAd(int i, String s) {
                notifyFailed(ResultCode.fromCode(i, s), false);
            }

            @Override
            public void onVideoDownloadFailed() {

            }

            @Override
            public void onVideoDownloadSuccess() {

            }
        });
    }

    private void loadKuaishouNative(@NonNull ItemBean itemBean) {
        KsScene scene ;
        try {
            scene = new KsScene.Builder(Long.valueOf(itemBean.getId())).build();
        } catch (Exception e) {
            notifyFailed(ResultCode.TIMEOUT_ERROR, false);
            return;
        }
        scene.setAdNum(1);
        KsLoadManager loadManager = KsAdSDK.getLoadManager();
        if(loadManager == null) {
            notifyFailed(ResultCode.CLIENT_ERROR, false);
            Map map = new HashMap<>();
            map.put(StringDecryptor.decrypt(""), itemBean.getLayer());
            map.put(StringDecryptor.decrypt(""), itemBean.getAdTypeId());
            AnalyticsRecorder.getInstance().record(StringDecryptor.decrypt(""), map);
            return;
        }
        loadManager.loadNativeAd(scene, new KsLoadManager.NativeAdListener() {
            @Override
            public void onError(int code, String msg) {
                notifyFailed(ResultCode.fromStatus(code, msg), false);
            }

            @Override
            public void onNativeAdLoad(@Nullable List<KsNativeAd> list) {
                if(list == null || list.isEmpty()) {
                    notifyFailed(ResultCode.PARSE_ERROR, false);
                    return;
                }
                KsNativeAd nativeAd = list.get(0);
                currentAd = new KsNativeSplashAd(adPosition.getAdPositionTag(), itemBean, nativeAd);
                currentAd.addListener(resultListener);
                notifyLoaded(currentAd, false);
            }
        });

    }


    private boolean loadGmNative(@NonNull Context context, @NonNull ItemBean itemBean) {
        if (!GMMediationAdSdk.configLoadSuccess()) {
            return false;
        }
        int width = DimenUtils.getAdWidthDp(0);
        int height = 320;
        GMAdSlotNative adSlotNative = new GMAdSlotNative.Builder()
                .setGMAdSlotGDTOption(AdSlotFactory.buildGdtSlotOption()) // 广点通广告位的配置
                .setAdStyleType(2)
                .setImageAdSize(width, height) //根据广告平台选择的尺寸，传入同比例尺寸
                .setAdCount(1) //请求广告数量为1
                .setDownloadType(AdSlotFactory.getSdkInitFlag())
                .setExtraObject(StringDecryptor.decrypt(""), adPosition.getAdPositionTag())
                .setExtraObject(StringDecryptor.decrypt(""), 2)
                .setBidNotify(true)
                .build();

        GMUnifiedNativeAd gmUnifiedNativeAd = new GMUnifiedNativeAd(context, itemBean.getId());
        gmUnifiedNativeAd.loadAd(adSlotNative, new GMNativeAdLoadCallback() {
            @Override
            public void onAdLoaded(List<GMNativeAd> list) {
                if (list == null || list.isEmpty()) {
                    notifyFailed(ResultCode.PARSE_ERROR, false);
                    return;
                }

                GMNativeAd gmNativeAd = list.get(0);
                Map<String, Object> extraInfo = gmNativeAd.getMediaExtraInfo();
        
                if (extraInfo != null) {
                    if (extraInfo.containsKey(StringDecryptor.decrypt("")) && 
                        extraInfo.get(StringDecryptor.decrypt("")) instanceof Boolean &&
                        ((boolean) extraInfo.get(StringDecryptor.decrypt("")))) {
                        notifyFailed(ResultCode.CANCELED, false);
                        return;
                    }
                }


                currentAd = new NativeSplashAd2(adPosition.getAdPositionTag(), itemBean, gmNativeAd);
                currentAd.addListener(resultListener);

                notifyLoaded(currentAd, false);
            }

            @Override
            public void onAdLoadedFail(@NonNull AdError adError) {
                notifyFailed(ResultCode.fromResponse(adError.code, adError.message), false);
            }
        });
        return true;
    }

    private boolean loadGmSplash(@NonNull Activity activity, @NonNull ItemBean itemBean) {
        if (!GMMediationAdSdk.configLoadSuccess()) {
            return false;
        }
        int width = DimenUtils.getScreenWidth(AppProxy.getContext());
        int height = DimenUtils.getScreenHeight(AppProxy.getContext());
        GMAdSlotSplash splash = new GMAdSlotSplash.Builder()
                .setImageAdSize(width, height)
                .setSplashPreLoad(true)
                //为开屏设置超时时间
                .setTimeOut(3500)
                //设置开屏的下载类型
                .setDownloadType(AdSlotFactory.getSdkInitFlag())
                .setExtraObject(StringDecryptor.decrypt(""), adPosition.getAdPositionTag())
                .setBidNotify(true)
                .build();
        GMSplashAd gmSplashAd = new GMSplashAd(activity, itemBean.getId());
        gmSplashAd.loadAd(splash, new GMSplashAdLoadCallback() {

            @Override
            public void onSplashAdLoadSuccess() {

                currentAd = new GMSplashAdWrapper(adPosition.getAdPositionTag(), itemBean, gmSplashAd);
                currentAd.addListener(resultListener);
                notifyLoaded(currentAd, false);
            }

            @Override
            public void onSplashAdLoadFail(@NonNull AdError adError) {

                notifyFailed(ResultCode.fromResponse(adError.code, adError.message), false);
            }

            @Override
            public void onAdLoadTimeout() {

                notifyFailed(ResultCode.AUTH_ERROR, false);
            }
        });
        return true;
    }

    private void loadSigmobNative(@NonNull Context context, @NonNull ItemBean itemBean) {
        if(!WindAds.sharedAds().isInit()) {
            notifyFailed(ResultCode.CLIENT_ERROR, false);
            return;
        }
        WindNativeUnifiedAd nativeUnifiedAd = new WindNativeUnifiedAd(context,
                new WindNativeAdRequest(itemBean.getId(), null, 1, null));

        nativeUnifiedAd.loadAd(new WindNativeUnifiedAd.NativeAdLoadListener() {
            @Override
            public void onFeedAdLoad(String s) {
                List<NativeADData> list = nativeUnifiedAd.getNativeADDataList();
                if(list == null || list.isEmpty()) {
                    notifyFailed(ResultCode.PARSE_ERROR, false);
                    return;
                }

                NativeADData adData = list.get(0);
                currentAd = new NativeSplashAd(adPosition.getAdPositionTag(), itemBean, adData);
                currentAd.addListener(resultListener);
                notifyLoaded(currentAd, false);
            }

            @Override
            public void onError(WindAdError windAdError, String s) {
                notifyFailed(ResultCode.fromNetwork(windAdError.getErrorCode(), windAdError.getMessage()), false);
            }
        });
    }

    private void notifyFailed(@NonNull ResultCode code, boolean isFeed) {
        state = 104;

        AdEventReporter.reportAdFailed(currentBean.getId(), adPosition.getAdPositionTag(),
                currentBean.getAdTypeId(),
                slotIndex, currentBean.getCType(), adPosition.getChanceKey(),
                adPosition.getChanceValue(), code.toString(), timeoutReached);

        resultListener.loadFromNetwork(this.hashCode(), currentBean.getId(), code, false, timeoutReached);
        reportResult(currentBean, code.getCode(), code.getSubCode(), timeoutReached);
    }


    private void notifyLoaded(@NonNull SplashDisplay addc,
                              boolean isFeed) {
        state = 103;
        addc.setLoaded(true);
        addc.setRequestId(requestId);
        if(currentBean.isBidding()) {
            reportResult(currentBean, 200, 88888, timeoutReached,
                    addc.getEcpmCents());
        } else {
            reportResult(currentBean, 200, 88888, timeoutReached);
        }
        resultListener.loadDisplay(this.hashCode(), addc, false, false, timeoutReached);
    }

    private void reportResult(ItemBean itemBean, int code, int subCode, boolean isTimeout) {
        reportResult(itemBean, code, subCode, isTimeout, 0);
    }

    private void reportResult(ItemBean itemBean, int code, int subCode, boolean isTimeout, int priceCent) {

        String posTag = adPosition.getAdPositionTag();
        String chanceValue = adPosition.getChanceValue();
        String subCat = itemBean.getAdTypeId();
        Pair<String, String> pair = AdEventReporter2.toCategoryPair(subCat);
        float price = itemBean.isBidding()?priceCent / 100f:AdEventReporter2.parseIndexSuffix(itemBean.getName());
        long now = SystemClock.elapsedRealtime();
        AdEventReporter2.recordAdSourceResult(posTag,
                chanceValue,
                this.requestId,
                String.valueOf(code),
                String.valueOf(subCode),
                now - startTimeMillis, slotIndex, itemBean.getId(),
                pair.getSecond(), pair.getFirst(), isTimeout, price, itemBean.isBidding());
        AdConfigUtils.recordResult(pair.getFirst(), pair.getSecond(),
                code, subCode, ParametersConfig.splashConfigs.get(posTag), posTag, currentBean);
    }
}
