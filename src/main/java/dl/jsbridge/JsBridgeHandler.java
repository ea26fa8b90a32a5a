/*
 * Maps each page call onto the hosting BrowserControl, then answers the page with an empty JSON
 * object. The host acts first, so the answer only arrives after the action.
 */
package dl.jsbridge;

import android.graphics.Color;

import dl.bridge.MessageCallback;
import dl.webview.BrowserControl;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * What a bridge page may ask of the screen that hosts it; each call answers the page when done.
 */
public class JsBridgeHandler {
    private final BrowserControl host;

    public JsBridgeHandler(BrowserControl host) {
        this.host = host;
    }

    public void closeWindow(JSONObject params, MessageCallback callback) throws JSONException {
        host.closeWindow();
        callback.callback(new JSONObject());
    }

    public void goBack(JSONObject params, MessageCallback callback) throws JSONException {
        host.goBack();
        callback.callback(new JSONObject());
    }

    public void setTitle(JSONObject params, MessageCallback callback) throws JSONException {
        // A missing title arrives as an empty string, not null.
        host.setTitle(params.optString("title"));
        callback.callback(new JSONObject());
    }

    public void setStatusBar(JSONObject params, MessageCallback callback) throws JSONException {
        // Missing keys fall back to white, alpha 0 and false for both flags, so even an empty
        // params object makes a complete call.
        host.setStatusBar(params.optInt("color", Color.WHITE), params.optInt("alpha"),
                params.optBoolean("darkMode"), params.optBoolean("fullScreen"));
        callback.callback(new JSONObject());
    }
}
