package com.privitro.utils;

import com.vallelia.cleaner.StringDecryptor;

import java.util.List;

public class CollectionUtils {
    // Decrypted at class load; the result is not kept.
    static {
        StringDecryptor.decrypt("bQ==");
    }

    public static <V> boolean isEmpty(List<V> list) {
        return list == null || list.isEmpty();
    }
}
