package dl.service;

import android.content.Context;

/**
 * Starts the app's background services after start-up; this build ships none, so there is
 * nothing to start yet.
 */
public class ServiceLauncher {
    private final Context context;

    private ServiceLauncher(Context context) {
        this.context = context;
    }

    public static ServiceLauncher of(Context context) {
        // Only the application context is kept, so an activity passed in is not held.
        return new ServiceLauncher(context.getApplicationContext());
    }

    public void startService() {
    }
}
