package com.privitro.utils;

import com.privitro.PriceLevel;
import com.privitro.common.config.PriviTroConfig;
import com.privitro.sdk.AnalyticControl;
import com.vallelia.cleaner.StringDecryptor;
import com.kunyu.lib.app_proxy.analytics.AnalyticsRecorder;
import kotlin.Pair;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * 广告事件埋点上报工具类
 */
public final class AdEventReporter2 {

    static {
        StringDecryptor.decrypt("");
    }

    /**
     * 广告加载埋点，placementId 中分隔符后的数字作为层级一并上报
     */
    public static void recordAdLoad(String placementId, String adPlat, String adSource, String adUnitId, String adCode,
                                    int result, String paramName, String extraKey, String extraValue) {
        Map<String, Object> params = new HashMap<>();
        params.put(StringDecryptor.decrypt(""), adUnitId);
        params.put(StringDecryptor.decrypt(""), adSource);
        params.put(StringDecryptor.decrypt(""), adCode);
        params.put(StringDecryptor.decrypt(""), result);
        params.put(StringDecryptor.decrypt(""), paramName);
        if (placementId != null && placementId.length() != 0) {
            int separatorIndex = StringsKt.indexOf(placementId, StringDecryptor.decrypt(""), 0, false);
            if (separatorIndex >= 0) {
                try {
                    String suffix = placementId.substring(separatorIndex + 1);
                    int indexLevel = Integer.parseInt(suffix);
                    params.put(StringDecryptor.decrypt(""), indexLevel);
                } catch (Exception e) {
                    // 解析失败只上报异常，事件照常记录
                    AnalyticsRecorder.getInstance().onThrowable(new RuntimeException(StringDecryptor.decrypt("") + placementId
                            + StringDecryptor.decrypt("") + adUnitId));
                }
            }
        }
        if (extraKey != null && extraKey.length() != 0 && extraValue != null && extraValue.length() != 0) {
            params.put(extraKey, extraValue);
        }
        AnalyticsRecorder.getInstance().record(StringDecryptor.decrypt(""), params);
    }

    public static void recordAdImpression(String placementId, String adPlat, String adSource, long duration, int result,
                                          String adUnitId, String adCode, String adSourceId) {
        String eventName = StringDecryptor.decrypt("");
        if (!AnalyticControl.isEventAllowed(eventName, placementId)) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put(StringDecryptor.decrypt(""), 552);
        params.put(StringDecryptor.decrypt(""), placementId);
        params.put(StringDecryptor.decrypt(""), adPlat);
        params.put(StringDecryptor.decrypt(""), adSource);
        params.put(StringDecryptor.decrypt(""), duration);
        params.put(StringDecryptor.decrypt(""), result);
        params.put(StringDecryptor.decrypt(""), adUnitId);
        params.put(StringDecryptor.decrypt(""), adCode);
        params.put(StringDecryptor.decrypt(""), adSourceId);
        params.put(StringDecryptor.decrypt(""), PriviTroConfig.getAdConfigVersion());
        AnalyticControl.filterProperties(params, placementId);
        AnalyticsRecorder.getInstance().record(eventName, params);
    }

