package app.process.clean;

import android.app.ActivityManager.RunningAppProcessInfo;

import com.cc.base.IPresenter;

import java.util.List;

public interface ProcessCleanPresenter extends IPresenter<ProcessCleanView> {
    void startClean();

    void showProcesses(List<RunningAppProcessInfo> result);
}
