package app.process.clean;

import android.app.ActivityManager.RunningAppProcessInfo;

import com.cc.base.IView;

import java.util.List;

public interface ProcessCleanView extends IView {
    void displayWellaDex(List<RunningAppProcessInfo> list);

    void onDrain(int processedCount, int totalNum, RunningAppProcessInfo lastProcess);

    void onKillCompleted();
}
