/*
 * Robolectric tests of the splash screen's two start paths. On a first run the consent dialog is
 * shown, and declining it finishes the activity; once consent is recorded, the activity finishes
 * by itself within a few seconds without showing any dialog.
 */
package com.vallelia.cleaner;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import android.widget.TextView;

import com.cc.dialog.WelcomeDialog;
import com.privitro.AdsInitializer;
import com.velraria.common.util.PrivacyUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void firstRunShowsTheConsentDialogAndDisagreeingClosesTheApp() {
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // setup() drives the activity to resumed, so any dialog it shows on creation is already
        // the latest one here.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof WelcomeDialog);
        dialog.findViewById(R.id.btn_disagree).performClick();
        assertTrue(activity.isFinishing());
    }

    // A later start skips the consent dialog; no splash ad comes (no network here) and the launcher goes on.
    @Test
    public void launcherRequestsTheSplashAndGoesOnWhenNoneComes() {
        // Consent and the ad library are set up before the activity is built, because setup() runs
        // onCreate at once.
        PrivacyUtil.markAgreed();
        AdsInitializer.init(RuntimeEnvironment.getApplication());
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertTrue(activity.findViewById(R.id.skip_view) instanceof TextView);
        // Advances the paused main looper's clock by five seconds so delayed splash steps run; the
        // activity must be finishing afterwards.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(activity.isFinishing());
    }
}
