/*
 * Robolectric tests of the gates in AdUtils, AdPlanUtils and AdConfigUtils, driven by values
 * written straight into LocalCounterStore: the first-use time, the remote plan config and the show
 * counters. After each test the API override and the remote config are cleared and the holder
 * refreshed, so every test starts from the defaults.
 */
package com.privitro.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.privitro.common.bean.ItemBean;
import com.privitro.common.bean.ParameterBean;
import com.privitro.sdk.PriviTroSdk;
import com.velraria.common.util.PrivacyUtil;
import com.vallelia.cleaner.StringDecryptor;

import dl.adconfig.AdConfigUtils;
import dl.adplan.AdPlanConfigHolder;
import dl.store.LocalCounterStore;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class AdGatingTest {

    @After
    public void restore() {
        PriviTroSdk.setApiEnabled(null);
        LocalCounterStore.putString(AdPlanConfigHolder.KEY_REMOTE_CONFIG, "");
        AdPlanConfigHolder.INSTANCE.refresh(true);
    }

    private static void usedFor(long minutes) {
        // Backdates the first-use time so the app seems used for the given minutes; two minutes is
        // enough for the usage interval the tests below expect to pass.
        LocalCounterStore.putLong("app_first_use_time", System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(minutes));
    }

    @Test
    public void adsWaitForTheUsageIntervalUnlessOverridden() {
        // No first-use time has been set by this test yet, so both gates refuse.
        assertFalse(AdUtils.isAdEnabled());
        assertFalse(AdUtils.isDisplayIntervalPassed());

        usedFor(2);
        assertTrue(AdUtils.isAdEnabled());
        assertTrue(AdUtils.isDisplayIntervalPassed());

        // An explicit false overrides the passed interval; restore sets the override back to null.
        PriviTroSdk.setApiEnabled(false);
        assertFalse(AdUtils.isAdEnabled());
        assertFalse(AdUtils.isDisplayIntervalPassed());
    }

    @Test
    public void weightedPickNeverTakesAZeroWeightItem() {
        // A cpm of 0 gives a zero weight. The 50 draws check it is never picked while another item
        // has weight, and alone it is still returned, not null.
        ItemBean none = new ItemBean();
        none.setCpm(0);
        ItemBean some = new ItemBean();
        some.setCpm(5);
        for (int i = 0; i < 50; i++) {
            assertSame(some, AdUtils.pickWeightedItem(Arrays.asList(none, some)));
        }
        assertSame(none, AdUtils.pickWeightedItem(Collections.singletonList(none)));
    }

    // Plan 220001 allows two shows an hour apart. The shown, total and last-show keys are all hidden (""+planId),
    // so the last-show time overwrites the counts: the interval refuses, the count can't (AdPlanUtils:131-140).
    @Test
    public void planRefusesWithinItsIntervalAndWhenItsCapIsZero() {
        int plan = 220001;
        String key = StringDecryptor.decrypt("");
        LocalCounterStore.putString(AdPlanConfigHolder.KEY_REMOTE_CONFIG, "{\"plan\":{\"params\":{\"" + key
                + "\":{\"enabled\":true,\"funInSeconds\":3600,\"maxTimes\":2,\"silenceTime\":0,\"totalTime\":0}}}}");
        AdPlanConfigHolder.INSTANCE.refresh(true);
        usedFor(2);
        // The plan refuses before privacy is agreed, even though the usage interval has passed.
        assertFalse(AdPlanUtils.canShowAdWithNetwork(plan));

        PrivacyUtil.markAgreed();
        assertTrue(AdPlanUtils.canShowAdWithNetwork(plan));

        // The show just recorded lies inside the 3600 s interval, so the next check refuses.
        AdPlanUtils.recordShow(plan);
        assertTrue(LocalCounterStore.getLong(key + plan) > 0);
        assertFalse(AdPlanUtils.canShowAdWithNetwork(plan));

        // Backdating the stored time by two hours puts it past the 3600 s interval, so the plan
        // allows again.
        LocalCounterStore.putLong(key + plan, System.currentTimeMillis() - TimeUnit.HOURS.toMillis(2));
        assertTrue(AdPlanUtils.canShowAdWithNetwork(plan));

        // A maxTimes of 0 with no interval makes the plan refuse outright.
        LocalCounterStore.putString(AdPlanConfigHolder.KEY_REMOTE_CONFIG, "{\"plan\":{\"params\":{\"" + key
                + "\":{\"enabled\":true,\"funInSeconds\":0,\"maxTimes\":0}}}}");
        AdPlanConfigHolder.INSTANCE.refresh(true);
        assertFalse(AdPlanUtils.canShowAdWithNetwork(plan));
    }

    // Layer 1 of a position allows one show a day: an ad of that layer shown uses it up.
    @Test
    public void layerRefusesOnceItsDailyShowsAreUsed() {
        // Only layer 1 has a conf; any other layer has none and so no limit, which is why layer 2
        // stays enabled below.
        Map<String, ParameterBean> configs = Collections.singletonMap("p",
                new Gson().fromJson("{\"layerConf\":[{\"layer\":1,\"maxnum\":1}]}", ParameterBean.class));
        ItemBean item = new ItemBean();
        item.setLayer(1);
        assertTrue(AdConfigUtils.isLayerEnabled(configs, "p", 1));

        // The item names layer 1, so recordShow counts one show under that layer; with maxnum 1,
        // today's count of 1 meets the cap.
        AdConfigUtils.recordShow("c", "s", configs.get("p"), "p", item);
        assertFalse(AdConfigUtils.isLayerEnabled(configs, "p", 1));
        assertTrue(AdConfigUtils.isLayerEnabled(configs, "p", 2));
    }
}
