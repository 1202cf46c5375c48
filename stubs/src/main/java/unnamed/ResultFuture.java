/*
 * Stand-in for Guava's AbstractFuture (com.google.common.util.concurrent), the base of the
 * recovered futures: value holds the result (FutureBase.NULL_RESULT for null, a Failure-like
 * Throwable holder for a failure, CANCELLED once cancelled) and is set only once, through
 * FutureBase.STATE_UPDATER; FutureBase.complete wakes the waiters.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class ResultFuture extends FutureBase implements Future {
    static final Object CANCELLED = new Object();

    public volatile Object value;

    /** Text for toString, added by subclasses. */
    public String describe() {
        return null;
    }

    public final boolean set(Object result) {
        Object stored = result == null ? NULL_RESULT : result;
        if (STATE_UPDATER.compareAndSet(this, null, stored)) {
            complete(this);
            return true;
        }
        return false;
    }

    public final boolean fail(Throwable failure) {
        if (STATE_UPDATER.compareAndSet(this, null, new Failed(failure))) {
            complete(this);
            return true;
        }
        return false;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        if (STATE_UPDATER.compareAndSet(this, null, CANCELLED)) {
            complete(this);
            return true;
        }
        return false;
    }

    @Override
    public final boolean isCancelled() {
        return value == CANCELLED;
    }

    @Override
    public final boolean isDone() {
        return value != null;
    }

    @Override
    public final Object get() throws InterruptedException, ExecutionException {
        synchronized (this) {
            while (value == null) {
                wait();
            }
        }
        return unwrap(value);
    }

    @Override
    public final Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        long deadline = System.nanoTime() + unit.toNanos(timeout);
        synchronized (this) {
            while (value == null) {
                long left = deadline - System.nanoTime();
                if (left <= 0) {
                    throw new TimeoutException();
                }
                TimeUnit.NANOSECONDS.timedWait(this, left);
            }
        }
        return unwrap(value);
    }

    private static Object unwrap(Object stored) throws ExecutionException {
        if (stored == CANCELLED) {
            throw new CancellationException("Task was cancelled.");
        }
        if (stored instanceof Failed) {
            throw new ExecutionException(((Failed) stored).cause);
        }
        return stored == NULL_RESULT ? null : stored;
    }

    @Override
    public String toString() {
        String detail = describe();
        return super.toString() + "[status=" + (isDone() ? "DONE" : "PENDING")
                + (detail == null ? "" : ", info=[" + detail + "]") + "]";
    }

    /** A failed result. */
    static final class Failed {
        final Throwable cause;

        Failed(Throwable cause) {
            this.cause = cause;
        }
    }
}
