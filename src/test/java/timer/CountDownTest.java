/*
 * Tests the Kotlin countdown helpers in CountDownKt. The coroutine countdown runs with callbacks
 * and is polled while idling the main looper, and the formatting functions are checked on fixed
 * inputs.
 */
package timer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlinx.coroutines.GlobalScope;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CountDownTest {

    @Test
    public void countsDownEachSecondThenFinishes() throws InterruptedException {
        List<Integer> ticks = new ArrayList<>();
        boolean[] finished = {false};
        // Counting from 1 is expected to tick 1 and then 0 before the finish callback runs.
        CountDownKt.countDownCoroutines(1, tick -> {
            ticks.add(tick);
            return Unit.INSTANCE;
        }, () -> {
            finished[0] = true;
            return Unit.INSTANCE;
        }, GlobalScope.INSTANCE);
        long deadline = System.currentTimeMillis() + 10000;
        while (!finished[0] && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(finished[0]);
        assertEquals(Arrays.asList(1, 0), ticks);
    }

    @Test
    public void formatsDurationAsDaysHoursMinutesSeconds() {
        // 90061 s is 86400 + 3600 + 60 + 1, one of each unit; 86399 s is 23 h 59 min 59 s with 0
        // days.
        assertEquals(Arrays.asList("01", "01", "01", "01"), CountDownKt.formatDuration(90061));
        assertEquals(Arrays.asList("00", "23", "59", "59"), CountDownKt.formatDuration(86399));
        assertEquals("07", CountDownKt.padZero(7));
    }
}
