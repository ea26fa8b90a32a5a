package app.notify.ui;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.n.notify.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CircleViewsTest {

    @Test
    public void animationsRun() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        InCircleBatteryView battery = new InCircleBatteryView(activity);
        battery.startAnimations();
        battery.stopAnimations();

        InCpuView cpu = new InCpuView(activity);
        View ice = cpu.findViewById(R.id.iv_cpu_ice);
        assertEquals(View.INVISIBLE, ice.getVisibility());
        // the ice fades in over the CPU once the floating dots stop
        cpu.startFloatAnimation();
        assertEquals(View.VISIBLE, ice.getVisibility());
        cpu.stopAnimations();
    }
}
