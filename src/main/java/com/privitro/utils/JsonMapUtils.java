package com.privitro.utils;

import java.util.List;
import java.util.Map;

public class JsonMapUtils {

    public static List<?> getList(Map<String, ?> root, String... keys) {
        Object node = getNestedValue(root, keys);
        if (node == null) {
            return null;
        }
        if (node instanceof List<?>) {
            return (List<?>) node;
        }
        return null;
    }

    private static Object getNestedValue(Map<String, ?> root, String... keys) {
        Object node = root;
        Object ret = null;

        if (root == null || root.isEmpty()) {
            return ret;
        }

        int index = 0;
        for (String key : keys) {
            node = ((Map<?, ?>) node).get(key);
            index++;

            if (index == keys.length) {
                break;
            }
            if (node == null || !(node instanceof Map<?, ?>)) {
                return null;
            }
		}


        return node;
    }

    public static String getString(Map<String, ?> root, String... keys) {
        Object ret = getNestedValue(root, keys);
        if (ret != null) {
            if (ret instanceof String) {
                return (String) ret;
            }

            if (ret instanceof Integer || ret instanceof Double || ret instanceof Float) {
                return String.valueOf(ret);
            }
        }
        return null;
    }

    public static boolean getBoolean(Map<String, ?> root, boolean defaultValue, String... keys) {
        boolean ret = defaultValue;
        try {
            Object oret = getNestedValue(root, keys);
            if (oret != null && oret instanceof Boolean) {
                ret = (boolean) oret;
            }
        } catch (RuntimeException ignore) {
        }
        return ret;
    }

    public static String getStringOrDefault(Map<String, ?> root, String defaultValue, String... keys) {
        String ret = defaultValue;
        String fetchRet = getString(root, keys);
		if (fetchRet != null) {
            ret = fetchRet;
        }
		return ret;
	}
}
