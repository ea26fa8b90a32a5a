package dl.util;

import android.util.Log;

/**
 * Debug log of the JS bridge.
 */
public final class Logger {
    public static final Logger INSTANCE = new Logger();

    private Logger() {
    }

    public final void log(String msg) {
        // All bridge messages share the JsBridge tag, so logcat can filter on it.
        Log.d("JsBridge", msg);
    }
}
