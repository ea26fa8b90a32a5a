package dl.feature;

import android.content.Context;

import com.velraria.common.util.NotifyPermission;

import dl.appstate.AnalyticsConfig;

/**
 * Whether the home screen sends the user to the notification organizer: its listener has access and
 * has taken notifications in (counted at start-up).
 */
public class NotifyOrgChecker {

    /**
     * Both must hold: a listener with access but a dbCount of 0 or less gives false.
     */
    public static boolean shouldShowNotifyOrg(Context context) {
        return NotifyPermission.isEnabled(context) && AnalyticsConfig.dbCount > 0;
    }
}
