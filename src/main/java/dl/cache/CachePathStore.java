/*
 * Looks up an app's known cache paths by package name. The in-memory list starts empty, so lookups
 * return null until entries are added.
 */
package dl.cache;

import com.lorvono.junk.bean.cachepaths.AppCachePath;
import com.lorvono.junk.bean.cachepaths.CachePath;

import java.util.ArrayList;
import java.util.List;

/**
 * Known cache paths of apps on the shared storage. The first commit ships none, so it is empty.
 */
public class CachePathStore {

    private static final CachePathStore instance = new CachePathStore();

    private final List<AppCachePath> appCachePaths = new ArrayList<>();

    public static CachePathStore getInstance() {
        return instance;
    }

    /**
     * Returns the live list, so entries a caller adds show up in later lookups.
     */
    public List<AppCachePath> getAppCachePaths() {
        return appCachePaths;
    }

    public boolean hasCachePaths(String pkgName) {
        return getCachePaths(pkgName) != null;
    }

    /**
     * The first entry with an equal package name wins; returns null if none matches.
     */
    public List<CachePath> getCachePaths(String pkgName) {
        for (AppCachePath appCachePath : appCachePaths) {
            if (appCachePath.getPkgName().equals(pkgName)) {
                return appCachePath.getPaths();
            }
        }
        return null;
    }
}
