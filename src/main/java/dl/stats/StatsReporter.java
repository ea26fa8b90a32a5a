package dl.stats;

import android.app.Activity;

import dl.adreport.EventRecorder;

/**
 * Page and click statistics, recorded through the app's event recorder.
 */
public class StatsReporter {

    private StatsReporter() {
    }

    public static void logEvent(String event, String key, String value) {
        EventRecorder.recordEventParams(event, key, value);
    }

    // The router passes no event for an entry it does not count, and no key where it has none.
    public static void report(String event, String key, String value) {
        if (event == null) {
            return;
        }
        if (key == null) {
            // With no key, the value goes as the event's only parameter.
            EventRecorder.recordEventParams(event, value);
        } else {
            logEvent(event, key, value);
        }
    }

    public static void recordGlobalAppEvent(String event, String key, String value) {
        logEvent(event, key, value);
    }

    public static void logActivityEvent(Activity activity, String event) {
        // The activity's simple class name is the parameter, so renaming the class changes what is
        // reported.
        EventRecorder.recordEventParams(event, activity.getClass().getSimpleName());
    }

    /**
     * report and reportClick record the same way and differ only in the event passed.
     */
    public static void report(Activity activity, String event) {
        logActivityEvent(activity, event);
    }

    public static void reportClick(Activity activity, String event) {
        logActivityEvent(activity, event);
    }
}
