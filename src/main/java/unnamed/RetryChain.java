/*
 * Runs one retry step under the host's lock. It combines a fetch with a store load and hands the
 * decremented attempt count and the original start time to a RetryCallback run on the host's
 * executor.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

public final class RetryChain implements Runnable {
    public final RetryHost host;
    public final int attempt;
    public final long startTime;

    public RetryChain(RetryHost host, int attempt, long startTime) {
        this.host = host;
        this.attempt = attempt;
        this.startTime = startTime;
    }

    @Override
    public final void run() {
        RetryHost host = this.host;
        int i = this.attempt;
        long j = this.startTime;
        synchronized (host) {
            i--;
            // The fetch argument counts up as attempts count down: attempt 3 gives 3 - 2 = 1, and
            // attempt 1 gives 3 - 0 = 3.
            PendingResult result = ((FetchContext) host.fetcher).fetch(3 - i);
            PendingResult result2 = ((Store) host.store).load();
            ResultUtils.combine(result, result2).whenComplete((ScheduledExecutorService) host.executor, new RetryCallback(host, result, result2, j, i));
        }
    }
}
