/*
 * Drives one InterstitialAdManager waterfall unit, index 0, through loading an interstitial for a
 * position. unitZero loads a copy of the assets config with a unit id filled in, starts the ads
 * stack and PangleSdkInitializer, and builds a slot. It also builds a BidPriceHolder that records
 * setPrice as ready and setFloor as failed in units. Each test shows the unit on a fresh activity,
 * idles the main looper and reads that record; the After method restores the shipped config.
 */
package com.privitro.zpinterstitialV2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.annotation.Nullable;

import com.privitro.AdsInitializer;
import com.privitro.common.config.PriviTroConfig;
import com.privitro.sdk.PangleSdkInitializer;
import com.vallelia.cleaner.StringDecryptor;

import dl.store.LocalCounterStore;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

// Below the network gate (NetworkUtils): the waterfall unit 0 is driven as InterstitialManager2 drives it.
@RunWith(RobolectricTestRunner.class)
public class InterstitialUnitTest {

    /**
     * Results in the order the unit reports them, as "ready n" or "failed n"; JUnit makes a new
     * instance per test, so each test starts with an empty list.
     */
    private final List<String> units = new ArrayList<>();

    @After
    public void shippedAdConfig() {
        LocalCounterStore.putString(PriviTroConfig.KEY_AD_CONFIG, "");
        AdsInitializer.init(RuntimeEnvironment.getApplication());
    }

    // The shipped config names no unit id: a test config gives the item one.
    private InterstitialAdManager unitZero() throws Exception {
        String json;
        try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open("config/PriviTroConfig.json")) {
            json = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        // Replaces each empty id with unit-1 by matching the file's exact spacing ("id": ""); a
        // different spacing in the file would leave the ids unchanged.
        LocalCounterStore.putString(PriviTroConfig.KEY_AD_CONFIG, json.replace("\"id\": \"\"", "\"id\": \"unit-1\""));
        AdsInitializer.init(RuntimeEnvironment.getApplication());
        // GroMore is started as the vendor start-up would (its vendor name is hidden, so AdSdkManager never reaches it)
        PangleSdkInitializer.init(RuntimeEnvironment.getApplication(), "app", "app");
        // Runs one second of main-looper work queued by the start-up before the unit is built.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        String position = StringDecryptor.decrypt("");
        // The listener callbacks stay empty, because results are read from the BidPriceHolder
        // instead.
        InterstitialManager2.AdSlot2 slot = new InterstitialManager2.AdSlot2.Builder(new AdEventListener() {
            public void onAdPrepared() { }
            public void onAdFailed() { }
            public void onAdImpressed() { }
            public void onAdClicked() { }
            public void onAdClosed() { }
            public void onAdRewarded() { }
            public void onAdVideoSkipped() { }
        }, new ZpFullScreenAd() {
            public String getAdPositionTag() { return position; }
            @Nullable public String getChanceKey() { return null; }
            @Nullable public String getChanceValue() { return null; }
        }).build();
        InterstitialAdManager unit = new InterstitialAdManager(new BidPriceHolder() {
            // setPrice marks the unit ready and setFloor marks it failed; both record the unit
            // index.
            public void setPrice(int unitIndex) { units.add("ready " + unitIndex); }
            public void setFloor(int unitIndex) { units.add("failed " + unitIndex); }
            public void setPriority(int priority) { }
            public int getPriority() { return 0; }
        }, slot, 0);
        // Bid info is set before the unit is returned, so both tests start from the same state.
        unit.setBidInfo("r1");
        return unit;
    }

    @Test
    public void unitLoadsItsItemAndReportsReady() throws Exception {
        InterstitialAdManager unit = unitZero();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(unit.showOn(activity));
        // The result arrives later on the main looper; five seconds of idling lets the unit
        // report.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        // Exactly one report, ready for unit 0, and the unit keeps the loaded ad.
        assertEquals("[ready 0]", units.toString());
        assertNotNull(unit.getCurrentAd());
    }

    @Test
    public void noFillFailsTheUnit() throws Exception {
        InterstitialAdManager unit = unitZero();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The property is set only around the show and cleared in finally, so it stays out of
        // other tests even if the show throws.
        System.setProperty("stub.pangle.nofill", "true");
        try {
            unit.showOn(activity);
            ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        } finally {
            System.clearProperty("stub.pangle.nofill");
        }
        // A no-fill reports failed for unit 0 and leaves no current ad.
        assertEquals("[failed 0]", units.toString());
        assertNull(unit.getCurrentAd());
    }
}
