/*
 * Runs the provider refresh (BackgroundTask5's default mode) that follows a core start, on one
 * thread, so two refreshes never overlap.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ProxyLatencyTester {
    public static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    private ProxyLatencyTester() {
    }
}
