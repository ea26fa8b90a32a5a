package dl.push;

import android.content.Context;
import android.content.Intent;

/**
 * Handles a tap on a pushed notification: the app is opened at its launcher screen.
 */
public class NotificationHandler {

    private static final NotificationHandler instance = new NotificationHandler();

    public static NotificationHandler getInstance() {
        return instance;
    }

    public void handle(Context context) {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The launch intent is null when the package has no launcher activity, and the tap then
        // does nothing.
        if (launch != null) {
            // NEW_TASK is needed because the context here may not be an activity.
            launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(launch);
        }
    }
}
