/*
 * Gson model of one ad placement's tuning values from the cloud config, with nested rule lists per
 * type, per layer and per id. Fields missing from the JSON keep their initial values. So the two
 * parallel delays and the ttm bidding wait have defaults, while every other number is 0, the flag
 * is false and the lists are null.
 */
package com.privitro.common.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 单个广告位的云控参数
 */
public class ParameterBean extends ParameterBaseBean {

    /**
     * Read straight from the JSON key splashProb; it is 0 when absent, like every field here
     * without an initial value.
     */
    @SerializedName("splashProb")
    private int splashProb;

    @SerializedName("fkFeedAdInterval")
    private int fkFeedAdInterval;

    /**
     * Default used when the JSON has no parallDelay1; the same holds for 1002 and 1800 on the next
     * two fields.
     */
    @SerializedName("parallDelay1")
    private long parallDelay1 = 1001L;

    @SerializedName("parallDelay2")
    private long parallDelay2 = 1002L;

    @SerializedName("ttmBiddingWaitTime")
    private long ttmBiddingWaitTime = 1800L;

    @SerializedName("ttmBiddingTimeOut")
    private long ttmBiddingTimeOut;

    @SerializedName("ttmBiddingDelayTime")
    private long ttmBiddingDelayTime;

    @SerializedName("mtgBiddingWaitTime")
    private long mtgBiddingWaitTime;

    @SerializedName("biddingItemTimeOut")
    private long biddingItemTimeOut;

    @SerializedName("biddingFailNum")
    private int biddingFailNum;

    @SerializedName("biddingFailPercent")
    private int biddingFailPercent;

    /**
     * Read from the JSON key backupIdProtect, not from the field's own name.
     */
    @SerializedName("backupIdProtect")
    private boolean backupIdProtectEnable;

    @SerializedName("typeConf")
    private List<TypeConf> typeConfList;

    @SerializedName("layerConf")
    private List<LayerConf> layerConfList;

    @SerializedName("idConf")
    private List<IdConf> idConfList;

    public int getSplashProb() {
        return splashProb;
    }

    public int getFkFeedAdInterval() {
        return fkFeedAdInterval;
    }

    public long getParallDelay1() {
        return parallDelay1;
    }

    public long getParallDelay2() {
        return parallDelay2;
    }

    public long getTtmBiddingWaitTime() {
        return ttmBiddingWaitTime;
    }

    public long getTtmBiddingTimeOut() {
        return ttmBiddingTimeOut;
    }

    public long getTtmBiddingDelayTime() {
        return ttmBiddingDelayTime;
    }

    public long getMtgBiddingWaitTime() {
        return mtgBiddingWaitTime;
    }

    public long getBiddingItemTimeOut() {
        return biddingItemTimeOut;
    }

    public int getBiddingFailNum() {
        return biddingFailNum;
    }

    public int getBiddingFailPercent() {
        return biddingFailPercent;
    }

    public boolean isBackupIdProtectEnable() {
        return backupIdProtectEnable;
    }

    /**
     * These three lists are null when the JSON omits typeConf, layerConf or idConf, so callers
     * must check before iterating.
     */
    public List<TypeConf> getTypeConfList() {
        return typeConfList;
    }

    public List<LayerConf> getLayerConfList() {
        return layerConfList;
    }

    public List<IdConf> getIdConfList() {
        return idConfList;
    }

    // 按广告类型的限制
    public static class TypeConf extends ParameterBaseBean {
        /**
         * Type key from the JSON, null when absent; the entry also carries the fields inherited
         * from ParameterBaseBean.
         */
        @SerializedName("type")
        private String type;

        public String getType() {
            return type;
        }
    }

    // 按层级的并发与超时
    public static class LayerConf extends ParameterBaseBean {
        /**
         * Layer number this entry applies to; the other three fields are 0 when the JSON omits
         * them.
         */
        @SerializedName("layer")
        private int layer;

        @SerializedName("paralNum")
        private int paralNum;

        @SerializedName("loadDeep")
        private int loadDeep;

        @SerializedName("bestWaitTime")
        private long bestWaitTime;

        public int getLayer() {
            return layer;
        }

        public int getParalNum() {
            return paralNum;
        }

        public int getLoadDeep() {
            return loadDeep;
        }

        public long getBestWaitTime() {
            return bestWaitTime;
        }
    }

    // 按广告 id 的限制
    public static class IdConf extends ParameterBaseBean {
        /**
         * Type key from the JSON, null when absent; the other fields come from ParameterBaseBean.
         */
        @SerializedName("type")
        private String type;

        public String getType() {
            return type;
        }
    }
}
