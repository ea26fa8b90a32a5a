package app.welladex.contract;

import com.cc.base.IView;
import android.app.ActivityManager.RunningAppProcessInfo;

import java.util.List;

public interface WellaDexView extends IView {
    void displayWellaDex(List<RunningAppProcessInfo> apps);
}
