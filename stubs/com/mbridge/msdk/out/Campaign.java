// Stand-in for the Mintegral (com.mbridge.msdk) SDK.
package com.mbridge.msdk.out;

public class Campaign {
    Campaign() {
    }

    /**
     * These are fixed values, not the campaign's own.
     */
    public String getAppName() {
        return "Mintegral ad";
    }

    public String getAppDesc() {
        return "";
    }

    public String getIconUrl() {
        return "";
    }

    public String getAdCall() {
        return "";
    }
}
