/*
 * Checks when InterstitialManager2 refuses to show. One test initialises ads, takes the registered
 * interstitial for a position and gives it a slot. The slot's AdEventListener records every
 * callback, and its ZpFullScreenAd reports the position with no chance key or value. Asking it to
 * show returns the code 10001, and no event or ready ad appears even after idling. The other test
 * shows that a manager built directly, with no slot, has nothing to take or show.
 */
package com.privitro.zpinterstitialV2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.annotation.Nullable;

import com.privitro.AdsInitializer;
import com.privitro.new1.AdRegistry;
import com.vallelia.cleaner.StringDecryptor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class InterstitialLoadTest {

    // A fresh install has not used the app long enough for ads: the request answers 10001 and no ad loads.
    @Test
    public void requestBeforeTheAdIntervalAnswersAdsOff() {
        AdsInitializer.init(RuntimeEnvironment.getApplication());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        String position = StringDecryptor.decrypt("");
        List<String> events = new ArrayList<>();
        // The registry hands out the interstitial for this position, so the slot set here belongs
        // to that shared instance.
        InterstitialManager2 interstitial = AdRegistry.getInterstitial(position);
        // Each callback records one word, so any prepare, fail, impression, click, close, reward
        // or skip would make the list non-empty.
        interstitial.setCurrentSlot(new InterstitialManager2.AdSlot2.Builder(new AdEventListener() {
            public void onAdPrepared() { events.add("prepared"); }
            public void onAdFailed() { events.add("failed"); }
            public void onAdImpressed() { events.add("impressed"); }
            public void onAdClicked() { events.add("clicked"); }
            public void onAdClosed() { events.add("closed"); }
            public void onAdRewarded() { events.add("rewarded"); }
            public void onAdVideoSkipped() { events.add("skipped"); }
        }, new ZpFullScreenAd() {
            public String getAdPositionTag() { return position; }
            // No chance key or value is supplied; both getters return null.
            @Nullable public String getChanceKey() { return null; }
            @Nullable public String getChanceValue() { return null; }
        }).build());

        // showAndGetCode returns the gate's code straight away rather than through the listener.
        assertEquals(10001, interstitial.showAndGetCode(activity));
        // Ten seconds of idling gives any posted or delayed load time to run, so the empty list
        // below shows that none was started.
        ShadowLooper.idleMainLooper(10, java.util.concurrent.TimeUnit.SECONDS);
        assertTrue(events.isEmpty());
        assertEquals(null, interstitial.getReadyAd());
    }

    // Before a slot has built the units there is no ad to take or show.
    @Test
    public void noAdBeforeASlotIsSet() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Built with new rather than from AdRegistry, so no slot has been set on it.
        InterstitialManager2 interstitial = new InterstitialManager2();
        assertEquals(null, interstitial.getReadyAd());
        // A null container with no slot still yields false instead of an exception.
        assertFalse(interstitial.showInContainer(activity, null));
    }
}
