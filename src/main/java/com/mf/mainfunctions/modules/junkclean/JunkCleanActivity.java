/*
 * Runs a JunkScanner whose callback updates a header row with the running size, then fills the
 * list with the found categories. The clean button collects the checked categories and deletes the
 * checked entries' paths on a background task. The result is applied on the UI thread: cleaned
 * categories leave the list, the rest go to ScanCache, the header shows what is left, and the
 * result page opens with the freed bytes. Row 0 of the adapter is always the header; row n shows
 * category n-1.
 */
package com.mf.mainfunctions.modules.junkclean;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvono.junk.JunkScanner;
import com.mf.mainfunctions.R;
import com.mf.mainfunctions.modules.ads.nativead.NativeDoneActivity;
import com.mf.mainfunctions.modules.junkclean.recyclerview.viewholder.BaseJunkViewHolder;
import com.mf.mainfunctions.modules.junkclean.recyclerview.viewholder.JunkHeaderViewHolder;
import com.su.bs.ui.activity.BaseActivity;
import com.v.junk.bean.junkclean.JunkGroupBean;
import com.vallelia.cleaner.StringDecryptor;
import com.velraria.common.util.FileSizeFormatter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import bolts.Continuation;
import bolts.Task;
import dl.cache.ScanCache;
import dl.junk.AppCacheCategory;
import dl.junk.AppDataCategory;
import dl.junk.FixedPathCategory;
import dl.junk.JunkCategory;
import dl.junk.JunkEntry;
import dl.junk.PackageFolderCategory;

/**
 * Scans the phone for junk, lists it by group, and deletes the groups the user leaves checked.
 * Started with an int extra: 4 for the brand-special (deep) clean.
 */
public class JunkCleanActivity extends BaseActivity {

    private RecyclerView recyclerView;
    private Button btnClean;
    private TextView tvSummary;

    private JunkScanner scanner;
    /**
     * Backs row 0; its total size changes as the scan and the clean progress.
     */
    private final JunkGroupBean header = new JunkGroupBean();
    /**
     * Found categories in list order; the adapter reads them shifted by one to make room for the
     * header.
     */
    private final List<JunkCategory> categories = new ArrayList<>();
    /**
     * Passed on to the header holder and the result page.
     */
    private int fromType;
    /**
     * Sum of the sizes onTotalSize reported; for example, 10 MB then 5 MB gives 15 MB.
     */
    private long scannedSize;

    @Override
    public int getLayoutResID() {
        return R.layout.activity_junk_clean;
    }

