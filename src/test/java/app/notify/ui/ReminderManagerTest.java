/*
 * Checks that, once the screen receiver is registered, an unlock broadcast starts the junk
 * reminder activity. A second unlock sent straight after starts nothing, because the reminder
 * interval has not passed.
 */
package app.notify.ui;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.cc.receiver.ReceiverScheduler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ReminderManagerTest {

    @Test
    public void unlockLaunchesTheJunkReminderOncePerInterval() {
        Application app = RuntimeEnvironment.getApplication();
        // Registering must come before the broadcasts, otherwise the unlocks reach no receiver.
        ReceiverScheduler.registerScreen();

        app.sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
        // Idling the looper delivers the queued broadcast and runs its handler.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(shadowOf(app).getNextStartedActivity());

        app.sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity removes the intent it returns, so null here means the second
        // unlock started nothing new.
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
