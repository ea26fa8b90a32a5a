package dl.config;

import dl.adplan.AdPlanConfigHolder;

/**
 * Reads the remote config once so that the screens find it parsed.
 */
public class ConfigWarmer {

    /**
     * Only the first call reads and parses. Later calls return the cached config.
     */
    public static void warmUp() {
        AdPlanConfigHolder.INSTANCE.getConfig();
    }
}
