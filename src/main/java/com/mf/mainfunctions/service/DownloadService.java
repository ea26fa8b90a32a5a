/*
 * Started service that reads a URL and a file name from the intent and streams the URL into that
 * name under the app's external Downloads directory on a background thread. It stops itself for
 * that start id when the download ends. Because the executor has one thread, downloads run one at
 * a time in arrival order.
 */
package com.mf.mainfunctions.service;

import android.app.Service;
import android.content.Intent;
import android.os.Environment;
import android.os.IBinder;
import android.util.Log;

import com.vallelia.cleaner.StringDecryptor;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Downloads a promoted app's file in the background: the intent carries the URL, the file name and
 * the report id, under the same keys the home screen puts them.
 */
public class DownloadService extends Service {
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Both extras are read under keys produced by StringDecryptor; a null intent or a missing
        // extra ends this start at once without queueing anything.
        String url = intent == null ? null : intent.getStringExtra(StringDecryptor.decrypt(""));
        String name = intent == null ? null : intent.getStringExtra(StringDecryptor.decrypt(""));
        if (url == null || name == null) {
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        File file = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), name);
        executor.execute(() -> {
            try (InputStream in = new URL(url).openStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            } catch (Exception e) {
                // On any exception the partly written file is deleted, so no truncated download is
                // left behind.
                Log.w("DownloadService", "download failed: " + url, e);
                file.delete();
            }
            // stopSelf with this start id stops the service only if no later start has arrived, so
            // downloads still queued keep it alive.
            stopSelf(startId);
        });
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
