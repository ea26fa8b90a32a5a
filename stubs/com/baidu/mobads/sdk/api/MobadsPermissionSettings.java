// Stand-in for the Baidu Mobads SDK.
package com.baidu.mobads.sdk.api;

/**
 * Only the personal-ads limit is kept; the permission setters ignore their argument, which the SDK
 * applies.
 */
public class MobadsPermissionSettings {
    private static boolean limitPersonalAds;

    public static boolean isLimitPersonalAds() {
        return limitPersonalAds;
    }

    public static void setPermissionReadDeviceID(boolean allowed) {
    }

    public static void setPermissionAppList(boolean allowed) {
    }

    public static void setPermissionLocation(boolean allowed) {
    }

    public static void setPermissionStorage(boolean allowed) {
    }

    public static void setLimitPersonalAds(boolean limit) {
        limitPersonalAds = limit;
    }
}
