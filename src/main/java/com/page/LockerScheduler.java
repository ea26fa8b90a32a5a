package com.page;

/**
 * Stand-in for the lock-screen task, which this app does not hold: no such task ever runs, so it
 * never holds back an out-of-app notice.
 */
public class LockerScheduler {

    public static boolean isTaskRunning() {
        return false;
    }
}
