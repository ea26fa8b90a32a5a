/*
 * Static fields hold one upgrade and its one download task, and a single worker thread copies the
 * APK and posts progress, completion or failure to the main looper. Nothing here asks a server for
 * upgrades, unlike the SDK, which checks on its own; an upgrade only arrives when
 * onUpgradeReceived is called.
 */
package com.tencent.bugly.beta;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.bugly.beta.download.DownloadListener;
import com.tencent.bugly.beta.download.DownloadTask;
import com.tencent.bugly.beta.upgrade.UpgradeListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for Bugly Beta, the upgrade module (its artifact is not served). The upgrade server's
 * answer comes in through onUpgradeReceived; the APK is fetched from the info's URL into the app's
 * files: a start while downloading pauses, the next start resumes where it stopped.
 */
public class Beta {
    public static UpgradeListener upgradeListener;

    private static UpgradeInfo upgradeInfo;
    private static DownloadTask task;
    private static DownloadListener downloadListener;
    private static Context context;
    private static final ExecutorService worker = Executors.newSingleThreadExecutor();
    private static final Handler main = new Handler(Looper.getMainLooper());

    public static void init(Context appContext) {
        context = appContext.getApplicationContext();
    }

    /** What the upgrade server answers: a new version, handed to the upgrade listener. */
    public static synchronized void onUpgradeReceived(UpgradeInfo info) {
        upgradeInfo = info;
        task = null;
        if (upgradeListener != null) {
            upgradeListener.onUpgrade(0, info, false, false);
        }
    }

    public static synchronized UpgradeInfo getUpgradeInfo() {
        return upgradeInfo;
    }

    public static synchronized DownloadTask getStrategyTask() {
        if (task == null && upgradeInfo != null && context != null) {
            task = new DownloadTask(upgradeInfo.apkUrl, new File(context.getFilesDir(), upgradeInfo.versionName + ".apk"));
        }
        return task;
    }

    public static synchronized DownloadTask startDownload() {
        DownloadTask current = getStrategyTask();
        if (current == null) {
            return null;
        }
        if (current.getStatus() == DownloadTask.DOWNLOADING) {
            current.setStatus(DownloadTask.PAUSED);
        } else if (current.getStatus() != DownloadTask.COMPLETE) {
            current.setStatus(DownloadTask.DOWNLOADING);
            worker.execute(() -> download(current));
        }
        return current;
    }

    public static synchronized void cancelDownload() {
        if (task != null && task.getStatus() != DownloadTask.COMPLETE) {
            task.setStatus(DownloadTask.DELETED);
            task.getSaveFile().delete();
            task = null;
        }
    }

    public static void registerDownloadListener(DownloadListener listener) {
        downloadListener = listener;
    }

    public static void unregisterDownloadListener() {
        downloadListener = null;
    }

    private static void download(DownloadTask t) {
        if (t.getStatus() != DownloadTask.DOWNLOADING) {
            return;
        }
        long saved = t.getSavedLength();
        try (InputStream in = new URL(t.getDownloadUrl()).openStream();
             OutputStream out = new FileOutputStream(t.getSaveFile(), saved > 0)) {
            in.skipNBytes(saved);
            byte[] buffer = new byte[4096];
            int read;
            while (t.getStatus() == DownloadTask.DOWNLOADING && (read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                saved += read;
                t.setSavedLength(saved);
                t.setTotalLength(Math.max(saved, t.getTotalLength()));
                notifyListener(t, 0, null);
            }
            if (t.getStatus() == DownloadTask.DOWNLOADING) {
                t.setStatus(DownloadTask.COMPLETE);
                notifyListener(t, 1, null);
            }
        } catch (Exception e) {
            t.setStatus(DownloadTask.FAILED);
            notifyListener(t, -1, String.valueOf(e.getMessage()));
        }
    }

    // what: 0 progress, 1 completed, -1 failed; told on the main looper like the SDK does
    private static void notifyListener(DownloadTask t, int what, String message) {
        main.post(() -> {
            DownloadListener listener = downloadListener;
            if (listener == null) {
                return;
            }
            if (what == 0) {
                listener.onReceive(t);
            } else if (what == 1) {
                listener.onCompleted(t);
            } else {
                listener.onFailed(t, what, message);
            }
        });
    }
}
