package com.privitro.adapter;

import android.content.Context;

import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomInitConfig;
import com.bytedance.msdk.api.v2.ad.custom.init.GMCustomAdapterConfiguration;
import com.vallelia.cleaner.StringDecryptor;

import java.util.Map;

public final class ZpLoaderAdapterConfig extends GMCustomAdapterConfiguration {
    @Override
    public String getAdapterSdkVersion() {
        return StringDecryptor.decrypt("");
    }

    @Override
    public String getNetworkSdkVersion() {
        return String.valueOf(552);
    }

    @Override
    public void initializeADN(Context context, GMCustomInitConfig gMCustomInitConfig, Map<String, Object> map) {
        callInitSuccess();
    }
}
