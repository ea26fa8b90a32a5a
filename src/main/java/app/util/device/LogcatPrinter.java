package app.util.device;

import android.annotation.SuppressLint;
import android.util.Log;

public class LogcatPrinter implements Logger.LogPrinter {
    @Override
    @SuppressLint("LogTagMismatch")
    public void println(int level, String tag, String msg) {
        if (tag != null && tag.length() > 23) {
            tag = tag.substring(0, 23);
        }
        switch (level) {
            case 2:
                Log.v(tag, msg);
                return;
            case 3:
                if (Log.isLoggable(tag, 3)) {
                    Log.d(tag, msg);
                    return;
                } else {
                    Log.i(tag, msg);
                    return;
                }
            case 4:
                Log.i(tag, msg);
                return;
            case 5:
                Log.w(tag, msg);
                return;
            case 6:
                Log.e(tag, msg);
                return;
            default:
                return;
        }
    }

    @Override
    public boolean isMuted() {
        return false;
    }

    @Override
    public boolean isCallerTagEnabled() {
        return false;
    }
}
