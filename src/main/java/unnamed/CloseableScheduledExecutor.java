/*
 * Wraps a ScheduledExecutorService so that every scheduled task is first wrapped in a task object,
 * and the delegate's ScheduledFuture is paired with that task in a ScheduledFutureWrapper. Plain
 * submission is left to DelegatingExecutorService, which gets the same service through super.
 * close shuts the executor down and blocks until it has terminated.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class CloseableScheduledExecutor extends DelegatingExecutorService implements ScheduledExecutorService {
    public final ScheduledExecutorService delegate2;

    public CloseableScheduledExecutor(ScheduledExecutorService delegate2) {
        super(delegate2);
        this.delegate2 = delegate2;
    }

    @Override
    public final void close() {
        if ((Object) this != ForkJoinPool.commonPool()) {
            boolean terminated = isTerminated();
            if (!terminated) {
                shutdown();
                int interruptRequested = 0;
                while (!terminated) {
                    try {
                        terminated = awaitTermination(1L, TimeUnit.DAYS);
                    } catch (InterruptedException e) {
                        if (interruptRequested == 0) {
                            shutdownNow();
                            interruptRequested = 1;
                        }
                    }
                }
                // The interrupt caught while waiting is restored on the current thread only after
                // termination, so callers still see it without the wait being cut short.
                if (interruptRequested != 0) {
                    Thread.currentThread().interrupt();
                }
            }
        }
    }

    @Override
    public final ScheduledFuture schedule(Runnable runnable, long delay, TimeUnit unit) {
        // Executors.callable turns the runnable into a callable returning null, so both schedule
        // overloads hand the delegate the same RunnableFutureImpl type.
        RunnableFutureImpl runnableFuture = new RunnableFutureImpl(Executors.callable(runnable, null));
        ScheduledFuture future = delegate2.schedule(runnableFuture, delay, unit);
        return new ScheduledFutureWrapper(runnableFuture, future);
    }

    @Override
    public final ScheduledFuture scheduleAtFixedRate(Runnable runnable, long initialDelay, long period, TimeUnit unit) {
        // Periodic tasks use TaskWrapper instead, and the returned wrapper pairs it with the
        // delegate's periodic future.
        TaskWrapper task = new TaskWrapper(runnable);
        ScheduledFuture future = delegate2.scheduleAtFixedRate(task, initialDelay, period, unit);
        return new ScheduledFutureWrapper(task, future);
    }

    @Override
    public final ScheduledFuture scheduleWithFixedDelay(Runnable runnable, long initialDelay, long delay, TimeUnit unit) {
        TaskWrapper task = new TaskWrapper(runnable);
        ScheduledFuture future = delegate2.scheduleWithFixedDelay(task, initialDelay, delay, unit);
        return new ScheduledFutureWrapper(task, future);
    }

    @Override
    public final ScheduledFuture schedule(Callable callable, long delay, TimeUnit unit) {
        RunnableFutureImpl runnableFuture = new RunnableFutureImpl(callable);
        ScheduledFuture future = delegate2.schedule(runnableFuture, delay, unit);
        return new ScheduledFutureWrapper(runnableFuture, future);
    }
}
