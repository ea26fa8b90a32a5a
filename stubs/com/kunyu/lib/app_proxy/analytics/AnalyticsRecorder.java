// Stands in for the app-proxy library's analytics recorder, which forwards events to Umeng and Reyun.
// Events are only written to the log here.
package com.kunyu.lib.app_proxy.analytics;

import android.util.Log;

import java.util.Map;

public class AnalyticsRecorder implements IAnalytics {

    private static final String TAG = "Analytics";
    private static final AnalyticsRecorder instance = new AnalyticsRecorder();

    public static AnalyticsRecorder getInstance() {
        return instance;
    }

    @Override
    public void record(String event) {
        record(event, null);
    }

    public void record(String event, Map<String, ?> params) {
        Log.d(TAG, event + " " + params);
    }

    public void recordEvent(String event) {
        record(event, null);
    }

    public void recordEvent(String event, Map<String, ?> params) {
        record(event, params);
    }

    public void onThrowable(Throwable throwable) {
        Log.w(TAG, throwable);
    }

    @Override
    public void trackPaySuccess(String itemId, float price, String channel, String orderId, String extra) {
        record("pay_success " + itemId + " " + price + " " + channel);
    }

    @Override
    public void trackPayCancel(float price, String channel, String orderId, String extra) {
        record("pay_cancel " + price + " " + channel);
    }

    public void reyunKeyEvent1(Map<String, ?> params) { record("reyun_key1", params); }

    public void reyunKeyEvent2(Map<String, ?> params) { record("reyun_key2", params); }

    public void reyunKeyEvent3(Map<String, ?> params) { record("reyun_key3", params); }

    public void reyunKeyEvent4(Map<String, ?> params) { record("reyun_key4", params); }

    public void reyunKeyEvent13(Map<String, ?> params) { record("reyun_key13", params); }

    public void reyunKeyEvent14(Map<String, ?> params) { record("reyun_key14", params); }

    public void reyunAdIdRequest(Map<String, ?> params) { record("reyun_ad_request", params); }

    public void reyunAdIdFill(Map<String, ?> params) { record("reyun_ad_fill", params); }

    public void reyunAdIdFailed(Map<String, ?> params) { record("reyun_ad_failed", params); }

    public void reyunAdIdShow(Map<String, ?> params) { record("reyun_ad_show", params); }

    public void reyunAdIdClick(Map<String, ?> params) { record("reyun_ad_click", params); }

    public void reyunPlacmentRequest(Map<String, ?> params) { record("reyun_placement_request", params); }

    public void reyunPlacmentFailed(Map<String, ?> params) { record("reyun_placement_failed", params); }

    public void reyunLayerRequest(Map<String, ?> params) { record("reyun_layer_request", params); }

    public void reyunRelatedAdClick(String source, String event) { record("reyun_related_click " + source + " " + event); }
}
