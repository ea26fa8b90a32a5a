package com.velraria.common.util;

import dl.adreport.AppContextHolder;

/**
 * Packages whose cache paths the junk scan leaves alone: the app itself.
 */
public class PackageFilter {

    public static boolean isExcluded(String pkgName) {
        // Before the app context is set, no package is excluded.
        return AppContextHolder.appContext != null && AppContextHolder.appContext.getPackageName().equals(pkgName);
    }
}
