/*
 * Implements a timeout as a child coroutine. When run, it cancels the pending continuation and
 * then cancels itself with a TimeoutCause that names the waited time.
 */
package unnamed;

import java.util.Objects;

public final class TimeoutCoroutine extends CoroutineBase implements Runnable {
    public final long timeMillis;

    public final String toStringInternal() {
        // Adds the waited time to the base text. For example, 500 gives a suffix of
        // "(timeMillis=500)".
        return new StringBuilder(super.toStringInternal()).append("(timeMillis=").append(this.timeMillis).append(')').toString();
    }

    public final void run() {
        // The continuation is cancelled before cancelWith, so the waiter is released first. A
        // timeMillis of 500 then produces "Timed out waiting for 500 ms".
        ComposerUpdater.cancel(this.continuation);
        String message = "Timed out waiting for " + this.timeMillis + " ms";
        this.cancelWith(new TimeoutCause(message, this));
    }

    public TimeoutCoroutine(long timeMillis, CoroutineParent parent) {
        // The parent must carry a non-null context. Otherwise requireNonNull throws before the
        // base constructor runs.
        super(parent, (CoroutineContext)Objects.requireNonNull(parent.context));
        this.timeMillis = timeMillis;
    }
}
