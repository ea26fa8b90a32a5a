package dl.task;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The worker thread of one scan; cancel() stops what has not started.
 */
public class TaskRunner {

    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public Executor getExecutor() {
        return executor;
    }

    public void cancel() {
        // shutdownNow also interrupts the running task. The executor takes no more work after
        // this, so a new scan needs a new runner.
        executor.shutdownNow();
    }
}
