/*
 * Loads a Baidu express response through BaiduNativeManager and wraps the first one in
 * BaiduExpressAd. It then checks that showing the ad and tapping its view reach an AdListener2 as
 * a show followed by a click. Privacy consent and a first-use time two minutes in the past are set
 * before loading. Each callback appends a word to a list, and the list's string form is compared
 * at the end.
 */
package com.privitro.new1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.ExpressResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.privitro.common.bean.ItemBean;
import com.velraria.common.util.PrivacyUtil;
import com.vallelia.cleaner.StringDecryptor;

import dl.store.LocalCounterStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class BaiduExpressAdTest {

    // A shown Baidu express ad tells its listeners of the exposure as a show and of a tap as a click.
    @Test
    public void exposureIsAShowAndATapAClick() {
        PrivacyUtil.markAgreed();
        // Backdates the first-use time by two minutes (120000 ms), the same step the splash test
        // takes to get past the 10001 ad-interval gate.
        LocalCounterStore.putLong("app_first_use_time", System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(2));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<ExpressResponse> responses = new ArrayList<>();
        // Only onNativeLoad keeps anything; if the load ends in onNoAd or onNativeFail, responses
        // stays empty and responses.get(0) below throws IndexOutOfBoundsException.
        new BaiduNativeManager(activity, "unit-1").loadExpressAd(new RequestParameters.Builder().build(), new BaiduNativeManager.ExpressAdListener() {
            public void onNativeLoad(List<ExpressResponse> list) { responses.addAll(list); }
            public void onNoAd(int code, String msg) { }
            public void onNativeFail(int code, String msg) { }
            public void onVideoDownloadSuccess() { }
            public void onVideoDownloadFailed() { }
            public void onLpClosed() { }
        });
        // Runs callbacks posted to the main looper, so the loaded responses are in the list before
        // they are read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        BaiduExpressAd ad = new BaiduExpressAd(StringDecryptor.decrypt(""), new ItemBean(), responses.get(0));
        List<String> events = new ArrayList<>();
        // onNetworkUnavailable records nothing, so only show, click, close and exposure failure
        // can appear in the asserted list.
        ad.addListener(new AdListener2() {
            public void onClicked(@NonNull AdInstance holder) { events.add("clicked"); }
            public void onClosed(@NonNull AdInstance holder) { events.add("closed"); }
            public void onExposureFailed(@NonNull AdInstance holder) { events.add("failed"); }
            public void onNetworkUnavailable(@NonNull AdInstance holder) { }
            public void onShown(@NonNull AdInstance holder) { events.add("shown"); }
        });
        FrameLayout container = new FrameLayout(activity);

        assertTrue(ad.showInto(activity, container));
        // Lets posted exposure work run before the tap, so "shown" is recorded ahead of "clicked".
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        ((ViewGroup) container.getChildAt(0)).getChildAt(0).performClick();
        assertEquals("[shown, clicked]", events.toString());
    }
}
