package unnamed;

import android.util.Log;

/**
 * Runs a task queued on a background executor; kind 0 catches what the task throws, so one
 * failing task is logged and does not end the executor's worker thread.
 */
public final class RunnableWrapper implements Runnable {
    public final Runnable task;
    public final byte kind;

    public RunnableWrapper(Runnable task, byte kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            task.run();
        } catch (RuntimeException e) {
            Log.w("RunnableWrapper", e);
        }
    }
}
