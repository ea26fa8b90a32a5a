/*
 * Tests the mine tab against a local BillingServer. Adding MineFragment calls /user/deviceLogin
 * and stores a token in UserPrefs; the tab then shows the header for a user without VIP and opens
 * PurchaseActivity for a result when the VIP sign is tapped. Before each test, stored user data is
 * cleared and the server's base URL is set as a system property; the server is stopped afterwards.
 */
package com.vallelia.cleaner.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.network.BillingServer;
import com.galretia.ui.purchase.PurchaseActivity;
import com.galretia.ui.user.UserPrefs;
import com.vallelia.cleaner.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

    private BillingServer server;

    @Before
    public void setUp() throws Exception {
        // Clearing first means the fragment starts with no token and has to log in.
        UserPrefs.INSTANCE.clear();
        server = new BillingServer();
        // Set before the fragment is added, so the login below can reach the local server.
        System.setProperty("app.network.baseUrl", server.baseUrl());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void mineTabLogsInByDeviceAndShowsTheNonVipHeaderAndPurchaseEntry() throws Exception {
        AppCompatActivity activity = Robolectric.setupActivity(AppCompatActivity.class);
        MineFragment mine = new MineFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();

        // The login may finish off the main thread, so each round advances the looper 100 ms and
        // sleeps 10 ms, for up to 300 rounds, until a token is stored.
        for (int i = 0; i < 300 && !UserPrefs.INSTANCE.hasToken(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
        assertTrue(server.calls().contains("/user/deviceLogin"));
        assertTrue(UserPrefs.INSTANCE.hasToken());
        View root = mine.requireView();
        // Without VIP, the status view and the VIP-ed sign stay hidden and only the plain VIP sign
        // shows.
        assertEquals(View.GONE, root.findViewById(R.id.mineUserStatus).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.mineVipEdSign).getVisibility());
        assertEquals(View.VISIBLE, root.findViewById(R.id.mineVipSign).getVisibility());

        // The purchase screen is started for a result, so it is read with
        // getNextStartedActivityForResult rather than getNextStartedActivity.
        root.findViewById(R.id.mineVipSign).performClick();
        assertEquals(PurchaseActivity.class.getName(),
                shadowOf(activity).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }
}
