// Stand-in for the GroMore mediation SDK: a native ad a custom adapter hands back, with its price.
package com.bytedance.msdk.api.v2.ad.custom.nativeAd;

import java.util.Map;

public class GMCustomBaseNativeAd {
    private double biddingPrice;
    private Map<String, ?> mediaExtraInfo;

    public void setBiddingPrice(double price) {
        this.biddingPrice = price;
    }

    public void setMediaExtraInfo(Map<String, ?> info) {
        this.mediaExtraInfo = info;
    }
}
