/*
 * Completes a pending task with its result once the job that owns it has run.
 */
package unnamed;

public interface TaskCompleter {
    void complete(Object result);
}
