/*
 * Contract for the WeChat clean screen's presenter: scanning, cleaning chosen groups, and
 * releasing.
 */
package dl.wxclean;

import com.cc.base.IPresenter;

import java.util.List;

import dl.junk.JunkCategory;

public interface CleanPresenter extends IPresenter<CleanView> {

    void startScan();

    void startClean(List<JunkCategory> groups);

    void release();
}
