package com.privitro.utils;

import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velraria.common.util.AppPrivacyChecker;
import com.privitro.common.bean.AdsBean;
import com.privitro.common.bean.ConfigBean;
import com.privitro.common.bean.ItemBean;
import com.privitro.common.bean.ParameterBean;
import com.privitro.common.config.PriviTroConfig;
import com.privitro.common.config.ParametersConfig;
import com.privitro.common.config.PlacementConfig;
import com.privitro.new1.BaseAd;
import com.privitro.sdk.CommonCloudConfig;
import com.vallelia.cleaner.StringDecryptor;
import com.kunyu.lib.app_proxy.app.AppProxy;
import dl.adconfig.AdConfigUtils;
import dl.event.Event;
import dl.id.IdProvider;
import app.report.AppConfig;
import app.report.AppUsageTracker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AdUtils {
    // Decrypted at class load; the results are not kept.
    static {
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
    }

    private static boolean adEnabled = true;
    private static long displayIntervalMillis = TimeUnit.MINUTES.toMillis(1);
    private static long bidIntervalMillis = TimeUnit.MINUTES.toMillis(1);
    private static long limitIntervalMillis = TimeUnit.MINUTES.toMillis(1);
    private static boolean customThreshold;
    @Nullable
    private static Boolean overrideEnabled = null;

    private AdUtils() {
        EventBus eventBus = EventBus.getDefault();
        eventBus.register(this);
    }

    public static void setOverrideEnabled(@Nullable Boolean enabled) {
        overrideEnabled = enabled;
    }

    public static boolean isDisplayIntervalPassed() {
        if (!isAdEnabled()) {
            return false;
        } else {
            return AppUsageTracker.getUsageDuration() > displayIntervalMillis;
        }
    }

    public static boolean canShowSplash() {
        if (!isAdEnabled()) {
            return false;
        } else if (!AppPrivacyChecker.isAgreed(AppProxy.getContext())) {
            return false;
        } else if (!AdConfigUtils.isAdPositionEnabled(ParametersConfig.splashConfigs, StringDecryptor.decrypt(""))) {
            return false;
        } else {
            return CommonCloudConfig.isSplashAllowed();
        }
    }

    public static boolean isIntervalExpired() {
        if (!adEnabled) {
            return false;
        } else if (AppUsageTracker.isWallClockMode()) {
            return true;
        } else {
            long duration = AppUsageTracker.getUsageDuration();
            boolean expired = customThreshold
                    ? (FAST_NETWORK ? duration > bidIntervalMillis : duration > limitIntervalMillis)
                    : (duration > bidIntervalMillis);
            if (expired) {
                AppUsageTracker.reportStartupDurations();
            }
            return expired;
        }
    }

    private static AdUtils getInstance() {
        return instance;
    }

    @Nullable
    public static List<ItemBean> getBiddingItems(String placementId) {
        AdsBean adsBean = PriviTroConfig.getAdsBean();
        if (adsBean == null) {
            return null;
        } else {
            ConfigBean adBean = adsBean.getAdBean(placementId);
            if (adBean == null) {
                return null;
            } else {
                Map cache = adBean.getPlacementConfigMap();
                if (cache != null && !cache.isEmpty()) {
                    PlacementConfig config = (PlacementConfig) cache.get(placementId);
                    if (config == null) {
                        return null;
                    } else {
                        List items = config.getBiddingList();
                        if (items != null && !items.isEmpty()) {
                            return items;
                        } else {
                            return null;
                        }
                    }
                } else {
                    return null;
                }
            }
        }
    }

    @Nullable
    public static List<ItemBean> getMtgBiddingItems(String placementId) {
        AdsBean adsBean = PriviTroConfig.getAdsBean();
        if (adsBean == null) {
            return null;
        } else {
            ConfigBean adBean = adsBean.getAdBean(placementId);
            if (adBean == null) {
                return null;
            } else {
                Map cache = adBean.getPlacementConfigMap();
                if (cache != null && !cache.isEmpty()) {
                    PlacementConfig config = (PlacementConfig) cache.get(placementId);
                    if (config == null) {
                        return null;
                    } else {
                        List items = config.getMtgBidding();
                        if (items != null && !items.isEmpty()) {
                            return items;
                        } else {
                            return null;
                        }
                    }
                } else {
                    return null;
                }
            }
        }
    }

    @Nullable
    public static List<ItemBean> getTtmBiddingItems(String placementId) {
        AdsBean adsBean = PriviTroConfig.getAdsBean();
        if (adsBean == null) {
            return null;
        } else {
            ConfigBean adBean = adsBean.getAdBean(placementId);
            if (adBean == null) {
                return null;
            } else {
                Map cache = adBean.getPlacementConfigMap();
                if (cache != null && !cache.isEmpty()) {
                    PlacementConfig config = (PlacementConfig) cache.get(placementId);
                    if (config == null) {
                        return null;
                    } else {
                        List items = config.getTtmBidding();
                        if (items != null && !items.isEmpty()) {
                            return items;
                        } else {
                            return null;
                        }
                    }
                } else {
                    return null;
                }
            }
        }
    }

    @Subscribe(
            threadMode = ThreadMode.BACKGROUND
    )
    @Keep
    public void onEvent(Event event) {
        if (event != null && event.getCode() == 9876) {
            FAST_NETWORK = AppConfig.getInstance().isFastNetwork();
        }

    }

    @NonNull
    public static AdUtils instance = new AdUtils();
    private static boolean FAST_NETWORK = AppConfig.getInstance().isFastNetwork();

    public static boolean isAdEnabled() {
        getInstance();
        return overrideEnabled != null ? overrideEnabled : isIntervalExpired();
    }

    @Nullable
    public static List<ItemBean> getParallelItems(String adUnitId) {
        AdsBean adsBean = PriviTroConfig.getAdsBean();
        if (adsBean == null) {
            return null;
        } else {
            ConfigBean adBean = adsBean.getAdBean(adUnitId);
            if (adBean == null) {
                return null;
            } else {
                Map cache = adBean.getPlacementConfigMap();
                if (cache != null && !cache.isEmpty()) {
                    PlacementConfig config = (PlacementConfig)cache.get(adUnitId);
                    if (config == null) {
                        return null;
                    } else {
                        List items = config.getParallelList();
                        if (items != null && !items.isEmpty()) {
                            return items;
                        } else {
                            return null;
                        }
                    }
                } else {
                    return null;
                }
            }
        }
    }

    @Nullable
    public static ItemBean pickWeightedItem(@NonNull List<ItemBean> items) {
        if (items.size() <= 1) {
            return (ItemBean)items.get(0);
        } else {
            List<Integer> cumulativeWeights = new ArrayList();
            int total = 0;
            for (final ItemBean bean : items) {
                total += bean.getCpm();
                cumulativeWeights.add(total);
            }

            int index = Collections.binarySearch(cumulativeWeights, new Random().nextInt(total));
            if (index < 0) {
                index = -index - 1;
            } else {
                ++index;
            }
            return items.get(index);
        }
    }

    public static int parseCpm(@Nullable String str) {
        if (str != null && !str.isEmpty()) {
            try {
                return Math.max((int) Float.parseFloat(str), 0);
            } catch (Exception e) {
                return 0;
            }
        } else {
            return 0;
        }
    }

    public static void setConfig(boolean enabled, long displayIntervalMinutes, long bidIntervalMinutes, long limitIntervalMinutes, boolean useCustomThreshold) {
        adEnabled = enabled;
        displayIntervalMillis = TimeUnit.MINUTES.toMillis(displayIntervalMinutes);
        bidIntervalMillis = TimeUnit.MINUTES.toMillis(bidIntervalMinutes);
        limitIntervalMillis = TimeUnit.MINUTES.toMillis(limitIntervalMinutes);
        customThreshold = useCustomThreshold;
    }

    private static ItemBean createEmptyItem() {
        ItemBean emptyItem = new ItemBean();
        emptyItem.setId(IdProvider.getInstance().getId());
        return emptyItem;
    }

    public static long getTopItemId() {
        ItemBean topItem = getFirstItem(StringDecryptor.decrypt(""));
        try {
            return Long.valueOf(topItem.getId());
        } catch (Exception e) {
            return 0L;
        }
    }

    public static float getSdkPercent() {
        return CommonCloudConfig.getUsToRmbRate() * 100.0F;
    }

    @Nullable
    public static ItemBean getFirstItem(String adUnitId) {
        return getParallelItems(adUnitId) != null && !getParallelItems(adUnitId).isEmpty() ? (ItemBean)getParallelItems(adUnitId).get(0) : null;
    }

    public static String getSelectedAdId(String adPositionId, int layer, Set<String> adTypeIds) {
        List<ItemBean> items = getParallelItems(adPositionId);
        if (CollectionUtils.isEmpty(items)) {
            return null;
        } else {
            items = filterItems(items, layer, adPositionId, adTypeIds);
            if (CollectionUtils.isEmpty(items)) {
                return null;
            } else {
                ItemBean selectedItem = pickWeightedItem(items);
                return selectedItem != null ? selectedItem.getId() : null;
            }
        }
    }

    public static int parseTrailingNumber(String value) {
        if (TextUtils.isEmpty(value)) {
            return 0;
        } else {
            int lastIndex = value.lastIndexOf(StringDecryptor.decrypt(""));
            if (lastIndex >= 0) {
                try {
                    return Integer.parseInt(value.substring(lastIndex + 1));
                } catch (Exception e) {
                    return 0;
                }
            } else {
                return 0;
            }
        }
    }

    @Nullable
    public static List<ItemBean> filterItems(@Nullable List<ItemBean> items, int layer, String adPositionId, Set<String> adTypeIds) {
        if (items != null && !items.isEmpty()) {
            List<ItemBean> filtered = new ArrayList(items);
            ListIterator<ItemBean> iterator = filtered.listIterator();

            while(iterator.hasNext()) {
                ItemBean bean = (ItemBean)iterator.next();
                String adTypeId = bean.getAdTypeId();
                if (adTypeId == null || !adTypeIds.contains(adTypeId)) {
                    iterator.remove();
                } else if (bean.getLayer() != layer) {
                    iterator.remove();
                } else if (TextUtils.isEmpty(bean.getId())) {
                    iterator.remove();
                } else if (bean.getCpm() <= 0) {
                    iterator.remove();
                }
            }

            return filtered;
        } else {
            return null;
        }
    }

    @Nullable
    public static BaseAd pickWeightedAd(@NonNull List<BaseAd> items) {
        if (items.size() <= 1) {
            return (BaseAd)items.get(0);
        } else {
            List<Integer> cumulativeWeights = new ArrayList();
            int total = 0;
            for (BaseAd ad : items) {
                total += ad.getItemBean().getCpmLevel();
                cumulativeWeights.add(total);
            }

            if (total <= 0) {
                return items.get(new Random().nextInt(items.size()));
            }
            int roll = new Random().nextInt(total);
            int index = Collections.binarySearch(cumulativeWeights, roll);
            if (index < 0) {
                index = -index - 1;
            } else {
                ++index;
            }
            while (cumulativeWeights.get(index) <= roll) {
                ++index;
            }
            return items.get(index);
        }
    }

    public static boolean isNotMixed(ItemBean item, String cType) {
        return item.getMixPrice() == 0 || TextUtils.isEmpty(cType) || !TextUtils.equals(cType, StringDecryptor.decrypt(""));
    }

    public static boolean isAboveDislikeThreshold(Map<String, ParameterBean> parameterMap, String adPositionTag, ItemBean item) {
        int roll = (new Random()).nextInt(100) + 1;
        ParameterBean.TypeConf typeConf = ParametersConfig.getTypeConfig(parameterMap, adPositionTag, item.getCType());
        if (typeConf != null) {
            return roll > typeConf.getDislikeBtn();
        } else {
            ParameterBean.LayerConf layerConf = ParametersConfig.getLayerConfig(parameterMap, adPositionTag, item.getLayer());
            if (layerConf != null) {
                return roll > layerConf.getDislikeBtn();
            } else {
                ParameterBean parameter = ParametersConfig.getPlacementConfig(parameterMap, adPositionTag);
                return parameter != null ? roll > parameter.getDislikeBtn() : roll > 10;
            }
        }
    }

    @NonNull
    public static ItemBean getFallbackItem(boolean sdkRatioValid) {
        List<ItemBean> items = getParallelItems(StringDecryptor.decrypt(""));
        if (items != null && !items.isEmpty()) {
            ItemBean fallback = null;
            for (int i = 0; i < items.size(); i++) {
                ItemBean item = (ItemBean) items.get(i);
                if (item.getCpm() > 0 && (StringDecryptor.decrypt("").equals(item.getAdTypeId()) || (sdkRatioValid && StringDecryptor.decrypt("").equals(item.getAdTypeId())))) {
                    fallback = item;
                }
            }
            return fallback == null ? createEmptyItem() : fallback;
        }
        return createEmptyItem();
    }

    public static boolean isBlocked(String str) {
        return false;
    }

    @NonNull
    public static Map<String, Object> buildReportParams(@NonNull BaseAd ad, @Nullable String adPositionId, @Nullable String eCpmKey) {
        Map<String, Object> params = new HashMap<>();
        params.put(StringDecryptor.decrypt(""), ad.getAdId());
        params.put(StringDecryptor.decrypt(""), ad.getItemBean().getPriceOr0());
        params.put(StringDecryptor.decrypt(""), ad.getAdPositionTag());
        params.put(StringDecryptor.decrypt(""), ad.getAdTypeId2());
        params.put(StringDecryptor.decrypt(""), ad.getItemBean().getLayer());
        params.put(StringDecryptor.decrypt(""), ad.getItemBean().getCType());
        params.put(StringDecryptor.decrypt(""), adPositionId);
        params.put(StringDecryptor.decrypt(""), eCpmKey);
        return params;
    }
}
