/*
 * Holds the process list last shown and, on startClean, stops each listed package in the
 * background while reporting progress to the view. showProcesses replaces the list and passes it
 * to displayWellaDex; startClean works on a copy, emits one index per package, and on completion
 * clears the list and calls onKillCompleted. The job is added to the base presenter's disposables,
 * so detachView cancels it.
 */
package app.process.clean;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.content.Context;

import com.cc.base.BasePresenter;

import java.util.ArrayList;
import java.util.List;

import app.process.ServiceCleaner;
import dl.loader.ProcessScanner;
import dl.threading.ThreadSwitcher;
import io.reactivex.Observable;

/**
 * Keeps the processes the screen shows and stops them one by one, reporting each to the view.
 */
public class ProcessCleanPresenterImpl extends BasePresenter<ProcessCleanView> implements ProcessCleanPresenter {

    private final Context context;
    private final List<RunningAppProcessInfo> processes = new ArrayList<>();

    public ProcessCleanPresenterImpl(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public void showProcesses(List<RunningAppProcessInfo> result) {
        processes.clear();
        processes.addAll(result);
        if (mView != null) {
            mView.displayWellaDex(result);
        }
    }

    @Override
    public void startClean() {
        // Copy, so a showProcesses call during a clean cannot shift the indices being emitted.
        final List<RunningAppProcessInfo> list = new ArrayList<>(processes);
        final ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        addDisposable(Observable.<Integer>create(emitter -> {
            for (int i = 0; i < list.size(); i++) {
                manager.killBackgroundProcesses(ProcessScanner.packageOf(list.get(i)));
                // The index is emitted after each kill and turned into a 1-based count by the
                // subscriber: index 2 of a five-item list reports 3 of 5.
                emitter.onNext(i);
            }
            // Runs once after the loop, before completion is signalled.
            ServiceCleaner.getInstance().killBackgroundApps(context);
            emitter.onComplete();
        }).compose(ThreadSwitcher::switchThreads).subscribe(i -> {
            if (mView != null) {
                mView.onDrain(i + 1, list.size(), list.get(i));
            }
        }, error -> {
        }, () -> {
            // Cleared only on completion; a second startClean without new data gets an empty copy
            // and only runs the ServiceCleaner step and onKillCompleted.
            processes.clear();
            if (mView != null) {
                mView.onKillCompleted();
            }
        }));
    }
}
