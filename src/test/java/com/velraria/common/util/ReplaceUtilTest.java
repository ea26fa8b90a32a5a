/*
 * Verifies that ReplaceUtil's wrappers around WifiManager and TelephonyManager give empty answers
 * before privacy consent and real values after it. Once read, the device id keeps its first value
 * even when the telephony shadow reports a new one.
 */
package com.velraria.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ReplaceUtilTest {

    @Test
    public void gettersAnswerEmptyBeforeConsentAndKeepTheDeviceId() {
        Context app = RuntimeEnvironment.getApplication();
        // READ_PHONE_STATE is granted so the telephony shadow hands out the id it was given.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        // One configured network makes the count after consent 1, distinct from the empty list
        // before it.
        wifi.addNetwork(new WifiConfiguration());
        TelephonyManager tm = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(tm).setDeviceId("356938035643809");

        // Without consent, the wrappers return an empty list and null instead of the platform
        // values.
        ReplaceUtil.INSTANCE.setAgreePrivacy(false);
        assertTrue(ReplaceUtil.getConfiguredNetworks(wifi).isEmpty());
        assertNull(ReplaceUtil.getDeviceId(tm));

        // The first read after consent returns the platform's id.
        ReplaceUtil.INSTANCE.setAgreePrivacy(true);
        assertEquals(1, ReplaceUtil.getConfiguredNetworks(wifi).size());
        assertEquals("356938035643809", ReplaceUtil.getDeviceId(tm));
        // the id saved in MMKV answers from then on
        shadowOf(tm).setDeviceId("490154203237518");
        assertEquals("356938035643809", ReplaceUtil.getDeviceId(tm));
    }
}
