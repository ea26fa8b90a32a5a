package dl.slot;

import android.app.NotificationManager;
import android.content.Context;
import android.service.notification.StatusBarNotification;

import com.n.notify.notification.CleanNotification;

import dl.adreport.AppContextHolder;

/**
 * Out-of-app notices share a few display slots: a slot is taken while one of the app's notices
 * still stands in the notification shade. Gives the name of a free slot, or null when all are taken.
 */
public class DisplaySlotResolver {

    private static final int SLOTS = 2;
    private static final DisplaySlotResolver instance = new DisplaySlotResolver();

    public static DisplaySlotResolver getInstance() {
        return instance;
    }

    public String resolve(int type) {
        NotificationManager manager = (NotificationManager) AppContextHolder.appContext.getSystemService(Context.NOTIFICATION_SERVICE);
        int taken = 0;
        for (StatusBarNotification notification : manager.getActiveNotifications()) {
            // Only notices tagged with CleanNotification.TAG count, so the app's other
            // notifications take no slot.
            if (CleanNotification.TAG.equals(notification.getTag())) {
                taken++;
            }
        }
        // The name follows the count of slots taken. None taken gives "slot0", one gives "slot1",
        // and two gives null.
        return taken < SLOTS ? "slot" + taken : null;
    }
}
