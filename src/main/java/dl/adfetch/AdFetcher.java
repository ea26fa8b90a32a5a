package dl.adfetch;

/**
 * Remembers which home button started the work, so the result page's ads are asked for under it.
 */
public class AdFetcher {
    private static final AdFetcher INSTANCE = new AdFetcher();
    private String buttonName;

    public static AdFetcher getInstance() {
        return INSTANCE;
    }

    /**
     * Last call wins. The name is null until the first call.
     */
    public void updateAds(String buttonName) {
        this.buttonName = buttonName;
    }

    public String getButtonName() {
        return buttonName;
    }
}
