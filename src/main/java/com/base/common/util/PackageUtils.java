/*
 * Package lookups through the AppProxy context: an app's visible name and its first install and
 * last update times. Each catches NameNotFoundException, so a package that is not installed gives
 * its own name back as the name and 0 for either time.
 */
package com.base.common.util;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.kunyu.lib.app_proxy.app.AppProxy;

public class PackageUtils {

    public static String getAppName(String packageName) {
        PackageManager pm = AppProxy.getContext().getPackageManager();
        try {
            return pm.getApplicationInfo(packageName, 0).loadLabel(pm).toString();
        } catch (PackageManager.NameNotFoundException e) {
            return packageName;
        }
    }

    public static long getInstallDate(String packageName) {
        PackageInfo info = getPackageInfo(packageName);
        // Both times are epoch milliseconds taken from PackageInfo.
        return info != null ? info.firstInstallTime : 0L;
    }

    public static long getLastUpdateTime(String packageName) {
        PackageInfo info = getPackageInfo(packageName);
        return info != null ? info.lastUpdateTime : 0L;
    }

    private static PackageInfo getPackageInfo(String packageName) {
        try {
            return AppProxy.getContext().getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
