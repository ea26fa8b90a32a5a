/*
 * Sends broadcasts to the app's receivers and checks what each one does. The config receiver
 * reports dialog events on EventBus, the notify receiver opens the installer for a downloaded APK,
 * the notification receiver opens SplashActivity, the toggle receiver opens two screens and the
 * common receiver opens a settings page. The test instance subscribes itself to EventBus and
 * collects report types in reported. It registers only inside the test that needs it and is
 * unregistered after each test.
 */
package com.cc.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.os.Looper;

import com.mf.mainfunctions.modules.weather.WeatherActivity;
import com.vallelia.cleaner.HomeActivity;
import com.vallelia.cleaner.SplashActivity;
import com.vallelia.cleaner.StringDecryptor;

import dl.adplan.AdPlanConfigHolder;
import dl.report.ReportMessage;
import dl.store.LocalCounterStore;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ReceiversTest {

    /**
     * The types are kept in delivery order because the test compares exact lists.
     */
    private final List<Integer> reported = new ArrayList<>();

    /**
     * EventBus finds this method by the annotation and calls it for each ReportMessage posted
     * while the test is registered.
     */
    @Subscribe
    public void onReport(ReportMessage message) {
        reported.add(message.getType());
    }

    @After
    public void tearDown() {
        // This runs after every test, including tests that never registered.
        EventBus.getDefault().unregister(this);
    }

    @Test
    public void configBroadcastReportsEnabledDialogsThenNotifiesTwoMinutesLater() {
        Application app = RuntimeEnvironment.getApplication();
        // Stores a JSON config with three entries, two enabled and one disabled. Exactly one
        // report is expected after delivery.
        LocalCounterStore.putString(StringDecryptor.decrypt(""),
                "{\"ecPicDY\":{\"enable\":true},\"spVideoYK\":{\"enable\":false},\"notifySpDY\":{\"enable\":true}}");
        // refresh makes the holder read the config again, so the receiver sees the entries just
        // stored.
        AdPlanConfigHolder.INSTANCE.refresh(true);
        // the promoted app (its package name is hidden) is installed
        PackageInfo promoted = new PackageInfo();
        promoted.packageName = StringDecryptor.decrypt("");
        // Installing through the shadow makes this package show up in package manager queries.
        shadowOf(app.getPackageManager()).installPackage(promoted);
        EventBus.getDefault().register(this);

        app.sendBroadcast(new Intent(StringDecryptor.decrypt("")).setClass(app, CleanConfigReceiver2.class));
        shadowOf(Looper.getMainLooper()).idle();
        // Only the first report is there right after delivery, so the second must be scheduled for
        // later.
        assertEquals(List.of(220046), reported);

        // Advancing two simulated minutes runs the delayed task, which adds the second report
        // after the first.
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.MINUTES);
        assertEquals(List.of(220046, 220062), reported);
    }

    @Test
    public void updateActionInstallsTheNewVersionAndClosesItsNotification() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The APK is named after the app's own package and placed in its external downloads
        // folder.
        File apk = new File(app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), app.getPackageName() + ".apk");
        try (FileOutputStream out = new FileOutputStream(apk)) {
            out.write(new byte[]{1, 2, 3});
        }
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Id 151 is posted first so the test can check afterwards that the receiver cancels that
        // notification.
        manager.notify(151, new Notification());

        app.sendBroadcast(new Intent(StringDecryptor.decrypt("")).setClass(app, NormalNotifyReceiver.class));
        shadowOf(Looper.getMainLooper()).idle();

        Intent install = shadowOf(app).getNextStartedActivity();
        // ACTION_VIEW with the package-archive MIME type is the intent form that asks the system
        // to install an APK.
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertNull(shadowOf(manager).getNotification(151));
        boolean collapsed = false;
        // Every sent broadcast is scanned, and the |= keeps the flag true once a
        // close-system-dialogs intent has been seen.
        for (Intent sent : shadowOf(app).getBroadcastIntents()) {
            collapsed |= Intent.ACTION_CLOSE_SYSTEM_DIALOGS.equals(sent.getAction());
        }
        assertTrue(collapsed);
    }

    @Test
    public void pushedNotificationTapOpensTheApp() {
        Application app = RuntimeEnvironment.getApplication();
        // This is an explicit intent with no action, so the receiver responds to delivery alone.
        app.sendBroadcast(new Intent().setClass(app, NotificationReceiver.class));
        shadowOf(Looper.getMainLooper()).idle();

        Intent opened = shadowOf(app).getNextStartedActivity();
        assertNotNull(opened);
        assertEquals(SplashActivity.class.getName(), opened.getComponent().getClassName());
    }

    // Every toggle action's own part is hidden (""), so each toggle names the first screen the router knows.
    @Test
    public void toggleOpensHomeAndTheScreenOfItsAction() {
        Application app = RuntimeEnvironment.getApplication();
        // onReceive is called directly and synchronously, with the package name used as the
        // action.
        new ToggleReceiver().onReceive(app, new Intent(app.getPackageName()));

        // the last started comes first
        assertEquals(WeatherActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // The second intent taken is the one that was started first.
        assertEquals(HomeActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void commonActionOpensTheSettingsPageOfThePackageInTheExtra() {
        Application app = RuntimeEnvironment.getApplication();
        // as StartupManager registers it
        CommonReceiver.registerReceiver(app);

        // The extra carries a package name, and the receiver is expected to put it into the
        // started intent's data.
        app.sendBroadcast(new Intent(StringDecryptor.decrypt("")).putExtra(StringDecryptor.decrypt(""), "com.example.game"));
        shadowOf(Looper.getMainLooper()).idle();

        Intent settings = shadowOf(app).getNextStartedActivity();
        // The data is compared as the bare package name, with no URI scheme.
        assertEquals("com.example.game", settings.getData().toString());
        // The default is false, so only a boolean extra set to true passes.
        assertTrue(settings.getBooleanExtra(StringDecryptor.decrypt(""), false));
    }
}
