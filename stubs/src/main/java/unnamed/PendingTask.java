/*
 * Stand-in for com.google.android.gms.tasks.Task (Play services are not in the build) as the
 * recovered Firebase code uses it: a result that completes once, with success listeners run on
 * their executor, and a wait for completion (TaskAwaiter). It extends the completion-listener
 * view of a task (Task), whose result, exception and cancelled fields it fills.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public class PendingTask extends Task {
    /** com.google.android.gms.tasks.OnSuccessListener. */
    public interface SuccessListener {
        void onSuccess(Object result);
    }

    private final CountDownLatch done = new CountDownLatch(1);
    private final ArrayList<Object[]> successListeners = new ArrayList<>();
    private boolean complete;

    public synchronized boolean isComplete() {
        return complete;
    }

    public synchronized boolean isSuccessful() {
        return complete && !canceled && exception == null;
    }

    public boolean isCanceled() {
        return canceled;
    }

    public void setResult(Object value) {
        finish(value, null, false);
    }

    public void setException(Exception error) {
        finish(null, error, false);
    }

    public void cancel() {
        finish(null, null, true);
    }

    private void finish(Object value, Exception error, boolean cancelled) {
        ArrayList<Object[]> toRun;
        synchronized (this) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            result = value;
            exception = error;
            canceled = cancelled;
            toRun = new ArrayList<>(successListeners);
            successListeners.clear();
        }
        done.countDown();
        if (isSuccessful()) {
            for (Object[] entry : toRun) {
                dispatch((Executor) entry[0], (SuccessListener) entry[1]);
            }
        }
    }

    private void dispatch(Executor executor, SuccessListener listener) {
        Object value = result;
        executor.execute(() -> listener.onSuccess(value));
    }

    public PendingTask addOnSuccessListener(Executor executor, SuccessListener listener) {
        boolean runNow;
        synchronized (this) {
            runNow = complete;
            if (!complete) {
                successListeners.add(new Object[]{executor, listener});
            }
        }
        if (runNow && isSuccessful()) {
            dispatch(executor, listener);
        }
        return this;
    }

    /** The same for a listener under the shrunk build's one-argument callback name. */
    public PendingTask addOnSuccessListener(Executor executor, Consumer2 listener) {
        return addOnSuccessListener(executor, (SuccessListener) listener::accept);
    }

    /** Waits until the task completes; false when the time ran out first. */
    public boolean awaitCompletion(long timeout, TimeUnit unit) throws InterruptedException {
        return done.await(timeout, unit);
    }
}
