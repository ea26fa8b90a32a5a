package com.privitro.sdk;

import com.privitro.common.config.AdAnalyticControlConfig;
import com.privitro.common.config.AdAnalyticControlConfigKt;
import com.privitro.common.config.AdUnit;
import com.google.gson.Gson;
import com.vallelia.cleaner.StringDecryptor;

import kotlin.random.Random;
import dl.store.LocalCounterStore;

import java.util.HashSet;
import java.util.Map;

/**
 * 埋点管理
 */
public final class AnalyticControl {

    private static final String PREF_KEY_ANALYTIC_CONFIG = StringDecryptor.decrypt("");

    private static AdAnalyticControlConfig analyticConfig = null;

    public static final void setConfig(AdAnalyticControlConfig config) {
        analyticConfig = config;
        refreshStoredConfig();
    }

    /**
     * 每次下发后不一定触发所有单元的抽样变化，需要尽量还原每个单元的抽样率。仅单元抽样率变化时才重新抽样。
     */
    private static final void refreshStoredConfig() {
        AdAnalyticControlConfig remoteConfig = analyticConfig;
        if (remoteConfig == null) {
            return;
        }

        if (remoteConfig.getEnable()) {
            // 1、当前本地是旧的config
            AdAnalyticControlConfig localConfig = null;
            String configStr = LocalCounterStore.getString(PREF_KEY_ANALYTIC_CONFIG);
            if (configStr != null && configStr.length() != 0) {
                localConfig = AdAnalyticControlConfigKt.buildAdAnalyticControlConfig(configStr);
            }

            // 2、遍历单元，处理每个单元的抽样率
            Map<String, AdUnit> unitList = remoteConfig.getUnitList();
            if (unitList != null) {
                for (Map.Entry<String, AdUnit> unit : unitList.entrySet()) {
                    AdUnit oldUnit = null;
                    if (localConfig != null) {
                        Map<String, AdUnit> oldUnitList = localConfig.getUnitList();
                        if (oldUnitList != null) {
                            oldUnit = oldUnitList.get(unit.getKey());
                        }
                    }
                    boolean isChanged = true;

                    // 2、本地不存在旧的抽样 || 单元抽样率发生变化需要更新
                    if (localConfig != null && oldUnit != null) {
                        isChanged = !(oldUnit.getEnable() == unit.getValue().getEnable() &&
                                oldUnit.getSamplePercent() == unit.getValue().getSamplePercent());
                    }
                    // 3、仅开关开启才需要触发抽样变化
                    if (unit.getValue().getEnable()) {
                        if (isChanged) {
                            int randomNum = Random.Default.nextInt(1, 101); // [1,101)
                            boolean isHit = randomNum <= unit.getValue().getSamplePercent(); // [1,sample]
                            unit.getValue().setSampleHit(isHit);
                        } else {
                            unit.getValue().setSampleHit(oldUnit != null ? oldUnit.getSampleHit() : false);
                        }
                    }
                }
            }

            // 3、保存前，将单元的黑白名单置为null
            Gson gson = new Gson();
            String strRemoteJson = gson.toJson(remoteConfig);
            AdAnalyticControlConfig deepClone = AdAnalyticControlConfigKt.buildAdAnalyticControlConfig(strRemoteJson);
            if (deepClone == null) {
                return;
            }
            Map<String, AdUnit> cloneUnitList = deepClone.getUnitList();
            if (cloneUnitList != null) {
                for (Map.Entry<String, AdUnit> unit : cloneUnitList.entrySet()) {
                    unit.getValue().setEventWhiteList(null);
                    unit.getValue().setPropertyBlackList(null);
                }
            }

            String strDeepCloneJson = gson.toJson(deepClone);
            LocalCounterStore.putString(PREF_KEY_ANALYTIC_CONFIG, strDeepCloneJson);
        } else {
            // 关闭埋点 重置配置
            LocalCounterStore.putString(PREF_KEY_ANALYTIC_CONFIG, "");
        }
    }

    private static final HashSet<String> getBlackList(String unitName) {
        AdAnalyticControlConfig config = analyticConfig;
        Map<String, AdUnit> unitList = (config == null || !config.getEnable()) ? null : config.getUnitList();
        AdUnit unit = unitList == null ? null : unitList.get(unitName);
        HashSet<String> blackList = (unit == null || !unit.getEnable()) ? null : unit.getPropertyBlackList();
        return blackList;
    }

    public static final boolean isEventAllowed(String event, String unitName) {
        // 1、event判断
        AdAnalyticControlConfig config = analyticConfig;
        Map<String, AdUnit> unitList = (config == null || !config.getEnable()) ? null : config.getUnitList();
        AdUnit unit = unitList == null ? null : unitList.get(unitName);
        // 2、单元开关判断
        if (unit == null || !unit.getEnable() || !unit.getSampleHit()) {
            return false;
        }
        // 3、命中单元，event判断
        HashSet<String> eventWhiteList = unit.getEventWhiteList();
        return eventWhiteList != null && eventWhiteList.contains(event);
    }

    public static final void filterProperties(Map<String, Object> properties, String unitName) {
        HashSet<String> blackList = getBlackList(unitName);
        if (blackList != null) {
            for (String string : blackList) {
                if (properties.containsKey(string)) {
                    properties.remove(string);
                }
            }
        }
    }
}
