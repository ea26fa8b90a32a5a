/*
 * Checks the home screen in three steps. First, the splash, once privacy is agreed and ads are
 * initialised, goes on to HomeActivity with three tabs, and only two after a config hides the Mine
 * tab. Second, back shows a notification guide whose button starts an activity for result. Third,
 * the install reminder slides in for an APK and either starts an install view or is closed without
 * starting anything.
 */
package com.vallelia.cleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.google.android.material.tabs.TabLayout;
import com.privitro.AdsInitializer;
import com.velraria.common.util.PrivacyUtil;
import com.privitro.ApkFileCleaner;
import com.speed.cleaner.linglong.clear.R;

import dl.adplan.AdPlanConfigHolder;
import dl.store.LocalCounterStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Map;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    // The home tab's views stop at a hidden colour (CustomMainFragment.initVipAutoClean), so the
    // home screen is created and started without laying its pages out.
    private static HomeActivity startHome(Intent intent) {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class, intent);
        return controller.create().start().resume().get();
    }

    private static String tabName(TabLayout tabs, int i) {
        // Reads the label from tab i's custom view, so each tab must carry a custom view with
        // tv_name.
        return ((TextView) tabs.getTabAt(i).getCustomView().findViewById(R.id.tv_name)).getText().toString();
    }

    @Test
    public void startGoesOnToHomeWhichBuildsTheConfiguredTabs() {
        PrivacyUtil.markAgreed();
        AdsInitializer.init(RuntimeEnvironment.getApplication());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Five seconds of main-looper time lets the splash finish and start its next activity.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());

        // The intent the splash started is reused, so the home screen starts as the splash asked.
        TabLayout tabs = startHome(next).findViewById(R.id.tabLayout);
        assertEquals(3, tabs.getTabCount());
        assertEquals("Home", tabName(tabs, 0));
        assertEquals("Tools", tabName(tabs, 1));
        assertEquals("Mine", tabName(tabs, 2));

        // A vip config with isShowMineTab false, stored and refreshed, leaves the next home screen
        // with two tabs.
        LocalCounterStore.putString(StringDecryptor.decrypt(""), "{\"vip\":{\"isShowMineTab\":false}}");
        AdPlanConfigHolder.INSTANCE.refresh(true);
        tabs = startHome(new Intent()).findViewById(R.id.tabLayout);
        assertEquals(2, tabs.getTabCount());
    }

    @Test
    public void backKeyShowsTheNotificationGuideWhichOpensTheSettings() {
        HomeActivity home = startHome(new Intent());
        home.onBackPressed();
        // The dialog opened by back is found as the latest dialog Robolectric has shown.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        // The jump button starts an activity for result with request code 1234.
        dialog.findViewById(com.notificationchecker.ui.R.id.noti_dialog_jump).performClick();
        assertEquals(1234, shadowOf(home).getNextStartedActivityForResult().requestCode);
    }

    @Test
    public void installReminderSlidesInThenInstallsOrIsDismissed() throws Exception {
        HomeActivity home = startHome(new Intent());
        File apk = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "a.apk");
        apk.getParentFile().mkdirs();
        apk.createNewFile();
        ApkFileCleaner.ApkFileInfo info = new ApkFileCleaner.ApkFileInfo();
        // ApkFileInfo is created empty, and its private path field is set by reflection to a real
        // file under external files.
        Field path = ApkFileCleaner.ApkFileInfo.class.getDeclaredField("path");
        path.setAccessible(true);
        path.set(info, apk.getPath());

        // FileProvider keeps its roots in a static cache, made in an earlier test's folders
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();

        View remind = home.findViewById(R.id.view_install_remind);
        home.remind(info);
        // The reminder animates in, so one second of looper time lets it settle before visibility
        // is read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, remind.getVisibility());
        // Clicking the reminder starts an APK install view intent and then hides the reminder.
        remind.performClick();
        Intent install = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(View.GONE, remind.getVisibility());

        home.remind(info);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, remind.getVisibility());
        // The close button hides the reminder, and the final check shows no activity was started.
        remind.findViewById(R.id.iv_close).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(View.GONE, remind.getVisibility());
        assertEquals(null, shadowOf(home).getNextStartedActivity());
    }
}
