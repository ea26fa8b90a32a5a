/*
 * Reports ads as off by negating AdUtils.isAdEnabled(); Holder creates its one shared instance
 * when the Holder class first loads.
 */
package dl.adcontrol;

import com.privitro.utils.AdUtils;

/**
 * Whether ads are switched off for now.
 */
public class AdControl {

    public boolean isAdDisabled() {
        return !AdUtils.isAdEnabled();
    }

    public static class Holder {
        private static final AdControl instance = new AdControl();

        public static AdControl getInstance() {
            return instance;
        }
    }
}
