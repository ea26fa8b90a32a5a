package dl.adstate;

/**
 * Whether the last result interstitial was shown.
 */
public class InterstitialState {
    /**
     * Static, so it lasts for the process and starts false.
     */
    public static boolean adShown;
}
