/*
 * A single shared instance starts a JunkScanner on the application context and, when the scan
 * finishes, adds up the sizes of the returned entries into CacheSizeHolder; the start and progress
 * callbacks do nothing.
 */
package dl.junkcache;

import dl.adreport.AppContextHolder;
import dl.cachesize.CacheSizeHolder;
import dl.junk.JunkEntry;
import dl.scanlistener.JunkScanListener;

import java.util.List;

/**
 * Runs the home junk scan at start-up and keeps its total in CacheSizeHolder.
 */
public class JunkCacheManager {

    private static final JunkCacheManager instance = new JunkCacheManager();

    public static JunkCacheManager getInstance() {
        return instance;
    }

    public void scan() {
        JunkScanner.newBuilder(AppContextHolder.appContext).setListener(new JunkScanListener() {
            @Override
            public void onScanStarted(int percent) {
            }

            @Override
            public void onScanProgress(String path, long size) {
            }

            @Override
            public void onScanFinished(List<JunkEntry> list) {
                // The sum starts at zero, so an empty result stores 0; entries of 3 MB and 5 MB
                // store 8 MB.
                long total = 0;
                for (JunkEntry entry : list) {
                    total += entry.getSize();
                }
                CacheSizeHolder.getInstance().setCacheSize(total);
            }
        }).start();
    }
}
