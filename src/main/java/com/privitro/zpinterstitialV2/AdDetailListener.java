package com.privitro.zpinterstitialV2;

import androidx.annotation.NonNull;

import java.util.Map;

/**
 * AdEventListener with the report details of a prepared, shown and closed ad.
 */
public interface AdDetailListener extends AdEventListener {
    void onAdPreparedDetail(@NonNull Map<String, Object> map);

    void onAdImpressedDetail(@NonNull Map<String, Object> map);

    void onAdClosedDetail(@NonNull Map<String, Object> map);
}
