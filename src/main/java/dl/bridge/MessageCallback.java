/*
 * Builds the reply to one parsed BridgeMessage. It wraps the result with its callbackId, encodes
 * it, signs it with the web view's key, and runs it as JavaScript on the view's thread.
 */
package dl.bridge;

import dl.util.CryptoUtils;
import dl.webview.BridgeWebView;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.ref.WeakReference;

/**
 * Answers one page message: sends {msgType: "callback", callbackId, params} back through
 * jsBridge._handleMessageFromNative, signed like EventSender's events.
 */
public final class MessageCallback {
    private final BridgeMessage message;
    /**
     * Held weakly, so a pending reply does not keep the web view alive.
     */
    private final WeakReference<BridgeWebView> webViewRef;

    public MessageCallback(BridgeMessage message, WeakReference<BridgeWebView> webViewRef) {
        this.message = message;
        this.webViewRef = webViewRef;
    }

    public final void callback(JSONObject result) throws JSONException {
        BridgeWebView bridgeWebView = webViewRef.get();
        // If the view has been collected, the reply is dropped silently.
        if (bridgeWebView == null) {
            return;
        }
        JSONObject jsonMessage = new JSONObject();
        jsonMessage.put("callbackId", message.getCallbackId());
        jsonMessage.put("msgType", "callback");
        jsonMessage.put("params", result);
        String encodedMessage = CryptoUtils.Companion.encode(jsonMessage.toString());
        JSONObject envelope = new JSONObject();
        envelope.put("jsonMessage", encodedMessage);
        envelope.put("shaKey", CryptoUtils.Companion.sha(encodedMessage + bridgeWebView.getWebHelper().getKey()));
        // post moves the script call onto the view's UI thread, so callback may be called from any
        // thread.
        bridgeWebView.post(() -> bridgeWebView.execJs("jsBridge._handleMessageFromNative", envelope.toString(), null));
    }
}
