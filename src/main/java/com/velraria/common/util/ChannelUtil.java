/*
 * Returns the manifest meta-data value CHANNEL as text. It falls back to "default" when there is
 * no meta-data, no such key, or the package lookup fails.
 */
package com.velraria.common.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * The distribution channel the app was built for (manifest meta-data "CHANNEL").
 */
public class ChannelUtil {

    private static final String DEFAULT_CHANNEL = "default";

    public static String getChannel(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            if (metaData != null && metaData.get("CHANNEL") != null) {
                // String.valueOf turns a numeric value into text, so an integer 3 becomes "3".
                return String.valueOf(metaData.get("CHANNEL"));
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return DEFAULT_CHANNEL;
    }
}
