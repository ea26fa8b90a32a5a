// Stand-in for the GroMore mediation SDK: privacy settings the app overrides.
package com.bytedance.msdk.api.v2;

public class GMPrivacyConfig {

    public boolean isLimitPersonalAds() {
        return false;
    }
}
