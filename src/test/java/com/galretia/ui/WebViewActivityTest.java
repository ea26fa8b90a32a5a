/*
 * Calls WebViewActivity's companion start from a plain activity and then builds the activity from
 * the captured intent. It checks that the URL, title, toolbar visibility, status bar color and
 * light status bar flag reach the screen. It then fires onPageFinished by hand and checks that the
 * JavaScript passed to start is evaluated after the page loads.
 */
package com.galretia.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.phoenixsky.jsbridge.view.BridgeWebView;
import com.galretia.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void startOpensThePageWithItsOptionsAndRunsTheJs() throws Exception {
        File page = folder.newFile("page.html");
        Files.writeString(page.toPath(), "<html><body>page</body></html>");
        String url = page.toURI().toString();
        AppCompatActivity opener = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Of these arguments the test checks the URL, the title "Help", the status bar color RED,
        // the light status bar flag true, the toolbar visibility GONE and the script; BLUE, null,
        // the second true and 0L are not asserted.
        WebViewActivity.Companion.start(opener, url, "Help", Color.RED, true, View.GONE,
                Color.BLUE, null, true, "window.ready()", 0L);
        // start only fires an intent, so the activity is built from it below, and its extras drive
        // the setup.
        Intent started = shadowOf(opener).getNextStartedActivity();

        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, started).setup().get();
        BridgeWebView webView = activity.findViewById(R.id.bridgeWebView);
        Toolbar toolbar = activity.findViewById(R.id.bridgeToolbar);
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());
        assertEquals("Help", String.valueOf(toolbar.getTitle()));
        assertEquals(View.GONE, toolbar.getVisibility());
        assertEquals(Color.RED, activity.getWindow().getStatusBarColor());
        assertTrue((activity.getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0);

        // the browser reports the page loaded
        shadowOf(webView).getWebViewClient().onPageFinished(webView, url);
        // Idling lets any evaluation that onPageFinished posts run before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("window.ready()", shadowOf(webView).getLastEvaluatedJavascript());
    }
}
