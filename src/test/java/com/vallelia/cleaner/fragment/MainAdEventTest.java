/*
 * Covers the home tab's reaction to the ad page closing its ad. MainAdFragment.onAdClose posts an
 * event through EventPoster, and MainFragment, registered as a receiver, moves its pager from page
 * 1 back to page 0.
 */
package com.vallelia.cleaner.fragment;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.cc.widget.CustomViewPager;
import com.vallelia.cleaner.adsense.mainpagenative.MainAdFragment;

import dl.event.EventPoster;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MainAdEventTest {

    // The ad page posts Event 17 when its ad closes; the home tab takes it and goes back to its button page.
    @Test
    public void closedAdOnTheAdPageTurnsTheHomeTabBackToItsButton() {
        MainFragment home = new MainFragment();
        // The pager and a bare two-page adapter are set straight on the field, so the fragment is
        // never attached and only its event handler takes part.
        home.viewPager = new CustomViewPager(RuntimeEnvironment.getApplication());
        home.viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return 2;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }
        });
        // Starting on the second page makes a move back to 0 observable.
        home.viewPager.setCurrentItem(1);
        EventPoster.register(home);

        new MainAdFragment().onAdClose();
        // Delivery to the home tab happens only when the queued main-looper work runs, so the
        // looper is idled before the check.
        ShadowLooper.idleMainLooper();
        assertEquals(0, home.viewPager.getCurrentItem());
        // Unregistered so the fragment receives no events from later tests.
        EventPoster.unregister(home);
    }
}
