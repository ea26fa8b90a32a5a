/*
 * Stores a copy of a scan's results along with the time they were stored, and reports them valid
 * for five minutes afterwards.
 */
package dl.cache;

import android.os.SystemClock;

import dl.junk.JunkCategory;

import java.util.ArrayList;
import java.util.List;

/**
 * The last junk scan's results; valid for a few minutes after the scan.
 */
public class ScanCache {

    private static final long VALID_MILLIS = 5 * 60 * 1000;
    private static final ScanCache instance = new ScanCache();

    private List<JunkCategory> results = new ArrayList<>();
    private long time;

    public static ScanCache getInstance() {
        return instance;
    }

    public synchronized boolean isValid() {
        // Uses elapsedRealtime, so wall-clock changes do not matter. Example: results stored at
        // 100000 ms are valid until 399999 ms.
        return SystemClock.elapsedRealtime() - time < VALID_MILLIS;
    }

    public synchronized List<JunkCategory> getCachedResults() {
        return results;
    }

    public synchronized void cacheResults(List<JunkCategory> list) {
        results = new ArrayList<>(list);
        time = SystemClock.elapsedRealtime();
    }
}
