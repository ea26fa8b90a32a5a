/*
 * Seeds one app row in the database and writes files of known size under external storage. It then
 * runs JunkScanner with a listener and checks the groups it reports. Finally it checks that
 * JunkCacheManager's scan stores in CacheSizeHolder the same total that the scanner's progress
 * callbacks summed. The test does not assume results arrive before start() or scan() return, so
 * waitFor polls while idling the main looper.
 */
package dl.junkcache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Environment;
import android.os.Looper;

import com.d.database.db.ExpressDatabase;
import com.d.database.entity.AppDetail;
import com.lorvono.junk.bean.junkclean.JunkGroupList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import dl.cachesize.CacheSizeHolder;
import dl.junk.JunkEntry;
import dl.scanlistener.JunkScanListener;
import dl.whitelist.ProcessWhitelist;

@RunWith(RobolectricTestRunner.class)
public class JunkCacheManagerTest {

    @Test
    public void homeScanReportsProgressAndTotal() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppDetail detail = new AppDetail();
        detail.setPkgName("com.example.left");
        detail.setAppName("Left");
        // The insert runs on its own thread and join waits for it, so the row is stored before the
        // scan starts.
        Thread insert = new Thread(() -> ExpressDatabase.getInstance(app).getAppDetailDao().insert(detail));
        insert.start();
        insert.join();
        // the app's data folder, at the path the scanner builds from the storage root and the package
        write(new File(Environment.getExternalStorageDirectory() + detail.getPkgName(), "data.bin"), 700);
        // The folder name goes into the map that ProcessWhitelist.getAll() returns; the 300-byte
        // file under it is expected as the second group.
        ProcessWhitelist.getAll().put("tmpjunk", "Temp");
        write(new File(Environment.getExternalStorageDirectory(), "tmpjunk/x.log"), 300);

        List<Integer> percents = new ArrayList<>();
        long[] reported = new long[1];
        List<JunkEntry> found = new ArrayList<>();
        JunkScanner.newBuilder(app).setListener(new JunkScanListener() {
            @Override
            public void onScanStarted(int percent) {
                percents.add(percent);
            }

            @Override
            public void onScanProgress(String path, long size) {
                reported[0] += size;
            }

            @Override
            public void onScanFinished(List<JunkEntry> list) {
                found.addAll(list);
            }
        }).start();
        waitFor(() -> !found.isEmpty());

        assertEquals(100, (int) percents.get(percents.size() - 1));
        // The expected groups are type 1, holding the 700-byte app data file, then type 3 with the
        // 300 bytes from the tmpjunk folder.
        assertEquals(1, ((JunkGroupList<?>) found.get(0)).getType());
        assertEquals(700, ((JunkGroupList<?>) found.get(0)).getList().get(0).getSize());
        assertEquals(3, ((JunkGroupList<?>) found.get(1)).getType());
        assertEquals(300, found.get(1).getSize());

        JunkCacheManager.getInstance().scan();
        waitFor(() -> CacheSizeHolder.getInstance().getCacheSize() > 0);
        // Waiting for a size above 0 means a scan that found nothing would time out, instead of
        // comparing 0 with 0 and passing.
        assertEquals(reported[0], CacheSizeHolder.getInstance().getCacheSize());
    }

    private static void write(File file, int size) throws IOException {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[size]);
        }
    }

    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        // The loop runs up to 500 rounds with a 10 ms sleep each, about 5 seconds plus looper
        // work; the assert after it fails the test on timeout.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }
}
