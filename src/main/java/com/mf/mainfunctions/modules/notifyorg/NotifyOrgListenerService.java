package com.mf.mainfunctions.modules.notifyorg;

import android.app.Notification;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import com.d.database.db.ExpressDatabase;
import com.d.database.entity.NotificationRecord;
import com.d.database.helper.data.WhiteListDataHelper;

/**
 * The organizer's notification listener (enabled by the user in the system's notification access
 * settings): another app's notification that the user has not let through is taken out of the
 * shade and kept in the organizer's list.
 */
public class NotifyOrgListenerService extends NotificationListenerService {

    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        String packageName = sbn.getPackageName();
        // The app's own notifications and ongoing ones are left in the shade.
        if (getPackageName().equals(packageName) || sbn.isOngoing()) {
            return;
        }
        // Fields are read here, before the thread starts.
        NotificationRecord record = new NotificationRecord();
        record.packageName = packageName;
        record.postTime = sbn.getPostTime();
        CharSequence title = sbn.getNotification().extras.getCharSequence(Notification.EXTRA_TITLE);
        record.title = title == null ? null : title.toString();
        // The whitelist lookup and the insert run off the main thread. A whitelisted app's
        // notification is neither stored nor removed.
        new Thread(() -> {
            if (!WhiteListDataHelper.getInstance().isInWhiteList(packageName)) {
                ExpressDatabase.getInstance(this).getRecordDao().insert(record);
                // Removed from the shade only after it has been stored.
                cancelNotification(sbn.getKey());
            }
        }).start();
    }
}
