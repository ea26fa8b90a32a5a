package com.privitro.utils;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallelia.cleaner.StringDecryptor;
import com.kunyu.lib.app_proxy.analytics.AnalyticsRecorder;

import dl.store.LocalCounterStore;

import java.util.HashMap;
import java.util.Map;

/**
 * 广告事件上报
 */
public class AdEventReporter3 {

    /**
     * 广告展示上报
     *
     * @param rit_new         广告位
     * @param positionId      广告ID, 将作为广告展示的上报的参数
     * @param pagePath        广告来源页面
     * @param extraParamName  额外参数key
     * @param extraParamValue 额外参数value
     */
    public static void reportAdShow(String rit_new,
                                    String sdkVersion,
                                    String positionName,
                                    String positionId,
                                    @NonNull String rit,

                                    int adInterval,
                                    String pagePath,

                                    @Nullable String extraParamName, @Nullable String extraParamValue) {

        Map<String, Object> params = new HashMap<>();

        params.put(StringDecryptor.decrypt(""), positionId);
        params.put(StringDecryptor.decrypt(""), positionName);
        params.put(StringDecryptor.decrypt(""), rit);
        params.put(StringDecryptor.decrypt(""), adInterval);
        params.put(StringDecryptor.decrypt(""), pagePath);

        if (!TextUtils.isEmpty(rit_new)) {
            int sep = rit_new.lastIndexOf(StringDecryptor.decrypt(""));
            if (sep >= 0) {
                int idStart = sep + 1;
                try {
                    int ecpm = Integer.parseInt(rit_new.substring(idStart));
                    Long revenueTotal = accumulateRevenue(ecpm);
                    params.put(StringDecryptor.decrypt(""), revenueTotal);
                    params.put(StringDecryptor.decrypt(""), ecpm);
                } catch (Exception e) {
                    AnalyticsRecorder.getInstance().onThrowable(new RuntimeException(StringDecryptor.decrypt("") + rit_new + StringDecryptor.decrypt("") + positionId));
                }
            }
        }

        if (!TextUtils.isEmpty(extraParamName) && !TextUtils.isEmpty(extraParamValue)) {
            params.put(extraParamName, extraParamValue);
        }

        AnalyticsRecorder.getInstance().record(StringDecryptor.decrypt(""), params);
        AnalyticsRecorder.getInstance().reyunAdIdShow(params);

    }


    // 上报广告价值
    public static void reportRevenue(int ecpm, String positionName) {
        HashMap<String, Object> params1 = new HashMap<>();
        params1.put(StringDecryptor.decrypt(""), positionName);
        params1.put(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        params1.put(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        Long revenueTotal = accumulateRevenue(ecpm);
        params1.put(StringDecryptor.decrypt(""), revenueTotal);
        AnalyticsRecorder.getInstance().record(StringDecryptor.decrypt(""), params1);
        AnalyticsRecorder.getInstance().reyunAdIdShow(params1);
    }

    /**
     * 同步累加价值，返回换算后的累计值
     */
    private static synchronized Long accumulateRevenue(int ecpm) {
        long previous = LocalCounterStore.getLong(StringDecryptor.decrypt(""));
        long sum = ecpm + previous;
        // 存回累计值
        LocalCounterStore.putLong(StringDecryptor.decrypt(""), sum);
        // 累计值按 100/1000 换算
        long deltaFen = (sum * 100) / 1000;
        // 超出 int 范围时上报异常
        if (deltaFen >= Integer.MAX_VALUE) {
            AnalyticsRecorder.getInstance().onThrowable(new RuntimeException(StringDecryptor.decrypt("") + ecpm
            + StringDecryptor.decrypt("") + previous + StringDecryptor.decrypt("") + sum
            + StringDecryptor.decrypt("") + deltaFen));
        }
        return deltaFen;
    }
}
