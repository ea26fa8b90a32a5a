/*
 * Checks that the Robolectric application is an IDOApp shared as the context of AppContextHolder
 * and AppProxy, and that SplashActivity reaches RESUMED with its splash container present.
 */
package com.vallelia.cleaner;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;

import com.kunyu.lib.app_proxy.app.AppProxy;

import dl.adreport.AppContextHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void appStartsOnSplash() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof IDOApp);
        assertSame(app, IDOApp.getContext());
        assertSame(app, AppContextHolder.appContext);
        // assertSame on each holder: all must point at the one application object.
        assertSame(app, AppProxy.getContext());
        assertSame(app, AppProxy.getProxyContext().getBaseContext());

        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertTrue(activity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED));
        // the id keeps the value of the first commit's R$id table
        assertTrue(R.id.splash_container == 0x7f0808c9);
        FrameLayout container = activity.findViewById(R.id.splash_container);
        assertNotNull(container);
    }
}
