package com.privitro.new1;

import com.privitro.common.bean.ItemBean;

public final class AdDescriber {
    // An ad whose network reports no price is worth its item's configured cpm.
    public static String describeAd(BaseAd baseAd) {
        ItemBean item = baseAd.getItemBean();
        return item != null ? String.valueOf(item.getCpm()) : "";
    }
}
