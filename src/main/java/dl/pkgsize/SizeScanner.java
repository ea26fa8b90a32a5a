package dl.pkgsize;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Environment;

import dl.junk.JunkFolder;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Measures an app's folders on the shared storage (Android/data/&lt;package&gt;): its cache folder,
 * the rest of its files, and with its APK its whole size. Each answer comes on a worker thread.
 */
public class SizeScanner {

    /**
     * Two workers are shared by every instance, so at most two apps are measured at once and
     * further requests wait in a queue.
     */
    private static final ExecutorService executor = Executors.newFixedThreadPool(2);

    public SizeScanner(Context context) {
    }

    public static File dataDir(String packageName) {
        return new File(Environment.getExternalStorageDirectory(), "Android/data/" + packageName);
    }

    public static File cacheDir(String packageName) {
        return new File(dataDir(packageName), "cache");
    }

    public void requestSize(final ApplicationInfo appInfo, final SizeCallback callback) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                SizeInfo info = new SizeInfo();
                info.packageName = appInfo.packageName;
                info.cacheSize = JunkFolder.sizeOf(cacheDir(appInfo.packageName));
                // The cache lies inside the data folder, so it is subtracted: a 50 MB data folder
                // with a 10 MB cache gives a dataSize of 40 MB.
                info.dataSize = JunkFolder.sizeOf(dataDir(appInfo.packageName)) - info.cacheSize;
                // No source path counts as a 0-byte APK; File.length also gives 0 for a missing
                // file.
                long apkSize = appInfo.sourceDir == null ? 0 : new File(appInfo.sourceDir).length();
                info.totalSize = info.cacheSize + info.dataSize + apkSize;
                callback.onSizeComputed(info, true);
            }
        });
    }
}
