/*
 * Exercises the home page's big button fragment. A size set after its view exists appears split
 * across a number view and a unit view, together matching FileSizeFormatter for the same byte
 * count, and tapping go starts JunkCleanActivity.
 */
package com.vallelia.cleaner.adsense.mainpagenative;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.mf.mainfunctions.modules.junkclean.JunkCleanActivity;
import com.speed.cleaner.linglong.clear.R;
import com.velraria.common.util.FileSizeFormatter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class MainButtonNewFragmentTest {

    @Test
    public void bigButtonShowsTheScannedSizeAndOpensJunkClean() {
        AppCompatActivity activity = Robolectric.setupActivity(AppCompatActivity.class);
        MainButtonNewFragment button = new MainButtonNewFragment();
        // the home tab hands the size on before the button's view exists
        button.setJunkSize("0");
        // commitNow attaches the fragment at once, so its view exists for the setJunkSize call
        // below.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, button).commitNow();

        // 356 MiB, that is 356 × 1024 × 1024 = 373,293,056 bytes.
        long size = 356L * 1024 * 1024;
        button.setJunkSize(size);
        // Lets delayed or animated updates of the size text finish within two seconds of looper
        // time.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        String shown = ((TextView) button.requireView().findViewById(R.id.tv_size)).getText().toString()
                + ((TextView) button.requireView().findViewById(R.id.tv_unit)).getText();
        // The number text followed by the unit text must equal the formatter's whole string, so
        // nothing is lost or added when the fragment splits it.
        assertEquals(FileSizeFormatter.formatSize(activity, size), shown);

        button.requireView().findViewById(R.id.btn_go).performClick();
        assertEquals(JunkCleanActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
