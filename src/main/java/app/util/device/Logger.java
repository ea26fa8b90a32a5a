package app.util.device;

import android.text.TextUtils;
import android.util.Log;

import com.vallelia.cleaner.StringDecryptor;

import dl.caller.CallerClassName;

public class Logger {
    private static LogPrinter printer = new LogcatPrinter();

    public interface LogPrinter {
        boolean isCallerTagEnabled();

        boolean isMuted();

        void println(int level, String tag, String msg);
    }

    public static void setPrinter(LogPrinter newPrinter) {
        if (newPrinter != printer) {
            printer = newPrinter;
        }
    }

    public static void debug(String tag, String msg, int depth) {
        LogPrinter logPrinter = printer;
        if (logPrinter != null) {
            if (logPrinter.isMuted()) {
                return;
            }
            printer.println(3, tag, withCallerTag(msg, depth));
        }
    }

    public static void info(String tag, String msg) {
        info(tag, msg, 4);
    }

    private static String withCallerTag(String msg, int depth) {
        return (printer == null || !printer.isCallerTagEnabled()) ? msg : buildCallerTag(depth) + StringDecryptor.decrypt("") + msg;
    }

    public static void debug(String tag, String msg) {
        debug(tag, msg, 4);
    }

    public static void warn(String tag, String msg, Throwable e) {
        warn(tag, msg, e, 4);
    }

    public static void warn(String tag, String msg, Throwable e, int depth) {
        LogPrinter logPrinter = printer;
        if (logPrinter != null) {
            if (logPrinter.isMuted()) {
                return;
            }
            if (e != null) {
                msg = msg + "\n" + Log.getStackTraceString(e);
            }
            printer.println(5, tag, withCallerTag(msg, depth));
        }
    }

    public static void error(String tag, String msg, Throwable e) {
        error(tag, msg, e, 4);
    }

    public static void error(String tag, String msg, Throwable e, int depth) {
        LogPrinter logPrinter = printer;
        if (logPrinter != null) {
            if (logPrinter.isMuted()) {
                return;
            }
            if (e != null) {
                msg = msg + "\n" + Log.getStackTraceString(e);
            }
            printer.println(6, tag, withCallerTag(msg, depth));
        }
    }

    public static void info(String tag, String msg, int depth) {
        LogPrinter logPrinter = printer;
        if (logPrinter != null) {
            if (logPrinter.isMuted()) {
                return;
            }
            printer.println(4, tag, withCallerTag(msg, depth));
        }
    }

    public static void error(String tag, String msg) {
        error(tag, msg, null, 4);
    }

    private static String buildCallerTag(int depth) {
        StackTraceElement caller = new Exception().getStackTrace()[depth];
        String className = CallerClassName.getCallerClassName();
        if (className != null) {
            int index = className.indexOf(StringDecryptor.decrypt(""));
            if (index > -1) {
                className = className.substring(Math.min(index + 1, className.length()));
            }
        }
        if (TextUtils.isEmpty(className)) {
            className = StringDecryptor.decrypt("");
        }
        return new StringBuffer(StringDecryptor.decrypt("")).append(className).append(StringDecryptor.decrypt("")).append(Thread.currentThread().getName()).append(StringDecryptor.decrypt("")).append(caller.getFileName()).append(StringDecryptor.decrypt("")).append(caller.getMethodName()).append(StringDecryptor.decrypt("")).append(caller.getLineNumber()).append(StringDecryptor.decrypt("")).toString();
    }
}
