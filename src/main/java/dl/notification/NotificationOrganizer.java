package dl.notification;

import dl.adreport.EventRecorder;

/**
 * Entry into the notification organizer from the notification toggles.
 */
public class NotificationOrganizer {

    /**
     * Only records the entry event and opens no page.
     */
    public static void onEnter() {
        EventRecorder.recordEvent("notify_org_enter");
    }
}
