/*
 * Holds a copy of the last saved scan list; hasResult becomes true on the first save, even when
 * the list is empty.
 */
package dl.cache;

import dl.junk.JunkEntry;

import java.util.ArrayList;
import java.util.List;

/**
 * The groups the last home junk scan found.
 */
public class ScanResultCache {

    private static final ScanResultCache instance = new ScanResultCache();

    /**
     * Null until the first save.
     */
    private List<JunkEntry> results;

    public static ScanResultCache getInstance() {
        return instance;
    }

    public synchronized boolean hasResult() {
        return results != null;
    }

    public synchronized void save(List<JunkEntry> list) {
        results = new ArrayList<>(list);
    }
}
