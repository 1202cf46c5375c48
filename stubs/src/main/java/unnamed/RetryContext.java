/*
 * Stand-in for kotlinx.coroutines.Job as the scroll branch uses it: cancel stops the running
 * scroll animation with the given cause.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public interface RetryContext {
    void cancel(CancellationException cause);
}
