package com.privitro.sdk;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.baidu.mobads.sdk.api.MobadsPermissionSettings;
import com.beizi.fusion.BeiZis;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMPrivacyConfig;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.privitro.ApkFileCleaner;
import com.privitro.common.bean.ItemBean;
import com.privitro.common.bean.ParameterBean;
import com.privitro.common.config.ParametersConfig;
import com.privitro.utils.AdPlanUtils;
import com.privitro.utils.AdUtils;
import com.privitro.utils.ConfigJsonBuilder;
import com.privitro.utils.DimenUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.vallelia.cleaner.StringDecryptor;
import com.kunyu.lib.app_proxy.app.AppProxy;
import com.kwad.sdk.api.KsAdSDK;
import com.mbridge.msdk.out.MBridgeSDKFactory;
import com.qq.e.comm.managers.setting.GlobalSetting;
import com.sigmob.windad.WindAds;

import adsdk.AdSdkManager;
import dl.adreport.AppContextHolder;
import app.util.device.LogcatPrinter;
import app.util.device.Logger;
import app.util.device.FileStringReader;
import dl.prefs.Prefs;
import com.google.gson.reflect.TypeToken;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.List;
import java.util.Set;

@Keep
public class PriviTroSdk {

    static String SDK_TAG = StringDecryptor.decrypt("");

    static boolean SDK_DEBUG;

    private static final int DO_RETRIEVAL = 1;

    private static volatile boolean inited;
    private static Handler retrievalHandler = null;
    private static SdkIniter helper = new SdkIniter();
    private static RewardAdLoader rewardHelper = new RewardAdLoader();
    private static SplashAdLoader splashHelper = new SplashAdLoader();
    private static InterstitialLoader interstitialHelper = new InterstitialLoader();
    private static NativeAdLoader bannerHelper = new NativeAdLoader();
    private static AdGate magicConfig;


    // 外部传入的数据上报回调
    @NonNull
    private static IDoAdReporter iReport = new DefaultDoAdReporter();

    @Keep
    public static boolean cEnable() {
        return AdUtils.isDisplayIntervalPassed();
    }

    @Keep
    public static boolean enable() {
        return AdUtils.isAdEnabled();
    }

    @Keep
    public static String getAdId(String positionId, int frequenceControlDuration,  Set<String> excludeGroup) {
        return AdUtils.getSelectedAdId(positionId, frequenceControlDuration, excludeGroup);
    }

    @Keep
    public static int getGap(String positionId) {
        // 判断当前SDK 是否完成了初始化
        helper.ensureInitialized();
        int gap = 0;
        // 如果广告 已下发了当前广告位的数据，会进行当前广告位的网络数据设置
        ParameterBean parameterBeanTemp = ParametersConfig.getPositionParameterBean(positionId);
        if (null != parameterBeanTemp) {
            gap = parameterBeanTemp.getFkFeedAdInterval();
        }
        // gap 最小为5
        gap = Math.max(5, gap);
        return gap;
    }

    @Keep
    public static String getId(String positionId) {
        // 判断当前SDK 是否完成了初始化
        helper.ensureInitialized();
        // 获取当前的广告位的配置数据，可以理解为广告位的数据配置
        ItemBean itemBean = AdUtils.getFirstItem(positionId);
        if (null != itemBean) {
            // 返回广告 id
            return itemBean.getId();
        } else {
            return null;
        }
    }

    @Nullable
    public static AdGate getMagicConfig() {
        return magicConfig;
    }


    // 获取新Apk set
    public static synchronized Set<ApkFileCleaner.ApkFileInfo> getNewRetrievalApksSet() {
        try {
            String json = Prefs.getInstance().getString(StringDecryptor.decrypt(""), "");
            Gson gson = new GsonBuilder().create();
            Set<ApkFileCleaner.ApkFileInfo> value = gson.fromJson(json, new TypeToken<Set<ApkFileCleaner.ApkFileInfo>>() {
            }.getType());
            return value;
        } catch (Exception e) {
            return null;
        }
    }

