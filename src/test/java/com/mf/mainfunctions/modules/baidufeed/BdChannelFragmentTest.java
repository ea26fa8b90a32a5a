/*
 * Tests the Baidu news channel: BdFeedsNativeFragment for channel 111 is added to a bare activity,
 * and the list of its current BdChannelFragment is checked. One test pages through news by
 * scrolling to the end, then refreshes back to the first page. The other turns ad slots on in the
 * shared feed config and checks where the slots fall. It then hands a fake Baidu ad to the bid
 * cache and checks which slot takes it. Because the config object is shared, tearDown sets its
 * three fields to false, 1 and 2 after every test.
 */
package com.mf.mainfunctions.modules.baidufeed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mobads.sdk.api.IBasicCPUData;
import com.b.common.bean.CleanConfig;
import com.mf.mainfunctions.R;
import com.mf.mainfunctions.modules.bdmix.adapter.BdSelfAdsFeedAdapter;

import dl.config.ConfigManager;
import dl.feed.cache.BidCache;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BdChannelFragmentTest {

    /**
     * View types the adapter reports for news rows, the first ad slot, later ad slots and the
     * footer, as the asserts use them.
     */
    private static final int NEWS = 2, FIRST_AD = 3, AD = 4, FOOT = 1;

    private AppCompatActivity activity;
    private BdChannelFragment channel;
    private RecyclerView list;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        BdFeedsNativeFragment feeds = BdFeedsNativeFragment.getInstance(111);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, feeds).commitNow();
        // getCurrentFragment gives the channel page shown after the synchronous commit, and its
        // rv_content is the list under test.
        channel = (BdChannelFragment) feeds.getCurrentFragment();
        list = channel.getView().findViewById(R.id.rv_content);
    }

    @After
    public void tearDown() {
        CleanConfig.FeedsConfig config = ConfigManager.getConfig();
        config.bdFeedAdEnable = false;
        config.firstAdIndex = 1;
        config.adIntervalCount = 2;
    }

    @Test
    public void refreshShowsTheFirstPageAndTheListEndLoadsTheNext() {
        idle();
        // ten news of page 1 and the footer
        assertEquals(11, list.getAdapter().getItemCount());
        assertEquals("Page 1, item 1", titleAt(0));

        // Scrolling far past the end reaches the footer and loads page 2: 10 + 10 news plus the
        // footer = 21 items.
        list.scrollBy(0, 100000);
        idle();
        assertEquals(21, list.getAdapter().getItemCount());
        assertEquals(FOOT, list.getAdapter().getItemViewType(20));
        // Position 10 is page 2's first item, since page 1 filled positions 0 to 9.
        list.scrollToPosition(10);
        idle();
        assertEquals("Page 2, item 1", titleAt(10));

        // Refresh drops page 2 and reloads page 1, so the count goes back to 11.
        channel.refresh();
        idle();
        assertEquals(11, list.getAdapter().getItemCount());
    }

    @Test
    public void adSlotsComeAtTheirIndexesAndIdleListFillsThemFromTheBaiduAds() {
        CleanConfig.FeedsConfig config = ConfigManager.getConfig();
        config.bdFeedAdEnable = true;
        config.firstAdIndex = 2;
        config.adIntervalCount = 3;
        // The refresh rebuilds the list under the new config values.
        channel.refresh();
        idle();

        BdSelfAdsFeedAdapter adapter = (BdSelfAdsFeedAdapter) list.getAdapter();
        // 10 news, slots at 1, 5 and 9, then the footer
        assertEquals(14, adapter.getItemCount());
        assertEquals(NEWS, adapter.getItemViewType(0));
        assertEquals(FIRST_AD, adapter.getItemViewType(1));
        for (int i = 2; i <= 4; i++) {
            assertEquals(NEWS, adapter.getItemViewType(i));
        }
        assertEquals(AD, adapter.getItemViewType(5));
        assertEquals(AD, adapter.getItemViewType(9));
        assertEquals(FOOT, adapter.getItemViewType(13));

        // Puts one Baidu ad into the shared bid cache, from which slots are filled.
        BidCache.getInstance().add(new BaiduAd("Baidu ad item"));
        // a short scroll: the slots are filled once the list settles
        list.smoothScrollBy(0, 1);
        idle();
        // the first slot waits for a network feed ad (none: requests stop at 10002); the next visible slot takes the Baidu ad
        assertEquals(0, ((ViewGroup) holderView(1).findViewById(R.id.fl_feed_ad)).getChildCount());
        ViewGroup slot = holderView(5).findViewById(R.id.fl_feed_ad);
        assertEquals("Baidu ad item", ((TextView) slot.findViewById(R.id.news_title)).getText().toString());
        // The cache is empty afterwards, so the single ad went into exactly one slot.
        assertNull(BidCache.getInstance().poll());
    }

    private void idle() {
        // 200 ms of looper time covers the loads and layouts that each step waits for.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    /**
     * Throws if the position is not laid out, so callers only ask for rows that are on screen or
     * have been scrolled to.
     */
    private View holderView(int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private String titleAt(int position) {
        return ((TextView) holderView(position).findViewById(R.id.news_title)).getText().toString();
    }

    /** An ad item of the Baidu feed, as the feed hands it in. */
    private static class BaiduAd implements IBasicCPUData {
        private final String title;

        BaiduAd(String title) {
            this.title = title;
        }

        @Override
        public String getType() {
            // The type "ad" marks this item as an ad rather than a news entry.
            return "ad";
        }

        @Override
        public String getTitle() {
            return title;
        }

        @Override
        public boolean isNeedDownloadApp() {
            return false;
        }

        /**
         * Left empty: the test never clicks or reports the ad.
         */
        @Override
        public void registerViewForInteraction(View view, List<View> clickViews, List<View> creativeViews, CpuNativeStatusCB callback) {
        }

        @Override
        public void handleDislikeClick(View view, int position) {
        }
    }
}
