package dl.ks;

import com.kwad.sdk.api.KsAdSDK;

/**
 * Tells whether the Kuaishou SDK has started, so that its content tab can be offered.
 */
public class KsGate {
    private static final KsGate INSTANCE = new KsGate();

    public static KsGate getInstance() {
        return INSTANCE;
    }

    public boolean isKsReady() {
        // A non-null load manager is taken to mean the SDK has finished starting.
        return KsAdSDK.getLoadManager() != null;
    }
}
