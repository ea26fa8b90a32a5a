package dl.webview;

import dl.bridge.MessageCallback;
import dl.util.Logger;

import org.json.JSONObject;

import java.lang.reflect.Method;
import java.util.UUID;

/**
 * Holds the signing key of one bridge view and the handler its page talks to. A page message
 * named "x" runs the handler's public method x(JSONObject params, MessageCallback callback) on
 * the view's thread.
 */
public final class WebHelper {
    private final BridgeWebView bridgeWebView;
    /**
     * Each helper gets a fresh random key, so each bridge view signs with its own.
     */
    private final String key = UUID.randomUUID().toString();
    private Object handler;

    public WebHelper(BridgeWebView bridgeWebView) {
        this.bridgeWebView = bridgeWebView;
    }

    public final String getKey() {
        return key;
    }

    // The handler class takes the page's host in its constructor.
    public final void bind(BrowserControl host, Class<?> handlerClass) {
        try {
            // The handler class needs a public constructor taking exactly a BrowserControl, or
            // bind throws IllegalArgumentException.
            handler = handlerClass.getConstructor(BrowserControl.class).newInstance(host);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public final void handleMessage(String handlerName, JSONObject params, MessageCallback callback) throws NoSuchMethodException {
        if (handler == null) {
            throw new IllegalStateException("no handler bound");
        }
        // The method is looked up before posting, so an unknown name throws to the caller at once.
        // Only public methods are found.
        Method method = handler.getClass().getMethod(handlerName, JSONObject.class, MessageCallback.class);
        bridgeWebView.post(() -> {
            try {
                // Exceptions thrown inside the handler method arrive wrapped as
                // ReflectiveOperationException and are only logged.
                method.invoke(handler, params, callback);
            } catch (ReflectiveOperationException e) {
                Logger.INSTANCE.log("handleMessage " + handlerName + " e:" + e);
            }
        });
    }
}
