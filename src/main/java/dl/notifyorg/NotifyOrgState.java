/*
 * Keeps an open counter and the last open date under two fixed keys in LocalCounterStore, reached
 * through the INSTANCE singleton.
 */
package dl.notifyorg;

import dl.store.LocalCounterStore;

/**
 * How often, and on which day last, the user opened the notification settings for the organizer.
 */
public final class NotifyOrgState {

    public static final NotifyOrgState INSTANCE = new NotifyOrgState();

    private static final String KEY_OPEN_COUNT = "notify_org_open_count";
    private static final String KEY_LAST_OPEN_DATE = "notify_org_last_open_date";

    private NotifyOrgState() {
    }

    public int getOpenCount() {
        return LocalCounterStore.getInt(KEY_OPEN_COUNT);
    }

    /**
     * Reads the stored count and writes it back plus one, so 4 becomes 5.
     */
    public void incrementOpenCount() {
        LocalCounterStore.putInt(KEY_OPEN_COUNT, getOpenCount() + 1);
    }

    public String getLastOpenDate() {
        return LocalCounterStore.getString(KEY_LAST_OPEN_DATE);
    }

    /**
     * Stores the date string as given, with no format check.
     */
    public void setLastOpenDate(String date) {
        LocalCounterStore.putString(KEY_LAST_OPEN_DATE, date);
    }
}