    // 获取老Apk set
    public static synchronized Set<ApkFileCleaner.ApkFileInfo> getOldRetrievalApksSet() {
        try {
            String json = Prefs.getInstance().getString(StringDecryptor.decrypt(""), "");
            Gson gson = new GsonBuilder().create();
            Set<ApkFileCleaner.ApkFileInfo> value = gson.fromJson(json, new TypeToken<Set<ApkFileCleaner.ApkFileInfo>>() {
            }.getType());
            return value;
        } catch (Exception e) {
            return null;
        }
    }

    public static boolean getPersonalRecommendEnable() {
        return null == magicConfig ? true : magicConfig.canLoadNext();
    }

    public static IDoAdReporter getReport() {
        return iReport;
    }

    @Keep
    public static String getUrlAdId(String positionId, int frequenceControlDuration, Set<String> excludeGroup) {
        String adId = AdUtils.getSelectedAdId(positionId, frequenceControlDuration, excludeGroup);
        // 对于所有的id都需要做一个解码操作
        if (null != adId) {
            try {
                return URLDecoder.decode(adId, StringDecryptor.decrypt(""));
            } catch (UnsupportedEncodingException e) {
            }
        }
        return null;
    }

    @Keep
    public static synchronized void initSdk(Application application, String appName, boolean open) {
        initSdk(application, appName, open, true, true, true);
    }

    @Keep
    public static boolean isExternalAdsEnabledAnytime(int featureCode) {
        return AdPlanUtils.canShowAdWithNetwork(featureCode);
    }

    @Keep
    public static boolean isKsInited() {
        return AdSdkManager.getInstance().isKsInitialized();
    }

    @Keep
    public static boolean isKsSdkInited() {
        return AdSdkManager.getInstance().isKsInitialized();
    }

    @Keep
    public static boolean isTtInited() {
        return AdSdkManager.getInstance().isTouTiaoInitialized();
    }

    @Keep
    @MainThread
    public static void loadBanner(@NonNull Activity activity, String positionId, String adUetId, DoAdCreateListenerAdapter<IDoNativeAd> listener) {
        int width = DimenUtils.getAdWidthDp(20); // dp
        int height = 180;
        int childWidth = width;
        int childHeight = 0;
        bannerHelper.loadAd(activity, positionId, width, height, childWidth, childHeight, adUetId, listener);
    }

    @Keep
    @MainThread
    public static void loadInterstitial(@NonNull Activity activity, @NonNull String positionId
            , @NonNull String adUetId, @Nullable DoAdCreateListenerAdapter<IDoInterstitialAd> listener) {
        interstitialHelper.loadAd(activity, positionId, adUetId, listener);
    }

    @Keep
    @MainThread
    public static void loadNative(@NonNull Activity activity, String positionId, int width, String adUetId, DoAdCreateListenerAdapter<IDoNativeAd> listener) {
        bannerHelper.loadAd(activity, positionId, width, 0, width, 0, adUetId, listener);
    }

    @Keep
    @MainThread
    public static void loadReward(Activity activity, String positionId, String adUetId, @Nullable DoAdCreateListenerAdapter<IDoRewardAd> listener) {
        rewardHelper.loadAd(activity, positionId, adUetId, listener);
    }

    @Keep
    @MainThread
    public static void loadSplash(Activity activity, ViewGroup container, TextView skipView, DoAdCreateListenerAdapter<IDoSplashAd> listener) {
        splashHelper.loadAd(activity, container, skipView, listener);
    }

    @Keep
    public static void recordAdsShow(int featureCode) {
        AdPlanUtils.recordShow(featureCode);
    }

    public static synchronized void registerMagicConfig(AdGate config) {
        magicConfig = config;
    }

