/*
 * Wraps the default MMKV instance with typed get and put calls keyed by plain strings, so any
 * class can keep small values across launches. The number and boolean readers fall back to 0,
 * false or a given default when a key has no value.
 */
package dl.store;

import com.tencent.mmkv.MMKV;

/**
 * Counters, flags and small values kept across launches (MMKV).
 */
public class LocalCounterStore {

    public static String getString(String key) {
        return MMKV.defaultMMKV().decodeString(key);
    }

    public static void putString(String key, String value) {
        MMKV.defaultMMKV().encode(key, value);
    }

    public static long getLong(String key) {
        return MMKV.defaultMMKV().decodeLong(key, 0L);
    }

    public static void putLong(String key, long value) {
        MMKV.defaultMMKV().encode(key, value);
    }

    public static int getInt(String key) {
        // Delegates with default 0, so a stored 0 and a missing key read the same to callers.
        return getInt(key, 0);
    }

    public static int getInt(String key, int defaultValue) {
        return MMKV.defaultMMKV().decodeInt(key, defaultValue);
    }

    public static void putInt(String key, int value) {
        MMKV.defaultMMKV().encode(key, value);
    }

    public static boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return MMKV.defaultMMKV().decodeBool(key, defaultValue);
    }

    public static void putBoolean(String key, boolean value) {
        MMKV.defaultMMKV().encode(key, value);
    }
}
