/*
 * Hands out one shared instance that applies the same settings to each DWebview passed to setup.
 */
package com.wx.widget.webview;

import android.content.Context;
import android.webkit.WebSettings;

/**
 * Settings every in-app web page uses.
 */
public class WebViewConfigurator {

    private static WebViewConfigurator instance;

    /**
     * synchronized keeps two threads from each creating an instance.
     */
    public static synchronized WebViewConfigurator getInstance(Context context) {
        if (instance == null) {
            instance = new WebViewConfigurator();
        }
        return instance;
    }

    public void setup(DWebview webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Wide viewport with overview mode lays pages out at their declared width and zooms out to
        // fit the screen.
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
    }
}
