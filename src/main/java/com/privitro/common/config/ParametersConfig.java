package com.privitro.common.config;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.privitro.common.bean.ParameterBean;
import com.privitro.utils.CollectionUtils;
import com.vallelia.cleaner.StringDecryptor;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ParametersConfig {
    public static Map<String, ParameterBean> nativeConfigs = new ConcurrentHashMap<>();
    public static Map<String, ParameterBean> interstitialConfigs = new ConcurrentHashMap<>();
    public static Map<String, ParameterBean> splashConfigs = new ConcurrentHashMap<>();

    public static ParameterBean getPlacementConfig(Map<String, ParameterBean> map, String placement_key) {
        ParameterBean placementBean = map.get(placement_key);
        return placementBean;
    }
   public static ParameterBean.TypeConf getTypeConfig(Map<String, ParameterBean> map, String placement_key, String type) {
        ParameterBean placement = getPlacementConfig(map, placement_key);
        if (placement == null) {
            return null;
        } else {
            List<ParameterBean.TypeConf> typeConfList = placement.getTypeConfList();
            if (CollectionUtils.isEmpty(typeConfList)) {
                return null;
            } else {
                List<ParameterBean.TypeConf> list_cp = new ArrayList<>(typeConfList);
                for (ParameterBean.TypeConf typeConf : list_cp) {
                    if (TextUtils.equals(typeConf.getType(), type)) {
                        return typeConf;
                    }
                }
                return null;
            }
        }
    }


    public static ParameterBean.LayerConf getLayerConfig(Map<String, ParameterBean> map, String placement_key, int layer) {
        ParameterBean placement = getPlacementConfig(map, placement_key);
        if (placement == null) {
            return null;
        } else {
            List<ParameterBean.LayerConf> layerConList = placement.getLayerConfList();
            if (CollectionUtils.isEmpty(layerConList)) {
                return null;
            } else {
                List<ParameterBean.LayerConf> list_cp = new ArrayList<>(layerConList);
                for (ParameterBean.LayerConf layerConf : list_cp) {
                    if (layerConf.getLayer() == layer) {
                        return layerConf;
                    }
                }
                return null;
            }
        }
    }

    public static ParameterBean.IdConf getIdConfig(Map<String, ParameterBean> map, String placement_key, String id) {
        ParameterBean placement = getPlacementConfig(map, placement_key);
        if (placement == null) {
            return null;
        } else {
            List<ParameterBean.IdConf> idConfList = placement.getIdConfList();
            if (CollectionUtils.isEmpty(idConfList)) {
                return null;
            } else {
                List<ParameterBean.IdConf> list_cp = new ArrayList<>(idConfList);
                for (ParameterBean.IdConf idConf : list_cp) {
                    if (TextUtils.equals(idConf.getType(), id)) {
                        return idConf;
                    }
                }
                return null;
            }
        }
    }

    public static ParameterBean.IdConf getIdTypeConfig(ParameterBean placeBean, String type) {
        if (placeBean != null) {
            List<ParameterBean.IdConf> idConfList = placeBean.getIdConfList();
            if (CollectionUtils.isEmpty(idConfList)) {
                return null;
            } else {
                for (ParameterBean.IdConf idConf : idConfList) {
                    if (TextUtils.equals(idConf.getType(), type)) {
                        return idConf;
                    }
                }
                return null;
            }
        }
        return null;
    }

    // Each known position key belongs to the interstitial, splash or native map.
    @Nullable
    public static ParameterBean getPositionParameterBean(String key) {
        Map<String, ParameterBean> map = null;
        if (key.equals(StringDecryptor.decrypt(""))
                || key.equals(StringDecryptor.decrypt(""))
                || key.equals(StringDecryptor.decrypt(""))
                || key.equals(StringDecryptor.decrypt(""))
                || key.equals(StringDecryptor.decrypt(""))
                || key.equals(StringDecryptor.decrypt(""))
                || key.equals(StringDecryptor.decrypt(""))
                || key.equals(StringDecryptor.decrypt(""))
                || key.equals(StringDecryptor.decrypt(""))
                || key.equals(StringDecryptor.decrypt(""))
                || key.equals(StringDecryptor.decrypt(""))
                || key.equals(StringDecryptor.decrypt(""))
                || key.equals(StringDecryptor.decrypt(""))
                || key.equals(StringDecryptor.decrypt(""))
                || key.equals(StringDecryptor.decrypt(""))
                || key.equals(StringDecryptor.decrypt(""))
                || key.equals(StringDecryptor.decrypt(""))
                || key.equals(StringDecryptor.decrypt(""))
                || key.equals(StringDecryptor.decrypt(""))
                || key.equals(StringDecryptor.decrypt(""))
                || key.equals(StringDecryptor.decrypt(""))
                || key.equals(StringDecryptor.decrypt(""))
                || key.equals(StringDecryptor.decrypt(""))
                || key.equals(StringDecryptor.decrypt(""))
                || key.equals(StringDecryptor.decrypt(""))
                || key.equals(StringDecryptor.decrypt(""))
                || key.equals(StringDecryptor.decrypt(""))
                || key.equals(StringDecryptor.decrypt(""))
                || key.equals(StringDecryptor.decrypt(""))
                || key.equals(StringDecryptor.decrypt(""))
                || key.equals(StringDecryptor.decrypt(""))
                || key.equals(StringDecryptor.decrypt(""))
                || key.equals(StringDecryptor.decrypt(""))
                || key.equals(StringDecryptor.decrypt(""))
                || key.equals(StringDecryptor.decrypt(""))
                || key.equals(StringDecryptor.decrypt(""))
                || key.equals(StringDecryptor.decrypt(""))
                || key.equals(StringDecryptor.decrypt(""))
                || key.equals(StringDecryptor.decrypt(""))
                || key.equals(StringDecryptor.decrypt(""))
                || key.equals(StringDecryptor.decrypt(""))
                || key.equals(StringDecryptor.decrypt(""))
                || key.equals(StringDecryptor.decrypt(""))
                || key.equals(StringDecryptor.decrypt(""))
                || key.equals(StringDecryptor.decrypt(""))
                || key.equals(StringDecryptor.decrypt(""))) {
            map = interstitialConfigs;
        } else if (key.equals(StringDecryptor.decrypt(""))) {
            map = splashConfigs;
        } else if (key.equals(StringDecryptor.decrypt(""))
                || key.equals(StringDecryptor.decrypt(""))
                || key.equals(StringDecryptor.decrypt(""))
                || key.equals(StringDecryptor.decrypt(""))
                || key.equals(StringDecryptor.decrypt(""))
                || key.equals(StringDecryptor.decrypt(""))
                || key.equals(StringDecryptor.decrypt(""))
                || key.equals(StringDecryptor.decrypt(""))
                || key.equals(StringDecryptor.decrypt(""))
                || key.equals(StringDecryptor.decrypt(""))
                || key.equals(StringDecryptor.decrypt(""))
                || key.equals(StringDecryptor.decrypt(""))
                || key.equals(StringDecryptor.decrypt(""))
                || key.equals(StringDecryptor.decrypt(""))
                || key.equals(StringDecryptor.decrypt(""))
                || key.equals(StringDecryptor.decrypt(""))
                || key.equals(StringDecryptor.decrypt(""))
                || key.equals(StringDecryptor.decrypt(""))
                || key.equals(StringDecryptor.decrypt(""))
                || key.equals(StringDecryptor.decrypt(""))
                || key.equals(StringDecryptor.decrypt(""))
                || key.equals(StringDecryptor.decrypt(""))
                || key.equals(StringDecryptor.decrypt(""))
                || key.equals(StringDecryptor.decrypt(""))
                || key.equals(StringDecryptor.decrypt(""))
                || key.equals(StringDecryptor.decrypt(""))
                || key.equals(StringDecryptor.decrypt(""))
                || key.equals(StringDecryptor.decrypt(""))
                || key.equals(StringDecryptor.decrypt(""))
                || key.equals(StringDecryptor.decrypt(""))
                || key.equals(StringDecryptor.decrypt(""))
                || key.equals(StringDecryptor.decrypt(""))
                || key.equals(StringDecryptor.decrypt(""))
                || key.equals(StringDecryptor.decrypt(""))
                || key.equals(StringDecryptor.decrypt(""))
                || key.equals(StringDecryptor.decrypt(""))
                || key.equals(StringDecryptor.decrypt(""))
                || key.equals(StringDecryptor.decrypt(""))
                || key.equals(StringDecryptor.decrypt(""))
                || key.equals(StringDecryptor.decrypt(""))
                || key.equals(StringDecryptor.decrypt(""))
                || key.equals(StringDecryptor.decrypt(""))
                || key.equals(StringDecryptor.decrypt(""))
                || key.equals(StringDecryptor.decrypt(""))) {
            map = nativeConfigs;
        }

        if (map != null) {
            return map.get(key);
        }
        return null;
    }
}
