package app.process.clean;

import com.jaredrummler.android.processes.models.RunningAppProcessInfo;

import dl.base.BaseView;

import java.util.List;

public interface ProcessCleanView extends BaseView {
    void displayWellaDex(List<RunningAppProcessInfo> list);

    void onDrain(int processedCount, int totalNum, RunningAppProcessInfo lastProcess);

    void onKillCompleted();
}
