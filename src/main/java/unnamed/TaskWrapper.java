/*
 * Runs a wrapped Runnable as a ResultFuture; a thrown failure becomes the future's result, then
 * keeps propagating.
 */
package unnamed;

public final class TaskWrapper extends ResultFuture implements Runnable {
    public final Runnable task;

    public TaskWrapper(Runnable runnable) {
        // Calling getClass on null throws NullPointerException, so a null task fails at
        // construction.
        runnable.getClass();
        this.task = runnable;
    }

    @Override // unnamed.ResultFuture
    public final String describe() {
        return "task=[" + this.task + "]";
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            this.task.run();
        } catch (Throwable th) {
            // Record the failure as this future's result before rethrowing.
            Failure failure = new Failure(th);
            // With null as the expected value, completion runs only when the compare-and-set
            // reports success; otherwise the earlier result is kept.
            if (Waiter.casHelper.compareAndSetValue(this, null, failure)) {
                Completion.complete(this);
            }
            throw th;
        }
    }
}
