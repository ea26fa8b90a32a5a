/*
 * Checks what AdsInitializer.init leaves behind from the shipped ad config: the config version,
 * the ad bean and placement state for one position, that position's interstitial parameters, and
 * the analytics sampling decision with its stored copy. Every lookup uses the same position string
 * from StringDecryptor, which also serves as the event name.
 */
package com.privitro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import com.privitro.common.bean.ConfigBean;
import com.privitro.common.config.ParametersConfig;
import com.privitro.common.config.PriviTroConfig;
import com.privitro.sdk.AnalyticControl;
import com.vallelia.cleaner.StringDecryptor;

import dl.store.LocalCounterStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdsInitializerTest {

    @Test
    public void initLoadsShippedAdConfig() {
        // Everything asserted below comes from the config this call loads.
        AdsInitializer.init(RuntimeEnvironment.getApplication());
        assertEquals(1, PriviTroConfig.getAdConfigVersion());

        // every position key is hidden (""): the native bean answers first, the interstitial map holds its parameters
        String position = StringDecryptor.decrypt("");
        ConfigBean bean = PriviTroConfig.getAdsBean().getAdBean(position);
        assertNotNull(bean);
        assertTrue(bean.getPlacementConfigMap().get(position).isIsPlacementOpen());
        // assertSame, not assertEquals: the position lookup must return the very object held in
        // interstitialConfigs.
        assertSame(ParametersConfig.interstitialConfigs.get(position), ParametersConfig.getPositionParameterBean(position));
        assertEquals(30, ParametersConfig.getPositionParameterBean(position).getMaxnum());
        assertEquals(1800L, ParametersConfig.getPositionParameterBean(position).getTtmBiddingWaitTime());

        // the unit is sampled at 100%; the stored copy keeps the sample without the lists
        assertTrue(AnalyticControl.isEventAllowed(position, position));
        // An event name other than the sampled one is refused for the same unit.
        assertFalse(AnalyticControl.isEventAllowed("other", position));
        String stored = LocalCounterStore.getString(position);
        assertTrue(stored.contains("\"sampleHit\":true"));
        // The stored JSON is checked by substring: sampleHit must be saved as true, and the
        // eventWhiteList key must not appear at all.
        assertFalse(stored.contains("eventWhiteList"));
    }
}
