package app.junk.apk;

import com.cc.base.IPresenter;
import com.v.junk.bean.junkclean.ApkFileBean;

import java.util.List;

public interface ApkCleanPresenter extends IPresenter<ApkCleanView> {

    void scanApks();

    void deleteApks(List<ApkFileBean> list);
}
