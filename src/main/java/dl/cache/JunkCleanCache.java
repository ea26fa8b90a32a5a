/*
 * Keeps a copy of the last scan's groups. Each clean method removes the WeChat groups of its own
 * type code, then runs the caller's callback.
 */
package dl.cache;

import java.util.ArrayList;
import java.util.List;

import dl.junk.JunkCategory;
import dl.junk.WxJunkCategory;

/**
 * The last WeChat scan's groups, so a card can be cleaned straight from elsewhere.
 */
public class JunkCleanCache {
    private static final JunkCleanCache INSTANCE = new JunkCleanCache();
    private final List<JunkCategory> groups = new ArrayList<>();

    public static JunkCleanCache getInstance() {
        return INSTANCE;
    }

    public synchronized void saveScanResult(List<JunkCategory> list) {
        groups.clear();
        groups.addAll(list);
    }

    /**
     * Returns a new list holding only the WxJunkCategory groups whose type matches; other
     * JunkCategory kinds are never returned.
     */
    public synchronized List<JunkCategory> getCategories(int type) {
        List<JunkCategory> list = new ArrayList<>();
        for (JunkCategory category : groups) {
            if (category instanceof WxJunkCategory && ((WxJunkCategory) category).getType() == type) {
                list.add(category);
            }
        }
        return list;
    }

    public void cleanResidual(Runnable callback) {
        clean(6, callback);
    }

    public void cleanVoice(Runnable callback) {
        clean(9, callback);
    }

    public void cleanProgram(Runnable callback) {
        clean(10, callback);
    }

    public void cleanTemp(Runnable callback) {
        clean(15, callback);
    }

    // Drops a cleaned type's groups.
    private void clean(int type, Runnable callback) {
        synchronized (this) {
            // getCategories takes this same lock again, which is allowed because Java monitors are
            // reentrant.
            groups.removeAll(getCategories(type));
        }
        // The callback runs on the calling thread after the lock is released, even when no group
        // matched.
        if (callback != null) {
            callback.run();
        }
    }
}
