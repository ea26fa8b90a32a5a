package dl.reminder;

import com.tencent.mmkv.MMKV;

/**
 * When each feature (1 clean, 2 boost, 3 battery, 4 cpu, 22 card) last ran. A feature is pending
 * (its result still holds, so the home tab shows it done) within the interval after its last run.
 */
public class ReminderStore {
    private static final String KEY_LAST = "reminder_last_";
    private static final String KEY_MARKED = "reminder_marked_";
    /**
     * Three hours, since 3 × 60 × 60 × 1000 = 10,800,000 ms.
     */
    private static final long INTERVAL = 3 * 60 * 60 * 1000L;

    public static long getLastActionTime(int id) {
        return MMKV.defaultMMKV().getLong(KEY_LAST + id, 0L);
    }

    public static boolean isPending(int id) {
        long last = getLastActionTime(id);
        // A stored 0 means never run or cleared and is never pending. A run at 10:00 stays pending
        // until just before 13:00.
        return last > 0 && System.currentTimeMillis() - last < INTERVAL;
    }

    public static boolean isMarked(int id) {
        return MMKV.defaultMMKV().decodeBool(KEY_MARKED + id, false);
    }

    public static void clearAll() {
        // These are the feature ids from the class doc. A new id must be added here too, or
        // clearAll will not clear it.
        for (int id : new int[]{1, 2, 3, 4, 22}) {
            MMKV.defaultMMKV().putLong(KEY_LAST + id, 0L);
            MMKV.defaultMMKV().encode(KEY_MARKED + id, false);
        }
    }
}
