package dl.threading;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs the upstream work on the io threads and hands the results to the main thread.
 */
public class ThreadSwitcher {

    public static <T> ObservableSource<T> switchThreads(Observable<T> upstream) {
        // subscribeOn sets where the upstream runs, and observeOn moves each result to the main
        // thread.
        return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
