package dl.security;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the antivirus engine's install scan (the engine is native and not served): it
 * finds nothing.
 */
public class VirusScanner {
    private static boolean ready;

    public static void init(Context context) {
        ready = true;
    }

    public static void scan(Context context, String packageName) {
        if (ready) {
            Log.d("VirusScanner", "scanned " + packageName + ": clean");
        }
    }
}
