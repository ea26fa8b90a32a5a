/*
 * Holds queued tasks and runs each of them once, on the caller's thread, when runDeferred is
 * called.
 */
package dl.deferred;

import java.util.ArrayList;
import java.util.List;

/**
 * Work that start-up puts off until a few seconds after launch.
 */
public class DeferredTaskManager {
    private static DeferredTaskManager instance;
    private final List<Runnable> tasks = new ArrayList<>();

    public static synchronized DeferredTaskManager getInstance() {
        if (instance == null) {
            instance = new DeferredTaskManager();
        }
        return instance;
    }

    public void runDeferred() {
        List<Runnable> pending;
        // The queue is emptied under the lock before anything runs, so if a task throws, the
        // remaining tasks are lost.
        synchronized (tasks) {
            pending = new ArrayList<>(tasks);
            tasks.clear();
        }
        for (Runnable task : pending) {
            task.run();
        }
    }
}
