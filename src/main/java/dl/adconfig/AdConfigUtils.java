/*
 * Gates ad loading on counters kept in LocalCounterStore. The is*Enabled methods look up a
 * ParameterBean config for a position, layer, source type or id and hand its limits to
 * withinLimits. recordPositionUsed, markLayerStart and recordRequest stamp last-request times, and
 * recordShow raises daily show counts and stamps last-show times. Every counter sits under a
 * prefix plus a scope key, and show counts also carry the epoch day. The checks read only what the
 * record calls wrote, so a limit takes effect only once the caller records its requests and shows
 * after checking.
 */
package dl.adconfig;

import com.privitro.common.bean.ItemBean;
import com.privitro.common.bean.ParameterBean;
import com.privitro.common.config.ParametersConfig;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.report.AppUsageTracker;
import dl.store.LocalCounterStore;

/**
 * Request and show accounting of ad positions, layers, source types and ids against the limits of their
 * ParameterBean (shows a day, request and show intervals, silence after first use). No config: no limit.
 */
public class AdConfigUtils {

    /**
     * The prefixes keep the three counters of one scope apart in the shared store; the shown key
     * also gets the day number appended, so counts restart each day.
     */
    private static final String KEY_SHOWN = "ad_cfg_shown_";
    private static final String KEY_LAST_SHOW = "ad_cfg_last_show_";
    private static final String KEY_LAST_REQUEST = "ad_cfg_last_request_";

    public static boolean isAdPositionEnabled(Map<String, ParameterBean> configs, String adPositionTag) {
        ParameterBean bean = ParametersConfig.getPlacementConfig(configs, adPositionTag);
        // The position is judged under its bare tag, the same key that recordShow and
        // recordPositionUsed write.
        return bean == null || withinLimits(positionKey(adPositionTag), bean.getMaxnum(), bean.getShowInterval(), bean.getRequestInterval(), bean.getSilenceTime());
    }

    public static void recordPositionUsed(String adPositionTag) {
        // Only the request time is stamped here; the position's show count and last-show time come
        // from recordShow.
        LocalCounterStore.putLong(KEY_LAST_REQUEST + positionKey(adPositionTag), System.currentTimeMillis());
    }

    public static boolean isLayerEnabled(Map<String, ParameterBean> configs, String adPositionTag, int layer) {
        ParameterBean.LayerConf conf = ParametersConfig.getLayerConfig(configs, adPositionTag, layer);
        // Layers are keyed per tag and number, e.g. "p_layer_1", so each layer of a position keeps
        // its own counters.
        return conf == null || withinLimits(layerKey(adPositionTag, layer), conf.getMaxnum(), conf.getShowInterval(), conf.getRequestInterval(), conf.getSilenceTime());
    }

    public static void markLayerStart(String adPositionTag, int layer) {
        LocalCounterStore.putLong(KEY_LAST_REQUEST + layerKey(adPositionTag, layer), System.currentTimeMillis());
    }

    // An ad source may load when its type (cType) and its id (limits of its idType) are within their limits.
    public static boolean isItemEnabled(Map<String, ParameterBean> configs, String adPositionTag, String id, String cType, String idType) {
        // The type check runs first and can refuse on its own. The id limits are then looked up by
        // idType but counted under the concrete id, so ids of one idType share limits, not
        // counters.
        ParameterBean.TypeConf typeConf = ParametersConfig.getTypeConfig(configs, adPositionTag, cType);
        if (typeConf != null && !withinLimits(typeKey(adPositionTag, cType), typeConf.getMaxnum(), typeConf.getShowInterval(), typeConf.getRequestInterval(), typeConf.getSilenceTime())) {
            return false;
        }
        ParameterBean.IdConf idConf = ParametersConfig.getIdConfig(configs, adPositionTag, idType);
        return idConf == null || withinLimits(idKey(adPositionTag, id), idConf.getMaxnum(), idConf.getShowInterval(), idConf.getRequestInterval(), idConf.getSilenceTime());
    }

    public static void recordRequest(String adPositionTag, ItemBean item) {
        // With a null item nothing is stamped; the position and layer request times are stamped by
        // recordPositionUsed and markLayerStart.
        if (item != null) {
            LocalCounterStore.putLong(KEY_LAST_REQUEST + typeKey(adPositionTag, item.getCType()), System.currentTimeMillis());
            LocalCounterStore.putLong(KEY_LAST_REQUEST + idKey(adPositionTag, item.getId()), System.currentTimeMillis());
        }
    }

    // Results are reported by AdEventReporter2; the limits count requests and shows only.
    public static void recordResult(String category, String subCategory, int result, int subCode, ParameterBean bean, String adPositionTag, ItemBean item) {
    }

    public static void recordShow(String category, String subCategory, ParameterBean bean, String adPositionTag, ItemBean item) {
        // The position is counted even for a null item; the layer, type and id counters only when
        // an item names them.
        countShow(positionKey(adPositionTag));
        if (item != null) {
            countShow(layerKey(adPositionTag, item.getLayer()));
            countShow(typeKey(adPositionTag, item.getCType()));
            countShow(idKey(adPositionTag, item.getId()));
        }
    }

    /**
     * Checks run in order and the first failing one refuses: usage silence, today's show cap, show
     * interval, then request interval. A maxnum of zero or less means no cap. E.g. with
     * requestInterval 30 and a request stamped 10 s ago, 10000 < 30000 refuses; 21 s later 31000
     * >= 30000 passes.
     */
    private static boolean withinLimits(String key, int maxnum, int showInterval, int requestInterval, int silenceTime) {
        long now = System.currentTimeMillis();
        // silenceTime is compared with app usage time in seconds, before any counter is read.
        if (AppUsageTracker.getUsageDurationSeconds() < silenceTime) {
            return false;
        }
        if (maxnum > 0 && LocalCounterStore.getInt(KEY_SHOWN + key + today()) >= maxnum) {
            return false;
        }
        // Intervals are given in seconds and turned into milliseconds to compare with the stored
        // timestamps.
        if (now - LocalCounterStore.getLong(KEY_LAST_SHOW + key) < TimeUnit.SECONDS.toMillis(showInterval)) {
            return false;
        }
        return now - LocalCounterStore.getLong(KEY_LAST_REQUEST + key) >= TimeUnit.SECONDS.toMillis(requestInterval);
    }

    private static void countShow(String key) {
        String shownKey = KEY_SHOWN + key + today();
        // withinLimits reads both values back under the same keys, so the keys built here must
        // match its lookups.
        LocalCounterStore.putInt(shownKey, LocalCounterStore.getInt(shownKey) + 1);
        LocalCounterStore.putLong(KEY_LAST_SHOW + key, System.currentTimeMillis());
    }

    private static long today() {
        // Days since the epoch, e.g. 90,000,000 ms gives day 1, so the day rolls over at UTC
        // midnight, not local midnight.
        return TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis());
    }

    private static String positionKey(String adPositionTag) {
        return adPositionTag;
    }

    private static String layerKey(String adPositionTag, int layer) {
        return adPositionTag + "_layer_" + layer;
    }

    private static String typeKey(String adPositionTag, String cType) {
        return adPositionTag + "_type_" + cType;
    }

    private static String idKey(String adPositionTag, String id) {
        return adPositionTag + "_id_" + id;
    }
}
