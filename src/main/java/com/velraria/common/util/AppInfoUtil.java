/*
 * Reads an APK file's icon and label without installing it. archiveInfo parses the file with
 * getPackageArchiveInfo, and both getters return null when the file cannot be parsed or has no
 * application info.
 */
package com.velraria.common.util;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

/**
 * Icon and label of an APK file that is not installed.
 */
public class AppInfoUtil {

    public static Drawable getIcon(PackageManager pm, String path) {
        ApplicationInfo info = archiveInfo(pm, path);
        return info == null ? null : info.loadIcon(pm);
    }

    public static String getLabel(PackageManager pm, String path) {
        ApplicationInfo info = archiveInfo(pm, path);
        return info == null ? null : String.valueOf(info.loadLabel(pm));
    }

    private static ApplicationInfo archiveInfo(PackageManager pm, String path) {
        PackageInfo packageInfo = pm.getPackageArchiveInfo(path, 0);
        if (packageInfo == null || packageInfo.applicationInfo == null) {
            return null;
        }
        // The archive info does not point at the file, so setting sourceDir and publicSourceDir
        // lets loadIcon and loadLabel read the resources from it.
        packageInfo.applicationInfo.sourceDir = path;
        packageInfo.applicationInfo.publicSourceDir = path;
        return packageInfo.applicationInfo;
    }
}
