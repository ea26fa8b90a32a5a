/*
 * Smoke-tests four custom circle views built inside a bare AppCompatActivity. Each start and stop
 * pair must run without throwing, and three of the views show an effect that can be checked. The
 * CPU view shows its ice image right after startFloatAnimation, the auto-boost view shows line1
 * once started, and the junk-clean view turns its fan and ring in opposite directions after two
 * seconds of simulated main-looper time.
 */
package app.notify.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.n.notify.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class CircleViewsTest {

    @Test
    public void animationsRun() {
        // The set-up activity supplies the context the views inflate their child layouts with.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        InCircleBatteryView battery = new InCircleBatteryView(activity);
        battery.startAnimations();
        battery.stopAnimations();

        InCpuView cpu = new InCpuView(activity);
        View ice = cpu.findViewById(R.id.iv_cpu_ice);
        // The ice starts INVISIBLE, so the VISIBLE check after startFloatAnimation shows that the
        // call changed it.
        assertEquals(View.INVISIBLE, ice.getVisibility());
        // the ice fades in over the CPU once the floating dots stop
        cpu.startFloatAnimation();
        assertEquals(View.VISIBLE, ice.getVisibility());
        cpu.stopAnimations();

        InAutoBoostView boost = new InAutoBoostView(activity);
        boost.startAnimations();
        assertEquals(View.VISIBLE, boost.findViewById(R.id.line1).getVisibility());
        boost.stopAnimations();

        // the fan turns one way and the ring the other
        InCircleJunkCleanView junk = new InCircleJunkCleanView(activity);
        junk.startAnimations();
        // Advancing the main looper clock lets the animators tick. Without it both rotations stay
        // at 0 and the two checks below fail.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Only the sign of each rotation is checked, so a change of speed or duration does not
        // break the test.
        assertTrue(junk.findViewById(R.id.iv_fan).getRotation() < 0);
        assertTrue(junk.findViewById(R.id.iv_ring).getRotation() > 0);
        junk.stopAnimations();
    }
}
