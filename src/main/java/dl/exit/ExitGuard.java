package dl.exit;

import dl.store.LocalCounterStore;

/**
 * The WeChat clean's exit dialog shows at most once a day.
 */
public class ExitGuard {
    private static final String KEY_LAST_SHOWN = "wx_clean_exit_dialog_time";

    /**
     * Stores now whenever it answers true, so asking counts as showing. 86400000 ms is 24 hours.
     */
    public static boolean shouldShowExit() {
        long now = System.currentTimeMillis();
        if (now - LocalCounterStore.getLong(KEY_LAST_SHOWN) < 86400000L) {
            return false;
        }
        LocalCounterStore.putLong(KEY_LAST_SHOWN, now);
        return true;
    }
}
