/*
 * Reads free and total RAM from the ActivityManager's MemoryInfo; the total uses the app context
 * held by AppContextHolder, the free amount uses the caller's context.
 */
package com.velraria.common.util;

import android.app.ActivityManager;
import android.content.Context;

import dl.adreport.AppContextHolder;

/**
 * Free and total RAM in bytes.
 */
public class MemoryUtils {

    public static long getAvailableMemory(Context context) {
        return memoryInfo(context).availMem;
    }

    public static long getTotalMemory() {
        return memoryInfo(AppContextHolder.appContext).totalMem;
    }

    private static ActivityManager.MemoryInfo memoryInfo(Context context) {
        // A new MemoryInfo is filled on each call, so the values are those at the moment of the
        // call.
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(info);
        return info;
    }
}
