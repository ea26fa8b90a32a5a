/*
 * Exercises JunkCleanActivity and JunkScanner over real files written under the cache and data
 * directories that SizeScanner reports for one installed package. The test scans, unchecks the
 * data group, cleans, and checks that only the cache file is gone and that the summary and the
 * done-page extra both carry 3000 bytes. It then reopens the screen and expects only the 500-byte
 * data file to be listed. Last, it calls the scanner directly to show that a fresh cache file
 * stays unseen until the fake clock moves six minutes. waitFor polls the main looper as the other
 * screen tests do, with one extra idle before its check.
 */
package com.mf.mainfunctions.modules.junkclean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvono.junk.JunkScanner;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import dl.junk.AppCacheCategory;
import dl.junk.JunkCategory;
import dl.pkgsize.SizeScanner;

@RunWith(RobolectricTestRunner.class)
public class JunkCleanActivityTest {

    /**
     * The package that owns both the cache directory and the data directory written below.
     */
    private static final String PKG = "com.example.game";

    @Before
    public void setUp() {
        PackageInfo info = new PackageInfo();
        info.packageName = PKG;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = PKG;
        // Registers the package with the shadow PackageManager before any scan runs.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    @Test
    public void scanListsGroupsCleanDeletesOnlyTheCheckedOnesAndTheCacheServesWhileValid() throws Exception {
        // 3000 bytes of cache and 500 of data, so the total row should read 3000 + 500 = 3500.
        File cache = write(new File(SizeScanner.cacheDir(PKG), "img/a.tmp"), 3000);
        File data = write(new File(SizeScanner.dataDir(PKG), "files/b.dat"), 500);

        ActivityController<JunkCleanActivity> controller = Robolectric.buildActivity(JunkCleanActivity.class).setup();
        JunkCleanActivity activity = controller.get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // The clean button being enabled marks the end of the scan.
        waitFor(() -> activity.findViewById(R.id.btn_clean).isEnabled());

        // Three rows: a total row at position 0, then the app cache group and the app data group.
        assertEquals(3, list.getAdapter().getItemCount());
        TextView total = list.getChildAt(0).findViewById(R.id.junk_clean_result_size);
        assertEquals(FileSizeFormatter.formatSize(activity, 3500), total.getText().toString());
        assertEquals(activity.getString(R.string.junk_group_app_cache),
                ((TextView) list.getChildAt(1).findViewById(R.id.junk_clean_group)).getText().toString());
        assertEquals(activity.getString(R.string.junk_group_app_data),
                ((TextView) list.getChildAt(2).findViewById(R.id.junk_clean_group)).getText().toString());

        ((CheckBox) list.getChildAt(2).findViewById(R.id.junk_clean_group_check)).setChecked(false);
        // The data group was unchecked just above, so only the checked cache group should be
        // deleted.
        activity.findViewById(R.id.btn_clean).performClick();
        TextView summary = activity.findViewById(R.id.cleaned_summary);
        // The summary text gets set when cleaning ends; empty means it is still running.
        waitFor(() -> summary.getText().length() > 0);

        assertFalse(cache.exists());
        assertTrue(data.exists());
        assertEquals(activity.getString(R.string.junk_clean_freed, FileSizeFormatter.formatSize(activity, 3000)),
                summary.getText().toString());
        Intent done = shadowOf(activity).getNextStartedActivity();
        assertEquals(NativeDoneActivity.class.getName(), done.getComponent().getClassName());
        // The done intent carries the freed byte count, 3000, under a key taken from
        // StringDecryptor; 0 is returned if the extra is absent.
        assertEquals(3000, done.getLongExtra(StringDecryptor.decrypt(""), 0));
        // Destroy the first screen before building a new one.
        controller.destroy();

        // reopened, the screen lists only what is still there
        JunkCleanActivity reopened = Robolectric.buildActivity(JunkCleanActivity.class).setup().get();
        RecyclerView again = reopened.findViewById(R.id.recycler_view);
        waitFor(() -> reopened.findViewById(R.id.btn_clean).isEnabled());
        // With the cache file gone, only the total row and the data group remain: two rows, with a
        // total of 500.
        assertEquals(2, again.getAdapter().getItemCount());
        assertEquals(FileSizeFormatter.formatSize(activity, 500),
                ((TextView) again.getChildAt(0).findViewById(R.id.junk_clean_result_size)).getText().toString());

        // the scan's results stay in use while they are valid, then a new scan runs
        write(new File(SizeScanner.cacheDir(PKG), "img/c.tmp"), 700);
        // The new 700-byte file is not counted, because this scan still gets the earlier results;
        // appCacheSize returns 0 for them.
        assertEquals(0, appCacheSize(scan()));
        // Six minutes of fake time, which the test expects to outlast the results' validity, so
        // the next call scans again and finds the 700 bytes.
        ShadowSystemClock.advanceBy(Duration.ofMinutes(6));
        assertEquals(700, appCacheSize(scan()));
    }

    private static List<JunkCategory> scan() throws InterruptedException {
        // Holds the callback's list; it stays null until onResults runs, which is what waitFor
        // polls for.
        AtomicReference<List<JunkCategory>> result = new AtomicReference<>();
        JunkScanner scanner = new JunkScanner(RuntimeEnvironment.getApplication());
        scanner.setCallback(new JunkScanner.EmptyScanCallback() {
            @Override
            public void onResults(List<JunkCategory> list) {
                // Copied into a new ArrayList, so later changes to the scanner's list leave the
                // returned one unchanged.
                result.set(new ArrayList<>(list));
            }
        });
        // Starts a scan with an empty starting list and the flag true; the results come back
        // through the callback set above.
        scanner.runScan(new ArrayList<JunkCategory>(), true);
        waitFor(() -> result.get() != null);
        return result.get();
    }

    /**
     * Returns the size of the first AppCacheCategory found, or 0 when the list holds none.
     */
    private static long appCacheSize(List<JunkCategory> categories) {
        for (JunkCategory category : categories) {
            if (category instanceof AppCacheCategory) {
                return category.getSize();
            }
        }
        return 0;
    }

    static File write(File file, int size) throws IOException {
        // Creates any missing parent directories; the result of mkdirs is ignored, and opening the
        // stream below throws if they could not be made.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Writes size zero bytes, so the file's length equals size.
            out.write(new byte[size]);
        }
        return file;
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // One more idle after the loop, so view updates posted by the last step run before the
        // final check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(done.getAsBoolean());
    }
}
