/*
 * A task that is posted and may have to be taken back before it runs: ServerTimeSync keeps the
 * sync timeout it posted here (its settings field) so that MainActivity's onDestroy can remove it
 * from the handler.
 */
package unnamed;

public abstract class TaskHolder implements Runnable {
    /** Completed with null when the task's work is done (CallbackAdapter kind 24). */
    public ResultSink completionSource;
}
