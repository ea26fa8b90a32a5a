package dl.admanager;

/**
 * What an ad preload ends with: whether the ad config could be read.
 */
public class AdLoadResult {
    /**
     * False when the config update threw a runtime exception.
     */
    public final boolean success;

    public AdLoadResult(boolean success) {
        this.success = success;
    }
}
