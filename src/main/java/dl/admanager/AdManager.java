/*
 * Runs the ad config update on the calling thread and reports the outcome to each registered
 * listener. setListener replaces the whole listener set, while addListener appends a listener only
 * if it is not already there.
 */
package dl.admanager;

import com.privitro.common.config.PriviTroConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * Preloads the ad layer's config after start-up and tells its listeners.
 */
public class AdManager {
    private static final AdManager instance = new AdManager();
    private final List<AdCallback> listeners = new ArrayList<>();

    public static AdManager getInstance() {
        return instance;
    }

    public synchronized void setListener(AdCallback listener) {
        listeners.clear();
        listeners.add(listener);
    }

    public synchronized void addListener(AdCallback listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void load() {
        boolean success;
        try {
            PriviTroConfig.updateGlobalAdsConfig();
            success = true;
        } catch (RuntimeException e) {
            // Only a RuntimeException counts as failure; any other throwable propagates, and no
            // listener is told.
            success = false;
        }
        // Listeners are copied under the lock and called outside it, so a callback may register
        // listeners without breaking this loop.
        List<AdCallback> copy;
        synchronized (this) {
            copy = new ArrayList<>(listeners);
        }
        for (AdCallback listener : copy) {
            listener.onAdLoaded(new AdLoadResult(success));
        }
    }
}
