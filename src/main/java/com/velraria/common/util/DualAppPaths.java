package com.velraria.common.util;

/**
 * Which of two storage roots holds the files of cloned (dual) apps.
 */
public class DualAppPaths {

    // The first commit does not say which devices use the alternate root, so none does.
    public static boolean useAlternate() {
        // Always false, so the alternate root is never chosen.
        return false;
    }
}
