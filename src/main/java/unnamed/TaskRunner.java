/*
 * Wraps a CancellableTask so that stopping this TaskBase cancels the task.
 */
package unnamed;

public final class TaskRunner extends TaskBase {
    public final CancellableTask runner;

    public TaskRunner(CancellableTask task) {
        super();
        this.runner = task;
    }

    @Override
    public void onStop() {
        runner.cancel();
    }
}
