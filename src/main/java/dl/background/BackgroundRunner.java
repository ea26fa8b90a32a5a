/*
 * Queues tasks on one shared worker thread, which runs them one at a time in order; a task's
 * exception stays inside its dropped Future.
 */
package dl.background;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs start-up work off the calling thread.
 */
public class BackgroundRunner {
    private static final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static void run(Callable<?> task) {
        executor.submit(task);
    }
}
