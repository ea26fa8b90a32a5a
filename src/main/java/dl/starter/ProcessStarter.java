package dl.starter;

import android.content.Context;

/**
 * Starts the app's helper processes; this build has none besides the main one.
 */
public class ProcessStarter {

    /**
     * Does nothing, so callers can call it at start-up with no effect.
     */
    public static void start(Context context) {
    }
}
