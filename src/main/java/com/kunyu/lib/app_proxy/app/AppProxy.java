/*
 * Static holder set by attach; every Context getter goes through getApp and throws until attach
 * runs, while the two ProxyContext getters return null then.
 */
package com.kunyu.lib.app_proxy.app;

import android.app.Application;
import android.content.Context;

/**
 * Holds the application for code that runs outside an activity.
 */
public class AppProxy {

    private static Application application;
    private static ProxyContext proxyContext;

    /**
     * A later call replaces both fields; references callers already took still point at the old
     * objects.
     */
    public static void attach(Application app) {
        application = app;
        proxyContext = new ProxyContext(app);
    }

    public static Application getApp() {
        if (application == null) {
            throw new IllegalStateException("AppProxy is not attached");
        }
        return application;
    }

    public static Application getApplication() {
        return getApp();
    }

    public static Context getContext() {
        return getApp();
    }

    public static Context getAppContext() {
        return getApp();
    }

    /**
     * Same field as getInstance, with no attach check, so it can return null.
     */
    public static ProxyContext getProxyContext() {
        return proxyContext;
    }

    public static ProxyContext getInstance() {
        return proxyContext;
    }
}
