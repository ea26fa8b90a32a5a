package com.n.notify.notification;

import androidx.core.app.NotificationManagerCompat;

import com.kunyu.lib.app_proxy.app.AppProxy;

/**
 * Owns the app's standing notification (the one whose update button NormalNotifyReceiver answers).
 */
public class NotificationController {

    /**
     * Id of the standing notification, posted without a tag. NotificationHelper also uses it as
     * its pending intent's request code.
     */
    public static final int NOTIFICATION_ID = 151;
    private static final NotificationController instance = new NotificationController();

    public static NotificationController getInstance() {
        return instance;
    }

    /**
     * Cancels only the untagged notification with this id; tagged notices that share the number
     * stay.
     */
    public void cancel() {
        NotificationManagerCompat.from(AppProxy.getContext()).cancel(NOTIFICATION_ID);
    }
}
