package dl.appstate;

/**
 * What the screens note about the current session for their reports and guides.
 */
public class AnalyticsConfig {

    // home screen
    public static boolean notifyPermRequested;
    public static boolean exitRequested;
    /**
     * True until a screen clears it, so the first reader sees the launch.
     */
    public static boolean freshLaunch = true;
    public static boolean windowFocused;
    public static String currentPage;

    // main tab
    public static String clickSource;
    public static int notifyCount;
    public static int memoryPercent;
    public static boolean memoryHigh;
    public static boolean cpuCoolerFlag;
    public static boolean batterySaverFlag;
    public static String currentButtonName;

    // entries, feeds and result pages
    public static String currentEntry;
    public static boolean homeLaunched;
    public static String currentKey;
    public static String channel;
    public static int dbCount;
}
