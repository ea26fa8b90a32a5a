package app.process;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * When each notification toggle (by its id) was last used; the app forgets them once it is back
 * on screen.
 */
public class ProcessTracker {

    /**
     * Static, so every caller shares one map, and reset clears it for all of them.
     */
    public static final Map<Integer, Long> timestamps = new HashMap<>();

    private static final ProcessTracker instance = new ProcessTracker();

    public static ProcessTracker getInstance() {
        return instance;
    }

    public void release(Context context) {
        reset();
    }

    public void reset() {
        timestamps.clear();
    }
}
