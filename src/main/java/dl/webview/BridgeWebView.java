/*
 * Abstracts the web view the bridge talks to: posting work, reaching the WebHelper, running a
 * named JS function with or without a JSON argument, and reporting the current URL and context.
 */
package dl.webview;

import android.content.Context;
import android.webkit.ValueCallback;

public interface BridgeWebView {
    boolean post(Runnable r);

    WebHelper getWebHelper();

    void execJs(String methodName, String jsonParam, ValueCallback<String> callBack);

    void execJs(String methodName, ValueCallback<String> callBack);

    String getCurUrl();

    Context getCurContext();

    final class DefaultImpls {
        public static void execJs(BridgeWebView bridgeWebView, String str, ValueCallback<String> valueCallback, int i, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: execJs");
            }
            // Bit 2 marks the callback as omitted, so it becomes null; the non-null marker check
            // above rejects super-call use.
            if ((i & 2) != 0) {
                valueCallback = null;
            }

            bridgeWebView.execJs(str, valueCallback);
        }
    }
}
