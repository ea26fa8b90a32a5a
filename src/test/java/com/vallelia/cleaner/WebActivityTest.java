/*
 * Verifies that WebActivity loads the URL passed in its launch intent, here a local HTML file. For
 * a page other than its privacy or terms page, it shows no title and hides hideView.
 */
package com.vallelia.cleaner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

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
public class WebActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void opensTheUrlOfItsExtra() throws Exception {
        // A real file gives the WebView a loadable URL without network access; TemporaryFolder
        // deletes it after the test.
        File page = folder.newFile("page.html");
        Files.writeString(page.toPath(), "<html><body>page</body></html>");
        String url = page.toURI().toString();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class);
        // The extra's key comes from StringDecryptor.
        intent.putExtra(StringDecryptor.decrypt(""), url);

        WebActivity activity = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        // The shadow records the last URL passed to loadUrl, so nothing needs to render.
        assertEquals(url, shadowOf(activity.webView).getLastLoadedUrl());
        // neither the privacy nor the terms page: no title
        assertEquals("", String.valueOf(activity.toolbar.getTitle()));
        assertEquals(View.GONE, activity.hideView.getVisibility());
    }
}
