/*
 * Measures reclaimable storage and reports it through a ScanCallback. runScan, used by start,
 * either replays categories held in ScanCache or runs two phases in sequence. The first phase gets
 * per-app cache and data sizes from SizeScanner, and the second matches folders on the first
 * storage volume against a DirectoryIndex and a fixed path list. startScan instead lists each
 * installed app's total size into a ScanSession. Progress and sizes are posted through
 * mainHandler, final lists arrive through Bolts tasks on the UI executor, and cancel sets a flag
 * that the loops poll, cancels the executor and posts onCancelled.
 */
package com.lorvono.junk;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.util.Log;

import com.vallelia.cleaner.StringDecryptor;

import bolts.Continuation;
import bolts.Task;
import dl.task.TaskRunner;
import dl.pkgsize.SizeCallback;
import dl.pkgsize.SizeInfo;
import dl.pkgsize.SizeScanner;
import dl.cache.ScanCache;
import dl.cache.ScanSession;
import dl.index.DirEntry;
import dl.index.DirGroup;
import dl.index.DirectoryIndex;
import dl.junk.AppCacheCategory;
import dl.junk.AppCacheEntry;
import dl.junk.AppDataCategory;
import dl.junk.AppDataEntry;
import dl.junk.CacheGroupCategory;
import dl.junk.FixedPathCategory;
import dl.junk.JunkCategory;
import dl.junk.JunkEntry;
import dl.junk.JunkFolder;
import dl.junk.JunkGroup;
import dl.junk.JunkItem;
import dl.junk.PackageEntry;
import dl.junk.PackageFolderCategory;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class JunkScanner {

    /**
     * Orders entries by String.compareTo on their names, which is case-sensitive, so uppercase
     * names sort before lowercase; it is used only for the installed-app list.
     */
    final class NameComparator implements Comparator<JunkEntry> {
        @Override
        public int compare(JunkEntry item1, JunkEntry item2) {
            return item1.getName().compareTo(item2.getName());
        }
    }

    /**
     * Calls arrive through mainHandler or Task.UI_THREAD_EXECUTOR. For onProgress, step is 3, 5 or
     * 4 during the volume scan; step 1 marks the app phase and is also used for each app, where
     * progress counts callbacks out of all installed packages.
     */
    public interface ScanCallback {
        public void onProgress(int step, String name, int progress, int total, long size);

        public void onTotalSize(long size);

        public void onResults(List<JunkCategory> list);

        public void onCancelled();
    }

    /**
     * No-op implementation, so a caller can subclass it and override only the events it needs.
     */
    public static class EmptyScanCallback implements ScanCallback {
        @Override
        public void onProgress(int step, String name, int progress, int total, long size) {
        }

        @Override
        public void onTotalSize(long size) {
        }

        @Override
        public void onResults(List<JunkCategory> list) {
        }

        @Override
        public void onCancelled() {
        }
    }

    protected ScanCallback callback;
    protected Context context;
    /**
     * Every non-empty category that runScan finds is appended here as well as to the caller's
     * list.
     */
    protected List<JunkCategory> results;
    protected PackageManager packageManager;
    /**
     * Incremented under the JunkScanner.class lock by each size callback and reported as the
     * progress numerator.
     */
    protected int processedCount = 0;
    protected JunkEntry.EntryComparator itemComparator = new JunkEntry.EntryComparator();
    protected NameComparator nameComparator = new NameComparator();
    /**
     * The no-argument Handler binds to the looper of the thread that builds the scanner, so
     * building the scanner on the main thread is what puts progress, size and cancel events there.
     */
    protected Handler mainHandler = new Handler();
    /**
     * Set only by cancel; the scan loops and the wait loops check it to stop early.
     */
    protected boolean cancelled;
    protected TaskRunner executor;

    public JunkScanner(Context context) {
        StringDecryptor.decrypt("");
        this.context = context;
        results = new ArrayList<JunkCategory>();
        packageManager = context.getPackageManager();
        executor = new TaskRunner();
    }

    public void setCallback(ScanCallback callback) {
        this.callback = callback;
    }

    public void start() {
        List<JunkCategory> categories = new ArrayList<JunkCategory>();

        // Passes false, so this scan never fills ScanCache, though a valid cache is still
        // replayed.
        runScan(categories, false);
    }

    /**
     * Fills up to three categories from the first volume path: top-level folders named in the
     * index's root entries, index-listed subfolders grouped under each top-level folder, and fixed
     * paths under the root. With no volume paths it returns before any step is notified and adds
     * nothing.
     */
    private void scanVolumeRoot(List<JunkCategory> categories) {
        DirectoryIndex indexReader = new DirectoryIndex(context);

        List<String> list = VolumePathFinder.getStoragePaths(context);
        if (list.size() == 0) {
            return;
        }

        File rootDir = new File(list.get(0));

        // 当前进度
        notifyStep(3);

        // 根目录下与索引条目同名的文件夹
        JunkCategory ignoreCat = new PackageFolderCategory();
        ignoreCat.setSelected(true);
        // Starts empty so that a failed index read leaves the root-entry category empty instead of
        // ending the scan.
        List<DirEntry> ignoreList = Collections.emptyList();
        try {
            ignoreList = indexReader.getRootEntries();
        } catch (Throwable t) {
            Log.w(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), t);
        }
        File[] volumeFiles;

        // 当前进度
        notifyStep(5);

        // 获取指定垃圾目录:第一层目录分组形式, 分割出几个子目录的形式
        JunkCategory junkCat = new CacheGroupCategory();
        junkCat.setSelected(true);
        volumeFiles = rootDir.listFiles();
        // listFiles returns null when the root is not a readable directory, and that case is
        // treated as an empty volume.
        if (volumeFiles == null) {
            volumeFiles = new File[0];
        }
        for (File volumeFile : volumeFiles) {
            if (cancelled) {
                break;
            }

            // The name match is exact and case-sensitive, and the break after the first match adds
            // each top-level folder at most once.
            for (DirEntry ignoreEntry : ignoreList) {
                if (cancelled) {
                    break;
                }
                if (!ignoreEntry.getName().equals(volumeFile.getName())) {
                    continue;
                }
                JunkFolder rootFolder = new JunkFolder();
                rootFolder.setName(volumeFile.getName());
                rootFolder.addPath(volumeFile.getAbsolutePath());
                rootFolder.setSelected(true);
                ignoreCat.addEntry(rootFolder);
                notifyTotalSize(rootFolder.getSize());
                break;
            }

            List<DirGroup> subGroups = null;
            // The index maps a top-level folder name to groups of relative subpaths, and only
            // subpaths that exist are kept. For example, a group listing a and b under X where
            // only X/a exists yields one path; a group with no existing path is dropped below.
            subGroups = indexReader.getSubEntries(volumeFile.getName());
            if (subGroups != null) {
                for (DirGroup subGroup : subGroups) {
                    if (cancelled) {
                        break;
                    }
                    JunkFolder group = new JunkFolder();
                    group.setName(subGroup.getName());
                    group.setSelected(true);

                    List<String> paths = subGroup.getPaths();
                    if (paths != null) {
                        for (String path : paths) {
                            File subDir = new File(volumeFile, path);
                            if (subDir.exists()) {
                                group.addPath(subDir.getAbsolutePath());
                            }
                        }
                    }

                    if (group.getPaths().size() > 0) {
                        junkCat.addEntry(group);
                        notifyTotalSize(group.getSize());
                    }
                }
            }
        }

        // 当前进度
        notifyStep(4);

        // 指定固定路径方式的垃圾目录
        FixedPathCategory fixedPathCat = new FixedPathCategory();
        fixedPathCat.setSelected(true);
        List<String> fixedPathNames = fixedPathCat.getPathNames();
        for (String pathName : fixedPathNames) {
            if (cancelled) {
                break;
            }
            // Fixed names are resolved against the volume root, and names with no existing file
            // are skipped.
            File folderFile = new File(rootDir, pathName);
            if (folderFile.exists()) {
                JunkFolder fixedPathFolder = new JunkFolder();
                fixedPathFolder.setName(folderFile.getName());
                fixedPathFolder.addPath(folderFile.getAbsolutePath());
                fixedPathFolder.setSelected(true);
                fixedPathCat.addEntry(fixedPathFolder);
                notifyTotalSize(fixedPathFolder.getSize());
            }
        }

        // Categories are added in a fixed order (index groups, then root entries, then fixed
        // paths), each sorted by itemComparator and omitted when empty.
        if (junkCat.getEntries().size() > 0) {
            Collections.sort(junkCat.getEntries(), itemComparator);
            categories.add(junkCat);
            results.add(junkCat);
        }
        if (ignoreCat.getEntries().size() > 0) {
            Collections.sort(ignoreCat.getEntries(), itemComparator);
            categories.add(ignoreCat);
            results.add(ignoreCat);
        }
        if (fixedPathCat.getEntries().size() > 0) {
            Collections.sort(fixedPathCat.getEntries(), itemComparator);
            categories.add(fixedPathCat);
            results.add(fixedPathCat);
        }
    }

    /**
     * A cache counts only if it is valid, holds categories and their entries sum to more than zero
     * bytes. In that case the cached categories are appended to the caller's list on the UI thread
     * with no progress or size events, and nothing is delivered when callback is null. Otherwise
     * the app phase runs on the scanner's executor.
     */
    public void runScan(final List<JunkCategory> categories, boolean cacheResults) {
        final ScanCache cache = ScanCache.getInstance();
        if (cache.isValid() && cache.getCachedResults().size() > 0 && totalSize(cache.getCachedResults()) > 0) {
            Task.call(new Callable<Void>() {
                @Override
                public Void call() throws Exception {
                    if (callback != null) {
                        categories.addAll(cache.getCachedResults());
                        callback.onResults(categories);
                    }
                    return null;
                }
            }, Task.UI_THREAD_EXECUTOR);
            return;
        }
        Task.call(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                scanAppCaches(categories);
                return null;
            }
        }, executor.getExecutor()).continueWith(new Continuation<Void, Object>() {
            // continueWith runs whether the app phase succeeded, failed or was cancelled, so the
            // volume scan still happens after an app-phase error.
            @Override
            public Object then(Task<Void> task) {
                scanVolumeRoot(categories);
                return null;
            }
        }, Task.BACKGROUND_EXECUTOR).onSuccess(new Continuation<Object, Object>() {
            // onSuccess runs only if the volume phase did not throw; otherwise neither caching nor
            // onResults happens.
            @Override
            public Object then(Task<Object> task) {
                if (cacheResults) {
                    cache.cacheResults(categories);
                }
                if (callback != null) {
                    callback.onResults(categories);
                }
                return null;
            }
        }, Task.UI_THREAD_EXECUTOR);
    }

    private void scanAppCaches(List<JunkCategory> categories) {
        notifyStep(1);

        // 获取安装包列表
        List<ApplicationInfo> packages = context.getPackageManager().getInstalledApplications(0);

        // The latch starts at the number of installed packages and drops once per package, either
        // straight away for this app or from that package's size callback. The wait below
        // therefore ends when every requested size has come back.
        final CountDownLatch syncLatch = new CountDownLatch(packages.size());
        final AppCacheCategory cacheCategory = new AppCacheCategory();
        cacheCategory.setSelected(true);
        final AppDataCategory dataCategory = new AppDataCategory();
        dataCategory.setSelected(true);
        final int total = packages.size();

        String myPkgName = context.getPackageName();
        SizeScanner sizeScanner = new SizeScanner(context);

        for (final ApplicationInfo appInfo : packages) {
            if (cancelled) {
                break;
            }
            if (appInfo.packageName.equals(myPkgName)) {
                syncLatch.countDown();
                continue;
            }
            sizeScanner.requestSize(appInfo, new SizeCallback() {
                @Override
                public void onSizeComputed(SizeInfo sizeInfo, boolean succeeded) {
                    // Callbacks may arrive on other threads, so the counter and both categories
                    // are updated under one class-wide lock.
                    synchronized (JunkScanner.class) {
                        processedCount++;
                        // Bit 1 is ApplicationInfo.FLAG_SYSTEM, so only successfully measured
                        // non-system apps contribute; the counter still advances for every
                        // callback.
                        if (succeeded && (appInfo.flags & 1) <= 0) {
                            // Reports the cache size, or the data size when the cache is empty;
                            // for example, cache 0 and data 5 MB reports 5 MB.
                            notifyItem(sizeInfo.packageName, processedCount, total, sizeInfo.cacheSize == 0L ? sizeInfo.dataSize : sizeInfo.cacheSize);
                            if (sizeInfo.cacheSize > 0) {
                                PackageEntry cacheItem = new AppCacheEntry();
                                cacheItem.setSize(sizeInfo.cacheSize);
                                cacheItem.setPackageInfo(packageManager, sizeInfo.packageName);
                                cacheItem.setSelected(true);
                                cacheCategory.addEntry(cacheItem);
                                notifyTotalSize(cacheItem.getSize());
                            }
                            if (sizeInfo.dataSize > 0) {
                                PackageEntry dataItem = new AppDataEntry();
                                dataItem.setSize(sizeInfo.dataSize);
                                dataItem.setPackageInfo(packageManager, sizeInfo.packageName);
                                dataItem.setSelected(true);
                                dataCategory.addEntry(dataItem);
                                notifyTotalSize(dataItem.getSize());
                            }
                        }
                    }

                    synchronized (syncLatch) {
                        syncLatch.countDown();
                    }
                }
            });
        }

        try {
            // a cancel leaves packages unasked, so stop waiting then
            while (!syncLatch.await(100, TimeUnit.MILLISECONDS) && !cancelled) {
            }
        } catch (InterruptedException e) {
            // An interrupt is only logged, and whatever categories were filled by then are still
            // added below.
            Log.w(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), e);
        }

        // Cache entries come before data entries in the list; each category is sorted and added
        // only if it is non-empty.
        if (cacheCategory.getEntries().size() > 0) {
            Collections.sort(cacheCategory.getEntries(), itemComparator);
            categories.add(cacheCategory);
            this.results.add(cacheCategory);
        }
        if (dataCategory.getEntries().size() > 0) {
            Collections.sort(dataCategory.getEntries(), itemComparator);
            categories.add(dataCategory);
            this.results.add(dataCategory);
        }
    }

    /**
     * Sums entry sizes over all categories; null or an empty list gives 0.
     */
    protected long totalSize(List<JunkCategory> categories) {
        long result = 0;
        if (categories == null) {
            return 0;
        }
        Iterator<JunkCategory> iterator = categories.iterator();
        while (iterator.hasNext()) {
            List<JunkEntry> entries = iterator.next().getEntries();
            for (JunkEntry item : entries) {
                result += item.getSize();
            }
        }
        return result;
    }

    /**
     * Runs separately from runScan. It measures each installed app's total size, stores the list
     * in a new ScanSession and reports it, without touching ScanCache or results; if the scan
     * throws, onSuccess skips both.
     */
    public void startScan() {
        final List<JunkCategory> categories = new ArrayList<JunkCategory>();
        final ScanSession session = ScanSession.create();

        Task.call(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                scanPackageSizes(categories);
                return null;
            }
        }, executor.getExecutor()).onSuccess(new Continuation<Void, Void>() {
            @Override
            public Void then(Task<Void> task) {
                session.setResults(categories);

                if (callback != null) {
                    callback.onResults(categories);
                }
                return null;
            }
        }, Task.UI_THREAD_EXECUTOR);
    }

    /**
     * Unlike scanAppCaches, this method also requests this app's own size and filters it out in
     * the callback. Entries start unselected, and the category is added even when it is empty,
     * sorted by name.
     */
    private void scanPackageSizes(List<JunkCategory> categories) {
        // 获取安装包列表
        List<ApplicationInfo> packages = context.getPackageManager().getInstalledApplications(0);

        final CountDownLatch syncLatch = new CountDownLatch(packages.size());
        final JunkGroup packageCat = new JunkGroup();
        packageCat.setSelected(false);

        final int total = packages.size();
        SizeScanner sizeScanner = new SizeScanner(context);

        for (final ApplicationInfo appInfo : packages) {
            if (cancelled) {
                break;
            }
            sizeScanner.requestSize(appInfo, new SizeCallback() {

                @Override
                public void onSizeComputed(SizeInfo sizeInfo, boolean succeeded) {
                    synchronized (JunkScanner.class) {
                        if (!context.getPackageName().equals(sizeInfo.packageName)) {
                            processedCount++;
                            // Progress is reported for every other package, including system apps
                            // and failed measurements, while only successful non-system apps
                            // become entries.
                            notifyItem(sizeInfo.packageName, processedCount, total, sizeInfo.totalSize);

                            if (succeeded && (appInfo.flags & 1) <= 0) {
                                PackageEntry packageItem = new JunkItem();
                                packageItem.setSize(sizeInfo.totalSize);
                                packageItem.setPackageInfo(packageManager, sizeInfo.packageName);
                                packageItem.setSelected(false);
                                packageCat.addEntry(packageItem);
                            }
                        }
                    }
                    // Counted down for every package, this app included, so the wait below can
                    // finish.
                    synchronized (syncLatch) {
                        syncLatch.countDown();
                    }
                }
            });
        }

        try {
            // a cancel leaves packages unasked, so stop waiting then
            while (!syncLatch.await(100, TimeUnit.MILLISECONDS) && !cancelled) {
            }
        } catch (InterruptedException e) {
            Log.w(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), e);
        }

        Collections.sort(packageCat.getEntries(), nameComparator);
        categories.add(packageCat);
    }

    protected void notifyStep(int step) {
        // A step marker carries no name, zero counts and zero size.
        dispatchProgress(step, null, 0, 0, 0);
    }

    protected void notifyItem(String name, int processed, int total, long size) {
        // Per-item progress always reports step 1.
        dispatchProgress(1, name, processed, total, size);
    }

    /**
     * Checks callback before posting to avoid a needless message, and again on the main thread
     * because setCallback may have changed or cleared it in the meantime; events posted earlier
     * run first because one Handler delivers them in order.
     */
    protected void dispatchProgress(final int step, final String name, final int progress, final int total, final long size) {
        if (callback != null) {
            mainHandler.post(new Runnable() {
                public void run() {
                    if(callback != null) {
                        callback.onProgress(step, name, progress, total, size);
                    }
                }
            });
        }
    }

    protected void notifyTotalSize(final long size) {
        // Uses the same double check as dispatchProgress. Each call carries the size of one entry,
        // not a running total, so receivers must add the values up.
        if (callback != null) {
            mainHandler.post(new Runnable() {
                public void run() {
                    if(callback != null) {
                        callback.onTotalSize(size);
                    }
                }
            });
        }
    }

    /**
     * Setting the flag first lets the scan loops and wait loops stop, and the executor cancel is
     * skipped if there is no executor. onCancelled is posted whether or not a scan is running, and
     * it runs after any events posted earlier.
     */
    public void cancel() {
        cancelled = true;
        if (executor != null) {
            executor.cancel();
        }
        mainHandler.post(new Runnable() {
            public void run() {
                if(callback != null) {
                    callback.onCancelled();
                }
            }
        });
    }
}
