package dl.report;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.greenrobot.eventbus.EventBus;

/**
 * Hands report messages on the main thread to whoever handles them (the notification dispatcher)
 * through the app's event bus.
 */
public class MessageSender {

    private static final String TAG = "MessageSender";
    private static final MessageSender instance = new MessageSender();

    private final Handler handler = new Handler(Looper.getMainLooper());

    public static MessageSender getInstance() {
        return instance;
    }

    // Messages are handed on as they are sent; there is nothing to start.
    public void start() {
    }

    public void send(ReportMessage message) {
        handler.post(() -> EventBus.getDefault().post(message));
    }

    public void onDispatched(ReportMessage message) {
        Log.i(TAG, "dispatched " + message.getType());
    }
}
