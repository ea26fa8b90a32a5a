/*
 * Builds a fixed list of nine function entries, each an icon, a title string and a fully qualified
 * activity class name, and passes the list to the attached view in one call.
 */
package dl.presenter;

import android.app.Activity;

import com.cc.base.BasePresenter;
import com.mf.mainfunctions.R;
import com.mf.mainfunctions.modules.allmodule.bean.ModuleBean;

import dl.contract.AllModuleView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the app's functions for the all-functions tab.
 */
public class AllModulePresenter extends BasePresenter<AllModuleView> {

    /**
     * This package prefix is joined to each module's relative class name, so a wrong segment here
     * produces a class name that does not exist.
     */
    private static final String MODULES = "com.mf.mainfunctions.modules.";

    private final Activity activity;

    public AllModulePresenter(Activity activity) {
        this.activity = activity;
    }

    public void loadModules() {
        // Does nothing until a view is attached and an activity was supplied, so calling it before
        // attachView shows no list.
        if (mView == null || activity == null) {
            return;
        }
        List<ModuleBean> modules = new ArrayList<>();
        modules.add(new ModuleBean(R.drawable.ic_module_junk, R.string.module_junk_clean, MODULES + "junkclean.JunkCleanActivity"));
        modules.add(new ModuleBean(R.drawable.ic_module_boost, R.string.module_phone_boost, MODULES + "boost.PhoneBoostActivity"));
        modules.add(new ModuleBean(R.drawable.ic_module_cpu, R.string.module_cpu_cooler, MODULES + "cpucooler.CpuCoolerActivity"));
        modules.add(new ModuleBean(R.drawable.ic_module_battery, R.string.module_battery_saver, MODULES + "battery.BatterySaverActivity"));
        modules.add(new ModuleBean(R.drawable.ic_module_wx, R.string.module_wx_clean, MODULES + "wxjunkclean.WxJunkCleanActivity"));
        modules.add(new ModuleBean(R.drawable.ic_module_notify, R.string.module_notify_org, MODULES + "notifyorg.NotifyOriActivity"));
        modules.add(new ModuleBean(R.drawable.ic_module_virus, R.string.module_antivirus, MODULES + "antivirus.AntiVirusActivity"));
        modules.add(new ModuleBean(R.drawable.ic_module_weather, R.string.module_weather, MODULES + "weather.WeatherActivity"));
        // This entry uses a class name outside the MODULES prefix and shares the junk clean icon.
        modules.add(new ModuleBean(R.drawable.ic_module_junk, R.string.apk_clean, "app.junk.apk.ApkCleanActivity"));
        mView.showModuleList(modules);
    }
}
