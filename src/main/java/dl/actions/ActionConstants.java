package dl.actions;

/**
 * Suffix of the broadcast action (after the package name) that opens or installs a found APK.
 */
public class ActionConstants {

    /**
     * Changing it changes every broadcast action built from it.
     */
    public static final String ACTION_SUFFIX = "OPEN_APK";
}
