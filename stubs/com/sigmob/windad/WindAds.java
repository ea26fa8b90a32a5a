// Stand-in for the Sigmob (com.sigmob.windad) SDK.
package com.sigmob.windad;

import android.content.Context;

public class WindAds {
    private static final WindAds INSTANCE = new WindAds();
    private boolean init;
    private boolean personalizedAdvertisingOn = true;

    public static WindAds sharedAds() {
        return INSTANCE;
    }

    public void setPersonalizedAdvertisingOn(boolean on) {
        personalizedAdvertisingOn = on;
    }

    public boolean isPersonalizedAdvertisingOn() {
        return personalizedAdvertisingOn;
    }

    /**
     * Only sets the flag, ignoring the options the SDK starts with.
     */
    public void startWithOptions(Context context, WindAdOptions options) {
        init = true;
    }

    public boolean isInit() {
        return init;
    }
}
