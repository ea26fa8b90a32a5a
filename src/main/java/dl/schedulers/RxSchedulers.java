/*
 * Gives callers RxJava's shared io scheduler for blocking background work.
 */
package dl.schedulers;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

public class RxSchedulers {

    public static Scheduler scheduler() {
        return Schedulers.io();
    }
}
