/*
 * Drives the app through Robolectric from the splash consent dialog to the home screen, then
 * through the Tools rows and the Mine actions. Every screen or dialog reached is opened with open,
 * host or shownDialog, which settle the main looper and then check the whole window with usable.
 * Every step is a tap, which sends a real down and up pair to the window and fails unless both
 * reach the control. Steps depend on one another in order: the activity a tap starts is read from
 * that screen's shadow, so each open must follow the tap that fired it.
 */
package com.vallelia.cleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.network.BillingServer;
import com.galretia.ui.user.UserPrefs;
import com.privitro.AdsInitializer;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

/**
 * Walks the screens from the start by touch on a phone of 360 by 740 dp: each control and text shown must
 * have a size, lie on the screen and take the touch that reaches it. The home tab's own page stops at a
 * hidden colour (CustomMainFragment.initVipAutoClean), so the home is created without laying its pages out
 * and its Tools and Mine tabs are walked in a host of their own.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class ScreenWalkTest {

    /**
     * A new server for each test; its address reaches the app only through the system property set
     * in setUp.
     */
    private BillingServer server;

    @Before
    public void setUp() throws Exception {
        // Clearing the stored user first means the Mine loop below starts without a token and
        // waits for a fresh login.
        UserPrefs.INSTANCE.clear();
        server = new BillingServer();
        System.setProperty("app.network.baseUrl", server.baseUrl());
        // the screens' scan animations loop: frames run only as the clock moves
        ShadowChoreographer.setPaused(true);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void everyScreenWithinThreeTouchesShowsItsControlsOnScreenAndTakesTheirTouches() throws Exception {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The consent dialog must already be showing once the splash has been set up.
        Dialog consent = shownDialog();
        tap(consent.findViewById(R.id.btn_double_agree));
        // Agreeing must start the home activity; its intent is then reused to build HomeActivity.
        Intent home = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        AdsInitializer.init(RuntimeEnvironment.getApplication());

        HomeActivity homeActivity = Robolectric.buildActivity(HomeActivity.class, home).create().start().resume().get();
        FragmentPagerAdapter tabs = (FragmentPagerAdapter) ((ViewPager) homeActivity.findViewById(R.id.vp_home)).getAdapter();
        // Pressing back on the home screen must bring up a dialog, which is checked like any other
        // window.
        homeActivity.onBackPressed();
        shownDialog();

        // Tools: each row opens its screen
        AppCompatActivity tools = host(tabs.getItem(1));
        RecyclerView modules = tools.findViewById(R.id.rv_modules);
        for (int i = 0; i < modules.getAdapter().getItemCount(); i++) {
            // Rows outside the laid-out part of the list have no view holder, so the list scrolls
            // and settles before the lookup.
            modules.scrollToPosition(i);
            settle();
            tap(modules.findViewHolderForAdapterPosition(i).itemView);
            open(shadowOf(tools).getNextStartedActivity());
        }

        // Mine: a device login, then the purchase page, settings and customer service
        AppCompatActivity mine = host(tabs.getItem(2));
        // Each settle moves the looper clock by one second and sleeps 50 ms, so this waits for a
        // token for up to 300 clock seconds.
        for (int i = 0; i < 300 && !UserPrefs.INSTANCE.hasToken(); i++) {
            settle();
        }
        usable(mine.getWindow().getDecorView());
        tap(mine.findViewById(R.id.mineUserAvatar));
        open(shadowOf(mine).getNextStartedActivityForResult().intent);
        tap(mine.findViewById(R.id.mineVipSign));
        Activity purchase = open(shadowOf(mine).getNextStartedActivityForResult().intent);
        purchase.onBackPressed();
        shownDialog();
        tap(mine.findViewById(R.id.mineCustomerService));
        open(shadowOf(mine).getNextStartedActivity());
        tap(mine.findViewById(R.id.mineSettingMenu));
        Activity settings = open(shadowOf(mine).getNextStartedActivity());
        tap(settings.findViewById(R.id.tv_cancel_account));
        Activity cancel = open(shadowOf(settings).getNextStartedActivity());
        tap(cancel.findViewById(R.id.cancelAccountAgreeCkb));
        tap(cancel.findViewById(R.id.cancelAccountBtn));
        shownDialog();
        tap(settings.findViewById(R.id.rl_rollback));
        shownDialog();
    }

    private static void settle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            // Runs every task due within the next 100 ms; the short sleep gives other threads real
            // time to post results back.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(5);
        }
    }

    private static AppCompatActivity host(Fragment fragment) throws InterruptedException {
        AppCompatActivity activity = Robolectric.setupActivity(AppCompatActivity.class);
        // commitNow attaches the fragment at once, so its views exist before settling and
        // checking.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        settle();
        usable(activity.getWindow().getDecorView());
        return activity;
    }

    private static Activity open(Intent intent) throws Exception {
        assertNotNull(intent);
        // asSubclass throws if the started component is not an Activity.
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() also makes the activity visible, so its views are measured and laid out before
        // the check.
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        settle();
        usable(activity.getWindow().getDecorView());
        return activity;
    }

    private static Dialog shownDialog() throws InterruptedException {
        settle();
        // Only the most recently created dialog is checked; earlier dialogs are not looked at.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog != null && dialog.isShowing());
        usable(dialog.getWindow().getDecorView());
        return dialog;
    }

    // A real touch at the control's centre, sent to its window: it reaches the control only if nothing covers it.
    private static void tap(View control) throws InterruptedException {
        int[] at = new int[2];
        control.getLocationInWindow(at);
        // For a control at (40, 100) that is 200 by 48 px, the touch lands at (140, 124).
        float x = at[0] + control.getWidth() / 2f;
        float y = at[1] + control.getHeight() / 2f;
        int[] reached = new int[1];
        // The post-increment compares 0 and then 1 with zero, so the listener always returns
        // false: it counts each event without consuming it, and the control's own click handling
        // still runs.
        control.setOnTouchListener((v, event) -> reached[0]++ < 0);
        long now = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
            // Sending the touch from the root lets parents intercept it and hit-test their
            // children, as a real touch would.
            control.getRootView().dispatchTouchEvent(event);
            event.recycle();
        }
        control.setOnTouchListener(null);
        // Both down and up must arrive. If a covering view consumes the down, the count stays 0
        // and the check fails.
        if (reached[0] != 2) {
            fail(name(control) + " is not reached by a touch at its centre");
        }
        settle();
    }

    // Each control or text that shows has a size and lies on its window.
    private static void usable(View root) {
        check(root, root);
    }

    private static void check(View view, View root) {
        // A view that is not VISIBLE is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // a text shows its word (an empty one is the code's to fill); any other control shows as it takes touches
        boolean shows = view instanceof TextView && !(view instanceof EditText)
                ? ((TextView) view).getText().length() > 0 : view.isClickable();
        // A Button is a TextView, so it is judged by its text and not by whether it is clickable.
        // An EditText is judged by isClickable.
        if (shows) {
            int[] at = new int[2];
            int[] rootAt = new int[2];
            view.getLocationInWindow(at);
            root.getLocationInWindow(rootAt);
            if (view.getWidth() == 0 || view.getHeight() == 0) {
                fail(name(view) + " is 0 px");
            }
            // With the root at (0, 0) and 1080 px wide, a view at x = 1000 that is 100 px wide
            // ends at 1100 and fails.
            if (at[0] < rootAt[0] || at[1] < rootAt[1] || at[0] + view.getWidth() > rootAt[0] + root.getWidth()
                    || at[1] + view.getHeight() > rootAt[1] + root.getHeight()) {
                fail(name(view) + " lies off the screen");
            }
        }
        // a list's or a scroller's rows come into view as it scrolls
        boolean scrolls = view instanceof AdapterView || view instanceof RecyclerView || view instanceof ScrollView
                || view instanceof NestedScrollView;
        // Scrolling containers are not walked, since their rows may rightly lie outside the window
        // until scrolled.
        if (view instanceof ViewGroup && !scrolls) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                check(((ViewGroup) view).getChildAt(i), root);
            }
        }
    }

    private static String name(View view) {
        // A view without an id gives an empty entry, so the message reads like "Button  in
        // SettingsActivity".
        String id = view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId());
        return view.getClass().getSimpleName() + " " + id + " in " + view.getContext().getClass().getSimpleName();
    }
}
