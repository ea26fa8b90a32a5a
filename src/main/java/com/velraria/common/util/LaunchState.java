package com.velraria.common.util;

/**
 * Whether an entry from outside (notification, shortcut) still has to go through the splash screen:
 * true until the app has been opened once in this process.
 */
public class LaunchState {

    /**
     * Starts false in every new process, so each process needs the splash again.
     */
    public static boolean launched;

    public static boolean isSplashNeeded() {
        return !launched;
    }
}
