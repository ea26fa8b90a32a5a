/*
 * Sends native events into the web page. Each event is built as a message with eventName, msgType
 * "event" and params, then serialized and encoded. It is signed by hashing the encoded text joined
 * with the WebHelper key. Both the encoded text and the hash go into a JSON envelope passed to
 * jsBridge._handleMessageFromNative through execJs.
 */
package dl.bridge;

import android.webkit.ValueCallback;

import kotlin.jvm.internal.Intrinsics;
import dl.util.CryptoUtils;
import dl.webview.BridgeWebView;

import org.json.JSONException;
import org.json.JSONObject;

public final class EventSender {
    private final BridgeWebView bridgeWebView;

    public EventSender(BridgeWebView bridgeWebView) {
        Intrinsics.checkNotNullParameter(bridgeWebView, "bridgeWebView");
        this.bridgeWebView = bridgeWebView;
    }

    // Default-argument variant: bit 2 defaults the params to an empty object, bit 4 drops the callback
    public static void sendEvent$default(EventSender eventSender, String eventName, JSONObject jsonObject, ValueCallback returnCallBackFn, int mask, Object marker) throws JSONException {
        // For example, mask 6 sends an empty params object and no callback, while mask 0 forwards
        // both arguments as given.
        eventSender.sendEvent(eventName, (mask & 2) != 0 ? new JSONObject() : jsonObject, (mask & 4) != 0 ? null : returnCallBackFn);
    }

    /**
     * 向web页面发送事件
     *
     * @param eventName        事件名
     * @param jsonObject       事件参数
     * @param returnCallBackFn 回调函数
     */
    public final void sendEvent(String eventName, JSONObject jsonObject, ValueCallback<String> returnCallBackFn) throws JSONException {
        Intrinsics.checkNotNullParameter(eventName, "eventName");
        Intrinsics.checkNotNullParameter(jsonObject, "jsonObject");
        dispatchEvent(eventName, jsonObject, returnCallBackFn);
    }

    /**
     * 真正执行发送事件的地方
     */
    private void dispatchEvent(String eventName, JSONObject jsonObject, ValueCallback<String> returnCallBackFn) throws JSONException {
        JSONObject jsonMessage = new JSONObject();
        jsonMessage.put("eventName", eventName);
        jsonMessage.put("msgType", "event");
        jsonMessage.put("params", jsonObject);
        String encodedMessage = CryptoUtils.Companion.encode(jsonMessage.toString());
        // The hash covers the encoded string followed by the key, so changing the encoding or the
        // key on either side changes shaKey.
        String shakey = CryptoUtils.Companion.sha(encodedMessage + bridgeWebView.getWebHelper().getKey());
        // Reuses the parameter variable for the outer envelope; the caller's params object has
        // already been serialized into encodedMessage and is not changed.
        jsonObject = new JSONObject();
        jsonObject.put("jsonMessage", encodedMessage);
        jsonObject.put("shaKey", shakey);
        bridgeWebView.execJs("jsBridge._handleMessageFromNative", jsonObject.toString(), returnCallBackFn);
    }
}
