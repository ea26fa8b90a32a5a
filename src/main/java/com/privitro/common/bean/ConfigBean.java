package com.privitro.common.bean;

import com.privitro.common.config.PlacementConfig;
import com.vallelia.cleaner.StringDecryptor;

import java.util.HashMap;
import java.util.Map;

public class ConfigBean {

    private Map<String, PlacementConfig> placementConfigMap;

    public Map<String, PlacementConfig> getPlacementConfigMap() {
        return placementConfigMap;
    }

    public void putPlacementConfigMap(String placementId, PlacementConfig placementConfig){
        if(placementConfigMap == null){
            placementConfigMap = new HashMap<>();
        }
        placementConfigMap.put(placementId, placementConfig);
    }

    public void setPlacementConfigMap(Map<String, PlacementConfig> placementConfigMap) {
        this.placementConfigMap = placementConfigMap;
    }

    public boolean containsKey(String placementId) {
        Map<String, PlacementConfig> placementConfigMap = this.getPlacementConfigMap();
        return placementConfigMap != null && placementConfigMap.containsKey(placementId);
    }

    @Override
    public String toString() {
        return StringDecryptor.decrypt("") +
                placementConfigMap +
                "}";
    }
}
