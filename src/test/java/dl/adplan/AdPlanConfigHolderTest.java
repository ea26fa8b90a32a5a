/*
 * Loads a CleanConfig from AdPlanConfigHolder's shipped defaults, with the mine tab on and the
 * common and tab-name sections present. Storing new JSON under the same key and forcing a refresh
 * replaces it.
 */
package dl.adplan;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.b.common.bean.CleanConfig;
import com.vallelia.cleaner.StringDecryptor;

import dl.store.LocalCounterStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdPlanConfigHolderTest {

    @Test
    public void shippedDefaultsThenStoredUpdate() {
        // IDOApp loaded the clean config at start, the way StartupManager.initCore does
        String key = StringDecryptor.decrypt("");
        CleanConfig config = (CleanConfig) AdPlanConfigHolder.INSTANCE.getValue(key);
        assertTrue(config.getVip().isShowMineTab);
        assertNotNull(AdPlanConfigHolder.INSTANCE.getConfig().getCommon());
        assertNotNull(AdPlanConfigHolder.INSTANCE.getConfig().getTabNames());

        // Only vip.isShowMineTab is given, and the refreshed value must read it as false.
        LocalCounterStore.putString(key, "{\"vip\":{\"isShowMineTab\":false}}");
        // After refresh(true), the value read back reflects the stored JSON.
        AdPlanConfigHolder.INSTANCE.refresh(true);
        assertFalse(((CleanConfig) AdPlanConfigHolder.INSTANCE.getValue(key)).getVip().isShowMineTab);
    }
}
