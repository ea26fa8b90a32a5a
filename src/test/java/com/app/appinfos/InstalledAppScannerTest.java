/*
 * Checks that scanning installed packages keeps the app detail table in step with the package
 * manager. Two packages installed through the shadow give two rows, and after one is removed a
 * second scan leaves only the other. Each scan runs on a separate thread that is joined. The rows
 * are then read by polling the database, in case the writes land after scanApps returns.
 */
package com.app.appinfos;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import com.d.database.db.ExpressDatabase;
import com.d.database.entity.AppDetail;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InstalledAppScannerTest {

    @Test
    public void syncInsertsInstalledAndDeletesRemoved() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        install(app, "com.example.notes");
        install(app, "com.example.music");
        scan();
        // rowsWhenCount returns the names sorted, so the music package comes before the notes
        // package.
        assertEquals(List.of("com.example.music", "com.example.notes"), rowsWhenCount(app, 2));

        // Removing a package and scanning again checks that rows for apps no longer installed are
        // deleted.
        shadowOf(app.getPackageManager()).removePackage("com.example.music");
        scan();
        assertEquals(List.of("com.example.notes"), rowsWhenCount(app, 1));
    }

    private static void install(Application app, String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.firstInstallTime = System.currentTimeMillis();
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.name = packageName;
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    // the app scans on its start-up worker thread, never on the main thread
    private static void scan() throws InterruptedException {
        // join blocks until scanApps has returned on the worker thread before the database is
        // read.
        Thread worker = new Thread(() -> InstalledAppScanner.getInstance().scanApps());
        worker.start();
        worker.join();
    }

    /**
     * Makes up to 50 reads 100 ms apart, about five seconds in all. It returns as soon as the
     * count matches, otherwise it returns the last read so the caller's assertEquals shows what
     * was found.
     */
    private static List<String> rowsWhenCount(Application app, int count) throws InterruptedException {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < 50; i++) {
            names.clear();
            // blockingFirst waits for the first emission of the DAO query, which runs on an io
            // thread.
            for (AppDetail detail : ExpressDatabase.getInstance(app).getAppDetailDao().getAllIncludeSysApp()
                    .subscribeOn(Schedulers.io()).blockingFirst()) {
                names.add(detail.getPkgName());
            }
            // Sorting with null uses the natural String order.
            names.sort(null);
            if (names.size() == count) {
                break;
            }
            Thread.sleep(100);
        }
        return names;
    }
}
