package app.junk.apk;

import com.v.junk.bean.junkclean.ApkFileBean;

import dl.base.BaseView;

import java.util.List;

public interface ApkCleanView extends BaseView {
    void showApkList(List<ApkFileBean> list, List<ApkFileBean> selectData);

    void deleteSuccess();
}
