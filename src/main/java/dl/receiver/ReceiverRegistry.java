package dl.receiver;

import android.content.Context;
import android.content.IntentFilter;

import com.cc.receiver.CleanConfigReceiver2;
import com.vallelia.cleaner.StringDecryptor;

/**
 * Registers the config broadcast receiver at start-up (CleanConfigReceiver2 reports what
 * CleanConfigReceiver does and more, so only it is registered).
 */
public class ReceiverRegistry {
    private static CleanConfigReceiver2 configReceiver;

    public static synchronized void registerReceiver(Context context) {
        // Registers at most once per process, and a second call keeps the first receiver.
        if (configReceiver != null) {
            return;
        }
        configReceiver = new CleanConfigReceiver2();
        IntentFilter filter = new IntentFilter();
        filter.addAction(StringDecryptor.decrypt(""));
        // Registering on the application context keeps the receiver from being tied to the
        // caller's lifetime.
        context.getApplicationContext().registerReceiver(configReceiver, filter);
    }
}
