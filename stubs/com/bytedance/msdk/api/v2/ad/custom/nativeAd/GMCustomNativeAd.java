// Stand-in for the GroMore mediation SDK: the base of a custom adapter's native ad.
package com.bytedance.msdk.api.v2.ad.custom.nativeAd;

public class GMCustomNativeAd extends GMCustomBaseNativeAd {
}
