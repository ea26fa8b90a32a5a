package com.vallelia.cleaner;

import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.privitro.AdsInitializer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    // A fresh install has not accepted the privacy terms: the splash request is refused and the launcher goes on.
    @Test
    public void launcherRequestsTheSplashAndGoesOnWhenNoneComes() {
        AdsInitializer.init(RuntimeEnvironment.getApplication());
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertTrue(activity.findViewById(R.id.skip_view) instanceof TextView);
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertTrue(activity.isFinishing());
    }
}
