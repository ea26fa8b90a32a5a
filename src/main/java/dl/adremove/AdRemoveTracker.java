package dl.adremove;

import com.tencent.mmkv.MMKV;

/**
 * Remembers when the user watched the ad that removes the home ads.
 */
public class AdRemoveTracker {
    private static final String KEY = "ad_removed_time";

    /**
     * Wall-clock time, so a change to the device clock shifts it.
     */
    public void markRemoved() {
        MMKV.defaultMMKV().putLong(KEY, System.currentTimeMillis());
    }

    /**
     * 0 when the user never watched it.
     */
    public long getRemovedTime() {
        return MMKV.defaultMMKV().getLong(KEY, 0L);
    }
}
