/*
 * Checks how PriviTroConfig.iniAdCommonCloudConfig turns a commonCloudConfig JSON stored in
 * LocalCounterStore into the switches read from CommonCloudConfig, SampleConfig and PriviTroSdk.
 * It also checks how updatePersonalRecommend passes one choice on to each ad SDK. receive writes a
 * config and re-reads it. The After method writes an empty string in its place and re-reads, so a
 * config from one test does not carry into the next.
 */
package com.privitro.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Build;

import com.baidu.mobads.sdk.api.MobadsPermissionSettings;
import com.beizi.fusion.BeiZis;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.kwad.sdk.api.KsAdSDK;
import com.mbridge.msdk.out.MBridgeSDKFactory;
import com.privitro.AdsInitializer;
import com.privitro.common.config.PriviTroConfig;
import com.qq.e.comm.managers.setting.GlobalSetting;
import com.sigmob.windad.WindAds;

import dl.store.LocalCounterStore;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CommonCloudConfigTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Builds a config with a 100% sample, so the sample is always hit, and puts this device's
     * Build.MANUFACTURER into splashClosedManufacturer; userFunction sets enableUserFunction.
     */
    private void receive(boolean userFunction) {
        LocalCounterStore.putString(PriviTroConfig.KEY_AD_CONFIG, "{\"commonCloudConfig\":{"
                + "\"personalRecommend\":{\"samplePercent\":100,\"enableUserFunction\":" + userFunction + "},"
                + "\"secondDownload\":{\"ttDownloadDialog\":true,\"txDownloadDialog\":false},"
                + "\"clickArea\":{\"buttonClickOnly\":true},"
                + "\"splashClosedManufacturer\":\"x," + Build.MANUFACTURER + "\",\"usToRMBRate\":7.1}}");
        // The stored JSON is applied by this call, and the assertions after receive read its
        // results.
        PriviTroConfig.iniAdCommonCloudConfig(context);
    }

    @After
    public void backToShippedConfig() {
        LocalCounterStore.putString(PriviTroConfig.KEY_AD_CONFIG, "");
        PriviTroConfig.iniAdCommonCloudConfig(context);
    }

    @Test
    public void cloudConfigSetsSplashRateSampleAndSwitches() {
        AdsInitializer.init(context);
        assertTrue(CommonCloudConfig.isSplashAllowed());
        // With the shipped config the rate is exactly 6.37 (zero tolerance), and the user
        // function, TT download dialog and button-only click are all off.
        assertEquals(6.37f, CommonCloudConfig.getUsToRmbRate(), 0f);
        assertFalse(SampleConfig.isUserFunctionEnabled());
        assertFalse(SampleConfig.isTtDownloadDialog());
        assertFalse(SampleConfig.isButtonClickOnly());

        receive(true);
        // splashClosedManufacturer lists "x" and this device's maker, so both the config check and
        // PriviTroSdk.splashEnable now refuse the splash.
        assertFalse(CommonCloudConfig.isSplashAllowed());
        assertFalse(PriviTroSdk.splashEnable());
        // The parsed 7.1 is compared with a small tolerance rather than exactly.
        assertEquals(7.1f, CommonCloudConfig.getUsToRmbRate(), 0.001f);
        assertTrue(SampleConfig.isSampleHit());
        assertTrue(SampleConfig.isUserFunctionEnabled());
        assertTrue(SampleConfig.isPersonalRecommendAllowed());
        assertTrue(SampleConfig.isTtDownloadDialog());
        assertFalse(SampleConfig.isTxDownloadDialog());
        assertTrue(SampleConfig.isButtonClickOnly());
    }

    // The switch acts only for users given the function; Pangle's own flag is a hidden string (ConfigJsonBuilder:13).
    @Test
    public void personalRecommendSwitchReachesEveryNetwork() {
        AdsInitializer.init(context);
        // Before a cloud config enables the user function, asking for off leaves KsAdSDK still
        // reporting personal recommend on.
        PriviTroSdk.updatePersonalRecommend(false);
        assertTrue(KsAdSDK.isPersonalRecommend());

        receive(true);
        // With enableUserFunction true, false reaches each network in its own terms: limit flags
        // turn on, personalised flags turn off, GlobalSetting state becomes 1 and MBridge
        // do-not-track turns on.
        PriviTroSdk.updatePersonalRecommend(false);
        assertTrue(GMMediationAdSdk.getPrivacyConfig().isLimitPersonalAds());
        assertFalse(KsAdSDK.isPersonalRecommend());
        assertTrue(MobadsPermissionSettings.isLimitPersonalAds());
        assertEquals(1, GlobalSetting.getPersonalizedState());
        assertFalse(WindAds.sharedAds().isPersonalizedAdvertisingOn());
        assertTrue(MBridgeSDKFactory.getMBridgeSDK().getDoNotTrackStatus());
        assertFalse(BeiZis.isSupportPersonalized());

        // true reverses each of those values, with GlobalSetting state back to 0.
        PriviTroSdk.updatePersonalRecommend(true);
        assertFalse(GMMediationAdSdk.getPrivacyConfig().isLimitPersonalAds());
        assertTrue(KsAdSDK.isPersonalRecommend());
        assertFalse(MobadsPermissionSettings.isLimitPersonalAds());
        assertEquals(0, GlobalSetting.getPersonalizedState());
        assertTrue(WindAds.sharedAds().isPersonalizedAdvertisingOn());
        assertFalse(MBridgeSDKFactory.getMBridgeSDK().getDoNotTrackStatus());
        assertTrue(BeiZis.isSupportPersonalized());
    }
}
