package com.velraria.common.util;

import android.content.Context;
import android.os.Environment;

/**
 * Whether shared storage is there to scan.
 */
public class StorageUtils {

    public static boolean isSupported(Context context) {
        // Only the read-write mounted state counts; read-only media is refused.
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
