/*
 * Robolectric tests of vendor start-up: repeated initVendors calls must start TTAdSdk at most
 * once, and SdkIniter, given an ad config without vendors, must try again on a later call and then
 * start them. Both tests call AdsInitializer.init first, read the ad config through PriviTroConfig
 * from LocalCounterStore and compare TTAdSdk init counts taken before and after.
 */
package adsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.kwad.sdk.api.KsAdSDK;
import com.privitro.AdsInitializer;
import com.privitro.common.config.PriviTroConfig;
import com.privitro.sdk.SdkIniter;

import dl.store.LocalCounterStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class AdSdkManagerTest {

    // Every vendor name is hidden (""), so each vendor of the config matches the first branch: Pangle starts, once.
    @Test
    public void vendorsOfTheAdConfigStartPangleOnce() {
        AdsInitializer.init(RuntimeEnvironment.getApplication());
        AdSdkManager manager = AdSdkManager.getInstance();
        // AdSdkManager is a singleton and may already have started the SDK in an earlier test, so
        // the count before is kept for the check below.
        int before = TTAdSdk.getInitCalls();

        manager.initVendors(PriviTroConfig.getVendorBean().getVendorList());
        manager.initVendors(PriviTroConfig.getVendorBean().getVendorList());
        // Idling the main looper lets init work posted to it run before the next call and before
        // the asserts.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        manager.initVendors(PriviTroConfig.getVendorBean().getVendorList());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        assertTrue(manager.isTouTiaoInitialized());
        // A fresh start must give exactly one init call; if one had already happened, none may be
        // added.
        assertEquals(before == 0 ? 1 : before, TTAdSdk.getInitCalls());
        assertFalse(manager.isKsInitialized());
        assertFalse(manager.isBaiduInitialized());
    }

    // The first load finds an ad config without vendors: a later load, once the config has them, starts them.
    @Test
    public void aLaterLoadStartsTheVendorsThatTheFirstConfigLacked() {
        AdsInitializer.init(RuntimeEnvironment.getApplication());
        // Clears the singleton's in-progress flag and the SDK's success flag by reflection so this
        // test starts from a not-started state whatever ran before.
        ReflectionHelpers.setField(AdSdkManager.getInstance(), "ttInitializing", false);
        ReflectionHelpers.setStaticField(TTAdSdk.class, "initSuccess", false);
        int before = TTAdSdk.getInitCalls();
        SdkIniter initer = new SdkIniter();

        LocalCounterStore.putString(PriviTroConfig.KEY_AD_CONFIG, "{}");
        // This config gives no vendor list, as the unchanged count shows, so ensureInitialized
        // leaves initialized false and the next call tries again.
        initer.ensureInitialized();
        assertEquals(before, TTAdSdk.getInitCalls());

        LocalCounterStore.putString(PriviTroConfig.KEY_AD_CONFIG, "");
        initer.ensureInitialized();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(before + 1, TTAdSdk.getInitCalls());
        assertTrue(AdSdkManager.getInstance().isTouTiaoInitialized());
    }
}
