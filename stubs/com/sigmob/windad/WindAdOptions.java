// Stand-in for the Sigmob (com.sigmob.windad) SDK.
package com.sigmob.windad;

public class WindAdOptions {
    public WindAdOptions(String appId, String appKey, boolean usePrivacy) {
    }
}
