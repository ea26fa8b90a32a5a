package com.privitro.sdk;

import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.device.Logger;
import dl.prefs.Prefs;

import com.vallelia.cleaner.StringDecryptor;
import com.kunyu.lib.app_proxy.analytics.AnalyticsRecorder;

import java.util.HashMap;
import java.util.Map;

@Keep
public class DefaultDoAdReporter implements IDoAdReporter {

    private String findPTypeRang(int posType, String adUnitId) {
        if (adUnitId.toLowerCase().contains(StringDecryptor.decrypt(""))) {
            return StringDecryptor.decrypt("");
        }
        return StringDecryptor.decrypt("");
    }

    private String findPriceRang(String price, String adUnitId) {
        if (!TextUtils.isEmpty(price)) {
            int lastIndex = price.lastIndexOf(StringDecryptor.decrypt(""));
            if (lastIndex >= 0) {
                try {
                    String p = price.substring(lastIndex + 1);
                    int p1 = Integer.parseInt(p);
                    Logger.info(StringDecryptor.decrypt(""), p1 + "");
                    if (p1 >= 30) {
                        if (p1 < 50) {
                            return StringDecryptor.decrypt("");
                        } else if (p1 < 100) {
                            return StringDecryptor.decrypt("");
                        } else if (p1 < 200) {
                            return StringDecryptor.decrypt("");
                        } else {
                            return StringDecryptor.decrypt("");
                        }
                    }
                } catch (Exception e) {
                    Logger.error(StringDecryptor.decrypt(""), "", e);
                }
            }
        }
        return null;
    }

    private void reportRewardAd(String ptype, String adPlace, String key) {
        key = StringDecryptor.decrypt("") + key;
        int value = Prefs.getInstance().getInt(key, 0);
        if (value > 1) { // 每个key的上报数量0-1
            return;
        }
        Prefs.getInstance().putInt(key, value + 1); // 自增长
        Map<String, String> map = new HashMap<>();
        map.put(StringDecryptor.decrypt(""), ptype);
        map.put(StringDecryptor.decrypt(""), adPlace);
        AnalyticsRecorder.getInstance().record(key + StringDecryptor.decrypt("") + value, map);
    }

    @Override
    public void onAdShow(
            int adType,
            String price,
            String adPlace,
            String templateId,
            @NonNull String adUnitId,
            int adSdk,
            String dspId,
            @Nullable String code,
            @Nullable String msg) {
        String ptype = findPTypeRang(adType, templateId);
        String priceStr = findPriceRang(price, templateId);
        if (priceStr != null) {
            String key = String.format(StringDecryptor.decrypt(""), ptype, priceStr);
            reportRewardAd(templateId, adPlace, key);
        }
    }
}
