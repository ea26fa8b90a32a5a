package dl.adreport;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallelia.cleaner.StringDecryptor;
import com.kunyu.lib.app_proxy.analytics.AnalyticsRecorder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdEventReporter {

    public static void logAdTrack(
            final String event,
            final String pid, @NonNull String scene,
            int ecpm, String source,
            @Nullable String key, @Nullable String value) {
        List<String> s = new ArrayList<>();
        s.add(StringDecryptor.decrypt("") + pid);
        s.add(StringDecryptor.decrypt("") + event);
        s.add(StringDecryptor.decrypt("") + scene);

        s.add(StringDecryptor.decrypt("") + ecpm);
        s.add(StringDecryptor.decrypt("") + source);

        if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
            s.add(key + StringDecryptor.decrypt("") + value);
        }

        EventRecorder.recordEventParams(StringDecryptor.decrypt(""), s.toArray(new String[0]));
    }

    public static void logAdWarning(final String event, final String pid, String message) {
        EventRecorder.recordEventParams(StringDecryptor.decrypt(""),
                StringDecryptor.decrypt("") + event,
                StringDecryptor.decrypt("") + pid,
                StringDecryptor.decrypt("") + message);
    }

    public static void logAdDebug(final String event, final String pid, String message) {
        EventRecorder.recordEventParams(StringDecryptor.decrypt(""),
                StringDecryptor.decrypt("") + event,
                StringDecryptor.decrypt("") + pid,
                StringDecryptor.decrypt("") + message);
    }

    public static void logAdInfo(final String event, final String pid) {
        EventRecorder.recordEventParams(StringDecryptor.decrypt(""),
                StringDecryptor.decrypt("") + event,
                StringDecryptor.decrypt("") + pid);
    }

    public static void logAdError(final String event, final String pid, String errorCode) {
        EventRecorder.recordEventParams(StringDecryptor.decrypt(""),
                StringDecryptor.decrypt("") + event,
                StringDecryptor.decrypt("") + pid,
                StringDecryptor.decrypt("") + errorCode);
    }

    public static void logAdNotice(@NonNull final String event, @NonNull final String pid, @NonNull String adType,
                                   int errorCode,
                                   String value,
                                   @Nullable String key, @Nullable String eventType) {
        List<String> s = new ArrayList<>();
        s.add(StringDecryptor.decrypt("") + pid);
        s.add(StringDecryptor.decrypt("") + event);
        s.add(StringDecryptor.decrypt("") + adType);

        s.add(StringDecryptor.decrypt("") + errorCode);
        s.add(StringDecryptor.decrypt("") + value);

        if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(eventType)) {
            s.add(key + StringDecryptor.decrypt("") + eventType);
        }
        EventRecorder.recordEventParams(StringDecryptor.decrypt(""), s.toArray(new String[0]));
    }

    public static void reportAdFill(final String event, final String pid, @NonNull String adType,
                                    @Nullable int errorCode, String type, @Nullable String key, @Nullable String eventType, boolean value) {
        List<String> s = new ArrayList<>();
        s.add(StringDecryptor.decrypt("") + pid);
        s.add(StringDecryptor.decrypt("") + event);
        s.add(StringDecryptor.decrypt("") + adType);

        s.add(StringDecryptor.decrypt("") + errorCode);
        s.add(StringDecryptor.decrypt("") + type);

        if (value) {
            s.add(StringDecryptor.decrypt(""));
        }

        if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(eventType)) {
            s.add(key + StringDecryptor.decrypt("") + eventType);
        }

        EventRecorder.recordEventParams(StringDecryptor.decrypt(""), s.toArray(new String[0]));

        Map<String, Object> params = new HashMap<>();
        params.put(StringDecryptor.decrypt(""), pid);
        params.put(StringDecryptor.decrypt(""), event);
        params.put(StringDecryptor.decrypt(""), adType);
        params.put(StringDecryptor.decrypt(""), errorCode);
        params.put(StringDecryptor.decrypt(""), type);
        if (value) {
            params.put(StringDecryptor.decrypt(""), true);
        }
        if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(eventType)) {
            params.put(key, eventType);
        }
        AnalyticsRecorder.getInstance().reyunAdIdFill(params);
    }

    @Deprecated
    public static void reportAdImpression(final String event, final String pid, @NonNull String adType,
                                          @Nullable int errorCode, String type, @Nullable String key, @Nullable String eventType) {
        reportAdClick(null, null, event, pid, adType, errorCode, type, key, eventType);
    }

    // 热云广告点击
    public static void reportAdClick(final String placementScene, final String adUnitId,
                                     final String event, final String pid, @NonNull String adType,
                                     @Nullable int errorCode, String type, @Nullable String key, @Nullable String eventType) {
        List<String> s = new ArrayList<>();
        s.add(StringDecryptor.decrypt("") + pid);
        s.add(StringDecryptor.decrypt("") + event);
        s.add(StringDecryptor.decrypt("") + adType);

        s.add(StringDecryptor.decrypt("") + errorCode);
        s.add(StringDecryptor.decrypt("") + type);

        if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(eventType)) {
            s.add(key + StringDecryptor.decrypt("") + eventType);
        }

        EventRecorder.recordEventParams(StringDecryptor.decrypt(""), s.toArray(new String[0]));
        AnalyticsRecorder.getInstance().reyunRelatedAdClick(resolveAdSource(adUnitId, adType), event);

        // 热云
        Map<String, Object> params = new HashMap<>();
        params.put(StringDecryptor.decrypt(""), pid);
        params.put(StringDecryptor.decrypt(""), event);
        params.put(StringDecryptor.decrypt(""), adType);
        params.put(StringDecryptor.decrypt(""), errorCode);
        params.put(StringDecryptor.decrypt(""), type);
        if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(eventType)) {
            params.put(key, eventType);
        }
        AnalyticsRecorder.getInstance().reyunAdIdClick(params);
    }

    // Uses adUnitId when present, otherwise picks a source name by the prefix of adType.
    private static String resolveAdSource(String adUnitId, String adType) {
        if (!TextUtils.isEmpty(adUnitId)) {
            return adUnitId;
        }

        if (adType == null) {
            return StringDecryptor.decrypt("");
        }

        if (adType.startsWith(StringDecryptor.decrypt(""))) {
            return StringDecryptor.decrypt("");
        } else if (adType.startsWith(StringDecryptor.decrypt(""))) {
            return StringDecryptor.decrypt("");
        } else if (adType.startsWith(StringDecryptor.decrypt(""))) {
            return StringDecryptor.decrypt("");
        } else if (adType.startsWith(StringDecryptor.decrypt(""))) {
            return StringDecryptor.decrypt("");
        } else if (adType.startsWith(StringDecryptor.decrypt(""))) {
            return StringDecryptor.decrypt("");
        }

        return StringDecryptor.decrypt("");
    }

    public static void reportAdRequest(final String event, final String pid, @NonNull String adType,
                                       int errorCode, String type, @Nullable String key, @Nullable String eventType) {
        List<String> s = new ArrayList<>();
        s.add(StringDecryptor.decrypt("") + pid);
        s.add(StringDecryptor.decrypt("") + event);

        s.add(StringDecryptor.decrypt("") + errorCode);
        s.add(StringDecryptor.decrypt("") + type);

        s.add(StringDecryptor.decrypt("") + adType);
        s.add(StringDecryptor.decrypt(""));

        if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(eventType)) {
            s.add(key + StringDecryptor.decrypt("") + eventType);
        }

        EventRecorder.recordEventParams(StringDecryptor.decrypt(""), s.toArray(new String[0]));

        Map<String, Object> params = new HashMap<>();
        params.put(StringDecryptor.decrypt(""), pid);
        params.put(StringDecryptor.decrypt(""), event);
        params.put(StringDecryptor.decrypt(""), adType);
        params.put(StringDecryptor.decrypt(""), errorCode);
        params.put(StringDecryptor.decrypt(""), type);
        if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(eventType)) {
            params.put(key, eventType);
        }
        AnalyticsRecorder.getInstance().reyunAdIdRequest(params);
    }

    public static void reportAdFailed(final String event, final String pid, @NonNull String adType,
                                      int errorCode, String type, @Nullable String key, @Nullable String eventType, String value, boolean placementReq) {
        List<String> s = new ArrayList<>();
        s.add(StringDecryptor.decrypt("") + pid);
        s.add(StringDecryptor.decrypt("") + event);
        s.add(StringDecryptor.decrypt("") + adType);

        s.add(StringDecryptor.decrypt("") + errorCode);
        s.add(StringDecryptor.decrypt("") + type);

        s.add(StringDecryptor.decrypt("") + value);

        s.add(StringDecryptor.decrypt(""));

        if (placementReq) {
            s.add(StringDecryptor.decrypt(""));

        }
        if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(eventType)) {
            s.add(key + StringDecryptor.decrypt("") + eventType);
        }

        EventRecorder.recordEventParams(StringDecryptor.decrypt(""), s.toArray(new String[0]));

        Map<String, Object> params = new HashMap<>();
        params.put(StringDecryptor.decrypt(""), pid);
        params.put(StringDecryptor.decrypt(""), event);
        params.put(StringDecryptor.decrypt(""), adType);
        params.put(StringDecryptor.decrypt(""), errorCode);
        params.put(StringDecryptor.decrypt(""), type);
        params.put(StringDecryptor.decrypt(""), value);
        if (placementReq) {
            params.put(StringDecryptor.decrypt(""), true);
        }
        if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(eventType)) {
            params.put(key, eventType);
        }
        AnalyticsRecorder.getInstance().reyunAdIdFailed(params);
    }


    /**
     * 热云 广告位请求事件
     *
     * @param pid 广告位id
     */
    public static void reportPlacementRequest(final String pid, @Nullable String key, @Nullable String eventType) {
        Map<String, Object> params = new HashMap<>();
        params.put(StringDecryptor.decrypt(""), pid);
        if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(eventType)) {
            params.put(key, eventType);
        }
        AnalyticsRecorder.getInstance().reyunPlacmentRequest(params);

        AnalyticsRecorder.getInstance().record(StringDecryptor.decrypt(""), params);
    }

    /**
     * 热云 广告位请求失败事件
     *
     * @param pid 广告id
     */
    public static void reportPlacementFailed(final String pid, int code, String reason, @Nullable String key, @Nullable String eventType) {
        Map<String, Object> params = new HashMap<>();
        params.put(StringDecryptor.decrypt(""), pid);
        if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(eventType)) {
            params.put(key, eventType);
        }
        if (!TextUtils.isEmpty(key)) {
            params.put(StringDecryptor.decrypt(""), reason);
        }

        params.put(StringDecryptor.decrypt(""), code);

        AnalyticsRecorder.getInstance().reyunPlacmentFailed(params);

        AnalyticsRecorder.getInstance().record(StringDecryptor.decrypt(""), params);
    }

    /**
     * 热云 调层事件
     *
     * @param pid 广告id
     */
    public static void reportLayerRequest(final String pid, int number,
                                          @Nullable String key, @Nullable String eventType) {
        Map<String, Object> params = new HashMap<>();
        params.put(StringDecryptor.decrypt(""), pid);
        params.put(StringDecryptor.decrypt(""), number);

        if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(eventType)) {
            params.put(key, eventType);
        }

        AnalyticsRecorder.getInstance().reyunLayerRequest(params);

        AnalyticsRecorder.getInstance().record(StringDecryptor.decrypt(""), params);
    }
}
