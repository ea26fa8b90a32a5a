package dl.service;

import dl.adplan.AdPlanConfigHolder;

/**
 * Brings the stored remote config up to date after start-up.
 */
public class SyncCoordinator {
    public static final SyncCoordinator INSTANCE = new SyncCoordinator();

    public void start() {
        // false is passed straight to refresh; what it means is decided by AdPlanConfigHolder.
        AdPlanConfigHolder.INSTANCE.refresh(false);
    }
}
