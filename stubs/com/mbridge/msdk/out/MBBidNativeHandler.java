// Stand-in for the Mintegral (com.mbridge.msdk) SDK.
package com.mbridge.msdk.out;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/** The native handler for a won bid: it loads by the bid's token. */
public class MBBidNativeHandler extends MBNativeHandler {
    public static Map<String, Object> getNativeProperties(String placementId, String unitId) {
        return new HashMap<>();
    }

    public MBBidNativeHandler(Map<String, Object> properties, Context context) {
        super(properties, context);
    }

    public void bidLoad(String token) {
        load();
    }

    public void bidRelease() {
    }
}
