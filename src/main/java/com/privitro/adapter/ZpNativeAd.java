package com.privitro.adapter;

import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAd;

public final class ZpNativeAd extends GMCustomNativeAd {
    ZpNativeAd() {}
}
