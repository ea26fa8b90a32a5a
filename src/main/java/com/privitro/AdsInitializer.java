package com.privitro;

import android.content.Context;

import com.privitro.common.config.PriviTroConfig;

import dl.adplan.AdPlanConfigHolder;

public class AdsInitializer {

    public static void init(Context context) {

        System.currentTimeMillis();

        //开关配置
        AdPlanConfigHolder.INSTANCE.setDebug(false);

        PriviTroConfig.updateGlobalAdsConfig();

        //广告公共配置
        PriviTroConfig.iniAdCommonCloudConfig(context);
        //广告位总和配置
        PriviTroConfig.initAllConfig(context);
        //汇总数据
        PriviTroConfig.iniAdAnalyticControlConfig(context);
        //广告防误触配置
        PriviTroConfig.iniAdProtectConfig(context);

    }

}
