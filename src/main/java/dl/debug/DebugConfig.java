package dl.debug;

/**
 * Debug switch; a release build keeps it off.
 */
public class DebugConfig {

    /**
     * No setter exists, so this is always false.
     */
    private static boolean debug = false;

    public static boolean isDebug() {
        return debug;
    }
}
