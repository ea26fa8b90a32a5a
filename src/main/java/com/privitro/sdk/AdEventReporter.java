/*
 * Records show and click events for a single ad through AnalyticsRecorder. Both public methods
 * pass their event name, "ad_show" or "ad_click", to report, which stores the position tag, ad id
 * and ad type id under the keys position, ad_id and ad_type.
 */
package com.privitro.sdk;

import com.kunyu.lib.app_proxy.analytics.AnalyticsRecorder;

import java.util.HashMap;
import java.util.Map;

/**
 * 单个广告的展示、点击埋点
 */
public final class AdEventReporter {

    public static void reportClick(String adPositionTag, String adId, String adTypeId) {
        report("ad_click", adPositionTag, adId, adTypeId);
    }

    public static void reportShow(String adPositionTag, String adId, String adTypeId) {
        report("ad_show", adPositionTag, adId, adTypeId);
    }

    private static void report(String eventName, String adPositionTag, String adId, String adTypeId) {
        Map<String, Object> params = new HashMap<>();
        params.put("position", adPositionTag);
        params.put("ad_id", adId);
        params.put("ad_type", adTypeId);
        AnalyticsRecorder.getInstance().record(eventName, params);
    }
}
