/*
 * A CleanItem subclass that adds nothing beyond passing its activity upward.
 */
package dl.done;

import android.app.Activity;

public class NotificationItem extends CleanItem {

    public NotificationItem(Activity activity) {
        super(activity);
    }
}
