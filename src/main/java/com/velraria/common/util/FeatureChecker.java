package com.velraria.common.util;

/**
 * Whether the app a feature works on (named by its package) is installed.
 */
public class FeatureChecker {

    public static boolean isAvailable(String packageName) {
        // True only if the package manager knows this package name.
        return PackageUtils.isInstalled(packageName);
    }
}
