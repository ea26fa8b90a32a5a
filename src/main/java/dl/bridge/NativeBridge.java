/*
 * Receives messages that page JavaScript sends through the exposed _sendMessage method and parses
 * them with the WebHelper key. It then passes the handler name and params to
 * WebHelper.handleMessage. Alongside them goes a MessageCallback holding the message and a weak
 * reference to the web view.
 */
package dl.bridge;

import android.webkit.JavascriptInterface;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import dl.util.Logger;
import dl.webview.BridgeWebView;

import java.lang.ref.WeakReference;

/**
 * js调native<p>
 */
public final class NativeBridge {

    private final BridgeWebView bridgeWebView;

    static {
        new Companion(null);
    }


    public NativeBridge(BridgeWebView bridgeWebView) {
        Intrinsics.checkNotNullParameter(bridgeWebView, "bridgeWebView");
        this.bridgeWebView = bridgeWebView;
    }

    @JavascriptInterface
    public final void _sendMessage(String jsonInfo) {

        Logger logger = Logger.INSTANCE;
        logger.log(Intrinsics.stringPlus("bridge _sendMessage:", jsonInfo));
        // A null jsonInfo is skipped silently; any exception from parsing or handling is caught
        // below and only logged.
        if (jsonInfo != null) {
            try {
                BridgeMessage message = BridgeMessage.Companion.parse(jsonInfo, bridgeWebView.getWebHelper().getKey());
                // The weak reference lets the callback be kept without keeping the web view itself
                // reachable.
                MessageCallback callbackFunction = new MessageCallback(message, new WeakReference(bridgeWebView));
                bridgeWebView.getWebHelper().handleMessage(message.getHandlerName(), message.getParams(), callbackFunction);
            } catch (Exception e) {
                Logger.INSTANCE.log(Intrinsics.stringPlus("_sendMessage  e:", e));
            }
        }
    }


    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
