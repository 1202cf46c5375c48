/*
 * Stand-in for the Firebase measurement scheduler (the worker thread the measurement service
 * posts its jobs to): post runs the job on its one background thread, in order. Firebase is not
 * in this build, so it does that plain work itself.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class TaskQueue {
    public final ExecutorService worker = Executors.newSingleThreadExecutor();

    public final void post(Runnable job) {
        worker.execute(job);
    }
}
