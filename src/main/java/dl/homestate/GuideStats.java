package dl.homestate;

/**
 * Numbers the home tab shows in its hints: the CPU temperature shown and the running process count.
 */
public class GuideStats {
    /**
     * Static and unguarded. Both fields are 0 until something sets them.
     */
    public static int randomValue;
    public static int processCount;
}
