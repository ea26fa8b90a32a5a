package dl.feature;

/**
 * Switches for the out-of-app features (package events, scheduled prompts). The app ships no
 * setting that turns them off, so they are on.
 */
public class FeatureSwitch {

    /**
     * Every switch returns true, but callers still check each event kind separately.
     */
    public static boolean isEnabled() {
        return true;
    }

    public static boolean isInstallEnabled() {
        return true;
    }

    public static boolean isChangeEnabled() {
        return true;
    }

    public static boolean isRemoveEnabled() {
        return true;
    }
}
