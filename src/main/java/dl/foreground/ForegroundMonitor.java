/*
 * Keeps AppState.inForeground current by counting started activities. Each start adds one, each
 * stop takes one away, and the flag is true while the count is above zero. start registers one
 * shared instance on the application, and repeat calls do nothing.
 */
package dl.foreground;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import dl.appstate.AppState;

/**
 * Follows whether any of the app's activities is started.
 */
public class ForegroundMonitor implements Application.ActivityLifecycleCallbacks {
    private static ForegroundMonitor monitor;
    private int started;

    /**
     * Synchronized so that two threads calling start together still register a single instance.
     * Otherwise two counters would each write the flag.
     */
    public static synchronized void start(Application application) {
        if (monitor == null) {
            monitor = new ForegroundMonitor();
            application.registerActivityLifecycleCallbacks(monitor);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        started++;
        AppState.inForeground = true;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // When activity B starts before A stops, the count goes 2 then 1, so the flag stays true
        // across the switch.
        started--;
        AppState.inForeground = started > 0;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
