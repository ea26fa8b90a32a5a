/*
 * Robolectric test that passes the configured vendor list to AdSdkManager three times, idling the
 * main looper between calls. It checks that TTAdSdk is initialized at most once and that the Ks
 * and Baidu flags stay false.
 */
package adsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.kwad.sdk.api.KsAdSDK;
import com.privitro.AdsInitializer;
import com.privitro.common.config.PriviTroConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class AdSdkManagerTest {

    // Every vendor name is hidden (""), so each vendor of the config matches the first branch: Pangle starts, once.
    @Test
    public void vendorsOfTheAdConfigStartPangleOnce() {
        AdsInitializer.init(RuntimeEnvironment.getApplication());
        AdSdkManager manager = AdSdkManager.getInstance();
        // The count is read before the test's own calls, since the ad start-up above may already
        // have initialized the SDK.
        int before = TTAdSdk.getInitCalls();

        manager.initVendors(PriviTroConfig.getVendorBean().getVendorList());
        // A second call before the looper runs checks that a pending start isn't queued twice.
        manager.initVendors(PriviTroConfig.getVendorBean().getVendorList());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // A call after the looper has run checks that an SDK already initialized isn't started
        // again.
        manager.initVendors(PriviTroConfig.getVendorBean().getVendorList());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        assertTrue(manager.isTouTiaoInitialized());
        // If nothing had started the SDK yet, exactly one call is expected; otherwise the count
        // must not have grown, for example before = 1 stays 1.
        assertEquals(before == 0 ? 1 : before, TTAdSdk.getInitCalls());
        assertFalse(manager.isKsInitialized());
        assertFalse(manager.isBaiduInitialized());
    }
}
