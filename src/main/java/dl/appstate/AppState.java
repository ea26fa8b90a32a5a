package dl.appstate;

/**
 * Whether the home screen is in front.
 */
public class AppState {

    /**
     * Static, so it is false in a fresh process until the home screen sets it.
     */
    public static boolean inForeground;
}
