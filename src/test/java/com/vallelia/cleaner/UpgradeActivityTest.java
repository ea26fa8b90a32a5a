/*
 * Drives the upgrade screen through the Beta upgrade API. A received upgrade launches
 * UpgradeActivity, its start button moves a download between running and paused, and cancel either
 * closes the screen or, for upgrade type 2, exits the process. A local HttpServer serves a 64 KiB
 * payload in two halves and holds the second half back on a latch, so the test can pause
 * mid-transfer and later compare the saved file byte for byte. After each test, the server and any
 * Beta download are stopped.
 */
package com.vallelia.cleaner;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.beta.UpgradeInfo;
import com.tencent.bugly.beta.download.DownloadTask;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.security.Permission;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class UpgradeActivityTest {
    /**
     * Null unless a test started a server; only the download test does.
     */
    private HttpServer server;

    @After
    public void tearDown() {
        if (server != null) {
            server.stop(0);
        }
        // Cancels any Beta download a test left behind before the next test runs.
        Beta.cancelDownload();
    }

    /**
     * Builds the upgrade offer the screen renders; the cancel test shows that type 2 makes cancel
     * exit the process while type 1 only closes the screen.
     */
    private UpgradeInfo upgrade(int type, String url) {
        UpgradeInfo info = new UpgradeInfo();
        info.title = "Faster scan";
        info.versionName = "2.0.0";
        info.fileSize = 2048;
        info.publishTime = 0;
        info.newFeature = "New junk rules";
        info.upgradeType = type;
        info.apkUrl = url;
        return info;
    }

    private UpgradeActivity open() {
        return Robolectric.buildActivity(UpgradeActivity.class).setup().get();
    }

    @Test
    public void upgradeOpensTheScreenAndDownloadsWithPauseAndResume() throws Exception {
        // Each byte holds its index modulo 256 (the cast keeps the low eight bits), so a misplaced
        // or repeated chunk fails the final comparison; 64 * 1024 = 65536 bytes, split into halves
        // of 32768.
        byte[] apk = new byte[64 * 1024];
        for (int i = 0; i < apk.length; i++) {
            apk[i] = (byte) i;
        }
        // firstHalfSent tells the test the first half is on the wire; paused keeps the handler
        // waiting until the test has paused the download.
        CountDownLatch firstHalfSent = new CountDownLatch(1);
        CountDownLatch paused = new CountDownLatch(1);
        // Port 0 lets the system choose a free port, which is read back below to build the URL.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/app.apk", exchange -> {
            exchange.sendResponseHeaders(200, apk.length);
            try (OutputStream out = exchange.getResponseBody()) {
                // Only the first request is split, because the count is zero after it, so a later
                // request gets the whole body in one write. Between the halves, the handler waits
                // up to five seconds for the test's pause.
                if (firstHalfSent.getCount() > 0) {
                    out.write(apk, 0, apk.length / 2);
                    out.flush();
                    firstHalfSent.countDown();
                    paused.await(5, TimeUnit.SECONDS);
                    out.write(apk, apk.length / 2, apk.length / 2);
                } else {
                    out.write(apk);
                }
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        });
        server.start();
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/app.apk";

        // the upgrade server's answer opens the upgrade screen
        Beta.onUpgradeReceived(upgrade(1, url));
        // The shadow records the intent started through the application context without launching
        // anything.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(UpgradeActivity.class.getName(), started.getComponent().getClassName());

        // A fresh activity is built because the recorded intent is only inspected, not run.
        UpgradeActivity activity = open();
        assertEquals("New version: Faster scan", ((TextView) activity.findViewById(R.id.title)).getText().toString());
        assertEquals("Version: 2.0.0", ((TextView) activity.findViewById(R.id.version)).getText().toString());
        assertEquals("New junk rules", ((TextView) activity.findViewById(R.id.content)).getText().toString());

        // start: the download runs and the screen closes
        activity.findViewById(R.id.start).performClick();
        // The download is already running when the click returns, and the screen finishes right
        // away.
        assertEquals(DownloadTask.DOWNLOADING, Beta.getStrategyTask().getStatus());
        assertTrue(activity.isFinishing());
        assertTrue(firstHalfSent.await(5, TimeUnit.SECONDS));

        // opened again, start pauses
        UpgradeActivity again = open();
        again.findViewById(R.id.start).performClick();
        assertEquals(DownloadTask.PAUSED, Beta.getStrategyTask().getStatus());
        assertFalse(again.isFinishing());
        // Releases the first request's handler so it can write the second half and return.
        paused.countDown();

        // start once more resumes where it stopped and completes
        again.findViewById(R.id.start).performClick();
        DownloadTask task = Beta.getStrategyTask();
        // Polls up to 500 × 10 ms = 5 s, because the download runs off the main thread; the main
        // looper is then drained so callbacks posted to it run before the checks.
        for (int i = 0; i < 500 && task.getStatus() != DownloadTask.COMPLETE; i++) {
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(DownloadTask.COMPLETE, task.getStatus());
        // The saved file must equal the served bytes, so the resumed part has to join the paused
        // part at the right offset.
        assertArrayEquals(apk, Files.readAllBytes(task.getSaveFile().toPath()));
    }

    @Test
    public void cancelClosesTheScreenAndAForcedUpgradeExits() {
        // The file URL is never fetched here; this test uses only the buttons.
        Beta.onUpgradeReceived(upgrade(1, "file:///none.apk"));
        UpgradeActivity activity = open();
        activity.findViewById(R.id.cancel).performClick();
        assertTrue(activity.isFinishing());

        // With type 2, cancel ends the process instead of only closing the screen.
        Beta.onUpgradeReceived(upgrade(2, "file:///none.apk"));
        UpgradeActivity forced = open();
        SecurityManager previous = System.getSecurityManager();
        // The replacement manager turns System.exit into a SecurityException carrying the status
        // and allows every other permission check, so the test process survives the exit attempt.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }

            @Override
            public void checkPermission(Permission perm) {
            }
        });
        try {
            forced.findViewById(R.id.cancel).performClick();
            fail("a forced upgrade's cancel exits the app");
        } catch (SecurityException e) {
            // The forced cancel exits with status 0.
            assertEquals("exit 0", e.getMessage());
        } finally {
            // Restored in finally so later tests keep the normal exit behaviour.
            System.setSecurityManager(previous);
        }
    }
}
