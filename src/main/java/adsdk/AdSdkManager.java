package adsdk;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.baidu.mobads.sdk.api.BDAdConfig;
import com.baidu.mobads.sdk.api.BDDialogParams;
import com.baidu.mobads.sdk.api.MobadsPermissionSettings;
import com.beizi.fusion.BeiZis;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.privitro.common.bean.VendorBean;
import com.privitro.sdk.PangleSdkInitializer;
import com.privitro.sdk.SampleConfig;
import com.privitro.utils.ConfigJsonBuilder;
import com.vallelia.cleaner.StringDecryptor;
import com.kunyu.lib.app_proxy.app.AppProxy;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.SdkConfig;
import com.mbridge.msdk.MBridgeSDK;
import com.mbridge.msdk.out.MBridgeSDKFactory;
import com.mbridge.msdk.out.SDKInitStatusListener;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.managers.setting.GlobalSetting;
import com.sigmob.windad.WindAdOptions;
import com.sigmob.windad.WindAds;

import app.util.device.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class AdSdkManager {
   private String currentAppId;
    private static final String TAG = null;

    static {
        // Probes whether an optional class is on the classpath; the result is not used.
        classExists(StringDecryptor.decrypt(""));
    }

    private Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean ttInitializing;
    private boolean gdtInitialized;
    private boolean baiduInitialized;

    public static final AdSdkManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private List<String> appIds = new ArrayList<>();
    private boolean mbridgeInitializing;
    private boolean mbridgeInitSuccess;
    private boolean beiZiInitialized;

    public static boolean isMbridgeInitSuccess() {
        return getInstance().mbridgeInitSuccess;
    }


    private boolean ksInitialized = false;

    public boolean isKsInitialized() {
        return ksInitialized;
    }

    public boolean isTouTiaoInitialized() {
        return TTAdSdk.isInitSuccess();
    }

    private static class SingletonHolder {
        private static final AdSdkManager INSTANCE = new AdSdkManager();
    }

    private AdSdkManager() {

    }



    private void initWindAds(final VendorBean.VendorListBean bean) {
        WindAds ads = WindAds.sharedAds();
        ads.setPersonalizedAdvertisingOn(SampleConfig.isPersonalRecommendAllowed());

        String appID = bean.getAppId();
        String appKey = bean.getToken();
        WindAdOptions options = new WindAdOptions(appID, appKey, false);
        ads.startWithOptions(AppProxy.getContext(), options);

    }

    private void initPrivitroSdk(final VendorBean.VendorListBean bean) {
        PangleSdkInitializer.init(AppProxy.getContext(),bean.getAppId(),bean.getAppName());
    }

    private void initTouTiao(final VendorBean.VendorListBean bean) {
        Runnable initTask = new Runnable() {
            @Override
            public void run() {
                try {
                    TTAdConfig tTAdConfig = new TTAdConfig.Builder()
                            .appId(bean.getAppId())
                            .useTextureView(false)
                            .appName(bean.getAppName())
                            .titleBarTheme(1)
                            .allowShowNotify(true)
                            .allowShowPageWhenScreenLock(true)
                            .debug(false)
                            .directDownloadNetworkType(1, 4, 3, 5, 6)
                            .supportMultiProcess(false)
                            .data(ConfigJsonBuilder.buildConfigJson(SampleConfig.isPersonalRecommendAllowed()))
                            .build();
                    TTAdSdk.init(AppProxy.getContext(),tTAdConfig, new TTAdSdk.InitCallback() {
                        @Override
                        public void success() {
                            ttInitializing = false;
                        }

                        @Override
                        public void fail(int code, String msg) {
                            ttInitializing = false;
                        }
                    });
                } catch (Exception e) {
                    Logger.error(TAG, StringDecryptor.decrypt(""), e);
                }
            }
        };
        mainHandler.post(initTask);
    }

    public void initVendors(final List<VendorBean.VendorListBean> vendors) {
        SampleConfig.reportSampleEventIfDue();
        for (VendorBean.VendorListBean vendor : vendors) {
            long start = System.currentTimeMillis();
            String vendorName = vendor.getVendorName();
            if (vendorName.equals(StringDecryptor.decrypt(""))) {
                if (!isTouTiaoInitialized() && !ttInitializing) {
                    ttInitializing = true;
                    initTouTiao(vendor);
                }
            } else if (vendorName.equals(StringDecryptor.decrypt(""))) {
                if (!ksInitialized) {
                    initKuaishou(vendor);
                }
            } else if (vendorName.equals(StringDecryptor.decrypt(""))) {
                if (!gdtInitialized) {
                    final String appId = vendor.getAppId();
                    if (!TextUtils.isEmpty(appId)) {
                        if (!SampleConfig.isPersonalRecommendAllowed()) {
                            GlobalSetting.setPersonalizedState(1);
                        }
                        GDTAdSdk.init(AppProxy.getContext(), appId);
                    }
                    gdtInitialized = true;
                }
            } else if (vendorName.equals(StringDecryptor.decrypt(""))) {
                initBaidu(vendor);
                baiduInitialized = true;
            } else if (vendorName.equals(StringDecryptor.decrypt(""))) {
                final String appId = vendor.getAppId();
            } else if (vendorName.equals(StringDecryptor.decrypt(""))) {
                initPrivitroSdk(vendor);
            } else if (vendorName.equals(StringDecryptor.decrypt(""))) {
                initWindAds(vendor);
            } else if (vendorName.equals(StringDecryptor.decrypt(""))) {
                if(!mbridgeInitializing){
                    MBridgeSDK sdk = MBridgeSDKFactory.getMBridgeSDK();
                    Map<String, String> sdkMap = sdk.getMBConfigurationMap(vendor.getAppId(), vendor.getToken());
                    sdk.init(sdkMap, AppProxy.getContext(), new SDKInitStatusListener() {
                        @Override
                        public void onInitSuccess() {
                            mbridgeInitSuccess = true;
                        }

                        @Override
                        public void onInitFail(String s) {
                            mbridgeInitSuccess = false;
                        }
                    });
                    mbridgeInitializing = true;
                }
            } else if (vendorName.equals(StringDecryptor.decrypt(""))) {
                if(!beiZiInitialized){
                    BeiZis.init(AppProxy.getContext(), vendor.getAppId());
                    if (!SampleConfig.isPersonalRecommendAllowed()) {
                        BeiZis.setSupportPersonalized(false);
                    }
                    beiZiInitialized = true;
                }
            }
        }
    }


    public boolean isBaiduInitialized() {
        return baiduInitialized;
    }

    private void initKuaishou(VendorBean.VendorListBean sdkData) {
        try {
            // 初始化 SDK
            KsAdSDK.init(AppProxy.getContext(), new SdkConfig.Builder()
                    .appId(sdkData.getAppId())
                    .appName(sdkData.getAppName())
                    .showNotification(true)
                    .debug(false) // 是否开启sdk调试模式
                    .build());
            KsAdSDK.setPersonalRecommend(SampleConfig.isPersonalRecommendAllowed());
            ksInitialized = true;
        } catch (Exception e) {
            Log.w(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), e);
        }
    }

    private static boolean classExists(String className) {
        try {
            Class.forName(className);
            return true;
        } catch (ClassNotFoundException ignored) {
        }
        return false;
    }

    private void initBaidu(VendorBean.VendorListBean vendors) {
        if (vendors == null) {
            return;
        }
        String baiduAppId =vendors.getAppId();
        String baiduAppId1 =vendors.getAppId1();
        String baiduAppId2 =vendors.getAppId2();
        List<String> appIdList = new ArrayList<>();
        if(!TextUtils.isEmpty(baiduAppId))appIdList.add(baiduAppId);
        if(!TextUtils.isEmpty(baiduAppId1))appIdList.add(baiduAppId1);
        if(!TextUtils.isEmpty(baiduAppId2))appIdList.add(baiduAppId2);
        if(appIdList.size() ==0){
            return;
        }
        appIds.addAll(appIdList);
        Random random = new Random();
        String appid =appIdList.get(random.nextInt(appIdList.size()));
        if(TextUtils.isEmpty(appid))return;
        currentAppId =appid;
        BDAdConfig config = new BDAdConfig.Builder()
                .setAppsid(appid)
                .setDialogParams(new BDDialogParams.Builder()
                        .setDlDialogType(0)
                        .setDlDialogAnimStyle(0)
                        .build())
                .build(AppProxy.getContext());
        config.init();
        MobadsPermissionSettings.setPermissionReadDeviceID(true);
        MobadsPermissionSettings.setPermissionAppList(true);
        MobadsPermissionSettings.setPermissionLocation(true);
        MobadsPermissionSettings.setPermissionStorage(true);

        if(!SampleConfig.isPersonalRecommendAllowed()){
            MobadsPermissionSettings.setLimitPersonalAds(true);
        }
    }

    public String getCurrentAppId(){
           return currentAppId;
    }
}
