/*
 * Checks that BridgeWebViewActivity loads the URL named by the bridge.url system property and
 * registers a NativeBridge under the JavaScript interface name NativeBridge. A temporary HTML file
 * supplies a file: URL, so no network is needed.
 */
package com.galretia.jsbridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import app.phoenixsky.jsbridge.view.BridgeWebView;
import com.galretia.R;

import dl.bridge.NativeBridge;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class BridgeWebViewActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void loadsThePageItsSettingNames() throws Exception {
        File page = folder.newFile("axfile.html");
        Files.writeString(page.toPath(), "<html><body>files</body></html>");
        String url = page.toURI().toString();
        // Set before the activity is built and cleared in finally, so no later test inherits it.
        System.setProperty("bridge.url", url);
        try {
            BridgeWebViewActivity activity = Robolectric.buildActivity(BridgeWebViewActivity.class).setup().get();
            BridgeWebView webView = activity.findViewById(R.id.bridgeWebView);
            assertEquals(url, shadowOf(webView).getLastLoadedUrl());
            // The interface name and the object's type are both checked.
            assertTrue(shadowOf(webView).getJavascriptInterface("NativeBridge") instanceof NativeBridge);
        } finally {
            System.clearProperty("bridge.url");
        }
    }
}
