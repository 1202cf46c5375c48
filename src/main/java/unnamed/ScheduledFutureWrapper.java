/*
 * Pairs a completable future with a scheduled task. Results, the done and cancelled states and the
 * string form all come from the future, and only getDelay and compareTo consult the scheduled
 * task.
 */
package unnamed;

import java.util.concurrent.Delayed;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class ScheduledFutureWrapper implements ScheduledFuture, wy2, Future {
    public final p2 future;
    public final ScheduledFuture scheduled;

    public ScheduledFutureWrapper(p2 completableFuture, ScheduledFuture scheduledFuture) {
        this.future = completableFuture;
        this.scheduled = scheduledFuture;
    }

    @Override
    public final boolean cancel(boolean mayInterrupt) {
        boolean cancelled = this.future.cancel(mayInterrupt);
        if (cancelled) {
            this.scheduled.cancel(mayInterrupt);
        }
        return cancelled;
    }

    @Override
    public final int compareTo(Object object) {
        // Anything that is not a Delayed fails the cast, and otherwise ordering follows the
        // scheduled task's delay.
        Delayed delayed = (Delayed)object;
        return this.scheduled.compareTo(delayed);
    }

    @Override
    public final Object get() throws InterruptedException, ExecutionException {
        return this.future.get();
    }

    @Override
    public final Object get(long timeout, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.future.get(timeout, timeUnit);
    }

    @Override
    public final long getDelay(TimeUnit timeUnit) {
        return this.scheduled.getDelay(timeUnit);
    }

    @Override
    public final boolean isCancelled() {
        return this.future.isCancelled();
    }

    @Override
    public final boolean isDone() {
        return this.future.isDone();
    }

    @Override
    public final String toString() {
        return this.future.toString();
    }
}
