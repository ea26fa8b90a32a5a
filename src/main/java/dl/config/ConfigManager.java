package dl.config;

import com.b.common.bean.CleanConfig;
import com.vallelia.cleaner.StringDecryptor;

import dl.adplan.AdPlanConfigHolder;

/**
 * Reads the parts of the clean config that screens and receivers ask for.
 */
public class ConfigManager {

    private static final ConfigManager instance = new ConfigManager();

    public static ConfigManager getInstance() {
        return instance;
    }

    // The clean config as StartupManager loads it.
    public static CleanConfig getCleanConfig() {
        return (CleanConfig) AdPlanConfigHolder.INSTANCE.getValue(StringDecryptor.decrypt(""));
    }

    public static CleanConfig.FeedsConfig getConfig() {
        return getCleanConfig().getFeedsConfig();
    }

    /**
     * Passes through the feeds config's bdFeedAdEnable as is.
     */
    public static boolean isFeedAdEnabled() {
        return getConfig().bdFeedAdEnable;
    }

    public CleanConfig.BatteryDialogConfig getBatteryDialogConfig() {
        return getCleanConfig().getBatteryDialogConfig();
    }

    public CleanConfig.GuideViewConfig getGuideViewConfig() {
        return getCleanConfig().getGuideViewConfig();
    }

    // Whether the result page shows its feeds.
    public boolean isFeedsEnabled() {
        return getCleanConfig().getResultPageConfig().enable;
    }
}
