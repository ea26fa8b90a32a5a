package com.velraria.common.util;

import dl.store.LocalCounterStore;

/**
 * The user's consent to the privacy agreement (asked on the welcome dialog), kept across launches.
 */
public class PrivacyUtil {

    private static final String KEY_AGREED = "privacy_agreed";

    public static void markAgreed() {
        LocalCounterStore.putBoolean(KEY_AGREED, true);
    }

    public static boolean isAgreed() {
        // False until markAgreed has been called at least once.
        return LocalCounterStore.getBoolean(KEY_AGREED, false);
    }
}
