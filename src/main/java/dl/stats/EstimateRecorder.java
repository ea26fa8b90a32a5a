package dl.stats;

import dl.store.LocalCounterStore;

/**
 * Keeps the latest battery time estimate (seconds) for the battery screens.
 */
public class EstimateRecorder {

    public static final String KEY_ESTIMATE = "battery_estimate";

    public static void record(int estimate) {
        // Each call overwrites the last value. Before the first record, readers get 0.
        LocalCounterStore.putInt(KEY_ESTIMATE, estimate);
    }
}
