/*
 * Wraps an ExecutorService. Execution and lifecycle calls go straight to the delegate, while
 * submissions go through AbstractExecutorService, which wraps each task with newTaskFor and hands
 * it to execute. close shuts the delegate down and waits until it finishes.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.Future;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.TimeUnit;

public class DelegatingExecutorService extends AbstractExecutorService implements AutoCloseable, ExecutorService {
    public final ExecutorService delegate;

    public DelegatingExecutorService(ExecutorService exec) {
        // Throws NullPointerException for a null executor.
        exec.getClass();
        this.delegate = exec;
    }

    public final FutureTask submitTask(TaskCallable task) {
        // The FutureTask casts hold only while newTaskFor returns objects of that type.
        return (FutureTask) super.submit(task);
    }

    @Override
    public final void execute(Runnable command) {
        this.delegate.execute(command);
    }

    @Override
    public final void shutdown() {
        this.delegate.shutdown();
    }

    @Override
    public final List<Runnable> shutdownNow() {
        return this.delegate.shutdownNow();
    }

    @Override
    public final boolean isShutdown() {
        return this.delegate.isShutdown();
    }

    @Override
    public final boolean isTerminated() {
        return this.delegate.isTerminated();
    }

    @Override
    public final boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        return this.delegate.awaitTermination(timeout, unit);
    }

    @Override
    public final Future<?> submit(Runnable task) {
        return (FutureTask) super.submit(task);
    }

    @Override
    public final <T> Future<T> submit(Runnable task, T result) {
        return (FutureTask) super.submit(task, result);
    }

    @Override
    public final <T> Future<T> submit(Callable<T> task) {
        return (FutureTask) super.submit(task);
    }

    @Override
    public final <T> RunnableFuture<T> newTaskFor(Runnable runnable, T t) {
        // A Runnable with a result is turned into a Callable before wrapping.
        return new RunnableFutureImpl(Executors.callable(runnable, t));
    }

    @Override
    public final <T> RunnableFuture<T> newTaskFor(Callable<T> callable) {
        return new RunnableFutureImpl(callable);
    }

    @Override
    public final String toString() {
        return super.toString() + "[" + this.delegate + "]";
    }

    @Override
    public void close() {
        // The common pool is never closed.
        if ((ExecutorService) this != ForkJoinPool.commonPool()) {
            boolean terminated = this.isTerminated();
            if (!terminated) {
                this.shutdown();
                boolean interrupted = false;

                // Waits in one-day steps until terminated; the first interrupt calls shutdownNow,
                // and later ones are ignored.
                while (!terminated) {
                    try {
                        terminated = this.awaitTermination(1L, TimeUnit.DAYS);
                    } catch (InterruptedException e) {
                        if (!interrupted) {
                            this.shutdownNow();
                            interrupted = true;
                        }
                    }
                }

                // Restores the interrupt status that was swallowed while waiting.
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
            }
        }

    }
}
