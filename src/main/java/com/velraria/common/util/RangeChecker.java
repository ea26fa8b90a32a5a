/*
 * Parses both bounds to minutes since midnight and compares the current local time of day with
 * them.
 */
package com.velraria.common.util;

import java.util.Calendar;

/**
 * Whether the time of day now lies between two "HH:mm" bounds (a range may wrap past midnight).
 */
public class RangeChecker {

    public static boolean isInRange(String start, String end) {
        int from = minutes(start);
        int to = minutes(end);
        // An unparsable bound yields -1 and makes the check false.
        if (from < 0 || to < 0) {
            return false;
        }
        Calendar now = Calendar.getInstance();
        int current = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE);
        // Ascending bounds are start-inclusive, end-exclusive within one day; otherwise the range
        // wraps midnight: 22:00 to 06:00 is 1320 to 360, so 23:30 (1410) and 05:00 (300) match,
        // 12:00 does not. Equal bounds match nothing.
        return from <= to ? current >= from && current < to : current >= from || current < to;
    }

    /**
     * Needs exactly one colon; "9:5" gives 9 × 60 + 5 = 545.
     */
    private static int minutes(String time) {
        String[] parts = time.split(":");
        if (parts.length != 2) {
            return -1;
        }
        try {
            return Integer.parseInt(parts[0].trim()) * 60 + Integer.parseInt(parts[1].trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
