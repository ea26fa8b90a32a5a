package dl.security;

/**
 * Stand-in for the app's integrity check (signature/tamper checks of the shipped APK, which a
 * build here has not): it passes.
 */
public class AppGuard {

    public static void check() throws Exception {
    }
}
