/*
 * Schedules a TimeoutCoroutine at a time kept by TimedBase and runs the coroutine's timeout when
 * it fires.
 */
package unnamed;

public final class TimedRunnable extends TimedBase {
    public final TimeoutCoroutine task;

    public final void run() {
        this.task.run();
    }

    public final String toString() {
        // The task's text is appended directly after the base text, with no separator.
        return new StringBuilder(super.toString()).append(this.task).toString();
    }

    public TimedRunnable(long time, TimeoutCoroutine task) {
        super(time);
        this.task = task;
    }
}
