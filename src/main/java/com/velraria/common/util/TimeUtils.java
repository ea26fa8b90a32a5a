package com.velraria.common.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Dates for reports and the purchase page.
 */
public class TimeUtils {

    // A daily report is due once the day of the last one has passed.
    public static boolean isReportDue(long last, long now) {
        // Compares local days, not 24-hour gaps: 23:59 and 00:01 the next day differ, so the
        // report is due.
        return TimeFormat.format(last) != TimeFormat.format(now);
    }

    public static String formatDate(long time) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(time));
    }
}
