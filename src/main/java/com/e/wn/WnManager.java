package com.e.wn;

/**
 * Starts the notification-watch service once the config is loaded; this build ships no such
 * service, so there is nothing to start.
 */
public class WnManager {
    /**
     * The shared instance; the class holds no state.
     */
    public static final WnManager INTANCE = new WnManager();

    public void startService() {
    }
}
