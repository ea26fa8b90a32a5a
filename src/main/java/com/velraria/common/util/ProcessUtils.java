package com.velraria.common.util;

import android.app.Application;
import android.content.Context;

/**
 * Whether the code runs in the app's main process.
 */
public class ProcessUtils {

    public static boolean isMainProcess(Context context) {
        // The main process is named after the package. Application.getProcessName needs API 28.
        return context.getPackageName().equals(Application.getProcessName());
    }
}
