/*
 * Moves a millisecond time to midnight of its day in the default time zone, so that times can be
 * compared by day.
 */
package com.velraria.common.util;

import java.util.Calendar;

/**
 * Time stamps truncated to the start of their day.
 */
public class TimeFormat {

    public static long format(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        // All four fields are cleared, because a leftover second or millisecond would make two
        // times on the same day compare unequal.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }
}
