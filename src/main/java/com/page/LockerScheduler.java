package com.page;

import android.content.Context;

/**
 * Schedules the locker page when the network changes. This build ships no locker page, so no
 * locker task is ever running and registering schedules nothing.
 */
public class LockerScheduler {
    /**
     * Nothing here ever assigns it, so isTaskRunning always returns false.
     */
    private static boolean taskRunning;

    public static void registerNetworkCallback2(Context context) {
    }

    public static boolean isTaskRunning() {
        return taskRunning;
    }
}
