/*
 * Checks that the feedback entry point starts WebActivity, and that the page it opens is the
 * feedback URL held in the shared remote config. The test points that URL at a local HTML file,
 * launches through the application context, then builds the started activity from the captured
 * intent and reads what its WebView loaded. The config object is process-wide, so the shipped URL
 * is put back in a finally block and later tests see the original value.
 */
package app.intent;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.re.co.b.RemoteConfig;
import com.speed.cleaner.linglong.clear.R;
import com.vallelia.cleaner.WebActivity;

import dl.adplan.AdPlanConfigHolder;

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
public class FeedbackLauncherTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void opensTheFeedbackPage() throws Exception {
        // TemporaryFolder deletes this file after the test, and a file URI lets the WebView load
        // it without any network.
        File page = folder.newFile("feedback.html");
        Files.writeString(page.toPath(), "<html><body>feedback</body></html>");
        // This is a reference to the live Common object, so assigning its field changes the URL
        // every reader of the config sees.
        RemoteConfig.Common common = AdPlanConfigHolder.INSTANCE.getConfig().getCommon();
        String shipped = common.feedbackUrl;
        // as a config update from the server would set it
        common.feedbackUrl = page.toURI().toString();
        try {
            Application app = RuntimeEnvironment.getApplication();
            FeedbackLauncher.openFeedback(app);
            // Robolectric records the start instead of running it; if nothing was started this is
            // null and getComponent throws.
            Intent started = shadowOf(app).getNextStartedActivity();
            assertEquals(WebActivity.class.getName(), started.getComponent().getClassName());

            // setup() drives the activity through create, start and resume, so by now the WebView
            // has been handed its URL.
            WebActivity activity = Robolectric.buildActivity(WebActivity.class, started).setup().get();
            WebView webView = activity.findViewById(R.id.web_view);
            assertEquals(common.feedbackUrl, shadowOf(webView).getLastLoadedUrl());
            assertEquals(View.VISIBLE, activity.findViewById(R.id.view_hide).getVisibility());
        } finally {
            common.feedbackUrl = shipped;
        }
    }
}
