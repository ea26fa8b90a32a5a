/*
 * Tests how report messages become clean notifications. A CleanConfig with notice texts is stored
 * and refreshed into AdPlanConfigHolder, then messages carrying it are sent through MessageSender
 * or left in PendingMessageQueue. Shown notifications are read back by CleanNotification.TAG, with
 * the message type as id. With three messages sent at once, two are shown and the third stays
 * queued; a queued message is shown on a time-tick broadcast only once the stored first-use time
 * is far enough in the past.
 */
package dl.cleanup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;

import android.content.Intent;

import com.b.common.bean.CleanConfig;
import com.cc.receiver.TimeReceiver;
import com.privitro.utils.AdUtils;
import com.n.notify.notification.CleanNotification;
import com.vallelia.cleaner.StringDecryptor;
import com.velraria.common.util.PrivacyUtil;

import dl.adplan.AdPlanConfigHolder;
import dl.message.PendingMessageQueue;
import dl.report.MessageSender;
import dl.report.ReportMessage;
import dl.store.LocalCounterStore;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NotifyDispatcherTest {

    @Test
    public void sentNoticesAreShownWhileSlotsAreFreeThenWait() {
        Application app = RuntimeEnvironment.getApplication();
        PrivacyUtil.markAgreed();
        // The titles read back below tie notifySpDY to type 220062, notifySpKS to 220063 and
        // notifySpYK to 220066; only the first section has a description.
        LocalCounterStore.putString(StringDecryptor.decrypt(""), "{"
                + "\"notifySpDY\":{\"enable\":true,\"notifyTitle\":\"Short videos take 2 GB\",\"notifyDesc\":\"Clean them\"},"
                + "\"notifySpKS\":{\"enable\":true,\"notifyTitle\":\"Video cache\"},"
                + "\"notifySpYK\":{\"enable\":true,\"notifyTitle\":\"Old downloads\"}}");
        // A forced refresh makes the holder use the string just stored.
        AdPlanConfigHolder.INSTANCE.refresh(true);
        CleanConfig config = (CleanConfig) AdPlanConfigHolder.INSTANCE.getValue(StringDecryptor.decrypt(""));

        // The sender is started before anything is sent.
        MessageSender.getInstance().start();
        // All three messages share one config; each type is also the notification id checked
        // below.
        for (int type : new int[]{220062, 220063, 220066}) {
            ReportMessage<CleanConfig> message = new ReportMessage<>();
            message.setType(type);
            message.data = config;
            MessageSender.getInstance().send(message);
        }
        // Idles the main looper so the sent messages are handled before the notifications are
        // read.
        shadowOf(Looper.getMainLooper()).idle();

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification first = shadowOf(manager).getNotification(CleanNotification.TAG, 220062);
        assertEquals("Short videos take 2 GB", shadowOf(first).getContentTitle().toString());
        assertEquals("Video cache", shadowOf(shadowOf(manager).getNotification(CleanNotification.TAG, 220063)).getContentTitle().toString());
        // both slots taken: the third waits
        assertNull(shadowOf(manager).getNotification(CleanNotification.TAG, 220066));
        // The waiting message sits first in the pending queue.
        assertEquals(220066, PendingMessageQueue.getInstance().poll().getType());
    }

    @Test
    public void waitingNoticeIsShownAtTheTimeTickOnceTheDisplayIntervalPassed() {
        Application app = RuntimeEnvironment.getApplication();
        PrivacyUtil.markAgreed();
        LocalCounterStore.putString(StringDecryptor.decrypt(""), "{\"notifySpYK\":{\"enable\":true,\"notifyTitle\":\"Old downloads\"}}");
        AdPlanConfigHolder.INSTANCE.refresh(true);
        // Empties the shared queue, which may still hold an earlier test's message, so only the
        // message added below is waiting.
        while (PendingMessageQueue.getInstance().poll() != null) {
        }
        ReportMessage<CleanConfig> waiting = new ReportMessage<>();
        waiting.setType(220066);
        waiting.data = (CleanConfig) AdPlanConfigHolder.INSTANCE.getValue(StringDecryptor.decrypt(""));
        PendingMessageQueue.getInstance().add(waiting);
        // Overridden on; tearDown sets it back to null.
        AdUtils.setOverrideEnabled(true);
        // A first-use time of now means the display interval has not passed, so the first tick
        // leaves the message waiting.
        LocalCounterStore.putLong("app_first_use_time", System.currentTimeMillis());
        // Registers the receiver that reacts to ACTION_TIME_TICK.
        TimeReceiver.registerReceiver(app);

        // a tick before the display interval passes leaves the notice waiting
        app.sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
        shadowOf(Looper.getMainLooper()).idle();
        // Moving first use two minutes back lets the interval pass before the second tick.
        LocalCounterStore.putLong("app_first_use_time", System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(2));
        app.sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
        shadowOf(Looper.getMainLooper()).idle();

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals("Old downloads", shadowOf(shadowOf(manager).getNotification(CleanNotification.TAG, 220066)).getContentTitle().toString());
        // The second tick took the message from the queue, which is now empty.
        assertNull(PendingMessageQueue.getInstance().poll());
    }

    @After
    public void tearDown() {
        // Clearing the override keeps it from carrying into later tests.
        AdUtils.setOverrideEnabled(null);
    }
}
