/*
 * Runs the app's start-up after consent and follows it through EventBus events and the package
 * watcher it registers. The test subscribes to EventBus, records every Event, and waits on a latch
 * released by event code 915. It then checks the registered receivers and broadcasts an install
 * and a removal of a fake package. For each, it expects an event with code 911 and waits for the
 * app table in ExpressDatabase to gain or lose the package's row.
 */
package com.vallelia.cleaner.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;

import com.cc.receiver.CleanConfigReceiver2;
import com.d.database.db.ExpressDatabase;
import com.d.database.entity.AppDetail;
import com.pl.packagelistener.PackageListenerHub;
import com.vallelia.cleaner.IDOApp;
import com.velraria.common.util.PrivacyUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import dl.event.Event;
import io.reactivex.schedulers.Schedulers;

@RunWith(RobolectricTestRunner.class)
public class StartupManagerTest {
    /**
     * Copy-on-write because events can arrive on other threads while the test reads and clears the
     * list.
     */
    private final List<Event> events = new CopyOnWriteArrayList<>();
    /**
     * Released once, by the first event with code 915.
     */
    private final CountDownLatch adsReady = new CountDownLatch(1);

    /**
     * EventBus's default thread mode calls this on the posting thread, which may not be the test's
     * thread.
     */
    @Subscribe
    public void onEvent(Event event) {
        events.add(event);
        if (event.getCode() == 915) {
            adsReady.countDown();
        }
    }

    @After
    public void tearDown() {
        // Unregisters so the bus keeps no reference to this instance after the test.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Lists the receivers currently registered with the application, taken out of Robolectric's
     * wrapper records.
     */
    private List<BroadcastReceiver> receivers() {
        List<BroadcastReceiver> list = new ArrayList<>();
        for (ShadowApplication.Wrapper wrapper : shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers()) {
            list.add(wrapper.getBroadcastReceiver());
        }
        return list;
    }

    // one test: the start-up thread and the package watcher are process-wide singletons
    @Test
    public void consentRunsTheStartUpWhosePackageWatcherReactsToAnInstallAndARemoval() throws Exception {
        EventBus.getDefault().register(this);
        // Consent is marked before the start-up runs.
        PrivacyUtil.markAgreed();
        IDOApp.runStartup();
        // the messages run in order on the start-up thread; the ads message (Event 915) comes after
        // the background init
        assertTrue(adsReady.await(20, TimeUnit.SECONDS));
        // The receivers are looked up only after the latch, once the start-up has had time to
        // register them.
        List<BroadcastReceiver> receivers = receivers();
        assertTrue(receivers.stream().anyMatch(r -> r instanceof PackageListenerHub.Registry));
        assertTrue(receivers.stream().anyMatch(r -> r instanceof CleanConfigReceiver2));

        // Cleared so the checks below see only events caused by the install.
        events.clear();
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo game = new PackageInfo();
        game.packageName = "com.example.game";
        game.applicationInfo = new ApplicationInfo();
        game.applicationInfo.packageName = game.packageName;
        // The package is installed in the shadow package manager before the broadcast, so the
        // watcher can look it up.
        shadowOf(app.getPackageManager()).installPackage(game);
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.game")));
        // Idling the main looper delivers the broadcast to the registered receivers.
        shadowOf(Looper.getMainLooper()).idle();
        // The event with code 1004 must carry the installed package's name.
        Event installed = events.stream().filter(e -> e.getCode() == 1004).findFirst().orElse(null);
        assertEquals("com.example.game", installed.getPackageName());
        assertTrue(events.stream().anyMatch(e -> e.getCode() == 911));
        // The row is written on another thread, so it is polled rather than checked once.
        assertTrue(waitForRow("com.example.game", true));

        // Cleared so only events from the removal broadcast are counted.
        events.clear();
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:com.example.game")));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(events.stream().anyMatch(e -> e.getCode() == 911));
        assertTrue(waitForRow("com.example.game", false));
    }

    // the watcher writes the app rows on a thread of its own
    private static boolean waitForRow(String packageName, boolean present) throws InterruptedException {
        // Up to 50 reads 100 ms apart, about five seconds; each read runs the DAO query on the io
        // scheduler and blocks for its first list.
        for (int i = 0; i < 50; i++) {
            List<AppDetail> rows = ExpressDatabase.getInstance(RuntimeEnvironment.getApplication()).getAppDetailDao()
                    .getAllIncludeSysApp().subscribeOn(Schedulers.io()).blockingFirst();
            // Matches when the package's presence equals the wanted state, so the same loop waits
            // for a row to appear or to disappear.
            if (rows.stream().anyMatch(r -> packageName.equals(r.getPkgName())) == present) {
                return true;
            }
            Thread.sleep(100);
        }
        return false;
    }
}
