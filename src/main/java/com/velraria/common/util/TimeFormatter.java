package com.velraria.common.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Time stamps as text in a given pattern.
 */
public class TimeFormatter {

    public static String format(long time, String pattern) {
        // A new formatter on each call, so concurrent calls never share one.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
    }

    // Seconds since the given time, as the reports take them.
    public static String formatLast(long since) {
        // Integer division truncates: 2999 ms gives "2".
        return String.valueOf((System.currentTimeMillis() - since) / 1000);
    }

    // Milliseconds since the result showed.
    public static String formatDoneLast(long since) {
        return String.valueOf(System.currentTimeMillis() - since);
    }
}