    public static synchronized void retrievalApksInInnerFile(RetrievalRecord record) {
        if (retrievalHandler == null) {
            HandlerThread handlerThread = new HandlerThread(StringDecryptor.decrypt(""));

            handlerThread.start();

            retrievalHandler = new Handler(handlerThread.getLooper()) {
                @Override
                public void handleMessage(@NonNull Message msg) {
                    super.handleMessage(msg);
                    switch (msg.what) {
                        case DO_RETRIEVAL: {
                            // 在此处处理后台业务逻辑
                            RetrievalRecord info = (RetrievalRecord) (msg.obj);
                            ApkFileCleaner.clean(AppProxy.getApp(), info);
                            break;
                        }
                        default:
                            break;
                    }

                }
            };
        }

        if (retrievalHandler != null) {
            Message msg = Message.obtain(retrievalHandler, DO_RETRIEVAL);
            msg.obj = record;
            msg.sendToTarget();
        }
    }

    @Keep
    public static ItemBean selectItemBean(@NonNull List<ItemBean> itemBeans) {
        return AdUtils.pickWeightedItem(itemBeans);
    }

    @Keep
    public static void setApiEnabled(Boolean value) {
        AdUtils.setOverrideEnabled(value);
    }

    @Keep
    public static void setReport(IDoAdReporter iReporter) {
        if (iReporter == null) {
            throw new NullPointerException(StringDecryptor.decrypt(""));
        }
        iReport = iReporter;
    }

    @Keep
    @MainThread
    public static boolean splashEnable() {
        boolean enable = AdUtils.canShowSplash();
        if (SDK_DEBUG) {
            Logger.info(SDK_TAG, StringDecryptor.decrypt("") + enable);
        }
        return enable;
    }

    public static void updatePersonalRecommend(boolean enable) {
        if (SampleConfig.isUserFunctionEnabled()) {
            {
                TTAdConfig ttAdConfig = new TTAdConfig.Builder()
                        .data(ConfigJsonBuilder.buildConfigJson(enable))
                        .build();
                TTAdSdk.updateAdConfig(ttAdConfig);
                GMMediationAdSdk.updatePrivacyConfig(new GMPrivacyConfig() {
                    @Override
                    public boolean isLimitPersonalAds() {
                        return !enable;
                    }
                });
            }

            {
                KsAdSDK.setPersonalRecommend(enable);
            }

            {
                MobadsPermissionSettings.setLimitPersonalAds(!enable);
            }

            {
                GlobalSetting.setPersonalizedState(enable ? 0 : 1);
            }

            {
                WindAds.sharedAds().setPersonalizedAdvertisingOn(enable);
            }

            {
                // 是否关闭 AdTracking
                MBridgeSDKFactory.getMBridgeSDK().setDoNotTrackStatus(!enable);
            }

            {
                BeiZis.setSupportPersonalized(enable);
            }

        }
    }

    @Keep
    @MainThread
    public static void loadNative(@NonNull Activity activity, String positionId, String adUetId, int width, int height, int childWidth, int childHeight, DoAdCreateListenerAdapter<IDoNativeAd> listener) {
        bannerHelper.loadAd(activity, positionId, width, height, childWidth, childHeight, adUetId, listener);
    }

    @Keep
    public static synchronized void initSdk(Application application, String appId, boolean isDebug
            , boolean enablePersonalRecommend
            , boolean enableSecondDownload
            , boolean enableFlexClickArea) {
        if (inited) {
            return;
        }
        try {
            AppContextHolder.appContext = AppProxy.getApp();
        } catch (Exception e) {
            AppContextHolder.appContext = application;
            AppProxy.attach(application);
        }
        SDK_DEBUG = isDebug;
        Logger.setPrinter(new LogcatPrinter() {
            @Override
            public boolean isMuted() {
                return !isDebug;
            }

            @Override
            public boolean isCallerTagEnabled() {
                return isDebug;
            }
        });

        helper.init(appId, enablePersonalRecommend, enableSecondDownload, enableFlexClickArea);
        AdLoadQueue.sdkIniter = helper; //建立依赖关系
        inited = true;
        if (SDK_DEBUG) {
            Logger.info(SDK_TAG,
                    StringDecryptor.decrypt("") + inited
                            + "  " + AppContextHolder.appContext
                            + "  " + FileStringReader.readString()
                            + "  " + application
            );
        }
    }
}
