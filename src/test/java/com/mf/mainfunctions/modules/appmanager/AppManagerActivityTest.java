/*
 * Registers one user app with a 5000-byte APK and one system app. It then checks that
 * AppManagerActivity lists only the user app, with its size formatted in the app_size string, and
 * that tapping the row asks to uninstall it.
 */
package com.mf.mainfunctions.modules.appmanager;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.widget.ListView;

import com.mf.mainfunctions.R;
import com.velraria.common.util.FileSizeFormatter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class AppManagerActivityTest {

    @Test
    public void listsTheUserAppsWithTheirSizesAndUninstallsOnTap() throws Exception {
        File apk = File.createTempFile("game", ".apk");
        // 5000 zero bytes give the size that the row must report through FileSizeFormatter.
        Files.write(apk.toPath(), new byte[5000]);
        install("com.example.game", "Game", apk.getPath(), 0);
        // Carries FLAG_SYSTEM and no sourceDir; the list must leave it out, so the count stays 1.
        install("com.example.system", "System", null, ApplicationInfo.FLAG_SYSTEM);

        AppManagerActivity activity = Robolectric.buildActivity(AppManagerActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.lv_apps);
        String row = activity.getString(R.string.app_size, "Game", FileSizeFormatter.formatSize(activity, 5000));
        // The list fills asynchronously, so the loop polls up to 500 rounds until the first row
        // equals the full expected text, not just until any row appears.
        for (int i = 0; i < 500 && !row.equals(list.getItemAtPosition(0)); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(1, list.getCount());
        assertEquals(row, list.getItemAtPosition(0));

        list.performItemClick(null, 0, 0);
        Intent uninstall = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DELETE, uninstall.getAction());
        assertEquals("package:com.example.game", uninstall.getDataString());
    }

    /**
     * flags decide whether the package counts as a system app, and sourceDir is the file whose
     * size the row shows.
     */
    private static void install(String packageName, String label, String sourceDir, int flags) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        info.applicationInfo.sourceDir = sourceDir;
        info.applicationInfo.flags = flags;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }
}
