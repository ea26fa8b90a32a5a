// Stand-in for the Sigmob (com.sigmob.windad) SDK.
package com.sigmob.windad.natives;

import java.util.Map;

public class WindNativeAdRequest {
    final int adCount;

    public WindNativeAdRequest(String placementId, String userId, int adCount, Map<String, Object> options) {
        this.adCount = adCount;
    }
}
