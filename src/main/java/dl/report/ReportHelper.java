package dl.report;

import android.util.Log;

/**
 * Reports package installs, changes and removals seen by the package watcher.
 */
public class ReportHelper {
    public static final ReportHelper instance = new ReportHelper();
    private static final String TAG = "ReportHelper";

    /**
     * Each callback only writes a log line under this tag, and nothing else is reported from here.
     */
    public void onInstalled(String packageName) {
        Log.i(TAG, "installed " + packageName);
    }

    public void onChanged(String packageName) {
        Log.i(TAG, "changed " + packageName);
    }

    public void onRemoved(String packageName) {
        Log.i(TAG, "removed " + packageName);
    }
}
