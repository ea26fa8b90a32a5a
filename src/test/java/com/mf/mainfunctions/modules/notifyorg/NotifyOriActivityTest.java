/*
 * Feeds one posted notification to NotifyOrgListenerService, waits until the database holds a
 * record, then opens NotifyOriActivity and checks the count and the first row. The database count
 * is queried on a separate single-thread executor. The screen's list is polled with the main
 * looper idled until the adapter fills, and a manual measure and layout then create the row views
 * so their text can be read.
 */
package com.mf.mainfunctions.modules.notifyorg;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.os.Looper;
import android.os.Process;
import android.service.notification.StatusBarNotification;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.d.database.db.ExpressDatabase;
import com.mf.mainfunctions.R;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NotifyOriActivityTest {

    @Test
    public void listsTheNotificationsTheListenerTookIn() throws Exception {
        NotifyOrgListenerService listener = Robolectric.setupService(NotifyOrgListenerService.class);
        Notification notification = new Notification();
        notification.extras.putCharSequence(Notification.EXTRA_TITLE, "3 new messages");
        // Package com.example.chat, notification id 7, posted at time 1000, with the title "3 new
        // messages".
        listener.onNotificationPosted(new StatusBarNotification("com.example.chat", "com.example.chat", 7, null,
                Process.myUid(), 0, 0, notification, Process.myUserHandle(), 1000L));
        // The count query runs on this thread rather than the test thread, checked up to 100 times
        // 20 ms apart, about two seconds at most.
        ExecutorService background = Executors.newSingleThreadExecutor();
        for (int i = 0; i < 100 && background.submit(() -> ExpressDatabase.getInstance(listener).getRecordDao().getDbCount()).get() == 0; i++) {
            Thread.sleep(20);
        }

        NotifyOriActivity activity = Robolectric.setupActivity(NotifyOriActivity.class);
        RecyclerView list = activity.findViewById(R.id.rv_notifications);
        // Same bound of 100 rounds; each idle lets the adapter updates posted to the main looper
        // apply.
        for (int i = 0; i < 100 && list.getAdapter().getItemCount() == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Without a layout pass the RecyclerView has no child views, and getChildAt(0) below would
        // return null.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        // One notification was stored, so the count reads "1". The row title shows the package
        // name and the second line shows the notification's title.
        assertEquals("1", ((TextView) activity.findViewById(R.id.notification_org_num)).getText().toString());
        assertEquals("com.example.chat", ((TextView) list.getChildAt(0).findViewById(R.id.notification_org_title)).getText().toString());
        assertEquals("3 new messages", ((TextView) list.getChildAt(0).findViewById(R.id.notification_title)).getText().toString());
    }
}
