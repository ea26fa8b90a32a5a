/*
 * Screen side of the all-modules page: it loads a native ad and shows the module list.
 */
package dl.contract;

import com.cc.base.IView;
import com.mf.mainfunctions.modules.allmodule.bean.ModuleBean;

import java.util.List;

public interface AllModuleView extends IView {
    void loadNativeAd();

    void showModuleList(List<ModuleBean> moduleBeans);
}
