package dl.adplatform;

import android.content.Context;

/**
 * Stand-in for the push platform (its SDK and server can't be had): start registers the device;
 * no message ever arrives.
 */
public class AdPlatform {
    private static AdPlatform instance;
    private final Context context;
    private boolean started;

    private AdPlatform(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized AdPlatform getInstance(Context context) {
        if (instance == null) {
            instance = new AdPlatform(context);
        }
        return instance;
    }

    public void start() {
        started = true;
    }
}
