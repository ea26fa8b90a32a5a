/*
 * Checks the category pair returned for an ad type, and that revenue reports accumulate in
 * LocalCounterStore.
 */
package com.privitro;

import static org.junit.Assert.assertEquals;

import com.privitro.utils.AdEventReporter2;
import com.privitro.utils.AdEventReporter3;
import com.vallelia.cleaner.StringDecryptor;

import dl.store.LocalCounterStore;

import kotlin.Pair;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdReportingTest {

    @Test
    public void categoryPairAndRevenueCounter() {
        // every category key is hidden, so each type falls to the default pair
        Pair<String, String> pair = AdEventReporter2.toCategoryPair("1");
        assertEquals(StringDecryptor.decrypt(""), pair.getFirst());
        assertEquals(StringDecryptor.decrypt(""), pair.getSecond());

        // 300 + 500 reads back as 800, so each report adds its amount to the stored counter rather
        // than overwriting it.
        AdEventReporter3.reportRevenue(300, "p");
        AdEventReporter3.reportRevenue(500, "p");
        assertEquals(800L, LocalCounterStore.getLong(StringDecryptor.decrypt("")));
    }
}
