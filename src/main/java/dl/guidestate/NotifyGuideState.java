package dl.guidestate;

import com.notificationchecker.lib.checker.bean.NotificationInfo;

import java.util.concurrent.TimeUnit;

import dl.store.LocalCounterStore;

/**
 * When the home screen may offer a feature guide: at most once a day, and each guide only until the
 * user has acted on it.
 */
public class NotifyGuideState {

    private static final String KEY_LAST_SHOWN = "notify_guide_last_shown";
    public static final String KEY_NOTIFIED = "notify_guide_notified_";

    /**
     * Only reads the stored time. The daily limit holds only if the caller calls setLastShownTime
     * after showing.
     */
    public static boolean canShowGuide() {
        return System.currentTimeMillis() - LocalCounterStore.getLong(KEY_LAST_SHOWN) >= TimeUnit.DAYS.toMillis(1);
    }

    public static boolean canShowBackGuide() {
        return canShowGuide();
    }

    public static void setLastShownTime(long time) {
        LocalCounterStore.putLong(KEY_LAST_SHOWN, time);
    }

    /**
     * The key is the prefix plus the guide type, so each type has its own flag.
     */
    public static void markNotified(NotificationInfo info) {
        LocalCounterStore.putBoolean(KEY_NOTIFIED + info.getGuideType(), true);
    }
}
