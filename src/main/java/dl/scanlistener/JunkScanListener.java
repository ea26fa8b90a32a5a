package dl.scanlistener;

import dl.junk.JunkEntry;

import java.util.List;

/**
 * What the home junk scan (dl.junkcache.JunkScanner) tells on the main thread: the percent done,
 * each folder found with its size, and the groups found.
 */
public interface JunkScanListener {
    void onScanStarted(int percent);

    /**
     * Called once for each folder found, with that folder's size.
     */
    void onScanProgress(String path, long size);

    void onScanFinished(List<JunkEntry> list);
}
