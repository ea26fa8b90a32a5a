package app.junk.apk;

import com.v.junk.bean.junkclean.ApkFileBean;

import com.cc.base.IView;

import java.util.List;

public interface ApkCleanView extends IView {
    void showApkList(List<ApkFileBean> list, List<ApkFileBean> selectData);

    void deleteSuccess();
}
