package dl.cache;

import java.io.File;

import dl.adreport.AppContextHolder;

/**
 * Clears the files the app left in its cache folder on an earlier run.
 */
public class CacheCleaner {

    /**
     * Nothing happens when the cache folder cannot be listed.
     */
    public static void clean() {
        File[] files = AppContextHolder.appContext.getCacheDir().listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            delete(file);
        }
    }

    /**
     * Children go first because a directory is only deleted once empty. Failed deletes are
     * ignored.
     */
    private static void delete(File file) {
        // Null for plain files, which end the recursion.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }
}
