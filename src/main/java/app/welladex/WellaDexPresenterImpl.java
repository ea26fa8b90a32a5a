package app.welladex;

import android.content.Context;

import com.cc.base.BasePresenter;
import com.vallelia.cleaner.IDOApp;
import com.vallelia.cleaner.StringDecryptor;

import app.welladex.contract.WellaDexPresenter;
import app.welladex.contract.WellaDexView;
import dl.loader.ProcessScanner;
import dl.threading.ThreadSwitcher;

public class WellaDexPresenterImpl extends BasePresenter<WellaDexView> implements WellaDexPresenter {
    private Context context;

    static {
        StringDecryptor.decrypt("");
    }

    public WellaDexPresenterImpl(Context context) {
        this.context = context;
    }

    @Override
    public void loadWellaDex() {
        addDisposable(new ProcessScanner(context, 2)
            .load(IDOApp.getContext())
            .compose(ThreadSwitcher::switchThreads).subscribe(list -> {
                WellaDexView view = mView;
                if (view != null) {
                    view.displayWellaDex(list);
                    list.size();
                }
            }));
    }
}
