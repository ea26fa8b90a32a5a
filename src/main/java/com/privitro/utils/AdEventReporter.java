package com.privitro.utils;

import com.privitro.common.config.PriviTroConfig;
import com.vallelia.cleaner.StringDecryptor;
import com.kunyu.lib.app_proxy.analytics.AnalyticsRecorder;

import java.util.HashMap;
import java.util.Map;

public final class AdEventReporter {

    public static final void reportEvent(boolean enabled, boolean isCold) {
        String eventName = StringDecryptor.decrypt("");
        Map params = new HashMap();
        params.put(StringDecryptor.decrypt(""), 552);
        params.put(StringDecryptor.decrypt(""), PriviTroConfig.getAdConfigVersion());
        params.put(StringDecryptor.decrypt(""), Boolean.valueOf(enabled));
        params.put(StringDecryptor.decrypt(""), Boolean.valueOf(isCold));
        AnalyticsRecorder instance = AnalyticsRecorder.getInstance();
        instance.record(
                eventName,
                params);

    }
}
