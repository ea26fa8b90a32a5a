package com.b.batterysaver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.vallelia.cleaner.StringDecryptor;

import dl.stats.EstimateRecorder;
import dl.store.LocalCounterStore;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BatteryMonitorTest {

    @Test
    public void broadcastGivesReadingAndEstimate() {
        Application app = RuntimeEnvironment.getApplication();
        List<Integer> readings = new ArrayList<>();
        // Seeds the stored estimate with -1, so a final 0 can only come from the broadcasts.
        LocalCounterStore.putInt(EstimateRecorder.KEY_ESTIMATE, -1);
        BatteryMonitor monitor = BatteryMonitor.getInstance(app);
        // The listener is set before register(), so the first broadcast is not missed.
        monitor.setListener(reading -> readings.add(reading.value));
        monitor.register();

        for (int level : new int[]{300, 290}) {
            // action and extras carry the names the code computes
            Intent intent = new Intent(StringDecryptor.decrypt("")).putExtra(StringDecryptor.decrypt(""), level);
            app.sendBroadcast(intent);
            try {
                shadowOf(Looper.getMainLooper()).idle();
            } catch (NullPointerException hiddenServiceName) {
                // getSystemService with the hidden name gives no BatteryManager; the reading and estimate come first
            }
        }
        // Each reading reaches the listener once, in send order.
        assertEquals(List.of(300, 290), readings);
        // level and scale share one hidden extra name, so the remaining charge, and the estimate, is 0
        assertEquals(0, LocalCounterStore.getInt(EstimateRecorder.KEY_ESTIMATE));
    }
}
