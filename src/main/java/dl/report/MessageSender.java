package dl.report;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import dl.cleanup.NotifyDispatcher;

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

    // From now on the notification dispatcher takes each message sent.
    public void start() {
        // EventBus throws when the same subscriber registers twice, so this check lets start() be
        // called again safely.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * MAIN delivers on the main thread, whatever thread posted the message.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(ReportMessage message) {
        NotifyDispatcher.dispatch(message);
    }

    public void send(ReportMessage message) {
        // send() returns at once, and the message is posted later from the main thread. A message
        // posted before start() registers is not delivered.
        handler.post(() -> EventBus.getDefault().post(message));
    }

    public void onDispatched(ReportMessage message) {
        Log.i(TAG, "dispatched " + message.getType());
    }
}
