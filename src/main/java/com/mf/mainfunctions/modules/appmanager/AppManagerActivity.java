/*
 * Activity listing non-system apps other than itself with their labels, rebuilt on each resume,
 * then filling each row's size as the per-app size queries answer.
 */
package com.mf.mainfunctions.modules.appmanager;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;

import com.mf.mainfunctions.R;
import com.su.bs.ui.activity.BaseActivity;
import com.velraria.common.util.FileSizeFormatter;

import java.util.ArrayList;
import java.util.List;

import dl.pkgsize.SizeScanner;

/**
 * Lists the installed apps with their sizes; tapping one uninstalls it.
 */
public class AppManagerActivity extends BaseActivity {

    private ListView lvApps;
    private ArrayAdapter<String> adapter;
    private final List<ApplicationInfo> apps = new ArrayList<>();
    /**
     * Parallel to apps: rows.get(i) is the text of apps.get(i), and the adapter shows rows
     * directly.
     */
    private final List<String> rows = new ArrayList<>();

    @Override
    public int getLayoutResID() {
        return R.layout.activity_app_list;
    }

    @Override
    protected void findView() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.app_manager);
        fitStatusBar(toolbar);
        lvApps = findViewById(R.id.lv_apps);
        findViewById(R.id.btn_clean).setVisibility(View.GONE);
    }

    @Override
    protected void initWidget() {
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows);
        lvApps.setAdapter(adapter);
        lvApps.setOnItemClickListener((parent, view, position, id) ->
                startActivity(new Intent(Intent.ACTION_DELETE, Uri.parse("package:" + apps.get(position).packageName))));
    }

    // Listed again each time, so an app uninstalled meanwhile drops out.
    @Override
    protected void onResume() {
        super.onResume();
        final PackageManager pm = getPackageManager();
        apps.clear();
        rows.clear();
        for (ApplicationInfo info : pm.getInstalledApplications(0)) {
            // A set FLAG_SYSTEM bit drops the app, so system apps and this app never appear.
            if ((info.flags & ApplicationInfo.FLAG_SYSTEM) == 0 && !info.packageName.equals(getPackageName())) {
                apps.add(info);
                rows.add(pm.getApplicationLabel(info).toString());
            }
        }
        adapter.notifyDataSetChanged();
        // A snapshot, so a callback can tell whether apps still holds the same object at its
        // index.
        final List<ApplicationInfo> listed = new ArrayList<>(apps);
        SizeScanner scanner = new SizeScanner(this);
        for (int i = 0; i < listed.size(); i++) {
            final int index = i;
            // The update is posted to the UI thread, where apps and rows are also rebuilt, so they
            // are never changed from two threads.
            scanner.requestSize(listed.get(i), (sizeInfo, succeeded) -> runOnUiThread(() -> {
                // A later onResume rebuilds apps with new objects, so an answer from an earlier
                // pass fails this identity check and is dropped instead of writing a wrong row.
                if (index < apps.size() && apps.get(index) == listed.get(index)) {
                    rows.set(index, getString(R.string.app_size, pm.getApplicationLabel(listed.get(index)),
                            FileSizeFormatter.formatSize(this, sizeInfo.totalSize)));
                    adapter.notifyDataSetChanged();
                }
            }));
        }
    }
}
