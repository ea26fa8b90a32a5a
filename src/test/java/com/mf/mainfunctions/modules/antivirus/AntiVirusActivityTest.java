/*
 * Installs two fake packages whose APK files hold plain text: one clean, and one containing the
 * standard EICAR antivirus test string. It then runs AntiVirusActivity's scan and expects only the
 * second package in the result list. Tapping that row asks the system to uninstall it. The clean
 * button then starts NativeDoneActivity and finishes the page.
 */
package com.mf.mainfunctions.modules.antivirus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.mf.mainfunctions.R;
import com.mf.mainfunctions.modules.ads.nativead.NativeDoneActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class AntiVirusActivityTest {

    @Test
    public void scanListsTheInfectedAppUninstallsItOnTapAndEndsOnTheResultPage() throws Exception {
        install("com.example.clean", "Clean", "PK plain package");
        install("com.example.bad", "Bad", "PK X5O!P%@AP[4\\PZX54(P^)7CC)7}$EICAR-STANDARD-ANTIVIRUS-TEST-FILE!$H+H* PK");

        AntiVirusActivity activity = Robolectric.buildActivity(AntiVirusActivity.class).setup().get();
        // The scan result arrives asynchronously and btn_clean becomes enabled when it does, so
        // the loop alternates looper idling with short sleeps, up to 500 tries of about 10 ms
        // each.
        for (int i = 0; i < 500 && !activity.findViewById(R.id.btn_clean).isEnabled(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(activity.getString(R.string.virus_found, 1),
                ((TextView) activity.findViewById(R.id.tv_state)).getText().toString());
        ListView list = activity.findViewById(R.id.lv_apps);
        assertEquals(1, list.getCount());
        // Rows show the app label, not the package name.
        assertEquals("Bad", list.getItemAtPosition(0));

        list.performItemClick(null, 0, 0);
        Intent uninstall = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DELETE, uninstall.getAction());
        // The uninstall intent's data is a package: URI for the tapped app.
        assertEquals("package:com.example.bad", uninstall.getDataString());

        activity.findViewById(R.id.btn_clean).performClick();
        assertEquals(NativeDoneActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    /**
     * Writes the content to a temporary .apk in ISO-8859-1, which maps each char to one byte so
     * the string's bytes land unchanged, then registers a PackageInfo whose sourceDir points at
     * that file.
     */
    private static void install(String packageName, String label, String content) throws Exception {
        File apk = File.createTempFile(packageName, ".apk");
        Files.write(apk.toPath(), content.getBytes(StandardCharsets.ISO_8859_1));
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        info.applicationInfo.sourceDir = apk.getPath();
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }
}
