/*
 * Runs proxy checks off the main thread: schedule queues one on a pool of four threads, so at most
 * four run at the same time and the rest wait their turn.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ProxyUrls {
    public static final ExecutorService executor = Executors.newFixedThreadPool(4);

    private ProxyUrls() {
    }

    public static void schedule(Runnable task) {
        executor.execute(task);
    }
}
