package com.privitro.sdk;

import android.content.Context;

import com.bytedance.msdk.api.v2.GMAdConfig;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMPangleOption;
import com.bytedance.msdk.api.v2.GMPrivacyConfig;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;

public class PangleSdkInitializer {
    private static boolean initialized = false;

    private static void initSdk(Context context, String appId, String appName) {
        if (!initialized) {
            GMMediationAdSdk.initialize(context, buildAdConfig(appId, appName));
            initialized = true;
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                }
            });
        }
    }

    public static void init(Context context, String appId, String appName) {
        initSdk(context, appId, appName);
    }

    public static GMAdConfig buildAdConfig(String appId, String appName) {
        GMAdConfig config = new GMAdConfig.Builder()
                .setAppId(appId)
                .setAppName(appName)
                .setDebug(false)
                .setOpenAdnTest(false)
                .setPangleOption(new GMPangleOption.Builder()
                        .setIsPaid(false)
                        .setTitleBarTheme(1)
                        .setAllowShowNotify(true)
                        .setAllowShowPageWhenScreenLock(true)
                        .setDirectDownloadNetworkType(4, 2, 3, 5, 1)
                        .setIsUseTextureView(true)
                        .setNeedClearTaskReset()
                        .build())
                .setPrivacyConfig(new GMPrivacyConfig() {
                    @Override
                    public boolean isLimitPersonalAds() {
                        return !SampleConfig.isPersonalRecommendAllowed();
                    }
                }).build();
        return config;
    }
}
