package app.junk.apk;

import dl.base.BaseListener;

public interface ApkCleanPresenter extends BaseListener<ApkCleanView> {
}
