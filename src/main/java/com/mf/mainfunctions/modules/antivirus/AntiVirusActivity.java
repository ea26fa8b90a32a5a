/*
 * Activity that scans installed packages on a background thread, lists the flagged ones by label,
 * opens the system uninstall screen on tap and enables the done button when the scan ends.
 */
package com.mf.mainfunctions.modules.antivirus;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.mf.mainfunctions.R;
import com.mf.mainfunctions.modules.ads.nativead.NativeDoneActivity;
import com.su.bs.ui.activity.BaseActivity;
import com.vallelia.cleaner.StringDecryptor;

import java.util.ArrayList;
import java.util.List;

import bolts.Task;
import dl.security.VirusScanner;

/**
 * Scans every installed app with the virus engine and lists the threats; tapping one uninstalls
 * it, the button goes on to the result page.
 */
public class AntiVirusActivity extends BaseActivity {

    private TextView tvState;
    private ListView lvApps;
    private Button btnDone;
    /**
     * Package names in list order: row i of the adapter is the label of threats.get(i), which the
     * item click relies on.
     */
    private final List<String> threats = new ArrayList<>();

    @Override
    public int getLayoutResID() {
        return R.layout.activity_app_list;
    }

    @Override
    protected void findView() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.virus_check_kill);
        fitStatusBar(toolbar);
        tvState = findViewById(R.id.tv_state);
        lvApps = findViewById(R.id.lv_apps);
        btnDone = findViewById(R.id.btn_clean);
    }

    @Override
    protected void initWidget() {
        btnDone.setText(R.string.virus_done);
        // Disabled until the scan's continuation runs, so the result page cannot open mid-scan.
        btnDone.setEnabled(false);
        btnDone.setOnClickListener(v -> showResult());
        lvApps.setOnItemClickListener((parent, view, position, id) ->
                startActivity(new Intent(Intent.ACTION_DELETE, Uri.parse("package:" + threats.get(position)))));
        final PackageManager pm = getPackageManager();
        // Bolts runs the scan off the main thread; the continuation uses the UI executor because
        // it touches the views.
        Task.callInBackground(() -> {
            List<String> found = new ArrayList<>();
            for (PackageInfo info : pm.getInstalledPackages(0)) {
                // This app's own package is skipped; every other one goes to VirusScanner.scan.
                if (!info.packageName.equals(getPackageName()) && VirusScanner.scan(this, info.packageName)) {
                    found.add(info.packageName);
                }
            }
            return found;
        }).continueWith(task -> {
            // Filled only here, once, on the main thread after the scan, the same thread the item
            // click reads it on.
            threats.addAll(task.getResult());
            List<String> labels = new ArrayList<>();
            for (String packageName : threats) {
                labels.add(pm.getApplicationLabel(pm.getApplicationInfo(packageName, 0)).toString());
            }
            lvApps.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, labels));
            // With 3 threats the found string is formatted with 3; an empty list shows the
            // virus_safe string.
            tvState.setText(threats.isEmpty() ? getString(R.string.virus_safe) : getString(R.string.virus_found, threats.size()));
            btnDone.setEnabled(true);
            return null;
        }, Task.UI_THREAD_EXECUTOR);
    }

    private void showResult() {
        Intent intent = new Intent(this, NativeDoneActivity.class);
        intent.putExtra(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        // finish closes this screen so going back from the result page skips the scan.
        startActivity(intent);
        finish();
    }
}
