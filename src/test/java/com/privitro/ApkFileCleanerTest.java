/*
 * Drives ApkFileCleaner.clean over APK files written under the app's external files and cache
 * folders, and checks what it saves in Prefs. A RetrievalRecord wraps a filter and a 24-hour age
 * limit; the filter picks files and onApksRetrieved runs after the scan. One test checks that
 * recent files from both folders go to the pending list, which is already saved when the callback
 * runs. The other checks that a callback returning true on a first scan saves every found file to
 * the APK list, not only those the filter returns.
 */
package com.privitro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.robolectric.RuntimeEnvironment;

import com.privitro.sdk.AdSourceFilter;
import com.privitro.sdk.RetrievalRecord;

import dl.prefs.Prefs;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ApkFileCleanerTest {

    // a scan that starts or fails is not what these tests wait for
    private abstract static class Filter implements AdSourceFilter {
        @Override
        public void onStart() {
        }

        @Override
        public void onError(String message) {
            throw new AssertionError(message);
        }
    }

    @Test
    public void listsYoungUninstalledApksAsPendingBeforeNotifying() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File young = write(new File(app.getExternalFilesDir(""), "a.apk"));
        File cached = write(new File(app.getExternalCacheDir(), "b.apk"));
        File old = write(new File(app.getExternalFilesDir(""), "c.apk"));
        // Two days back is past the 24-hour limit passed below, so c.apk must be left out of the
        // pending list.
        old.setLastModified(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(2));

        // A one-slot array lets the anonymous callback hand a value back to the test method.
        String[] pendingSeen = new String[1];
        ApkFileCleaner.clean(app, new RetrievalRecord(new Filter() {
            @Override
            public Set<ApkFileCleaner.ApkFileInfo> filter(Set<? extends ApkFileCleaner.ApkFileInfo> apks) {
                // Returning an empty set shows that the pending list is built from the scan
                // itself, not from the filter's pick.
                return Collections.emptySet();
            }

            @Override
            public boolean onApksRetrieved(Set<? extends ApkFileCleaner.ApkFileInfo> apks) {
                // Reading Prefs inside the callback captures the pending list as it stands at that
                // moment.
                pendingSeen[0] = Prefs.getInstance().getString(ApkFileCleaner.PREF_KEY_PENDING_LIST, "");
                return false;
            }
        }, TimeUnit.HOURS.toMillis(24)));

        // These reads assume clean has returned only after the callback ran.
        String pending = Prefs.getInstance().getString(ApkFileCleaner.PREF_KEY_PENDING_LIST, "");
        assertTrue(pending.contains(young.getPath()));
        assertTrue(pending.contains(cached.getPath()));
        assertTrue(!pending.contains(old.getPath()));
        // the callback already sees the saved list
        assertEquals(pending, pendingSeen[0]);
    }

    @Test
    public void firstScanSavesEveryApkWhenTheCallbackAsks() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Prefs keeps its store across tests in one sandbox: no list is saved yet
        Prefs.getInstance().putString(ApkFileCleaner.PREF_KEY_APK_LIST, "");
        File kept = write(new File(app.getExternalFilesDir(""), "d.apk"));
        File other = write(new File(app.getExternalFilesDir(""), "e.apk"));

        ApkFileCleaner.clean(app, new RetrievalRecord(new Filter() {
            @Override
            public Set<ApkFileCleaner.ApkFileInfo> filter(Set<? extends ApkFileCleaner.ApkFileInfo> apks) {
                // Keeps only d.apk, so finding e.apk in the saved list shows the saved list is not
                // the filter's result.
                Set<ApkFileCleaner.ApkFileInfo> toSave = new HashSet<>();
                for (ApkFileCleaner.ApkFileInfo apk : apks) {
                    if (apk.getPath().equals(kept.getPath())) {
                        toSave.add(apk);
                    }
                }
                return toSave;
            }

            @Override
            public boolean onApksRetrieved(Set<? extends ApkFileCleaner.ApkFileInfo> apks) {
                // Returning true asks clean to save the scanned list.
                return true;
            }
        }, TimeUnit.HOURS.toMillis(24)));

        String saved = Prefs.getInstance().getString(ApkFileCleaner.PREF_KEY_APK_LIST, "");
        assertTrue(saved.contains(kept.getPath()));
        assertTrue(saved.contains(other.getPath()));
        // Cleared again so a later test in the same sandbox also starts with no saved list.
        Prefs.getInstance().putString(ApkFileCleaner.PREF_KEY_APK_LIST, "");
    }

    /**
     * Creates parent folders, then writes three bytes so each file exists with non-zero length;
     * its modified time is now, inside the age limit.
     */
    private static File write(File file) throws Exception {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{1, 2, 3});
        }
        return file;
    }
}
