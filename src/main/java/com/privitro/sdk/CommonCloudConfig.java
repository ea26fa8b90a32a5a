package com.privitro.sdk;

import android.os.Build;

import com.privitro.common.config.AdCommonCloudConfig;

import kotlin.text.StringsKt;

/**
 * 其它公共云控
 */
public final class CommonCloudConfig {

    private static String splashClosedManufacturer = null;
    private static Float usToRmbRate = null;

    public static final void setConfig(AdCommonCloudConfig config) {
        SampleConfig.setPersonalRecommend(config != null ? config.getPersonalRecommend() : null);
        SampleConfig.setSecondDownload(config != null ? config.getSecondDownload() : null);
        SampleConfig.setClickArea(config != null ? config.getClickArea() : null);
        splashClosedManufacturer = config != null ? config.getSplashClosedManufacturer() : null;
        usToRmbRate = config != null ? config.getUsToRMBRate() : null;

    }

    public static final boolean isSplashAllowed() {
        // true - 允许开屏，false - 禁止开屏
        return !(splashClosedManufacturer != null &&
                StringsKt.contains((CharSequence) splashClosedManufacturer, (CharSequence) Build.MANUFACTURER, true));
    }

    public static final float getUsToRmbRate() {
        return usToRmbRate != null ? usToRmbRate : 6.37f;
    }

}
