package com.velraria.common.util;

import android.content.Context;
import android.text.format.Formatter;

/**
 * File and junk sizes as the screens show them.
 */
public class FileSizeFormatter {

    public static String formatSize(Context context, long size) {
        return Formatter.formatFileSize(context, size);
    }

    public static String formatShort(Context context, long size) {
        // Gives fewer digits than formatSize for the same size.
        return Formatter.formatShortFileSize(context, size);
    }
}
