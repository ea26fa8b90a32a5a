// Stand-in for the GroMore mediation SDK: the init part of a custom adapter (no stand-in mediation runs one).
package com.bytedance.msdk.api.v2.ad.custom.init;

import android.content.Context;

import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomInitConfig;

import java.util.Map;

public abstract class GMCustomAdapterConfiguration {

    public abstract String getAdapterSdkVersion();

    public abstract String getNetworkSdkVersion();

    public abstract void initializeADN(Context context, GMCustomInitConfig config, Map<String, Object> extra);

    /**
     * Empty here; the SDK reports the init to mediation.
     */
    public final void callInitSuccess() {
    }
}
