/*
 * Checks that KuaishouFragment embeds the SDK's content page once the stored ad config gives the
 * placement a content id and the SDK has been started. The test saves a config JSON into
 * LocalCounterStore, runs AdsInitializer, sees KsGate report not ready, starts KsAdSDK by hand and
 * then sees it ready. Only then is the fragment added to a bare AppCompatActivity and its child
 * transactions run, so the page fragment can be found in fl_content and shown.
 */
package com.mf.mainfunctions.modules.kuaishou;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsContentPage;
import com.kwad.sdk.api.SdkConfig;
import com.privitro.AdsInitializer;
import com.privitro.common.config.PriviTroConfig;
import com.mf.mainfunctions.R;

import dl.ks.KsGate;
import dl.store.LocalCounterStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class KuaishouFragmentTest {

    @Test
    public void showsTheKuaishouContentPage() {
        // the ad config as the server hands it: the position's first item is a Kuaishou content id
        LocalCounterStore.putString(PriviTroConfig.KEY_AD_CONFIG, "{\"ads\":{\"nativeAdBean\":{\"placementConfigMap\":{\"\":"
                + "{\"isPlacementOpen\":true,\"parallelList\":[{\"id\":\"90010001\",\"layer\":0}]}}}}}");
        // Reads the config stored just above, so the put has to come first.
        AdsInitializer.init(RuntimeEnvironment.getApplication());
        // the start-up never reaches Kuaishou (its vendor name is hidden): the test starts it
        assertFalse(KsGate.getInstance().isKsReady());
        // KsGate only reports ready after this init call, as the two asserts around it check.
        KsAdSDK.init(RuntimeEnvironment.getApplication(), new SdkConfig.Builder().appId("90010").build());
        assertTrue(KsGate.getInstance().isKsReady());
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        KuaishouFragment fragment = new KuaishouFragment();
        // commitNow adds the fragment at once; executePendingTransactions then runs any child
        // transactions queued while it was created.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        fragment.getChildFragmentManager().executePendingTransactions();

        Fragment page = fragment.getChildFragmentManager().findFragmentById(R.id.fl_content);
        assertTrue(page instanceof KsContentPage.PageFragment);
        assertTrue(page.getView().isShown());
    }
}
