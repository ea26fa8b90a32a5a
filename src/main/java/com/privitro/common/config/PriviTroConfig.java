/*
 * Loads the ad configuration JSON, preferring the copy saved under KEY_AD_CONFIG in
 * LocalCounterStore and falling back to the bundled assets file. Each public method calls load()
 * again, so each one reads the current stored copy. Only AdsBean and the version are cached, and
 * updateGlobalAdsConfig refreshes them. The other sections are pushed into CommonCloudConfig,
 * AnalyticControl and ParametersConfig's maps when the init methods run.
 */
package com.privitro.common.config;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.kunyu.lib.app_proxy.app.AppProxy;
import com.privitro.common.bean.AdsBean;
import com.privitro.common.bean.ParameterBean;
import com.privitro.common.bean.VendorBean;
import com.privitro.sdk.AnalyticControl;
import com.privitro.sdk.CommonCloudConfig;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import dl.store.LocalCounterStore;

/**
 * 广告配置：取存储的更新，否则取应用自带的 assets/config/PriviTroConfig.json
 */
public class PriviTroConfig {

    public static final String KEY_AD_CONFIG = "privitro_config";

    private static final Gson gson = new Gson();
    private static AdsBean adsBean;
    private static int adConfigVersion;
    private static AdCommonCloudConfig adCommonCloudConfig;

    public static AdsBean getAdsBean() {
        // Loads lazily on first use; if the config has no ads section, the bean stays null and
        // every call loads again.
        if (adsBean == null) {
            updateGlobalAdsConfig();
        }
        return adsBean;
    }

    // 广告 SDK 及其 appId
    public static VendorBean getVendorBean() {
        // Not cached; Gson returns null when the vendor key is absent.
        return gson.fromJson(load().get("vendor"), VendorBean.class);
    }

    public static int getAdConfigVersion() {
        // Stays 0 until updateGlobalAdsConfig has run, either directly or through getAdsBean.
        return adConfigVersion;
    }

    public static synchronized void updateGlobalAdsConfig() {
        JsonObject config = load();
        adConfigVersion = config.has("version") ? config.get("version").getAsInt() : 0;
        adsBean = gson.fromJson(config.get("ads"), AdsBean.class);
    }

    public static void iniAdCommonCloudConfig(Context context) {
        adCommonCloudConfig = gson.fromJson(load().get("commonCloudConfig"), AdCommonCloudConfig.class);
        CommonCloudConfig.setConfig(adCommonCloudConfig);
    }

    // 三类广告位参数
    public static void initAllConfig(Context context) {
        JsonObject config = load();
        fill(ParametersConfig.nativeConfigs, config.get("nativeConfigs"));
        fill(ParametersConfig.interstitialConfigs, config.get("interstitialConfigs"));
        fill(ParametersConfig.splashConfigs, config.get("splashConfigs"));
    }

    public static void iniAdAnalyticControlConfig(Context context) {
        JsonElement element = load().get("analyticControlConfig");
        // The section is passed on as raw JSON text; a missing section sets a null config.
        AnalyticControl.setConfig(element == null ? null : AdAnalyticControlConfigKt.buildAdAnalyticControlConfig(element.toString()));
    }

    // 防误触：点击区域随公共配置下发，此处没有单独的配置
    public static void iniAdProtectConfig(Context context) {
    }

    private static void fill(Map<String, ParameterBean> map, JsonElement element) {
        // Cleared first so placements dropped from the new config do not linger; a missing section
        // leaves the map empty.
        map.clear();
        if (element == null) {
            return;
        }
        Map<String, ParameterBean> values = gson.fromJson(element, new TypeToken<Map<String, ParameterBean>>() {
        }.getType());
        if (values != null) {
            map.putAll(values);
        }
    }

    private static JsonObject load() {
        String stored = LocalCounterStore.getString(KEY_AD_CONFIG);
        // A stored copy that is empty, is not valid JSON or is not a JSON object is ignored, and
        // the bundled file is used instead.
        if (stored != null && !stored.isEmpty()) {
            try {
                return JsonParser.parseString(stored).getAsJsonObject();
            } catch (RuntimeException ignored) {
            }
        }
        try (Reader reader = new InputStreamReader(AppProxy.getContext().getAssets().open("config/PriviTroConfig.json"), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        } catch (Exception e) {
            // Without a readable bundled file there is no config at all, so this throws rather
            // than returning null.
            throw new IllegalStateException("no default ad config", e);
        }
    }
}
