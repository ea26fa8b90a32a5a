package dl.loader;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

/**
 * Lists the running processes of other apps. Mode 2 keeps only those in the background; any
 * other mode (the deep boost) also takes the visible ones.
 */
public class ProcessScanner {

    private final Context context;
    private final int mode;

    public ProcessScanner(Context context, int mode) {
        // The application context is held so the scanner can outlive the page that built it.
        this.context = context.getApplicationContext();
        this.mode = mode;
    }

    /**
     * The argument only serves the ActivityManager lookup; the own-package check uses the stored
     * context. The work runs when subscribed, on the subscriber's scheduler.
     */
    public Observable<List<RunningAppProcessInfo>> load(Context context) {
        return Observable.fromCallable(() -> {
            ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<RunningAppProcessInfo> result = new ArrayList<>();
            List<RunningAppProcessInfo> running = manager.getRunningAppProcesses();
            // getRunningAppProcesses can return null; an empty list is emitted then.
            if (running == null) {
                return result;
            }
            String own = this.context.getPackageName();
            for (RunningAppProcessInfo info : running) {
                if (packageOf(info).equals(own)) {
                    continue;
                }
                // Importance grows as a process matters less, so this drops foreground and visible
                // processes.
                if (mode == 2 && info.importance <= RunningAppProcessInfo.IMPORTANCE_VISIBLE) {
                    continue;
                }
                result.add(info);
            }
            return result;
        });
    }

    // A process is named after its package, with ":name" for an app's further processes.
    public static String packageOf(RunningAppProcessInfo info) {
        // For example, "com.foo:push" gives "com.foo", and "com.foo" stays as it is.
        int colon = info.processName.indexOf(':');
        return colon < 0 ? info.processName : info.processName.substring(0, colon);
    }
}
