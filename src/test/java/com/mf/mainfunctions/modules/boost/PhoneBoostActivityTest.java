/*
 * Drives PhoneBoostActivity under Robolectric against a faked process list and faked memory
 * figures, checking which apps it lists and stops and the freed amount it shows. setUp installs
 * two labelled packages, sets three running processes of differing importance and sets available
 * memory to 1000 MB. Each test then builds the activity and polls the main looper through waitFor
 * until the list fills. The first test raises available memory to 1300 MB after the clean click,
 * so the 300 MB it expects is the gap between the two readings. The second passes an int extra of
 * 1, which the test expects to widen the list to two apps.
 */
package com.mf.mainfunctions.modules.boost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.mf.mainfunctions.R;
import com.mf.mainfunctions.modules.ads.nativead.NativeDoneActivity;
import com.vallelia.cleaner.StringDecryptor;
import com.velraria.common.util.FileSizeFormatter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivityManager;

import java.util.Arrays;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class PhoneBoostActivityTest {

    /**
     * Bytes in one mebibyte (1024 × 1024 = 1,048,576), used to build every memory figure in this
     * test.
     */
    private static final long MB = 1024 * 1024;
    /**
     * Shadow of the system ActivityManager: setUp fills its process list and memory info, and the
     * first test reads back which package was sent to the background.
     */
    private ShadowActivityManager activityManager;

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        install("com.example.game", "Game");
        install("com.example.music", "Music");
        activityManager = shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE));
        // The app's own process is in the foreground, music is visible and the game's ":push"
        // process is cached. The first test expects only "Game", so a process name with a ":push"
        // suffix has to resolve to its installed base package, and the app's own process stays out
        // of the list.
        activityManager.setProcesses(Arrays.asList(
                process(context.getPackageName(), RunningAppProcessInfo.IMPORTANCE_FOREGROUND),
                process("com.example.music", RunningAppProcessInfo.IMPORTANCE_VISIBLE),
                process("com.example.game:push", RunningAppProcessInfo.IMPORTANCE_CACHED)));
        // Baseline reading taken before any clean; the freed figure is measured against it.
        setAvailableMemory(1000 * MB);
    }

    @Test
    public void boostListsTheBackgroundAppsStopsThemAndShowsTheFreedMemory() throws Exception {
        PhoneBoostActivity activity = Robolectric.buildActivity(PhoneBoostActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.lv_apps);
        // The scan fills the list asynchronously, so wait until the adapter has rows before
        // counting them.
        waitFor(() -> list.getCount() > 0);
        assertEquals(1, list.getCount());
        assertEquals("Game", list.getItemAtPosition(0));
        TextView state = activity.findViewById(R.id.tv_state);
        assertEquals(activity.getString(R.string.boost_running_apps, 1), state.getText().toString());

        activity.findViewById(R.id.btn_clean).performClick();
        // Set after the click: the test expects the activity to read memory again once stopping
        // ends, and 1300 − 1000 gives the 300 MB asserted below.
        setAvailableMemory(1300 * MB);
        waitFor(activity::isFinishing);
        // getBackgroundPackage returns the last package passed to killBackgroundProcesses, so this
        // shows the cached game was stopped rather than the visible music app.
        assertEquals("com.example.game", activityManager.getBackgroundPackage());
        assertEquals(activity.getString(R.string.boost_freed, FileSizeFormatter.formatSize(activity, 300 * MB)),
                state.getText().toString());
        // Once the activity is finishing, the next started activity should be the done page.
        Intent result = shadowOf(activity).getNextStartedActivity();
        assertEquals(NativeDoneActivity.class.getName(), result.getComponent().getClassName());
    }

    @Test
    public void deepBoostAlsoStopsTheVisibleApps() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhoneBoostActivity.class)
                .putExtra(StringDecryptor.decrypt(""), 1);
        PhoneBoostActivity activity = Robolectric.buildActivity(PhoneBoostActivity.class, intent).setup().get();
        ListView list = activity.findViewById(R.id.lv_apps);
        waitFor(() -> list.getCount() > 0);
        assertEquals(2, list.getCount());
        assertEquals(activity.getString(R.string.powerful_boost), activity.<androidx.appcompat.widget.Toolbar>findViewById(R.id.toolbar).getTitle());
    }

    static RunningAppProcessInfo process(String name, int importance) {
        // The pid is the name's hash masked to its low 16 bits, so it lies in 0..65535, is never
        // negative and is the same for the same name.
        RunningAppProcessInfo info = new RunningAppProcessInfo(name, name.hashCode() & 0xffff, null);
        info.importance = importance;
        return info;
    }

    static void install(String packageName, String label) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        // Registers the package with the shadow PackageManager, so label lookups for it return the
        // nonLocalizedLabel set above.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    private void setAvailableMemory(long bytes) {
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        info.availMem = bytes;
        // Total memory stays at 4000 MB; only availMem changes between readings.
        info.totalMem = 4000 * MB;
        activityManager.setMemoryInfo(info);
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Polls up to 500 times, running the queued main-looper tasks and then sleeping 10 ms each
        // round, about five seconds at most, so results posted from background threads can land.
        // The final assert fails the test if the condition never became true.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }
}
