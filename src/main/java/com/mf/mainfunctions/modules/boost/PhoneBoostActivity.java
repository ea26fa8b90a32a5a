/*
 * Scans the running processes, lists their app labels and stops them through the process-clean
 * presenter, then reports the memory gained and opens the result page. The scan result goes to
 * presenter.showProcesses, which reaches displayWellaDex. A tap on the button starts the
 * presenter's clean, which reports each stopped process through onDrain and the end through
 * onKillCompleted. Subclasses change only the title and the animation, through getTitleRes and
 * createAnimView.
 */
package com.mf.mainfunctions.modules.boost;

import android.app.ActivityManager.RunningAppProcessInfo;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.mf.mainfunctions.R;
import com.mf.mainfunctions.modules.ads.nativead.NativeDoneActivity;
import com.su.bs.ui.activity.BaseActivity;
import com.vallelia.cleaner.StringDecryptor;
import com.velraria.common.util.FileSizeFormatter;
import com.velraria.common.util.MemoryUtils;

import java.util.ArrayList;
import java.util.List;

import app.notify.ui.InAutoBoostView;
import app.process.clean.ProcessCleanPresenter;
import app.process.clean.ProcessCleanPresenterImpl;
import app.process.clean.ProcessCleanView;
import dl.circle.BaseCircleView;
import dl.loader.ProcessScanner;
import dl.threading.ThreadSwitcher;

/**
 * Lists the apps running in the background and stops them, then shows the memory freed and goes
 * on to the result page. Int extra 1 is the deep boost, which also stops the visible apps.
 */
public class PhoneBoostActivity extends BaseActivity implements ProcessCleanView {

    protected Toolbar toolbar;
    protected TextView tvState;
    protected ListView lvApps;
    protected Button btnClean;
    protected BaseCircleView animView;
    protected ProcessCleanPresenter presenter;
    protected boolean deepBoost;
    private ArrayAdapter<String> adapter;
    /**
     * Available memory when the list was shown, the baseline for the amount freed.
     */
    private long availableBefore;

    @Override
    public int getLayoutResID() {
        return R.layout.activity_app_list;
    }

    @Override
    protected void findView() {
        toolbar = findViewById(R.id.toolbar);
        tvState = findViewById(R.id.tv_state);
        lvApps = findViewById(R.id.lv_apps);
        btnClean = findViewById(R.id.btn_clean);
        fitStatusBar(toolbar);
    }

    @Override
    protected void initData() {
        // Any value other than 1, including a missing extra, leaves deepBoost false.
        deepBoost = getIntent().getIntExtra(StringDecryptor.decrypt(""), 0) == 1;
    }

    @Override
    protected void initWidget() {
        toolbar.setTitle(getTitleRes());
        animView = createAnimView();
        ((FrameLayout) findViewById(R.id.fl_anim)).addView(animView);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        lvApps.setAdapter(adapter);
        btnClean.setText(R.string.boost_stop_all);
        // Stays disabled until a scan shows at least one process; the click disables it again so a
        // second tap cannot start another clean while one runs.
        btnClean.setEnabled(false);
        btnClean.setOnClickListener(v -> {
            btnClean.setEnabled(false);
            animView.startAnimations();
            presenter.startClean();
        });
        presenter = new ProcessCleanPresenterImpl(this);
        presenter.attachView(this);
        // The presenter must exist before this subscription, which passes the scanned list to it;
        // the scanner's mode argument follows deepBoost.
        addDisposable(new ProcessScanner(this, deepBoost ? 1 : 2).load(this)
                .compose(ThreadSwitcher::switchThreads)
                .subscribe(presenter::showProcesses));
    }

    protected int getTitleRes() {
        return deepBoost ? R.string.powerful_boost : R.string.phone_boost;
    }

    /**
     * Override to show another animation; it is added into the fl_anim frame.
     */
    protected BaseCircleView createAnimView() {
        return new InAutoBoostView(this);
    }

    @Override
    public void displayWellaDex(List<RunningAppProcessInfo> list) {
        // Taken when the list appears, before any process can be stopped.
        availableBefore = MemoryUtils.getAvailableMemory(this);
        adapter.clear();
        for (RunningAppProcessInfo info : list) {
            adapter.add(labelOf(info));
        }
        tvState.setText(getString(R.string.boost_running_apps, list.size()));
        btnClean.setEnabled(!list.isEmpty());
    }

    @Override
    public void onDrain(int processedCount, int totalNum, RunningAppProcessInfo lastProcess) {
        String label = labelOf(lastProcess);
        // Removes the first row with this label, so if two processes share a label, each one
        // removes one row.
        adapter.remove(label);
        tvState.setText(getString(R.string.boost_stopping, label, processedCount, totalNum));
    }

    @Override
    public void onKillCompleted() {
        animView.stopAnimations();
        // Clamped at zero so a drop in available memory shows as nothing freed; for example, a
        // gain of 314,572,800 over the baseline passes 300 to showResult after the two divisions
        // by 1024.
        long freed = Math.max(0, MemoryUtils.getAvailableMemory(this) - availableBefore);
        tvState.setText(getString(R.string.boost_freed, FileSizeFormatter.formatSize(this, freed)));
        showResult((int) (freed / 1024 / 1024));
    }

    /**
     * The result page of this screen's kind, with the amount it shows.
     */
    protected void showResult(int amount) {
        Intent intent = new Intent(this, NativeDoneActivity.class);
        intent.putExtra(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        intent.putExtra(StringDecryptor.decrypt(""), amount);
        startActivity(intent);
        finish();
    }

    protected String labelOf(RunningAppProcessInfo info) {
        String packageName = ProcessScanner.packageOf(info);
        PackageManager pm = getPackageManager();
        try {
            return pm.getApplicationLabel(pm.getApplicationInfo(packageName, 0)).toString();
        } catch (PackageManager.NameNotFoundException e) {
            // Falls back to the package name when the package manager cannot find the app.
            return packageName;
        }
    }

    @Override
    protected void onDestroy() {
        // Detaches this screen from the presenter and stops the animation before the base class
        // tears down.
        presenter.detachView();
        animView.stopAnimations();
        super.onDestroy();
    }
}
