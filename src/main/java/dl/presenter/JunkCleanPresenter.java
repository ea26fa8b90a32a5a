/*
 * Walks WeChat's folder tree under the external storage root on one background thread and builds
 * one WxJunkCategory per card type, posting each step to the view on the main thread. Pictures and
 * videos are listed file by file as ImageEntry items with thumbnail batches; the other types are
 * added as whole folders. startClean deletes every path in the given categories on the same
 * thread, so a clean queued after a scan waits for the scan to finish. post calls the view only
 * while mView is set.
 */
package dl.presenter;

import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import com.cc.base.BasePresenter;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import dl.junk.ImageEntry;
import dl.junk.JunkCategory;
import dl.junk.JunkEntry;
import dl.junk.JunkFolder;
import dl.junk.WxJunkCategory;
import dl.thumbnail.ThumbnailResult;
import dl.wxclean.CleanPresenter;
import dl.wxclean.CleanView;

/**
 * Scans WeChat's folders on the storage by card type and deletes what the user cleans.
 */
public class JunkCleanPresenter extends BasePresenter<CleanView> implements CleanPresenter {

    static final String WECHAT_DIR = "tencent/MicroMsg";
    // card type and the WeChat folder names that hold its files
    private static final int[] TYPES = {6, 7, 8, 9, 10, 15};
    /**
     * FOLDERS[i] holds the folder names for TYPES[i], so both arrays must keep the same length and
     * order; type 9, for example, searches for folders named voice2.
     */
    private static final String[][] FOLDERS = {{"xlog", "crash"}, {"image2"}, {"video"}, {"voice2"},
            {"appbrand"}, {"sns", "cache"}};

    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * One thread runs scan and clean tasks one after another, in the order they were submitted.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public JunkCleanPresenter(CleanView view) {
        attachView(view);
    }

    @Override
    public void startScan() {
        executor.execute(() -> {
            File root = new File(Environment.getExternalStorageDirectory(), WECHAT_DIR);
            List<JunkCategory> groups = new ArrayList<>();
            for (int i = 0; i < TYPES.length; i++) {
                int type = TYPES[i];
                List<File> dirs = new ArrayList<>();
                // Collects every matching folder anywhere under the WeChat root; if the root is
                // missing, the category has no folders and no entries.
                findDirs(root, FOLDERS[i], dirs);
                WxJunkCategory category = new WxJunkCategory(type);
                int scanned = 0;
                for (File dir : dirs) {
                    long size;
                    // Types 7 and 8 break each folder into single files so each one can be shown
                    // and picked, and the folder's size is the sum of their lengths.
                    if (type == 7 || type == 8) {
                        List<File> files = new ArrayList<>();
                        listFiles(dir, files);
                        size = 0;
                        for (File file : files) {
                            category.addEntry(new ImageEntry(file.getPath()));
                            size += file.length();
                        }
                    } else {
                        JunkFolder folder = new JunkFolder();
                        folder.setName(dir.getName());
                        folder.addPath(dir.getPath());
                        category.addEntry(folder);
                        size = folder.getSize();
                    }
                    // Copied into finals for the lambda. count runs from 1 up to dirs.size(), so
                    // the second of three folders posts count 2 of 3.
                    final int count = ++scanned;
                    final long found = size;
                    post(view -> view.onSizeUpdate(type, dir.getPath(), dirs.size(), count, found));
                }
                if (type == 7 || type == 8) {
                    // Thumbnail callbacks use their own type codes: 13 for pictures and 14 for
                    // videos.
                    int thumbType = type == 7 ? 13 : 14;
                    List<JunkEntry> entries = category.getEntries();
                    // The first batch holds at most four entries: with two files it holds both,
                    // and with none it is empty. Both batches are copies, so later changes to the
                    // category do not reach the view.
                    ThumbnailResult first = new ThumbnailResult(new ArrayList<>(entries.subList(0, Math.min(4, entries.size()))));
                    ThumbnailResult all = new ThumbnailResult(new ArrayList<>(entries));
                    post(view -> view.onThumbnailCompleted(thumbType, first));
                    post(view -> view.onAllThumbnailCompleted(thumbType, all));
                }
                groups.add(category);
                // Each category is reported on its own as soon as it is done, before the combined
                // list at the end.
                post(view -> view.onScan(type, Collections.singletonList(category)));
            }
            post(view -> view.onScanCompleted(groups));
        });
    }

    @Override
    public void startClean(List<JunkCategory> groups) {
        // Copies the caller's list before handing it to the worker thread, so later changes to
        // that list do not affect this clean.
        final List<JunkCategory> toClean = new ArrayList<>(groups);
        executor.execute(() -> {
            for (JunkCategory category : toClean) {
                for (JunkEntry entry : category.getEntries()) {
                    for (String path : entry.getPaths()) {
                        delete(new File(path));
                    }
                }
            }
            post(CleanView::onCleanCompleted);
        });
    }

    @Override
    public void release() {
        executor.shutdownNow();
        detachView();
    }

    private interface ViewCall {
        void on(CleanView view);
    }

    private void post(ViewCall call) {
        handler.post(() -> {
            if (mView != null) {
                call.on(mView);
            }
        });
    }

    /**
     * Depth-first search that stops descending at a match, so folders inside a matching folder are
     * not searched again; folders that cannot be listed are skipped.
     */
    private static void findDirs(File dir, String[] names, List<File> found) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (!file.isDirectory()) {
                continue;
            }
            boolean match = false;
            for (String name : names) {
                match |= name.equals(file.getName());
            }
            if (match) {
                found.add(file);
            } else {
                findDirs(file, names, found);
            }
        }
    }

    private static void listFiles(File dir, List<File> found) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                listFiles(file, found);
            } else {
                found.add(file);
            }
        }
    }

    /**
     * Deletes children before the folder itself, because File.delete fails on a non-empty
     * directory; failed deletes are ignored.
     */
    private static void delete(File file) {
        File[] files = file.listFiles();
        if (files != null) {
            for (File f : files) {
                delete(f);
            }
        }
        file.delete();
    }
}
