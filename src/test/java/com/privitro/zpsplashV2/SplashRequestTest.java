/*
 * Tests splash ads at several levels. The request gates are tested on SplashAdController3, and a
 * single layer is loaded with SplashAdLoader. Further tests cover the Kuaishou splash wrapper, a
 * network with no fill, and a bidding layer in SplashAdManager. The listener built by slot() and
 * the Kuaishou listener both append to the shared events list. Tests that need unit ids rewrite
 * the bundled config JSON, store it and re-initialise, and the @After method clears the stored
 * config and re-initialises afterwards. Anonymous SplashBidInfo objects record what a layer
 * reports: a level as ready, a status as failed, a price as a floor.
 */
package com.privitro.zpsplashV2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsSplashScreenAd;
import com.privitro.AdsInitializer;
import com.privitro.common.bean.ItemBean;
import com.privitro.common.config.PriviTroConfig;
import com.privitro.new1.AdRegistry;
import com.privitro.sdk.PangleSdkInitializer;
import com.velraria.common.util.PrivacyUtil;
import com.vallelia.cleaner.StringDecryptor;

import dl.store.LocalCounterStore;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class SplashRequestTest {

    /**
     * JUnit makes a new instance for each test method, so this list starts empty in every test.
     */
    private final List<String> events = new ArrayList<>();

    /**
     * Each call builds a new slot, but all of them record into the same events list.
     */
    private SplashAdController3.AdSlot2 slot() {
        String position = StringDecryptor.decrypt("");
        return new SplashAdController3.AdSlot2.Builder(new SplashAdListener() {
            public void onAdClosed() { events.add("closed"); }
            public void onAdClicked() { events.add("clicked"); }
            public void onAdImpressed() { events.add("impressed"); }
            public void onAdPrepared() { events.add("prepared"); }
            public void onAdFailed() { events.add("failed"); }
        }, new SplashAdMarker() {
            public String getAdPositionTag() { return position; }
            @Nullable public String getChanceKey() { return null; }
            @Nullable public String getChanceValue() { return null; }
        }).build();
    }

    // The gates answer in order; with ads allowed the hidden connectivity service name answers 10002
    // (NetworkUtils), so the slot and position checks (10003, 10004) are not reached.
    @Test
    public void requestCodesForPrivacyAdsOffAndNoNetwork() {
        AdsInitializer.init(RuntimeEnvironment.getApplication());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SplashAdController3 splash = AdRegistry.getSplashManager();
        splash.setAdSlot(slot());
        FrameLayout container = new FrameLayout(activity);
        TextView skip = new TextView(activity);

        // Consent has not been given yet, so the first gate answers 10006.
        assertEquals(10006, splash.requestShow(activity, skip, container));
        PrivacyUtil.markAgreed();
        // After consent the ad-interval gate answers 10001, because first use is still too recent.
        assertEquals(10001, splash.requestShow(activity, skip, container));
        LocalCounterStore.putLong("app_first_use_time", System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(2));
        // With first use two minutes back, the network gate answers 10002.
        assertEquals(10002, splash.requestShow(activity, skip, container));
        // Idling five seconds shows that no gate-refused request loaded or reported anything.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertTrue(events.isEmpty());
    }

    @After
    public void shippedAdConfig() {
        // Clears the stored config and re-initialises, so the unit-id config written by
        // configWithUnitIds does not carry into the next test.
        LocalCounterStore.putString(PriviTroConfig.KEY_AD_CONFIG, "");
        AdsInitializer.init(RuntimeEnvironment.getApplication());
    }

    // The shipped config names no unit id: a test config gives the splash item one, and two bidding items.
    static void configWithUnitIds() throws Exception {
        String json;
        // try-with-resources closes the asset stream even if reading fails.
        try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open("config/PriviTroConfig.json")) {
            json = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        // String.replace changes every occurrence, so every empty id becomes "unit-1". The match
        // depends on the asset's exact spacing: with other formatting nothing is replaced. A
        // biddingList with two layer-3 items, cpm 3 and 7, is inserted just before the
        // parallelList key, leaving "parallelList" and its value intact.
        json = json.replace("\"id\": \"\"", "\"id\": \"unit-1\"").replace("\"parallelList\"", "\"biddingList\": ["
                + "{\"adType\": \"\", \"id\": \"bid-3\", \"cpm\": 3, \"layer\": 3},"
                + "{\"adType\": \"\", \"id\": \"bid-7\", \"cpm\": 7, \"layer\": 3}], \"parallelList\"");
        LocalCounterStore.putString(PriviTroConfig.KEY_AD_CONFIG, json);
        // Re-initialising after the store makes the rewritten config the one in use.
        AdsInitializer.init(RuntimeEnvironment.getApplication());
    }

    /**
     * Written by layerZero's chain, so it holds only what layer 0 reported.
     */
    private List<String> layers;

    private SplashAdLoader layerZero() {
        layers = new ArrayList<>();
        SplashBidInfo chain = new SplashBidInfo() {
            public int getPrice() { return 0; }
            public void setPrice(int priority) { }
            // A layer reporting ready with level 0 adds "ready 0".
            public void setLevel(int level) { layers.add("ready " + level); }
            // A failure with status 0 adds "failed 0".
            public void setStatus(int status) { layers.add("failed " + status); }
        };
        // Layer index 0 with a fresh slot, tagged "r1" below.
        SplashAdLoader layer0 = new SplashAdLoader(chain, slot(), 0);
        layer0.setTag("r1");
        return layer0;
    }

    // Below the network gate: layer 0 loads the configured item as the chain would, reports itself
    // prepared, and the ad it holds shows into the container. GroMore is started as the vendor
    // start-up would (its vendor name is hidden, so AdSdkManager never reaches it).
    @Test
    public void layerZeroLoadsAndItsAdShows() throws Exception {
        configWithUnitIds();
        // Starts GroMore directly with the app id and name "app", then idles so its start-up
        // finishes before loading.
        PangleSdkInitializer.init(RuntimeEnvironment.getApplication(), "app", "app");
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SplashAdLoader layer0 = layerZero();

        // show starts the load and returns true; the outcome arrives through the chain callbacks.
        assertTrue(layer0.show(activity));
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        // Exactly one report: ready at level 0, with no failure.
        assertEquals("[ready 0]", layers.toString());
        SplashDisplay display = layer0.getDisplay();
        assertNotNull(display);

        // Consent and a backdated first use are set only after the layer has loaded, before
        // showing its ad.
        PrivacyUtil.markAgreed();
        LocalCounterStore.putLong("app_first_use_time", System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(2));
        FrameLayout container = new FrameLayout(activity);
        TextView skip = new TextView(activity);
        // The container is attached to the activity's window before the ad is shown into it.
        activity.setContentView(container);
        assertTrue(display.show2(activity, skip, container));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // The ad view is the container's first child: its child 0 is tapped to record "clicked",
        // and its child 1 to record "closed".
        ViewGroup adView = (ViewGroup) container.getChildAt(0);
        adView.getChildAt(0).performClick();
        adView.getChildAt(1).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("[clicked, closed]", events.toString());
    }

    // The Kuaishou splash reports its show when the SDK shows it, and a skip from the SDK stops the
    // countdown: the splash closes once, not again when the countdown runs out.
    @Test
    public void kuaishouSplashReportsItsShowAndClosesOnceWhenSkipped() {
        AdsInitializer.init(RuntimeEnvironment.getApplication());
        PrivacyUtil.markAgreed();
        LocalCounterStore.putLong("app_first_use_time", System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(2));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Wraps a KsSplashScreenAd made with no arguments and a default ItemBean.
        KsSplashAdImpl ad = new KsSplashAdImpl(StringDecryptor.decrypt(""), new ItemBean(), new KsSplashScreenAd());
        ad.addListener(new SplashDisplayGroup() {
            public void onClicked(SplashDisplay display) { events.add("clicked"); }
            public void onClosed(SplashDisplay display) { events.add("closed"); }
            public void onExposureFailed(SplashDisplay display) { events.add("failed"); }
            public void onNetworkUnavailable(SplashDisplay display) { }
            public void onShown(SplashDisplay display) { events.add("shown"); }
        });
        FrameLayout container = new FrameLayout(activity);
        TextView skip = new TextView(activity);
        activity.setContentView(container);
        // The skip view is added to the window too; -2 is ViewGroup.LayoutParams.WRAP_CONTENT for
        // both width and height.
        activity.addContentView(skip, new ViewGroup.LayoutParams(-2, -2));
        assertTrue(ad.show2(activity, skip, container));
        // Only 100 ms passes, so the show is logged well before any countdown could end.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        // The show is proved through an "Analytics" log line starting with "ad_show ".
        assertTrue(ShadowLog.getLogsForTag("Analytics").stream().anyMatch(log -> log.msg.startsWith("ad_show ")));

        // The long click on the SDK's view is how this test drives a skip from the SDK.
        container.getChildAt(0).performLongClick();
        // Ten seconds lets a countdown run out; the list still holds one "closed", so the skip
        // stopped it.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        assertEquals("[shown, closed]", events.toString());
    }

    // A network with no fill fails the layer, so the chain goes on to the next one.
    @Test
    public void noFillFailsTheLayer() throws Exception {
        configWithUnitIds();
        PangleSdkInitializer.init(RuntimeEnvironment.getApplication(), "app", "app");
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SplashAdLoader layer0 = layerZero();
        // This system property makes the stubbed network return no fill; the finally clears it
        // even if an assertion fails, so other tests load normally.
        System.setProperty("stub.pangle.nofill", "true");
        try {
            assertTrue(layer0.show(activity));
            ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        } finally {
            System.clearProperty("stub.pangle.nofill");
        }
        // The layer reports status 0 as its failure and never reports ready.
        assertEquals("[failed 0]", layers.toString());
        assertEquals(null, layer0.getDisplay());
    }

    // Layer 3 bids its items (their price is the item's cpm, the networks report none): the dearest
    // ready ad is the layer's, and its price becomes the floor the chain holds.
    @Test
    public void biddingLayerTakesTheDearestAd() throws Exception {
        configWithUnitIds();
        PangleSdkInitializer.init(RuntimeEnvironment.getApplication(), "app", "app");
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Integer> floors = new ArrayList<>();
        // Layer 3 is the layer both bid-3 and bid-7 belong to; every price the layer reports is
        // kept in floors.
        SplashAdManager layer3 = new SplashAdManager(new SplashBidInfo() {
            public int getPrice() { return 0; }
            public void setPrice(int price) { floors.add(price); }
            public void setLevel(int level) { }
            public void setStatus(int status) { }
        }, slot(), 3);
        layer3.setTag("r1");

        assertTrue(layer3.show(activity));
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        // Both items load, priced by cpm, 3 and 7; the dearer one, 7, is the ad the layer holds.
        assertEquals(7, layer3.getDisplay().getEcpmCents());
        // The last price reported is 7, the floor the chain holds after this layer.
        assertEquals(Integer.valueOf(7), floors.get(floors.size() - 1));
    }
}
