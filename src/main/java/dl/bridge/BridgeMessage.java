/*
 * Checks and unpacks a signed page message. parse verifies the hash of the encoded text plus the
 * key before decoding anything, then reads handlerName, params and callbackId.
 */
package dl.bridge;

import dl.util.CryptoUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A message the page sends: the envelope EventSender writes the other way
 * ({jsonMessage: encoded, shaKey: sha(encoded + key)}) around {handlerName, params, callbackId}.
 */
public final class BridgeMessage {
    /**
     * The single Companion instance; callers reach parse through BridgeMessage.Companion.
     */
    public static final Companion Companion = new Companion();

    private final String handlerName;
    private final JSONObject params;
    private final String callbackId;

    public BridgeMessage(String handlerName, JSONObject params, String callbackId) {
        this.handlerName = handlerName;
        this.params = params;
        this.callbackId = callbackId;
    }

    public final String getHandlerName() {
        return handlerName;
    }

    public final JSONObject getParams() {
        return params;
    }

    public final String getCallbackId() {
        return callbackId;
    }

    public static final class Companion {
        private Companion() {
        }

        public final BridgeMessage parse(String json, String key) throws JSONException {
            JSONObject envelope = new JSONObject(json);
            // A missing jsonMessage, or later a missing handlerName, throws JSONException, and no
            // message is built.
            String encoded = envelope.getString("jsonMessage");
            // A missing shaKey reads as an empty string and so fails the comparison, throwing
            // SecurityException before anything is decoded.
            if (!CryptoUtils.Companion.sha(encoded + key).equals(envelope.optString("shaKey"))) {
                throw new SecurityException("bridge message signature mismatch");
            }
            JSONObject message = new JSONObject(CryptoUtils.Companion.decode(encoded));
            JSONObject params = message.optJSONObject("params");
            // Missing params become an empty object and a missing callbackId becomes an empty
            // string, so a parsed message's getters never return null.
            return new BridgeMessage(message.getString("handlerName"),
                    params != null ? params : new JSONObject(), message.optString("callbackId"));
        }
    }
}
