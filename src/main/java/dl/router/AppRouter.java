package dl.router;

import android.webkit.WebView;

/**
 * Debug switch of the bridge pages, set before a page binds its handler.
 */
public final class AppRouter {
    public static final LaunchTarget launchTarget = new LaunchTarget();

    private AppRouter() {
    }

    public static final class LaunchTarget {
        // true lets the page be inspected with remote WebView debugging
        public final void navigate(boolean debug) {
            // This setting is process-wide and covers every WebView of the app, not only this
            // page.
            WebView.setWebContentsDebuggingEnabled(debug);
        }
    }
}
