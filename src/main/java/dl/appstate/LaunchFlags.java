package dl.appstate;

/**
 * Set once an outside entry (notification, shortcut, toggle) has been routed into the app.
 */
public class LaunchFlags {

    /**
     * Static, so it is false in each new process.
     */
    public static boolean routed;
}
