package app.process.clean;

import com.jaredrummler.android.processes.models.RunningAppProcessInfo;

import dl.base.BaseListener;

import java.util.List;

public interface ProcessCleanPresenter extends BaseListener<ProcessCleanView> {
    void startClean();

    void showProcesses(List<RunningAppProcessInfo> result);
}