    @Override
    protected void findView() {
        recyclerView = findViewById(R.id.recycler_view);
        btnClean = findViewById(R.id.btn_clean);
        tvSummary = findViewById(R.id.cleaned_summary);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.junk_clean);
        fitStatusBar(toolbar);
    }

    @Override
    protected void initData() {
        fromType = getIntent().getIntExtra(StringDecryptor.decrypt(""), 0);
    }

    @Override
    protected void initWidget() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new JunkAdapter());
        // Enabled only once the scan finds something to clean.
        btnClean.setEnabled(false);
        btnClean.setOnClickListener(v -> clean());
        scanner = new JunkScanner(this);
        scanner.setCallback(new JunkScanner.EmptyScanCallback() {
            @Override
            public void onTotalSize(long size) {
                scannedSize += size;
                header.setTotalSize(scannedSize);
                // Only the header row is redrawn while scanning.
                recyclerView.getAdapter().notifyItemChanged(0);
            }

            @Override
            public void onResults(List<JunkCategory> list) {
                // The final list replaces whatever was held, and the header switches from the
                // running sum to the categories' own sizes.
                categories.clear();
                categories.addAll(list);
                long total = 0;
                for (JunkCategory category : list) {
                    total += category.getSize();
                }
                header.setTotalSize(total);
                recyclerView.getAdapter().notifyDataSetChanged();
                btnClean.setEnabled(total > 0);
            }
        });
        // Starts the scan; results come back through the callback set above, so that callback must
        // be set first.
        scanner.runScan(new ArrayList<JunkCategory>(), true);
    }

    private void clean() {
        btnClean.setEnabled(false);
        // Which categories to clean is fixed here, before the background task starts.
        final List<JunkCategory> selected = new ArrayList<>();
        for (JunkCategory category : categories) {
            if (category.isSelected()) {
                selected.add(category);
            }
        }
        Task.callInBackground(new Callable<Long>() {
            @Override
            public Long call() {
                long freed = 0;
                for (JunkCategory category : selected) {
                    for (JunkEntry entry : category.getEntries()) {
                        // Within a selected category only the selected entries are deleted, along
                        // with every path of each such entry.
                        if (entry.isSelected()) {
                            for (String path : entry.getPaths()) {
                                freed += delete(new File(path));
                            }
                        }
                    }
                }
                return freed;
            }
        }).continueWith(new Continuation<Long, Void>() {
            @Override
            public Void then(Task<Long> task) {
                // Whole selected categories leave the list, even if some of their entries were
                // unchecked.
                categories.removeAll(selected);
                // The remaining categories go to the shared ScanCache.
                ScanCache.getInstance().cacheResults(categories);
                long left = 0;
                for (JunkCategory category : categories) {
                    left += category.getSize();
                }
                // The header shows the sum of the categories left.
                header.setTotalSize(left);
                recyclerView.getAdapter().notifyDataSetChanged();
                tvSummary.setText(getString(R.string.junk_clean_freed,
                        FileSizeFormatter.formatSize(JunkCleanActivity.this, task.getResult())));
                // task.getResult() is the freed byte count, summed over every deleted path.
                showResultActivity(task.getResult());
                return null;
            }
        }, Task.UI_THREAD_EXECUTOR);
    }

    private void showResultActivity(long cleanedSize) {
        Intent intent = new Intent(this, NativeDoneActivity.class);
        intent.putExtra(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        intent.putExtra(StringDecryptor.decrypt(""), fromType);
        intent.putExtra(StringDecryptor.decrypt(""), cleanedSize);
        startActivity(intent);
    }

    // Deletes a file or a folder with all it holds; returns the bytes deleted.
    private static long delete(File file) {
        // Children are deleted first, since a folder with contents cannot be deleted.
        long freed = 0;
        // listFiles is null for a plain file or an unreadable folder, so the recursion stops
        // there.
        File[] files = file.listFiles();
        if (files != null) {
            for (File f : files) {
                freed += delete(f);
            }
        }
        // The length is read before deleting; folders count as 0, so only files' sizes add up, and
        // only when their delete succeeds.
        long length = file.isFile() ? file.length() : 0;
        if (file.delete()) {
            freed += length;
        }
        return freed;
    }

    @Override
    protected void onDestroy() {
        // Null when the activity is destroyed before initWidget ran.
        if (scanner != null) {
            scanner.setCallback(null);
            // Dropping the callback first keeps a late result from touching this screen's views.
            scanner.cancel();
        }
        super.onDestroy();
    }

    /**
     * The first matching class wins; any other category gets the generic folders title.
     */
    private static int titleOf(JunkCategory category) {
        if (category instanceof AppCacheCategory) {
            return R.string.junk_group_app_cache;
        } else if (category instanceof AppDataCategory) {
            return R.string.junk_group_app_data;
        } else if (category instanceof PackageFolderCategory) {
            return R.string.junk_group_root_folders;
        } else if (category instanceof FixedPathCategory) {
            return R.string.junk_group_fixed_paths;
        }
        return R.string.junk_group_folders;
    }

    class JunkAdapter extends RecyclerView.Adapter<BaseJunkViewHolder> {

        @Override
        public int getItemViewType(int position) {
            // Type 0 is the header, type 1 a category group.
            return position == 0 ? 0 : 1;
        }

        @NonNull
        @Override
        public BaseJunkViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            if (viewType == 0) {
                return new JunkHeaderViewHolder(inflater.inflate(R.layout.item_junk_header, parent, false), fromType);
            }
            return new GroupViewHolder(inflater.inflate(R.layout.item_junk_group, parent, false));
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(@NonNull BaseJunkViewHolder holder, int position) {
            if (position == 0) {
                holder.onBindViewHolder(holder, header, position);
            } else {
                // Shifted by one because row 0 is the header.
                holder.onBindViewHolder(holder, categories.get(position - 1), position);
            }
        }

        @Override
        public int getItemCount() {
            // One more than the categories for the header, so an empty scan still shows one row.
            return categories.size() + 1;
        }
    }

    static class GroupViewHolder extends BaseJunkViewHolder<JunkCategory> {

        private final TextView title;
        private final TextView summary;
        private final CheckBox check;

        GroupViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.junk_clean_group);
            summary = itemView.findViewById(R.id.junk_clean_group_summary);
            check = itemView.findViewById(R.id.junk_clean_group_check);
        }

        @Override
        public void onBindViewHolder(@NonNull BaseJunkViewHolder holder, final JunkCategory category, int position) {
            title.setText(titleOf(category));
            summary.setText(FileSizeFormatter.formatSize(itemView.getContext(), category.getSize()));
            // The listener is removed before setChecked so that a recycled holder does not write
            // the new state into the category it showed before.
            check.setOnCheckedChangeListener(null);
            check.setChecked(category.isSelected());
            // Toggling only flips the category's flag; clean reads it later.
            check.setOnCheckedChangeListener((buttonView, isChecked) -> category.setSelected(isChecked));
        }
    }
}
