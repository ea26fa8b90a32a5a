package app.junk.apk;

import com.cc.base.IPresenter;

public interface ApkCleanPresenter extends IPresenter<ApkCleanView> {
}
