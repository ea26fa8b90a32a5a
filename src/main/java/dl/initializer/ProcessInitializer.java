/*
 * Runs the per-process set-up once, through a single shared instance, and later init calls return
 * at once. In the main process it stores the channel in AnalyticsConfig. Other processes only set
 * the flag.
 */
package dl.initializer;

import android.content.Context;

import com.velraria.common.util.ProcessUtils;

import dl.appstate.AnalyticsConfig;
import com.velraria.common.util.ChannelUtil;

/**
 * Per-process set-up, done once: the main process records its channel for the reports.
 */
public class ProcessInitializer {
    private static final ProcessInitializer instance = new ProcessInitializer();
    private boolean initialized;

    public static ProcessInitializer getInstance() {
        return instance;
    }

    public synchronized void init(Context context) {
        if (initialized) {
            return;
        }
        // The flag is set before the work, so a channel lookup that throws is not retried on the
        // next call.
        initialized = true;
        if (ProcessUtils.isMainProcess(context)) {
            AnalyticsConfig.channel = ChannelUtil.getChannel(context);
        }
    }
}