    /**
     * 按类型取对应的分类对，未匹配时返回默认值
     */
    public static Pair<String, String> toCategoryPair(String str) {
        switch (str.hashCode()) {
            case -2041771499:
                if (str.equals(StringDecryptor.decrypt(""))) {
                    return new Pair<>(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                }
                break;
            case -2041771492:
                if (str.equals(StringDecryptor.decrypt(""))) {
                    return new Pair<>(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                }
                break;
            case -2041771292:
                if (str.equals(StringDecryptor.decrypt(""))) {
                    return new Pair<>(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                }
                break;
            case -1880124744:
                if (str.equals(StringDecryptor.decrypt(""))) {
                    return new Pair<>(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                }
                break;
            case -1693300235:
                if (str.equals(StringDecryptor.decrypt(""))) {
                    return new Pair<>(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                }
                break;
            case -1693240653:
                if (str.equals(StringDecryptor.decrypt(""))) {
                    return new Pair<>(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                }
                break;
            case -1525877066:
                if (str.equals(StringDecryptor.decrypt(""))) {
                    return new Pair<>(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                }
                break;
            case -1483909305:
                if (str.equals(StringDecryptor.decrypt(""))) {
                    return new Pair<>(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                }
                break;
            case -1394014557:
                if (str.equals(StringDecryptor.decrypt(""))) {
                    return new Pair<>(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                }
                break;
            case -1296818720:
                if (str.equals(StringDecryptor.decrypt(""))) {
                    return new Pair<>(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                }
                break;
            case -1064098269:
                if (str.equals(StringDecryptor.decrypt(""))) {
                    return new Pair<>(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                }
                break;
            case -1064098260:
                if (str.equals(StringDecryptor.decrypt(""))) {
                    return new Pair<>(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                }
                break;
            case -1064098122:
                if (str.equals(StringDecryptor.decrypt(""))) {
                    return new Pair<>(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                }
                break;
            case -1064098121:
                if (str.equals(StringDecryptor.decrypt(""))) {
                    return new Pair<>(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                }
                break;
            case -1064098052:
                if (str.equals(StringDecryptor.decrypt(""))) {
                    return new Pair<>(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                }
                break;
            case -1064097967:
                if (str.equals(StringDecryptor.decrypt(""))) {
                    return new Pair<>(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                }
                break;
            case -1011504723:
                if (str.equals(StringDecryptor.decrypt(""))) {
                    return new Pair<>(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                }
                break;
            case -999171199:
                if (str.equals(StringDecryptor.decrypt(""))) {
                    return new Pair<>(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                }
                break;
            case -902481946:
                if (str.equals(StringDecryptor.decrypt(""))) {
                    return new Pair<>(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                }
                break;
            case -902481805:
                if (str.equals(StringDecryptor.decrypt(""))) {
                    return new Pair<>(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                }
                break;
            case -897002020:
                if (str.equals(StringDecryptor.decrypt(""))) {
                    return new Pair<>(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                }
                break;
            case -863918444:
                if (str.equals(StringDecryptor.decrypt(""))) {
                    return new Pair<>(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                }
                break;
            case -863515466:
                if (str.equals(StringDecryptor.decrypt(""))) {
                    return new Pair<>(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                }
                break;
            case -863515457:
                if (str.equals(StringDecryptor.decrypt(""))) {
                    return new Pair<>(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                }
                break;
            case -863515319:
                if (str.equals(StringDecryptor.decrypt(""))) {
                    return new Pair<>(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                }
                break;
            case -863515318:
                if (str.equals(StringDecryptor.decrypt(""))) {
                    return new Pair<>(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                }
                break;
            case -863515249:
                if (str.equals(StringDecryptor.decrypt(""))) {
                    return new Pair<>(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                }
                break;
            case -863515177:
                if (str.equals(StringDecryptor.decrypt(""))) {
                    return new Pair<>(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                }
                break;
            case -863515155:
                if (str.equals(StringDecryptor.decrypt(""))) {
                    return new Pair<>(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                }
                break;
            case -860228780:
                if (str.equals(StringDecryptor.decrypt(""))) {
                    return new Pair<>(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                }
                break;
            case -860224224:
                if (str.equals(StringDecryptor.decrypt(""))) {
                    return new Pair<>(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                }
                break;
            case -860219822:
                if (str.equals(StringDecryptor.decrypt(""))) {
                    return new Pair<>(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                }
                break;
            case -689746439:
                if (str.equals(StringDecryptor.decrypt(""))) {
                    return new Pair<>(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                }
                break;
            case -689746432:
                if (str.equals(StringDecryptor.decrypt(""))) {
                    return new Pair<>(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                }
                break;
            case -689746232:
                if (str.equals(StringDecryptor.decrypt(""))) {
                    return new Pair<>(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                }
                break;
            case -437891938:
                if (str.equals(StringDecryptor.decrypt(""))) {
                    return new Pair<>(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                }
                break;
            case -437746312:
                if (str.equals(StringDecryptor.decrypt(""))) {
                    return new Pair<>(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                }
                break;
            case -437741060:
                if (str.equals(StringDecryptor.decrypt(""))) {
                    return new Pair<>(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                }
                break;
            case -396077671:
                if (str.equals(StringDecryptor.decrypt(""))) {
                    return new Pair<>(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                }
                break;
            case -395932096:
                if (str.equals(StringDecryptor.decrypt(""))) {
                    return new Pair<>(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                }
                break;
            case -264782114:
                if (str.equals(StringDecryptor.decrypt(""))) {
                    return new Pair<>(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                }
                break;
            case -240746800:
                if (str.equals(StringDecryptor.decrypt(""))) {
                    return new Pair<>(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                }
                break;
            case 3570292:
                if (str.equals(StringDecryptor.decrypt(""))) {
                    return new Pair<>(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                }
                break;
            case 78390292:
                if (str.equals(StringDecryptor.decrypt(""))) {
                    return new Pair<>(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                }
                break;
            case 92694595:
                if (str.equals(StringDecryptor.decrypt(""))) {
                    return new Pair<>(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                }
                break;
            case 92694657:
                if (str.equals(StringDecryptor.decrypt(""))) {
                    return new Pair<>(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                }
                break;
            case 92702283:
                if (str.equals(StringDecryptor.decrypt(""))) {
                    return new Pair<>(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                }
                break;
            case 93578817:
                if (str.equals(StringDecryptor.decrypt(""))) {
                    return new Pair<>(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                }
                break;
            case 93578826:
                if (str.equals(StringDecryptor.decrypt(""))) {
                    return new Pair<>(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                }
                break;
            case 93578964:
                if (str.equals(StringDecryptor.decrypt(""))) {
                    return new Pair<>(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                }
                break;
            case 93578965:
                if (str.equals(StringDecryptor.decrypt(""))) {
                    return new Pair<>(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                }
                break;
            case 93579034:
                if (str.equals(StringDecryptor.decrypt(""))) {
                    return new Pair<>(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                }
                break;
            case 93579106:
                if (str.equals(StringDecryptor.decrypt(""))) {
                    return new Pair<>(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                }
                break;
            case 94234521:
                if (str.equals(StringDecryptor.decrypt(""))) {
                    return new Pair<>(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                }
                break;
            case 102337371:
                if (str.equals(StringDecryptor.decrypt(""))) {
                    return new Pair<>(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                }
                break;
            case 102337380:
                if (str.equals(StringDecryptor.decrypt(""))) {
                    return new Pair<>(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                }
                break;
            case 102337518:
                if (str.equals(StringDecryptor.decrypt(""))) {
                    return new Pair<>(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                }
                break;
            case 102337588:
                if (str.equals(StringDecryptor.decrypt(""))) {
                    return new Pair<>(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                }
                break;
            case 102337660:
                if (str.equals(StringDecryptor.decrypt(""))) {
                    return new Pair<>(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                }
                break;
            case 109435013:
                if (str.equals(StringDecryptor.decrypt(""))) {
                    return new Pair<>(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                }
                break;
            case 110678851:
                if (str.equals(StringDecryptor.decrypt(""))) {
                    return new Pair<>(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                }
                break;
            case 110678860:
                if (str.equals(StringDecryptor.decrypt(""))) {
                    return new Pair<>(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                }
                break;
            case 110678998:
                if (str.equals(StringDecryptor.decrypt(""))) {
                    return new Pair<>(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                }
                break;
            case 110678999:
                if (str.equals(StringDecryptor.decrypt(""))) {
                    return new Pair<>(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                }
                break;
            case 110679068:
                if (str.equals(StringDecryptor.decrypt(""))) {
                    return new Pair<>(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                }
                break;
            case 110679140:
                if (str.equals(StringDecryptor.decrypt(""))) {
                    return new Pair<>(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                }
                break;
            case 110679162:
                if (str.equals(StringDecryptor.decrypt(""))) {
                    return new Pair<>(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                }
                break;
            case 110692001:
                if (str.equals(StringDecryptor.decrypt(""))) {
                    return new Pair<>(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                }
                break;
            case 110798015:
                if (str.equals(StringDecryptor.decrypt(""))) {
                    return new Pair<>(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                }
                break;
            case 110798024:
                if (str.equals(StringDecryptor.decrypt(""))) {
                    return new Pair<>(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                }
                break;
            case 110798162:
                if (str.equals(StringDecryptor.decrypt(""))) {
                    return new Pair<>(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                }
                break;
            case 110798232:
                if (str.equals(StringDecryptor.decrypt(""))) {
                    return new Pair<>(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                }
                break;
            case 110798304:
                if (str.equals(StringDecryptor.decrypt(""))) {
                    return new Pair<>(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                }
                break;
            case 110798317:
                if (str.equals(StringDecryptor.decrypt(""))) {
                    return new Pair<>(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                }
                break;
            case 298243848:
                if (str.equals(StringDecryptor.decrypt(""))) {
                    return new Pair<>(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                }
                break;
            case 298389423:
                if (str.equals(StringDecryptor.decrypt(""))) {
                    return new Pair<>(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                }
                break;
            case 377176283:
                if (str.equals(StringDecryptor.decrypt(""))) {
                    return new Pair<>(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                }
                break;
            case 377176610:
                if (str.equals(StringDecryptor.decrypt(""))) {
                    return new Pair<>(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                }
                break;
            case 606494464:
                if (str.equals(StringDecryptor.decrypt(""))) {
                    return new Pair<>(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                }
                break;
            case 796149300:
                if (str.equals(StringDecryptor.decrypt(""))) {
                    return new Pair<>(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                }
                break;
            case 1129590695:
                if (str.equals(StringDecryptor.decrypt(""))) {
                    return new Pair<>(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                }
                break;
            case 1129590757:
                if (str.equals(StringDecryptor.decrypt(""))) {
                    return new Pair<>(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                }
                break;
            case 1129598383:
                if (str.equals(StringDecryptor.decrypt(""))) {
                    return new Pair<>(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                }
                break;
            case 1288009112:
                if (str.equals(StringDecryptor.decrypt(""))) {
                    return new Pair<>(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                }
                break;
            case 1372701037:
                if (str.equals(StringDecryptor.decrypt(""))) {
                    return new Pair<>(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                }
                break;
            case 1372701038:
                if (str.equals(StringDecryptor.decrypt(""))) {
                    return new Pair<>(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                }
                break;
            case 1474833621:
                if (str.equals(StringDecryptor.decrypt(""))) {
                    return new Pair<>(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                }
                break;
            case 1474893203:
                if (str.equals(StringDecryptor.decrypt(""))) {
                    return new Pair<>(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                }
                break;
            case 1779341995:
                if (str.equals(StringDecryptor.decrypt(""))) {
                    return new Pair<>(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                }
                break;
            case 1869269901:
                if (str.equals(StringDecryptor.decrypt(""))) {
                    return new Pair<>(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                }
                break;
            case 1966166504:
                if (str.equals(StringDecryptor.decrypt(""))) {
                    return new Pair<>(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                }
                break;
            case 1966226086:
                if (str.equals(StringDecryptor.decrypt(""))) {
                    return new Pair<>(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                }
                break;
            default:
                break;
        }
        return new Pair<>(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
    }

    /**
     * 广告加载失败，结果码为 10001 或 10007 时不上报
     */
    public static void recordAdLoadError(String placementId, String adPlat, String adSource, String resultCode, long duration, int result) {
        String eventName = StringDecryptor.decrypt("");
        if (!Intrinsics.areEqual((Object) resultCode, (Object) String.valueOf(10001))
                && !Intrinsics.areEqual((Object) resultCode, (Object) String.valueOf(10007))) {
            if (!AnalyticControl.isEventAllowed(eventName, placementId)) {
                return;
            }
            Map<String, Object> params = new HashMap<>();
            params.put(StringDecryptor.decrypt(""), 552);
            params.put(StringDecryptor.decrypt(""), placementId);
            params.put(StringDecryptor.decrypt(""), adPlat);
            params.put(StringDecryptor.decrypt(""), adSource);
            params.put(StringDecryptor.decrypt(""), PriviTroConfig.getAdConfigVersion());
            params.put(StringDecryptor.decrypt(""), resultCode);
            params.put(StringDecryptor.decrypt(""), duration);
            params.put(StringDecryptor.decrypt(""), result);
            AnalyticControl.filterProperties(params, placementId);
            AnalyticsRecorder.getInstance().record(eventName, params);
        }
    }

    public static void recordAdRequestEvent(String placementId, String adPlat, String adSource, boolean fromCache, int cacheCount,
                                            String resultCode, long duration, int result) {
        String eventName = StringDecryptor.decrypt("");
        if (!AnalyticControl.isEventAllowed(eventName, placementId)) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put(StringDecryptor.decrypt(""), 552);
        params.put(StringDecryptor.decrypt(""), placementId);
        params.put(StringDecryptor.decrypt(""), adPlat);
        params.put(StringDecryptor.decrypt(""), adSource);
        params.put(StringDecryptor.decrypt(""), fromCache);
        params.put(StringDecryptor.decrypt(""), cacheCount);
        params.put(StringDecryptor.decrypt(""), resultCode);
        params.put(StringDecryptor.decrypt(""), duration);
        params.put(StringDecryptor.decrypt(""), result);
        params.put(StringDecryptor.decrypt(""), PriviTroConfig.getAdConfigVersion());
        AnalyticControl.filterProperties(params, placementId);
        AnalyticsRecorder.getInstance().record(eventName, params);
    }

    public static void recordAdSourceResult(String placementId, String adPlat, String adSource, String resultCode,
                                            String realResultCode, long duration, int result, String adUnitId, String adCode,
                                            String adSourceId, boolean isTimeout, float price, boolean isBidding) {
        String eventName = StringDecryptor.decrypt("");
        if (!AnalyticControl.isEventAllowed(eventName, placementId)) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put(StringDecryptor.decrypt(""), 552);
        params.put(StringDecryptor.decrypt(""), placementId);
        params.put(StringDecryptor.decrypt(""), adPlat);
        params.put(StringDecryptor.decrypt(""), adSource);
        params.put(StringDecryptor.decrypt(""), resultCode);
        params.put(StringDecryptor.decrypt(""), realResultCode);
        params.put(StringDecryptor.decrypt(""), duration);
        params.put(StringDecryptor.decrypt(""), result);
        params.put(StringDecryptor.decrypt(""), adUnitId);
        params.put(StringDecryptor.decrypt(""), adCode);
        params.put(StringDecryptor.decrypt(""), adSourceId);
        params.put(StringDecryptor.decrypt(""), isTimeout);
        params.put(StringDecryptor.decrypt(""), price);
        params.put(StringDecryptor.decrypt(""), isBidding);
        params.put(StringDecryptor.decrypt(""), PriviTroConfig.getAdConfigVersion());
        AnalyticControl.filterProperties(params, placementId);
        AnalyticsRecorder.getInstance().record(eventName, params);
    }

    public static void recordAdDisplay(String placementId, String adPlat, String adSource, boolean fromCache, long duration,
                                       int result, String adUnitId, String adCode, String adSourceId, int price,
                                       boolean isBidding) {
        String eventName = StringDecryptor.decrypt("");
        if (!AnalyticControl.isEventAllowed(eventName, placementId)) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put(StringDecryptor.decrypt(""), 552);
        params.put(StringDecryptor.decrypt(""), placementId);
        params.put(StringDecryptor.decrypt(""), adPlat);
        params.put(StringDecryptor.decrypt(""), adSource);
        params.put(StringDecryptor.decrypt(""), fromCache);
        params.put(StringDecryptor.decrypt(""), duration);
        params.put(StringDecryptor.decrypt(""), result);
        params.put(StringDecryptor.decrypt(""), adUnitId);
        params.put(StringDecryptor.decrypt(""), adCode);
        params.put(StringDecryptor.decrypt(""), adSourceId);
        params.put(StringDecryptor.decrypt(""), price);
        params.put(StringDecryptor.decrypt(""), isBidding);
        params.put(StringDecryptor.decrypt(""), PriviTroConfig.getAdConfigVersion());
        AnalyticControl.filterProperties(params, placementId);
        AnalyticsRecorder.getInstance().record(eventName, params);
    }

    public static void recordAdEventWithPrice(String placementId, String adPlat, String adSource, long duration, int result,
                                              String adUnitId, String adCode, String adSourceId, int price) {
        String eventName = StringDecryptor.decrypt("");
        if (!AnalyticControl.isEventAllowed(eventName, placementId)) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put(StringDecryptor.decrypt(""), 552);
        params.put(StringDecryptor.decrypt(""), placementId);
        params.put(StringDecryptor.decrypt(""), adPlat);
        params.put(StringDecryptor.decrypt(""), adSource);
        params.put(StringDecryptor.decrypt(""), duration);
        params.put(StringDecryptor.decrypt(""), result);
        params.put(StringDecryptor.decrypt(""), adUnitId);
        params.put(StringDecryptor.decrypt(""), adCode);
        params.put(StringDecryptor.decrypt(""), adSourceId);
        params.put(StringDecryptor.decrypt(""), price);
        params.put(StringDecryptor.decrypt(""), PriviTroConfig.getAdConfigVersion());
        AnalyticControl.filterProperties(params, placementId);
        AnalyticsRecorder.getInstance().record(eventName, params);
    }

    public static void recordAdEvent(String placementId, String adPlat, String adSource, long duration, int result,
                                     String adUnitId, String adCode, String adSourceId) {
        String eventName = StringDecryptor.decrypt("");
        if (!AnalyticControl.isEventAllowed(eventName, placementId)) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put(StringDecryptor.decrypt(""), 552);
        params.put(StringDecryptor.decrypt(""), placementId);
        params.put(StringDecryptor.decrypt(""), adPlat);
        params.put(StringDecryptor.decrypt(""), adSource);
        params.put(StringDecryptor.decrypt(""), duration);
        params.put(StringDecryptor.decrypt(""), result);
        params.put(StringDecryptor.decrypt(""), adUnitId);
        params.put(StringDecryptor.decrypt(""), adCode);
        params.put(StringDecryptor.decrypt(""), adSourceId);
        params.put(StringDecryptor.decrypt(""), PriviTroConfig.getAdConfigVersion());
        AnalyticControl.filterProperties(params, placementId);
        AnalyticsRecorder.getInstance().record(eventName, params);
    }

    public static void recordAdRequestMonitor(String placementId, String adUnitId, String adCode, String adSourceId,
                                              String mediationType, int requestCount, int showCount) {
        String eventName = StringDecryptor.decrypt("");
        if (!AnalyticControl.isEventAllowed(eventName, placementId)) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put(StringDecryptor.decrypt(""), 552);
        params.put(StringDecryptor.decrypt(""), placementId);
        params.put(StringDecryptor.decrypt(""), adUnitId);
        params.put(StringDecryptor.decrypt(""), adCode);
        params.put(StringDecryptor.decrypt(""), adSourceId);
        params.put(StringDecryptor.decrypt(""), mediationType);
        params.put(StringDecryptor.decrypt(""), requestCount);
        params.put(StringDecryptor.decrypt(""), showCount);
        params.put(StringDecryptor.decrypt(""), PriviTroConfig.getAdConfigVersion());
        AnalyticControl.filterProperties(params, placementId);
        AnalyticsRecorder.getInstance().record(eventName, params);
    }

    public static void recordAdPrice(String placementId, String adUnitId, String adCode, String adSourceId, float price) {
        String eventName = StringDecryptor.decrypt("");
        if (!AnalyticControl.isEventAllowed(eventName, placementId)) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put(StringDecryptor.decrypt(""), 552);
        params.put(StringDecryptor.decrypt(""), placementId);
        params.put(StringDecryptor.decrypt(""), adUnitId);
        params.put(StringDecryptor.decrypt(""), adCode);
        params.put(StringDecryptor.decrypt(""), adSourceId);
        params.put(StringDecryptor.decrypt(""), price);
        params.put(StringDecryptor.decrypt(""), PriviTroConfig.getAdConfigVersion());
        AnalyticControl.filterProperties(params, placementId);
        AnalyticsRecorder.getInstance().record(eventName, params);
    }

    public static void recordAdBidLoss(String placementId, String adUnitId, String adCode, String adSourceId, float price,
                                       String winnerPlacementId, String winnerType, String winnerSourceId, float winnerPrice,
                                       String lossReason) {
        String eventName = StringDecryptor.decrypt("");
        if (!AnalyticControl.isEventAllowed(eventName, placementId)) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put(StringDecryptor.decrypt(""), 552);
        params.put(StringDecryptor.decrypt(""), placementId);
        params.put(StringDecryptor.decrypt(""), adUnitId);
        params.put(StringDecryptor.decrypt(""), adCode);
        params.put(StringDecryptor.decrypt(""), adSourceId);
        params.put(StringDecryptor.decrypt(""), price);
        params.put(StringDecryptor.decrypt(""), winnerPlacementId);
        params.put(StringDecryptor.decrypt(""), winnerSourceId);
        params.put(StringDecryptor.decrypt(""), winnerType);
        params.put(StringDecryptor.decrypt(""), winnerPrice);
        params.put(StringDecryptor.decrypt(""), lossReason);
        params.put(StringDecryptor.decrypt(""), PriviTroConfig.getAdConfigVersion());
        AnalyticControl.filterProperties(params, placementId);
        AnalyticsRecorder.getInstance().record(eventName, params);
    }

    public static void recordAdLoadTime(String placementId, String resultCode, String adUnitId, String adCode,
                                        String adSourceId, float price, long duration) {
        String eventName = StringDecryptor.decrypt("");
        if (!AnalyticControl.isEventAllowed(eventName, placementId)) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put(StringDecryptor.decrypt(""), 552);
        params.put(StringDecryptor.decrypt(""), placementId);
        params.put(StringDecryptor.decrypt(""), resultCode);
        params.put(StringDecryptor.decrypt(""), adUnitId);
        params.put(StringDecryptor.decrypt(""), adCode);
        params.put(StringDecryptor.decrypt(""), adSourceId);
        params.put(StringDecryptor.decrypt(""), price);
        params.put(StringDecryptor.decrypt(""), PriviTroConfig.getAdConfigVersion());
        params.put(StringDecryptor.decrypt(""), duration);
        AnalyticControl.filterProperties(params, placementId);
        AnalyticsRecorder.getInstance().record(eventName, params);
    }

    /**
     * 竞价失败原因转上报用字符串
     */
    public static String toLossReasonName(PriceLevel lossReason) {
        String name;
        switch (lossReason) {
            case LOW_OTHER_PRICE:
                name = StringDecryptor.decrypt("");
                break;
            case LOW_FLOOR_PRICE:
                name = StringDecryptor.decrypt("");
                break;
            case LOW_TIME_OUT:
                name = StringDecryptor.decrypt("");
                break;
            case OTHER:
                name = StringDecryptor.decrypt("");
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return name;
    }

    /**
     * 取分隔符后的数字，没有或解析失败时返回 0
     */
    public static int parseIndexSuffix(String placementId) {
        if (placementId != null && placementId.length() != 0) {
            int separatorIndex = StringsKt.indexOf(placementId, StringDecryptor.decrypt(""), 0, false);
            if (separatorIndex >= 0) {
                try {
                    String suffix = placementId.substring(separatorIndex + 1);
                    return Integer.parseInt(suffix);
                } catch (Exception e) {
                    // 解析失败按 0 处理
                }
            }
        }
        return 0;
    }

    /**
     * 生成随机 UUID 字符串并去掉其中的分隔字符
     */
    public static String randomId() {
        String uuid = UUID.randomUUID().toString();
        return StringsKt.replace(uuid, StringDecryptor.decrypt(""), "", false);
    }
}
