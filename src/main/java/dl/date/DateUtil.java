package dl.date;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Days as "yyyy-MM-dd" text, to tell one day from another.
 */
public class DateUtil {

    /**
     * A new formatter each call because SimpleDateFormat is not thread-safe. The result uses the
     * default locale.
     */
    public static String formatDate(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date);
    }

    /**
     * Two nulls count as the same day, and a null against a date counts as different.
     */
    public static boolean isDifferentDay(String date1, String date2) {
        return !TextUtils.equals(date1, date2);
    }
}
