/*
 * Checks that CpuCoolerActivity lists a cached background process, stops it on the clean click,
 * then finishes and opens the done page. Its scan animation keeps scheduling frames, so the test
 * pauses the Choreographer and moves the main looper's clock 16 ms at a time. It does this both
 * while waiting for the list to fill and while waiting for the activity to finish.
 */
package com.mf.mainfunctions.modules.cpucooler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.content.Context;
import android.os.Looper;
import android.widget.ListView;

import com.mf.mainfunctions.R;
import com.mf.mainfunctions.modules.ads.nativead.NativeDoneActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivityManager;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class CpuCoolerActivityTest {

    @Test
    public void coolerStopsTheBackgroundAppsAndShowsItsResult() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ShadowActivityManager activityManager = shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE));
        // One cached process with the fixed pid 4242; it is the only process, so it is the one the
        // clean should stop.
        RunningAppProcessInfo game = new RunningAppProcessInfo("com.example.game", 4242, null);
        game.importance = RunningAppProcessInfo.IMPORTANCE_CACHED;
        activityManager.setProcesses(Collections.singletonList(game));

        // the cooler's scan animation loops while the screen shows: frames run only as the clock moves
        ShadowChoreographer.setPaused(true);
        CpuCoolerActivity activity = Robolectric.buildActivity(CpuCoolerActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.lv_apps);
        // Each round, idleFor moves the fake clock on by one 16 ms frame so animation steps and
        // delayed posts run, and the 10 ms real sleep gives background threads time. There are at
        // most 500 rounds.
        for (int i = 0; i < 500 && list.getCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            Thread.sleep(10);
        }
        activity.findViewById(R.id.btn_clean).performClick();
        for (int i = 0; i < 500 && !activity.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            Thread.sleep(10);
        }
        // The loop ends either when the activity finishes or after 500 rounds; this assert tells
        // the two apart.
        assertTrue(activity.isFinishing());
        // The last package passed to killBackgroundProcesses should be the cached game.
        assertEquals("com.example.game", activityManager.getBackgroundPackage());
        assertEquals(NativeDoneActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
