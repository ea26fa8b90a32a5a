package dl.sdkinit;

import android.content.Context;

import com.privitro.AdsInitializer;

/**
 * Starts the ad SDKs from the home tab (once per process).
 */
public class SdkInitializer {
    private static boolean started;

    public static void init(Context context) {
        // A null context returns without setting started, so a later call can still start the
        // SDKs.
        if (started || context == null) {
            return;
        }
        started = true;
        AdsInitializer.init(context.getApplicationContext());
    }
}
