/*
 * Robolectric test of the downloaded-package reminder. It writes a small package file into the
 * app's external files folder, tells the shadow package manager what that archive holds, and
 * triggers the start-up scan. It then waits for notification 152 and checks that its layout names
 * the app by its label. Last, it checks that the cancel call made on install removes the
 * notification.
 */
package app.dalvabex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cc.receiver.ReceiverScheduler;
import com.speed.cleaner.linglong.clear.R;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ApkReminderTest {

    @Test
    public void downloadedApkRaisesNotificationThatItsInstallCancels() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File apk = new File(app.getExternalFilesDir(""), "game.apk");
        try (FileOutputStream out = new FileOutputStream(apk)) {
            // Three bytes are enough, since the package details come from the archive info
            // registered on the shadow, not from the file's content.
            out.write(new byte[]{1, 2, 3});
        }
        PackageInfo info = new PackageInfo();
        info.packageName = "com.example.game";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = "com.example.game";
        info.applicationInfo.nonLocalizedLabel = "Space Game";
        // The archive info is registered under this exact path, so the scan can read a package
        // name and label for the file.
        shadowOf(app.getPackageManager()).setPackageArchiveInfo(apk.getPath(), info);

        // the start-up alarm registration starts the scanner and asks for a scan (event 104)
        ReceiverScheduler.registerAlarms();

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = null;
        // Polls at most 100 times at 50 ms, about five seconds, because the result comes
        // asynchronously; each round idles the main looper so posted work can run.
        for (int i = 0; i < 100 && notification == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            notification = shadowOf(manager).getNotification(152);
        }
        assertNotNull(notification);
        // Applying the RemoteViews inflates what the shade would show, so the label can be read
        // from its text view.
        View shown = notification.contentView.apply(app, new FrameLayout(app));
        assertEquals("Space Game", ((TextView) shown.findViewById(R.id.toggle_remind_name)).getText().toString());

        // what the package listener does when that package is installed
        ApkInstallNotifier.DEFAULT.getLazyInstance().cancelNotification("com.example.game");
        // Cancelling by package name has to remove the notification under the same id, 152.
        assertNull(shadowOf(manager).getNotification(152));
    }
}
