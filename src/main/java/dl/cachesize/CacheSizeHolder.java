/*
 * Shares one junk size value across threads. volatile makes each set visible to later gets, and
 * the size reads 0 before any set.
 */
package dl.cachesize;

/**
 * The junk size the last home scan found.
 */
public class CacheSizeHolder {

    private static final CacheSizeHolder instance = new CacheSizeHolder();

    private volatile long cacheSize;

    public static CacheSizeHolder getInstance() {
        return instance;
    }

    public long getCacheSize() {
        return cacheSize;
    }

    public void setCacheSize(long cacheSize) {
        this.cacheSize = cacheSize;
    }
}
