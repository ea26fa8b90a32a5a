/*
 * Stand-in for the phoenixsky JsBridge library's BridgeWebView (not served by the registries):
 * a WebView with JavaScript on, the page's NativeBridge interface added, and the dl.webview
 * helpers that sign and route the messages.
 */
package app.phoenixsky.jsbridge.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import dl.bridge.NativeBridge;
import dl.webview.WebHelper;

public class BridgeWebView extends WebView implements dl.webview.BridgeWebView {
    private final WebHelper webHelper = new WebHelper(this);

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
        addJavascriptInterface(new NativeBridge(this), "NativeBridge");
    }

    @Override
    public WebHelper getWebHelper() {
        return webHelper;
    }

    public void evaluateJs(String js) {
        evaluateJavascript(js, null);
    }

    @Override
    public void execJs(String methodName, String jsonParam, ValueCallback<String> callBack) {
        evaluateJavascript(methodName + "(" + jsonParam + ")", callBack);
    }

    @Override
    public void execJs(String methodName, ValueCallback<String> callBack) {
        evaluateJavascript(methodName + "()", callBack);
    }

    @Override
    public String getCurUrl() {
        return getUrl();
    }

    @Override
    public Context getCurContext() {
        return getContext();
    }
}
