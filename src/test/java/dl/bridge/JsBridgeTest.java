/*
 * Tests the native side of the page bridge in WebViewActivity. Messages in both directions travel
 * as an envelope of jsonMessage, the payload encoded by CryptoUtils, and shaKey, a hash of that
 * encoded text with the web view's key appended. The test signs such an envelope to call setTitle
 * through the NativeBridge interface, then checks the toolbar and the callback answer; it also
 * checks that an event from EventSender reaches the page. A local HTML file is opened before each
 * test so the activity, web view and key exist.
 */
package dl.bridge;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.widget.Toolbar;

import app.phoenixsky.jsbridge.view.BridgeWebView;
import com.galretia.R;
import com.galretia.ui.WebViewActivity;

import dl.util.CryptoUtils;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class JsBridgeTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private WebViewActivity activity;
    private BridgeWebView webView;

    @Before
    public void openPage() throws Exception {
        File page = folder.newFile("page.html");
        Files.writeString(page.toPath(), "<html><body>page</body></html>");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra(WebViewActivity.URL, page.toURI().toString());
        activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        webView = activity.findViewById(R.id.bridgeWebView);
    }

    @Test
    public void pageMessageReachesItsHandlerAndIsAnswered() throws Exception {
        // handlerName picks the native handler, callbackId is echoed back in the answer, and
        // params carries the handler's arguments.
        JSONObject message = new JSONObject().put("handlerName", "setTitle").put("callbackId", "7")
                .put("params", new JSONObject().put("title", "Orders"));
        String encoded = CryptoUtils.Companion.encode(message.toString());
        // The hash covers the encoded text followed by the web view's key, the same rule
        // sentToPage checks on outgoing messages.
        String signed = new JSONObject().put("jsonMessage", encoded)
                .put("shaKey", CryptoUtils.Companion.sha(encoded + webView.getWebHelper().getKey())).toString();

        // The shadow returns the object registered under the name NativeBridge, and calling
        // _sendMessage on it plays the page's part.
        NativeBridge bridge = (NativeBridge) shadowOf(webView).getJavascriptInterface("NativeBridge");
        bridge._sendMessage(signed);
        // Idling the main looper lets work the bridge posted there run before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        Toolbar toolbar = activity.findViewById(R.id.bridgeToolbar);
        assertEquals("Orders", String.valueOf(toolbar.getTitle()));
        JSONObject answer = sentToPage();
        assertEquals("callback", answer.getString("msgType"));
        assertEquals("7", answer.getString("callbackId"));
    }

    @Test
    public void sendEventReachesThePage() throws Exception {
        // No page script is needed, because the outgoing call is read back from the shadow.
        new EventSender(webView).sendEvent("resume", new JSONObject().put("from", "home"), null);

        JSONObject event = sentToPage();
        assertEquals("resume", event.getString("eventName"));
        assertEquals("home", event.getJSONObject("params").getString("from"));
    }

    // the last message handed to jsBridge._handleMessageFromNative, after checking its signature
    private JSONObject sentToPage() throws Exception {
        // The shadow keeps only the most recent evaluated script, so this sees the last message
        // sent.
        String js = shadowOf(webView).getLastEvaluatedJavascript();
        String prefix = "jsBridge._handleMessageFromNative(";
        // The script must call jsBridge._handleMessageFromNative with one argument; cutting the
        // prefix and the closing parenthesis leaves the JSON envelope.
        assertEquals(prefix, js.substring(0, prefix.length()));
        JSONObject envelope = new JSONObject(js.substring(prefix.length(), js.length() - 1));
        String encoded = envelope.getString("jsonMessage");
        // The answer's hash is checked with the same rule used to sign the request.
        assertEquals(CryptoUtils.Companion.sha(encoded + webView.getWebHelper().getKey()), envelope.getString("shaKey"));
        return new JSONObject(CryptoUtils.Companion.decode(encoded));
    }
}
