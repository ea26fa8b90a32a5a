/*
 * Walks the external storage for files ending in .apk on an io thread, reads each archive's
 * package name and label, and hands the list to the view on the main thread with the files of
 * installed apps pre-selected. deleteApks removes the given files on an io thread and then calls
 * deleteSuccess. Both jobs are added to the base presenter's disposables, so detachView cancels
 * them, and each result checks mView before use.
 */
package app.junk.apk;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;

import com.cc.base.BasePresenter;
import com.v.junk.bean.junkclean.ApkFileBean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Finds the APK files on the external storage; those of installed apps are selected at first.
 */
public class ApkCleanPresenterImpl extends BasePresenter<ApkCleanView> implements ApkCleanPresenter {
    private final Context context;

    public ApkCleanPresenterImpl(Context context) {
        // Application context, so the presenter does not hold on to the activity that created it.
        this.context = context.getApplicationContext();
    }

    @Override
    public void scanApks() {
        addDisposable(Observable.fromCallable(() -> {
                    List<ApkFileBean> list = new ArrayList<>();
                    // The whole recursive walk runs inside the callable, so it happens on the io
                    // scheduler set below.
                    collect(Environment.getExternalStorageDirectory(), list);
                    return list;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    // The view may have detached while the scan was running.
                    if (mView == null) {
                        return;
                    }
                    // A file counts as selected only when its archive yielded a package name that
                    // is installed on the device.
                    List<ApkFileBean> selected = new ArrayList<>();
                    for (ApkFileBean bean : list) {
                        if (isInstalled(bean.getPackageName())) {
                            selected.add(bean);
                        }
                    }
                    mView.showApkList(list, selected);
                }));
    }

    @Override
    public void deleteApks(List<ApkFileBean> list) {
        // Copy taken before the work is scheduled, since the caller's list may change while the io
        // work runs.
        final List<ApkFileBean> toDelete = new ArrayList<>(list);
        addDisposable(Observable.fromCallable(() -> {
                    for (ApkFileBean bean : toDelete) {
                        new File(bean.getPath()).delete();
                    }
                    return toDelete.size();
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(count -> {
                    if (mView != null) {
                        mView.deleteSuccess();
                    }
                }));
    }

    private void collect(File dir, List<ApkFileBean> list) {
        // A null dir or a folder that cannot be listed (listFiles gives null) ends this branch
        // without error.
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            // Depth first: a subfolder is searched completely before the next entry of the same
            // listing.
            if (file.isDirectory()) {
                collect(file, list);
            } else if (file.getName().toLowerCase().endsWith(".apk")) {
                ApkFileBean bean = new ApkFileBean();
                bean.setPath(file.getPath());
                bean.setSize(file.length());
                // The file name stays as the label whenever the archive cannot be parsed.
                bean.setName(file.getName());
                PackageManager pm = context.getPackageManager();
                // Flags 0 ask only for basic package info; the result is null when the file is not
                // a readable package.
                PackageInfo info = pm.getPackageArchiveInfo(file.getPath(), 0);
                if (info != null) {
                    bean.setPackageName(info.packageName);
                    if (info.applicationInfo != null) {
                        // The label is looked up from the application's source paths, so both are
                        // pointed at this archive before getApplicationLabel is called.
                        info.applicationInfo.sourceDir = file.getPath();
                        info.applicationInfo.publicSourceDir = file.getPath();
                        bean.setName(String.valueOf(pm.getApplicationLabel(info.applicationInfo)));
                    }
                }
                list.add(bean);
            }
        }
    }

    private boolean isInstalled(String packageName) {
        // Files whose package could not be read never count as installed.
        if (packageName == null) {
            return false;
        }
        try {
            // The lookup succeeds only for an installed package; NameNotFoundException means it is
            // not installed.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
