/*
 * Stand-in for datatransport's SafeLoggingExecutor, the executor the transport's work runs on.
 */
package unnamed;

import java.util.concurrent.Executor;

public interface TaskExecutor extends Executor {
}
