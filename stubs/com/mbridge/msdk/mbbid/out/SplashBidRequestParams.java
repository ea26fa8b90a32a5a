// Stand-in for the Mintegral (com.mbridge.msdk) SDK.
package com.mbridge.msdk.mbbid.out;

public class SplashBidRequestParams {
    public SplashBidRequestParams(String placementId, String unitId) {
    }
}
