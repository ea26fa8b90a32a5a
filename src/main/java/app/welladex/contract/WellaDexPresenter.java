package app.welladex.contract;

import com.cc.base.IPresenter;

public interface WellaDexPresenter extends IPresenter<WellaDexView> {
    void loadWellaDex();
}
