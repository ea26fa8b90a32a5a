/*
 * Receives a notification check's queue once it is ready, and each single notification found.
 */
package dl.callback;

import com.notificationchecker.lib.checker.bean.NotificationInfo;

import dl.queue.NotificationQueue;

public interface NotificationCallback {
    void onQueueReady(NotificationQueue<NotificationInfo> queue);

    void onNotification(NotificationInfo info);
}
