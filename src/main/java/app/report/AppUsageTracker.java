package app.report;

import com.kunyu.lib.app_proxy.analytics.AnalyticsRecorder;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import dl.store.LocalCounterStore;

/**
 * How long the app has been in use, counted from its first start; the ad gates compare it with their intervals.
 */
public class AppUsageTracker {

    private static final String KEY_FIRST_USE = "app_first_use_time";

    private static boolean reported;

    public static long getUsageDuration() {
        // Zero or less means no first start is stored yet. This call stores now and reports zero.
        long firstUse = LocalCounterStore.getLong(KEY_FIRST_USE);
        long now = System.currentTimeMillis();
        if (firstUse <= 0) {
            LocalCounterStore.putLong(KEY_FIRST_USE, now);
            return 0;
        }
        // Clamped at zero if the clock was set back before the stored first start.
        return Math.max(0, now - firstUse);
    }

    public static long getUsageDurationSeconds() {
        // Rounds down. For example, 90,500 ms gives 90 s.
        return TimeUnit.MILLISECONDS.toSeconds(getUsageDuration());
    }

    // Usage is counted from the first start, not by wall-clock hours.
    public static boolean isWallClockMode() {
        return false;
    }

    // Once a process: how long the app had been in use when the ad interval first passed.
    public static synchronized void reportStartupDurations() {
        // The flag lives per process, so a new process reports again. synchronized keeps
        // concurrent callers to one report.
        if (reported) {
            return;
        }
        reported = true;
        Map<String, Object> params = new HashMap<>();
        params.put("seconds", getUsageDurationSeconds());
        AnalyticsRecorder.getInstance().recordEvent("ad_usage_duration", params);
    }
}
